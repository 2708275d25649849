/*
 * Serves as the shared entry point for SSH support: getInstance returns one lazily created
 * manager, taken from the proxy factory or else a DefaultSSHSupportManager. The protected
 * constructor loads the thread pool size, the setup and setup-check flags, policies and timeouts,
 * and the sshd max startups from system properties, with defaults from SSHSupportManagerConstants.
 * Setters can override any of these afterwards. Subclasses supply establishSSHConnectivity and the
 * three-argument getSSHConnectivityDetails, and the other query overloads all funnel into the
 * latter.
 */
package oracle.install.commons.net.support;

import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.util.SystemProperties;

public abstract class SSHSupportManager implements SSHSupportManagerConstants, SSHSupportManagerSysProps {

    /**
     * Set by the first getInstance call and returned as is on later calls.
     */
    private static SSHSupportManager instance = null;

    private short threadPoolSize;
    private boolean setupEnabled;
    private SSHSetupPolicy setupPolicy;
    private long setupTimeout;
    private boolean setupCheckEnabled;
    private SSHSetupPolicy setupCheckPolicy;
    private long setupCheckTimeout;
    private int sshdMaxStartups;
    /**
     * Not read from any system property, so it stays false until setSshdLockRequired is called.
     */
    private boolean sshdLockRequired;

    public static SSHSupportManager getInstance() {
        // Only the first call builds the instance; the default manager is created only when the
        // proxy factory returns null.
        if (instance == null) {
            ProxyFactory proxyFactory = ProxyFactory.getInstance();
            instance = proxyFactory.createProxy(SSHSupportManager.class);
            if (instance == null) {
                instance = new DefaultSSHSupportManager();
            }
        }
        return instance;
    }

    protected SSHSupportManager() {
        SystemProperties systemProperties = SystemProperties.getInstance();
        // The short default is boxed to Short to serve as the fallback, so an absent property
        // gives 5.
        threadPoolSize = systemProperties.getValue(Short.class, THREADPOOL_SIZE,
                                                   DEFAULT_THREAD_POOL_SIZE);

        // Setup is enabled when the property is absent.
        setupEnabled = systemProperties.getBoolean(SETUP_ENABLED, true);
        // Read as an Integer and widened to long; an absent property gives 0.
        setupTimeout = systemProperties.getValue(Integer.class, SETUP_TIMEOUT,
                                                 DEFAULT_SETUP_TIMEOUT);
        // A property value of 2 gives BIDIRECTIONAL and any other int gives UNIDIRECTIONAL; when
        // the property is absent, the default BIDIRECTIONAL applies.
        setupPolicy = SSHSetupPolicy.getSSHSetupPolicy(SETUP_POLICY,
                                                       DEFAULT_SETUP_POLICY);
        // Setup check is enabled by default; a system property can turn it off.
        setupCheckEnabled = systemProperties.getBoolean(SETUP_CHECK_ENABLED,
                                                        true);
        // An absent property gives 300000, widened to long.
        setupCheckTimeout = systemProperties.getValue(Integer.class,
                                                      SETUP_CHECK_TIMEOUT,
                                                      DEFAULT_SETUP_CHECK_TIMEOUT);        
        // Resolved the same way as setupPolicy, but from its own key and default.
        setupCheckPolicy = SSHSetupPolicy.getSSHSetupPolicy(SETUP_CHECK_POLICY,
                                                            DEFAULT_SETUP_CHECK_POLICY);
        // An absent property gives 10.
        sshdMaxStartups = systemProperties.getValue(Integer.class, SETUP_MAXSTARTUPS_VALUE,
                                                    DEFAULT_MAXSTARTUPS_VALUE);
    }

    public short getThreadPoolSize() {
        return threadPoolSize;
    }

    public void setThreadPoolSize(short threadPoolSize) {
        this.threadPoolSize = threadPoolSize;
    }

    public boolean isSetupEnabled() {
        return setupEnabled;
    }

    public void setSetupEnabled(boolean setupEnabled) {
        this.setupEnabled = setupEnabled;
    }

    public SSHSetupPolicy getSetupPolicy() {
        return setupPolicy;
    }

