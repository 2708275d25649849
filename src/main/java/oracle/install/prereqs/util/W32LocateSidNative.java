/*
 * Exposes a native lookup that returns an array of strings. The static initializer loads
 * sidqueries.dll from the win64 or win32 folder under the prereq location, chosen by platform ID,
 * so the native method can be bound.
 */
package oracle.install.prereqs.util;

import oracle.sysman.oii.oiic.OiicSystemPropertyOps;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiix.OiixPlatform;

public class W32LocateSidNative {
    static {
        new OiixPlatform();

        int platID = OiixPlatform.getCurrentPlatform();

        // 64-bit Windows platforms load the win64 library
        if ((platID == 233) ||
            (platID == 208)) {
            System.load(OiicSystemPropertyOps.getPrereqLoc() +
                        "\\bin\\win64\\sidqueries.dll");
        } else {
            System.load(OiicSystemPropertyOps.getPrereqLoc() +
                        "\\bin\\win32\\sidqueries.dll");
        }
    }

    public native String[] w32LocateSidHome() throws OiilNativeException;
}
