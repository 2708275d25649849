/*
 * Stand-in for the installation engine's proposal of a central inventory for a machine that has
 * none: the directory the system property oracle.installer.inventoryLoc names, else oraInventory
 * in the user's home directory.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;

public class OiipgBootstrap
{
  public String getDefaultLocationFileLoc()
  {
    return System.getProperty("oracle.installer.inventoryLoc",
                              System.getProperty("user.home") + File.separator + "oraInventory");
  }
}
