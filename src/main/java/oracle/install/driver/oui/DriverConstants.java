package oracle.install.driver.oui;

import oracle.install.driver.oui.resource.StringResourceBundle;

/**
 * Defines some OUI specific constants
 *
 */
public abstract class DriverConstants
{
    /**
    * Name of the string resource bundle. This is a constant used within different
    * parts of the application driver.
    */
    public static final String STRING_RESOURCE_BUNDLE_NAME =
        StringResourceBundle.class.getName();    

    /**
     * Debug option which ignores driver internal error and continues with the installation
     */
    public static final String IGNORE_INTERNAL_DRIVER_ERROR =
        "-ignoreInternalDriverError";

    /**
     * MBean method name for performing real time Cluster Verification for SpaceAvailability.
     */
    public static final String CVU_CHECKSPACEAVAILABILITY_METHOD =
        "oracle.install.cvu.checkSpaceAvailability";

    /**
     * MBean method name for the multi-node package check.
     */
    public static final String CVU_MULTINODE_CHECK_PACKAGE_METHOD =
        "oracle.install.cvu.multiNodeCheckPackage";
    
    public static final String CVU_CHECK_PACKAGE_METHOD =
            "oracle.install.cvu.checkPackage";    
    
    /**
     * Prefix shared by the MBean method names above.
     */
    public static final String CVU_INSTANCE =
        "oracle.install.cvu";
    
    /**
     * Debug option which specifies what restart mode to use during updates
     */
    public static final String AUTO_UPDATES_RESTART = "oracle.install.restartMode";
    
}