    public void setSetupPolicy(SSHSetupPolicy sshSetupPolicy) {
        this.setupPolicy = sshSetupPolicy;
    }

    public long getSetupTimeout() {
        return setupTimeout;
    }

    public void setSetupTimeout(long sshSetupTimeout) {
        this.setupTimeout = sshSetupTimeout;
    }

    public boolean isSetupCheckEnabled() {
        return setupCheckEnabled;
    }
    public void setSetupCheckEnabled(boolean sshSetupCheckEnabled) {
        this.setupCheckEnabled = sshSetupCheckEnabled;
    }

    public SSHSetupPolicy getSetupCheckPolicy() {
        return setupCheckPolicy;
    }

    public void setSetupCheckPolicy(SSHSetupPolicy sshSetupPolicy) {
        this.setupCheckPolicy = sshSetupPolicy;
    }

    public long getSetupCheckTimeout() {
        return setupCheckTimeout;
    }

    public void setSetupCheckTimeout(long sshSetupCheckTimeout) {
        this.setupCheckTimeout = sshSetupCheckTimeout;
    }
    
    public void setSshdMaxStartups(int sshMaxStartups){
        sshdMaxStartups = sshMaxStartups;
    }
    
    public int getSshdMaxStartups() {
        return sshdMaxStartups;
    }
    
    public void setSshdLockRequired(boolean sshdLockRequired){
        this.sshdLockRequired = sshdLockRequired;
    }
    
    public boolean isSshdLockRequired(){
        return sshdLockRequired;
    }

    /**
     * True only when the returned details list no unconfigured node and at least one configured
     * node; for example, three nodes with one left unconfigured give false.
     */
    public boolean isSSHConnectivityExist(String[] nodes,
                                          String sharedUserName,char[] passphrase) throws SSHSupportManagerException {
        SSHConnectivityDetails details =
            getSSHConnectivityDetails(nodes, sharedUserName,passphrase);
        return details.isConfigurationComplete();
    }

    public boolean isSSHConnectivityExist(String[] nodes) throws SSHSupportManagerException {
        // Passes null for both the user name and the passphrase, leaving their handling to the
        // subclass.
        return isSSHConnectivityExist(nodes, null,null);
    }

    public boolean isSSHConnectivityExist(String[] nodes,
                                          String shareUserName) throws SSHSupportManagerException {
        return isSSHConnectivityExist(nodes, shareUserName,null);
    }

    /**
     * Both two-argument and one-argument overloads fill the missing arguments with null and call
     * the abstract three-argument form.
     */
    public SSHConnectivityDetails getSSHConnectivityDetails(String[] nodes) throws SSHSupportManagerException {
        return getSSHConnectivityDetails(nodes, null,null);
    }

    public SSHConnectivityDetails getSSHConnectivityDetails(String[] nodes,
                                                            String sharedUsername) throws SSHSupportManagerException {
        return getSSHConnectivityDetails(nodes, sharedUsername,null);
    }

    /**
     * Establish passwordless ssh connectivity for list of nodes as per parameters
     * passed to SSHConnectivitySetupInfo.
     * @param sshSetupInfo the SSHConnectivitySetupInfo to use for the setup.
     * @return SSHConnectivityDetails.
     * @throws SSHSupportManagerException If problem occurred during establishing 
     *         passwordless SSH connectivity
     */
    public abstract SSHConnectivityDetails establishSSHConnectivity(SSHConnectivitySetupInfo sshSetupInfo) throws SSHSupportManagerException;

    /**
     * Check that passwordless ssh connectivity exist amongst the nodes passed.
     * @param nodes the list of nodes between which connectivity details is to be found
     * @param sharedUserName the name of the shared user
     * @param passphrase the passphrase of the private key
     * @return SSHConnectivityDetails between nodes.
     * @exception SSHSupportManagerException In case of any unexpected errors.
     */
    public abstract SSHConnectivityDetails getSSHConnectivityDetails(String[] nodes,
                                                                     String sharedUserName,char[] passphrase) 
                                                                     throws SSHSupportManagerException;
    
}
