/*
 * Exercises SSH setup and the SSH checks against this machine, with every test sharing one static
 * manager and, when one could be started, one sshd process. setUp points user.home at a temporary
 * home and picks a free port for both sshd and the port property, then registers the proxy
 * mappings and gets the manager while a scratch path under the temporary folder is set. The
 * scratch path is cleared again right after getInstance, while user.home and the port property
 * stay set until tearDown. Tests that need a running server skip through an assumption on sshd;
 * the others check both outcomes.
 */
package oracle.install.driver.oui;

import static org.junit.Assert.*;
import static org.junit.Assume.*;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.cluster.verification.ClusterVerification;
import oracle.install.commons.net.support.SSHConnectivityDetails;
import oracle.install.commons.net.support.SSHConnectivitySetupInfo;
import oracle.install.commons.net.support.SSHSetupPolicy;
import oracle.install.commons.net.support.SSHSupportErrorCode;
import oracle.install.commons.net.support.SSHSupportManager;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.util.StatusMessage;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * SSH connectivity as the installer reaches it: the driver's proxy mappings registered, then
 * SSHSupportManager.getInstance(). The user's home is a temporary folder. When this machine has an
 * SSH server (openssh-server, with its run-time folder /run/sshd), one is started on loopback on a
 * port of its own, which the provisioning stand-in is pointed at; else this machine's node takes
 * the per-node failure path.
 */
public class SSHSupportTest {

    /**
     * Account name used both as the shared username for setup and inside the expected failure
     * text.
     */
    private static final String USER = System.getProperty("user.name");

    /**
     * Temporary folder holding the home, the sshd config, host key, pid file and logs, and the
     * setup logs written through the scratch path.
     */
    private static File dir;

    private static File home;

    /**
     * Read when the class loads, before setUp overwrites user.home, so that tearDown can put it
     * back.
     */
    private static String userHome = System.getProperty("user.home");

    /**
     * Free loopback port that sshd listens on and that oracle.sysman.prov.ssh.port names.
     */
    private static int port;

    /**
     * Null when no server could be started; tests branch or assume on it.
     */
    private static Process sshd;

    private static SSHSupportManager manager;

    @BeforeClass
    public static void setUp() throws Exception {
        // The home is only a path under dir here; user.home is switched before getInstance so that
        // keys land where read() looks.
        dir = Files.createTempDirectory("ssh").toFile();
        home = new File(dir, "home");
        System.setProperty("user.home", home.getPath());
        // Port 0 lets the system pick a free port; the socket is closed again so sshd can bind it.
        ServerSocket socket = new ServerSocket(0);
        port = socket.getLocalPort();
        socket.close();
        System.setProperty("oracle.sysman.prov.ssh.port", String.valueOf(port));
        sshd = startSshd();

        // The driver's mappings must be registered before getInstance for the manager to come from
        // them.
        ProxyFactory.getInstance().registerProxies(new HomeSetupDriver().getProxyMappingsURL());
        System.setProperty("oracle.installer.scratchPath", dir.getPath());
        // The scratch path is cleared in finally, so it holds for getInstance only, even when that
        // call throws.
        try {
            manager = SSHSupportManager.getInstance();
        } finally {
            System.clearProperty("oracle.installer.scratchPath");
        }
        // The same cvwork folder under java.io.tmpdir is passed as both arguments.
        String work = new File(System.getProperty("java.io.tmpdir"), "cvwork").getPath();
        ClusterVerification.getInstance(work, work);
    }

    @AfterClass
    public static void tearDown() {
        // sshd may be null when no server was started.
        if (sshd != null) {
            sshd.destroy();
        }
        System.setProperty("user.home", userHome);
        System.clearProperty("oracle.sysman.prov.ssh.port");
    }

