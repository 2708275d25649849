/*
 * Runs the installer main classes as child JVMs, with system properties that point the temp,
 * scratch, startup, inventory pointer and inventory locations into a fresh temporary directory per
 * test. run passes input as standard input, gathers standard output and error into out and returns
 * the exit status. install adds the silent-install arguments, and stage writes a prerequisite file
 * that switches the checks on. Tests then read out and the files the install leaves behind.
 */
package oracle.install.driver.oui;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ops.verification.framework.util.VerificationUtil;

import org.junit.Before;
import org.junit.Test;

/**
 * The sample installer run as its user runs it: a JVM on HomeSetupDriver, with the sample
 * shiphome, a scratch path and an inventory pointer file of its own.
 */
public class InstallerTest {

    /**
     * The test's fresh temporary directory; every path passed to the child JVM lies under it.
     */
    private File dir;

    /**
     * Absolute path of the sample stage in the source tree.
     */
    private String stage;

    /**
     * Combined standard output and error of the last run.
     */
    private String out;

    /**
     * The stage the installer starts from; the prerequisite checks run only when it is not the
     * sample's (see {@link #stage(String)}).
     */
    private String startup;

    /**
     * Written to the child's standard input; it stays empty unless a test sets answers.
     */
    private String input = "";

    @Before
    public void setUp() throws Exception {
        dir = Files.createTempDirectory("installer").toFile();
        new File(dir, "scratch").mkdir();
        // The sources keep the scripts of the sample software executable, the class path doesn't.
        stage = new File("src/main/resources/oracle/install/driver/oui/resource/shiphome/stage").getAbsolutePath();
        startup = stage;
    }

    /**
     * Makes the installer start from a stage whose prerequisite file has these system checks,
     * for this machine's release.
     */
    private void stage(String checks) throws Exception {
        new File(dir, "stage/cvu").mkdirs();
        Files.write(new File(dir, "stage/cvu/cvu_prereq.xml").toPath(), ("<HOST PLATID='linux'><SYSTEM>" + checks
            + "</SYSTEM><CERTIFIED_SYSTEMS><OPERATING_SYSTEM RELEASE='"
            + VerificationUtil.getOperatingSystemRelease() + "'/></CERTIFIED_SYSTEMS></HOST>").getBytes());
        // Startup now differs from stage, which turns on the cvu property that run passes.
        startup = dir + "/stage";
    }

    private int run(String... args) throws Exception {
        return run(HomeSetupDriver.class, args);
    }

