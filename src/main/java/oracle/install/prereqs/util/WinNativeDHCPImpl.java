package oracle.install.prereqs.util;

import oracle.sysman.oii.oiic.OiicSystemPropertyOps;
import oracle.sysman.oii.oiix.OiixPlatform;

public class WinNativeDHCPImpl
{
  public native String checkIfLoopBackSupported(String ipaddress);

  /**
   * Runs once on first use; a missing DLL makes System.load throw, so no native call can succeed.
   */
  static
  {
    new OiixPlatform();
    int platID = OiixPlatform.getCurrentPlatform();
    // these platform ids load the 64-bit library, all others the 32-bit one
    if ((platID == 233) || (platID == 208)) {
      System.load(OiicSystemPropertyOps.getPrereqLoc() + "\\bin\\win64\\DHCPPrereq.dll");
    }
    else {
      System.load(OiicSystemPropertyOps.getPrereqLoc() + "\\bin\\win32\\DHCPPrereq.dll");
    }
  }
}