    /**
     * Returns null when sshd or its run-time folder is missing, or when the server does not answer
     * in time.
     */
    private static Process startSshd() throws Exception {
        if (!new File("/usr/sbin/sshd").canExecute() || !new File("/run/sshd").isDirectory()) {
            return null;
        }
        // The host key has an empty passphrase so sshd can load it unattended.
        assertEquals(0, run("ssh-keygen", "-q", "-t", "ed25519", "-N", "", "-f", dir + "/host_key"));
        File config = new File(dir, "sshd_config");
        // The server listens on loopback only, reads authorized keys from the temporary home, and
        // has StrictModes off so the mode bits of temporary files do not refuse a login.
        Files.write(config.toPath(), ("Port " + port + "\nListenAddress 127.0.0.1\nHostKey " + dir
            + "/host_key\nPidFile " + dir + "/sshd.pid\nAuthorizedKeysFile " + home
            + "/.ssh/authorized_keys\nStrictModes no\nUsePAM no\n").getBytes());
        // -D keeps sshd in the foreground so this Process is the daemon itself; -e sends its log
        // to stderr, merged into sshd.log.
        Process process = new ProcessBuilder("/usr/sbin/sshd", "-D", "-e", "-f", config.getPath())
            .redirectErrorStream(true).redirectOutput(new File(dir, "sshd.log")).start();
        // Polls up to 50 times at 100 ms, about five seconds, before giving up.
        for (int i = 0; i < 50; i++) {
            if (listening(port)) {
                return process;
            }
            Thread.sleep(100);
        }
        // A server that never listens is stopped, and the tests take the no-server path.
        process.destroy();
        return null;
    }