    /**
     * The child gets this JVM's java and class path, so it runs the same classes.
     */
    private int run(Class<?> main, String... args) throws Exception {
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "-Djava.io.tmpdir=" + dir, "-Doracle.installer.scratchPath=" + dir + "/scratch",
            "-Doracle.installer.startup_location=" + startup, "-Doracle.install.cvu=" + !startup.equals(stage),
            "-Doracle.installer.invPtrLoc=" + dir + "/oraInst.loc",
            "-Doracle.installer.inventoryLoc=" + dir + "/inventory", main.getName()));
        cmd.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Standard input is closed after the answers, so a prompt past them reads end of input.
        process.getOutputStream().write(input.getBytes());
        process.getOutputStream().close();
        InputStream in = process.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Output is read to its end before waitFor, so the child never blocks on a full pipe. read
        // returns -1 at the end, which stops the loop.
        for (int n; (n = in.read(buffer)) > 0;) {
            bytes.write(buffer, 0, n);
        }
        out = bytes.toString();
        return process.waitFor();
    }

    private int install(String home, String... more) throws Exception {
        // Installs the sample into dir/home in silent mode, taking the stage's home folder as the
        // source. Extra arguments follow.
        List<String> args = new ArrayList<String>(Arrays.asList("-silent", "-sourceLoc", stage + "/home",
                                                                "ORACLE_HOME=" + dir + "/" + home));
        args.addAll(Arrays.asList(more));
        // mkdir does nothing when the folder exists, so the scratch path is present before each
        // install.
        new File(dir, "scratch").mkdir();
        return run(args.toArray(new String[0]));
    }

    @Test
    public void commandLineIsCheckedAndUsagePrinted() throws Exception {
        // -help exits with 0 and prints the usage together with its options.
        assertEquals(0, run("-help"));
        assertTrue(out, out.contains("Usage: oui") && out.contains("-executePrereqs"));
        run("-silent", "-opt=1", "ORACLE_HOME=/tmp/x");
        // An option given with = is refused with INS-10015.
        assertTrue(out, out.startsWith("[INS-10015] Argument (-opt=1)"));
        run("-silent");
        // -silent alone is refused with INS-10103.
        assertTrue(out, out.startsWith("[INS-10103]"));
    }

    @Test
    public void silentInstallCopiesRecordsAndListsRootScripts() throws Exception {
        assertEquals(out, 0, install("home1", "ORACLE_BASE=" + dir, "GREETING=hi"));
        assertTrue(new File(dir, "home1/bin/hello.sh").isFile());
        assertEquals("greeting=hi\n", new String(Files.readAllBytes(new File(dir, "home1/config.properties").toPath())));
        // A new inventory adds orainstRoot.sh as the first root script, ahead of the home's
        // root.sh.
        assertTrue(out, out.contains("1. " + dir + "/inventory/orainstRoot.sh"));
        assertTrue(out, out.contains("2. " + dir + "/home1/root.sh"));
        assertTrue(out, out.contains("Successfully Setup Software."));
        String inventory = new String(Files.readAllBytes(new File(dir, "inventory/inventory.xml").toPath()));
        assertTrue(inventory, inventory.contains("location=\"" + dir + "/home1\" name=\"OraHome1\""));
        // The log of a first install stays in the scratch path, and the installer says so.
        assertTrue(out, out.contains("A log of this session is currently saved as: " + dir + "/scratch/installActions"));

        assertEquals(out, 0, install("home2", "GREETING=hi"));
        // The inventory exists after the first install, so orainstRoot.sh is not listed again.
        assertFalse(out, out.contains("orainstRoot.sh"));
        // Later logs go to the inventory, with the copies of the standard output and error.
        assertTrue(Arrays.toString(new File(dir, "inventory/logs").list()),
                   Arrays.toString(new File(dir, "inventory/logs").list()).matches(".*installActions.*log.*"));
        // InventoryInfo in this JVM reads the same pointer file the child runs used.
        System.setProperty("oracle.installer.invPtrLoc", dir + "/oraInst.loc");
        try {
            InventoryInfo inventoryInfo = InventoryInfo.getInstance();
            assertTrue(inventoryInfo.isHomeWithLocationExist(dir + "/home2"));
            // With home1 and home2 recorded, the next name is expected to be OraHome3.
            assertEquals("OraHome3", inventoryInfo.computeOracleHomeName(dir + "/home3", null));
        } finally {
            System.clearProperty("oracle.installer.invPtrLoc");
        }
    }

    @Test
    public void lockedInventoryStopsTheInstall() throws Exception {
        assertEquals(out, 0, install("home1", "GREETING=hi"));
        File lock = new File(dir, "inventory/locks/inventory.lock");
        lock.getParentFile().mkdirs();
        RandomAccessFile file = new RandomAccessFile(lock, "rw");
        // The lock is held by this JVM during the child's install, and such file locks are visible
        // to other processes.
        FileLock held = file.getChannel().lock();
        try {
            // The child is expected to exit with 252 and to create no home.
            assertEquals(out, 252, install("home2"));
            assertFalse(new File(dir, "home2").exists());
        } finally {
            held.release();
            file.close();
        }
    }

    @Test
    public void missingSoftwareFailsTheSession() throws Exception {
        new File(dir, "scratch").mkdir();
        // A source location that does not exist fails session initialization with status 255.
        assertEquals(255, run("-silent", "-sourceLoc", dir + "/none", "ORACLE_HOME=" + dir + "/home1"));
        assertTrue(out, out.contains("[INS-10008] Session initialization failed"));
    }

    @Test
    public void configurationRunsAfterTheInstallOrIsPrepared() throws Exception {
        // A tool that fails leaves the install successful but for its configuration.
        assertEquals(out, 3, install("home2"));
        // Exit status 3 comes together with the file of failed configuration commands in the home.
        assertTrue(new File(dir, "home2/cfgtoollogs/configToolFailedCommands").isFile());

        // Under -noconfig the configuration is prepared; its command file completes it later.
        assertEquals(out, 0, install("home3", "-noconfig", "GREETING=later"));
        assertFalse(new File(dir, "home3/config.properties").exists());
        // Running the prepared command file with sh performs the deferred configuration, which
        // writes the greeting given at install time.
        Process process = new ProcessBuilder("sh", dir + "/home3/cfgtoollogs/configToolAllCommands")
            .redirectErrorStream(true).start();
        assertEquals(0, process.waitFor());
        assertEquals("greeting=later\n", new String(Files.readAllBytes(new File(dir, "home3/config.properties").toPath())));
    }

    /**
     * The %s adds attributes to the element: for example, String.format(MEMORY, "
     * SEVERITY='IGNORABLE'") places the severity after UNIT.
     */
    private static final String MEMORY = "<MEMORY><PHYSICAL_MEMORY VALUE='1000000' UNIT='GB'%s/></MEMORY>";

    /**
     * A hard file-descriptor limit that the later output quotes as is at least 2000000000.
     */
    private static final String SHELL_LIMIT = "<FILE_DESCRIPTORS><HARDLIMIT VALUE='2000000000'/></FILE_DESCRIPTORS>";

    /**
     * The same limit applies to both the BASH and SH values of SHELL.
     */
    private static final String SHELL_LIMITS = "<SHELL_LIMIT_CHECKS><CHOICE VAR='SHELL'><SELECTION VALUE='BASH'>"
        + SHELL_LIMIT + "</SELECTION><SELECTION VALUE='SH'>" + SHELL_LIMIT + "</SELECTION></CHOICE></SHELL_LIMIT_CHECKS>";

    @Test
    public void failedPrerequisitesStopTheRunOrAreIgnoredOnTheConsole() throws Exception {
        // With no severity the failing memory check is fatal: status 253, INS-13013 and no home.
        stage(String.format(MEMORY, ""));
        assertEquals(out, 253, install("home1"));
        assertTrue(out, out.contains("[FATAL] [INS-13013]"));
        assertFalse(new File(dir, "home1").exists());
        // -ignorePrereq runs none of the checks.
        assertEquals(out, 0, install("home2", "-ignorePrereq", "GREETING=hi"));

        stage(String.format(MEMORY, " SEVERITY='IGNORABLE'"));
        // Answers y to the question the textual run asks after the warning.
        input = "y\n";
        // The textual run passes through every stage and installs, yet the expected status is
        // still 253.
        assertEquals(out, 253, run("-textual", "-sourceLoc", stage + "/home", "ORACLE_HOME=" + dir + "/home1"));
        assertTrue(out, out.startsWith("[Stage: welcome]\n[Stage: prereq]\nValidation Failed\n[WARNING] [INS-13014]"));
        assertTrue(out, out.contains("[Stage: summary]\n[Stage: setup]") && out.contains("Successfully Setup Software."));
        assertTrue(new File(dir, "home1/bin/hello.sh").isFile());
    }

    @Test
    public void wizardIgnoresTheFailedChecksAndSavesAResponseFileThatASilentRunTakes() throws Exception {
        stage(SHELL_LIMITS);
        File responseFile = new File(dir, "home1.xml");
        // InstallerWizard, given the wizard argument, is expected to exit with 250 after
        // installing home1 and saving the response file.
        assertEquals(out, 250, run(InstallerWizard.class, "wizard", responseFile.getPath(), "-sourceLoc",
                                   stage + "/home", "ORACLE_HOME=" + dir + "/home1", "ORACLE_HOME_NAME=Sample"));
        assertTrue(out, out.contains("Sample Installer\nHomeSetupBean\n") && out.contains("\nORACLE_HOME: " + dir + "/home1\n"));
        assertTrue(new File(dir, "home1/bin/hello.sh").isFile());

        // A silent run on a clean machine takes the home and its name from the response file.
        File home = new File(dir, "home1");
        // setUp replaces dir with a new temporary directory, so home had to be taken from the old
        // one first. The response file stays in the old directory.
        setUp();
        assertEquals(out, 0, run("-silent", "-responseFile", responseFile.getPath(), "-sourceLoc", stage + "/home",
                                 "GREETING=hello"));
        String inventory = new String(Files.readAllBytes(new File(dir, "inventory/inventory.xml").toPath()));
        // The home location and the name Sample come from the response file, since no ORACLE_HOME
        // is given.
        assertTrue(inventory, inventory.contains("location=\"" + home + "\" name=\"Sample\""));
    }

    @Test
    public void executePrereqsShowsTheChecksAndTheirFixupOrEndsWithTheirStatus() throws Exception {
        stage(SHELL_LIMITS);
        // The checker run exits with 0 and names the fix-up script under dir/fixup.
        assertEquals(out, 0, run(InstallerWizard.class, "checker", "-executePrereqs"));
        assertTrue(out, out.contains(dir + "/fixup/runfixup.sh"));
        assertTrue(out, out.contains("is at least 2000000000") && out.contains("Expected Value"));

        // A fix-up that is not run is reported.
        assertEquals(out, 0, run(InstallerWizard.class, "cancelFixup", "-executePrereqs"));
        assertTrue(out, out.contains("Automatic prerequisite fix up is not performed or is incomplete."));

        // A failed shell limit can be ignored, yet the prerequisites are not met.
        assertEquals(out, 253, run("-silent", "-executePrereqs"));
        // In silent mode the failed limit is reported as the warning INS-13014, and the status is
        // 253.
        assertTrue(out, out.startsWith("[WARNING] [INS-13014]"));
    }
}
