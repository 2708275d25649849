/*
 * Binds two Java methods to a native cluster query library. The static initializer loads
 * ClusterQueriesPrereq.dll once, when the class is initialized, taking the win64 or win32 copy
 * under the prereq location according to the current platform ID.
 */
package oracle.install.prereqs.util;

import oracle.sysman.oii.oiic.OiicSystemPropertyOps;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiix.OiixPlatform;

public class OiClusterSysQueries {

    static {
        new OiixPlatform();
        int platID = OiixPlatform.getCurrentPlatform();
        String toLoad = null;
        // 64-bit Windows platforms load the win64 library
        if (platID == 233 ||
            platID == 208) {
            toLoad =
                    new String(OiicSystemPropertyOps.getPrereqLoc() + "\\bin\\win64\\ClusterQueriesPrereq.dll");
        } else {
            toLoad =
                    new String(OiicSystemPropertyOps.getPrereqLoc() + "\\bin\\win32\\ClusterQueriesPrereq.dll");
        }

        // If the file cannot be loaded, System.load throws UnsatisfiedLinkError and the class
        // fails to initialize, so neither native method becomes callable.
        System.load(toLoad);
    }

    public static native int getClusterState(String clustername) throws OiilNativeException;

    public native Object[] getActiveNodesbyCluster(String clustername) throws
                                                                      OiilNativeException;
}
