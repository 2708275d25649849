/*
 * Names the system property keys, all starting with oracle.install.ssh., that the
 * SSHSupportManager constructor reads. The manager implements this interface, so it uses the keys
 * unqualified.
 */
package oracle.install.commons.net.support;

public interface SSHSupportManagerSysProps {

    static final String SETUP_ENABLED = "oracle.install.ssh.setupEnabled";
    static final String SETUP_POLICY = "oracle.install.ssh.setupPolicy";
    static final String SETUP_TIMEOUT = "oracle.install.ssh.setupTimeout";

    static final String SETUP_CHECK_ENABLED =
        "oracle.install.ssh.setupCheckEnabled";
    static final String SETUP_CHECK_POLICY =
        "oracle.install.ssh.setupCheckPolicy";
    static final String SETUP_CHECK_TIMEOUT =
        "oracle.install.ssh.setupCheckTimeout";

    static final String THREADPOOL_SIZE = "oracle.install.ssh.threadPoolSize";
    
    static final String SETUP_MAXSTARTUPS_VALUE = "oracle.install.ssh.maxStartups";
    
}