    /**
     * True when something accepts a connection on the loopback port; the probe socket is closed at
     * once.
     */
    private static boolean listening(int port) {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Blocks until the command exits and returns its exit status; each call overwrites run.log.
     */
    private static int run(String... command) throws Exception {
        return new ProcessBuilder(command).redirectErrorStream(true)
            .redirectOutput(new File(dir, "run.log")).start().waitFor();
    }

    /**
     * Uses the same user and password for every node given.
     */
    private static SSHConnectivityDetails establish(String password, String... nodes) throws Exception {
        SSHConnectivitySetupInfo info = new SSHConnectivitySetupInfo();
        info.setNodes(nodes);
        info.setSharedUsername(USER);
        info.setSharedPassword(password);
        return manager.establishSSHConnectivity(info);
    }

    private static List<String> messages(SSHConnectivityDetails details, String node) {
        List<String> messages = new ArrayList<String>();
        for (StatusMessage message : details.getStatusMessages(node)) {
            messages.add(message.getMessage());
        }
        return messages;
    }

    /**
     * Each message passed in is expected to be an ErrorMessage; any other kind throws
     * ClassCastException.
     */
    private static ErrorCode code(StatusMessage message) {
        return ((ErrorMessage) message).getErrorInfo().getErrorCode();
    }

    /**
     * Paths are relative to the temporary home; surrounding whitespace is trimmed before
     * comparing.
     */
    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(home, path).toPath())).trim();
    }

    @Test
    public void establishSetsUpThisMachineAndReportsEachFailedNode() throws Exception {
        // The .invalid top-level domain is reserved and never resolves, so that node always fails.
        SSHConnectivityDetails details = establish("secret", "localhost", "nosuchnode.invalid");

        // The generated public key must have been added to this machine's authorized keys.
        assertTrue(read(".ssh/authorized_keys").contains(read(".ssh/id_rsa.pub")));
        // The folder listing is the assertion message; a setup log named like sshsetup123_x.log
        // must exist in dir.
        assertTrue(String.join(" ", dir.list()), String.join(" ", dir.list()).matches(".*sshsetup\\d+_\\S+\\.log.*"));
        // Each failed node has its error and the command that failed there.
        List<String> failed = messages(details, "nosuchnode.invalid");
        assertTrue(failed.toString(), failed.get(0).contains("nosuchnode.invalid"));
        assertEquals("Failed to execute the following command: add the public key of " + USER + " to ~" + USER
                     + "/.ssh/authorized_keys on nosuchnode.invalid", failed.get(1));
        // One failed node is enough to make the overall status a failure.
        assertEquals(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY, code(details.getOverallStatusMessage()));
        if (sshd != null) {
            assertEquals("[localhost]", details.getConfiguredNodes().toString());
            // The key pair and the host keys now let this user in without a password.
            assertEquals(0, run("ssh", "-F", "/dev/null", "-i", home + "/.ssh/id_rsa", "-o", "BatchMode=yes",
                                "-o", "StrictHostKeyChecking=yes", "-o", "UserKnownHostsFile=" + home
                                + "/.ssh/known_hosts", "-p", String.valueOf(port), "localhost", "true"));
        } else {
            // Without a server, localhost fails too, with this as its first message.
            assertEquals("No SSH server answers on localhost", messages(details, "localhost").get(0));
        }
    }

    @Test
    public void refusedPasswordOnANodeIsTheOverallMessage() throws Exception {
        // Skipped without a server, since a refused password needs one to ask.
        assumeTrue(sshd != null);
        // An address of this machine that the stand-in takes for another node, reached with the password.
        SSHConnectivityDetails details = establish("wrong", "0.0.0.0");
        assertEquals("[0.0.0.0]", details.getUnconfiguredNodes().toString());
        assertEquals(SSHSupportErrorCode.AUTHENTICATION_FAILED, code(details.getOverallStatusMessage()));
        assertEquals(SSHSupportErrorCode.AUTHENTICATION_FAILED, code(details.getStatusMessages("0.0.0.0").get(0)));
    }

    @Test
    public void checkTakesUserEquivalenceFromTheVerificationAPI() throws Exception {
        // No assumption on sshd here: localhost is expected to pass the check either way.
        assertTrue(manager.isSSHConnectivityExist(new String[] { "localhost" }));
        SSHConnectivityDetails details = manager.getSSHConnectivityDetails(new String[] { "localhost", "nosuchnode.invalid" });
        assertFalse(details.isConfigurationComplete());
        assertTrue(details.getUnconfiguredNodes().contains("nosuchnode.invalid"));
        assertFalse(messages(details, "nosuchnode.invalid").isEmpty());
        // The unreachable node decides the overall code.
        assertEquals(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP, code(details.getOverallStatusMessage()));
    }

    @Test
    public void bidirectionalPolicyRunsSshFromTheOtherNodes() throws Exception {
        // Two names for this machine, so every check runs between nodes of one host.
        String[] nodes = { "localhost", InetAddress.getLocalHost().getHostName() };
        SSHSetupPolicy policy = manager.getSetupCheckPolicy();
        Logger logger = Logger.getLogger(OUISSHSupportManager.class.getName());
        final StringBuilder log = new StringBuilder();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                log.append(record.getMessage()).append('\n');
            }
            public void flush() {
            }
            public void close() {
            }
        };
        // The logger's level and the manager's policy are saved so that finally restores them,
        // also when the assumption below skips the test.
        Level level = logger.getLevel();
        logger.setLevel(Level.INFO);
        logger.addHandler(handler);
        try {
            manager.setSetupCheckPolicy(SSHSetupPolicy.UNIDIRECTIONAL);
            assertTrue(manager.isSSHConnectivityExist(nodes));
            // The one-way check logs no Source Node lines.
            assertFalse(log.toString(), log.toString().contains("Source Node"));
            // With no SSH server on port 22, ssh from the other node to each node fails.
            assumeFalse(listening(22));
            manager.setSetupCheckPolicy(SSHSetupPolicy.BIDIRECTIONAL);
            SSHConnectivityDetails details = manager.getSSHConnectivityDetails(nodes);
            // Only the host-name node is left unconfigured; localhost passes.
            assertEquals("[" + nodes[1] + "]", details.getUnconfiguredNodes().toString());
            // The log carries the failed ssh exit status of 255 from the connection to port 22.
            assertTrue(log.toString(), log.toString().contains("Exit status 255: ssh: connect to host localhost"));
        } finally {
            manager.setSetupCheckPolicy(policy);
            logger.removeHandler(handler);
            logger.setLevel(level);
        }
    }
}
