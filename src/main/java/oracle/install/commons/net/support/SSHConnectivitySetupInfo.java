/*
 * Holds the inputs for setting up passwordless SSH across a set of nodes: shared user, password,
 * whether to reuse keys, node names, whether the home is shared, and an enabled flag. The @BeanDef
 * and @PropertyDef annotations expose each getter as a named bean property. It is the argument of
 * SSHSupportManager.establishSSHConnectivity.
 */
package oracle.install.commons.net.support;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

@BeanDef("SSHConnectivitySetupInfo")
public class SSHConnectivitySetupInfo {

    private String sharedUsername;
    private String sharedPassword;
    private boolean reuseKeys;
    private String[] nodes;
    private boolean sharedHome;
    private boolean enabled;

    /**
     * Constructs an instance with default values.
     * 
     * <ul>
     * <li>Shared username = current username</li>
     * <li>Shared password = null</li>
     * <li>Reuse keys = false</li>
     * <li>Nodes = null</li>
     * <li>Shared home = false</li>
     * </ul>
     */
    public SSHConnectivitySetupInfo() {
        // Uses the JVM user.name property as the shared user name.
        this(System.getProperty("user.name"), (String) null, false, (String[]) null, false);
    }

    public SSHConnectivitySetupInfo(final String sharedUsername, final String sharedPassword,
            final boolean reuseKeys, final String[] nodes, final boolean sharedHome) {
        // No constructor sets enabled, so it starts false until setEnabled is called.
        this.sharedUsername = sharedUsername;
        this.sharedPassword = sharedPassword;
        this.reuseKeys = reuseKeys;
        // The array is stored as given, so later changes to the caller's array show through
        // getNodes.
        this.nodes = nodes;
        this.sharedHome = sharedHome;
    }

    public SSHConnectivitySetupInfo(final String sharedPassword,
            final String[] nodes) {
        // Unlike the no-argument constructor, this one sets sharedHome to true; reuseKeys stays
        // false.
        this(System.getProperty("user.name"), sharedPassword, false, nodes, true);
    }

    public SSHConnectivitySetupInfo(final String sharedPassword,
            final boolean reuseKeys, final String[] nodes,
            final boolean sharedHome) {
        this(System.getProperty("user.name"), sharedPassword, reuseKeys, nodes,
                sharedHome);
    }

    @PropertyDef("Username")
    public String getSharedUsername() {
        return sharedUsername;
    }

    public void setSharedUsername(final String username) {
        this.sharedUsername = username;
    }

    /**
     * The only property marked secure = true.
     */
    @PropertyDef(value = "Password", secure = true)
    public String getSharedPassword() {
        return sharedPassword;
    }

    public void setSharedPassword(final String password) {
        this.sharedPassword = password;
    }

    @PropertyDef("ReuseKeys")
    public boolean isReuseKeys() {
        return reuseKeys;
    }

    public void setReuseKeys(final boolean reuseKeys) {
        this.reuseKeys = reuseKeys;
    }
    
    @PropertyDef("Enabled")
    public boolean isEnabled() {
        return enabled;
    }
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @PropertyDef("Nodes")
    public String[] getNodes() {
        return nodes;
    }

    public void setNodes(final String[] nodes) {
        this.nodes = nodes;
    }

    @PropertyDef("SharedHome")
    public boolean isSharedHome() {
        return sharedHome;
    }

    public void setSharedHome(final boolean sharedHome) {
        this.sharedHome = sharedHome;
    }

}
