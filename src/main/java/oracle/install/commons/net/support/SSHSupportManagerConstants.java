/*
 * Holds the fallback values SSHSupportManager uses when the matching system properties are absent.
 */
package oracle.install.commons.net.support;

public interface SSHSupportManagerConstants {
    static final short DEFAULT_THREAD_POOL_SIZE = 5;
    static final int DEFAULT_SETUP_TIMEOUT = 0;
    static final SSHSetupPolicy DEFAULT_SETUP_POLICY = 
        SSHSetupPolicy.BIDIRECTIONAL;
    static final int DEFAULT_SETUP_CHECK_TIMEOUT = 60000 * 5; // 5mins
    static final SSHSetupPolicy DEFAULT_SETUP_CHECK_POLICY = 
        SSHSetupPolicy.BIDIRECTIONAL;
    static final int DEFAULT_MAXSTARTUPS_VALUE = 10;
}
