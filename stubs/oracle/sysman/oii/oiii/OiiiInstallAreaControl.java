/*
 * Stand-in for the installation engine's access to the central inventory of this machine: the
 * directory the pointer file names (see OiipgPropertyLoader), holding the list of homes in
 * inventory.xml (see OiiiInstallInventory) and the folders locks and logs. A machine without a
 * pointer file or without inventory.xml is a clean machine.
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;

public class OiiiInstallAreaControl
{
  public static final String INVENTORY_FILE = "inventory.xml";

  private File inventoryDir;

  OiiiInstallAreaControl(File inventoryDir)
  {
    this.inventoryDir = inventoryDir;
  }

  /**
   * Returns the central inventory directory the pointer file names, or null.
   */
  static File getPointedInventoryDir()
  {
    try
    {
      return new File(new OiipgPropertyLoader().getLocationFileLoc());
    }
    catch (IOException e)
    {
      return null;
    }
  }

  public static boolean isCleanMachine()
  {
    File dir = getPointedInventoryDir();
    return dir == null || !new File(dir, INVENTORY_FILE).isFile();
  }

  public static Object getInventoryAreaControl()
  {
    return isCleanMachine() ? null : new OiiiInstallAreaControl(getPointedInventoryDir());
  }

  public File getInventoryDir()
  {
    return inventoryDir;
  }

  public OiiiInstallInventory getInstallInventory()
  {
    return OiiiInstallInventory.read(new File(inventoryDir, INVENTORY_FILE));
  }
}
