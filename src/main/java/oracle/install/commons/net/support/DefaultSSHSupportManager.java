/*
 * Builds the fallback SSH support manager that SSHSupportManager.getInstance creates when the
 * proxy factory yields none. Its constructor first runs the base constructor, which reads the
 * setup settings from system properties. It then prepares a JSch instance by loading whichever
 * default private key files and known_hosts file exist under the user's .ssh directory. The nested
 * PasswordLessUserInfo is a JSch UserInfo that declines every prompt and logs it.
 */
package oracle.install.commons.net.support;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.UserInfo;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DefaultSSHSupportManager extends SSHSupportManager {
    private static final Logger logger = Logger.getLogger(DefaultSSHSupportManager.class.getName());
    /**
     * Tried in this order; each file that exists is added, so several identities can be loaded at
     * once.
     */
    private static final String[] PRIVATE_KEY_FILES = {"identity", "id_rsa", "id_dsa"};
    
    /**
     * Holds the identities and known hosts loaded by the constructor.
     */
    private JSch jsch;

    public DefaultSSHSupportManager() {
        logger.info("Preparing Default SSH support manager");
        jsch = new JSch();
        String home = System.getProperty("user.home");
        for (String keyFileName : PRIVATE_KEY_FILES) {
            File identity = new File(home, ".ssh/" + keyFileName);
            // A missing file is skipped silently; only an existing file that JSch rejects is
            // logged, as a warning, and the loop then moves on to the next name.
            if (identity.exists()) {
                try {
                    jsch.addIdentity(identity.getPath());
                    logger.log(Level.INFO, "Added identity file {0}", identity);
                } catch (JSchException e) {
                    logger.log(Level.WARNING,
                               "Failed to add identity file {0}. Reason: {1}",
                               new Object[] { keyFileName, e.getMessage() });
                }
            }
        }
        File known_hosts = new File(home, ".ssh/known_hosts");
        // Without a known_hosts file, or if JSch rejects it, no known hosts are set and
        // construction still succeeds.
        if (known_hosts.exists()) {
            try {
                jsch.setKnownHosts(known_hosts.getPath());
                logger.log(Level.INFO, "Set known hosts file to {0}", known_hosts);
            } catch (JSchException e) {
                logger.log(Level.WARNING, "Known hosts not set. Reason: {0}", e.getMessage());
            }
        }
    }

    @Override
    public SSHConnectivityDetails establishSSHConnectivity(SSHConnectivitySetupInfo sshSetupInfo) throws SSHSupportManagerException {
        return null;
    }

    @Override
    public SSHConnectivityDetails getSSHConnectivityDetails(String[] nodes, String sharedUserName, char[] passphrase) throws SSHSupportManagerException {
        return null;
    }
    
    private static class PasswordLessUserInfo implements UserInfo {
        /**
         * Starts false and turns true once JSch asks for a passphrase or password, letting
         * isPasswordExpected report that a secret was requested.
         */
        private boolean passwordExpected = false;
        
        public PasswordLessUserInfo(String sharedUserName) {}
        
        public boolean isPasswordExpected () {
            return passwordExpected;
        }
        
        @Override
        public String getPassword() {
            return null;
        }

        @Override
        public boolean promptYesNo(String message) {
            logger.log(Level.INFO, "PromptYesNo: {0}", message);
            // Always answers no, so any yes/no question JSch raises is declined; the message is
            // only logged.
            return false;
        }

        @Override
        public String getPassphrase() {
            return null;
        }

        @Override
        public boolean promptPassphrase(String message) {
            passwordExpected = true;
            logger.log(Level.INFO, "Passphrase/Password expected. Message: {0}", message);
            // Returning false tells JSch that no passphrase or password will be supplied.
            return false;
        }

        @Override
        public boolean promptPassword(String message) {
            // Password prompts share the passphrase path, so both set passwordExpected.
            return promptPassphrase(message);
        }

        @Override
        public void showMessage(String message) {
            logger.info(message);
        }
    }

}
