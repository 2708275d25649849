/*
 * Stand-in for the prerequisite engine's list of the homes installed on this machine: the
 * central inventory of the installation engine (see OiiiInstallAreaControl); none on a clean
 * machine.
 */
package oracle.sysman.oip.oipc.oipch;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;

public class OipchOracleHomes
{
  public OiiiInstallInventory getInstallInventory()
  {
    OiiiInstallAreaControl control =
      (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
    return control != null ? control.getInstallInventory() : new OiiiInstallInventory();
  }
}
