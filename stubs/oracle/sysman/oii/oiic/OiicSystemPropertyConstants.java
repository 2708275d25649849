/*
 * Stand-in for the installation engine's list of the system properties it reads.
 */
package oracle.sysman.oii.oiic;

public class OiicSystemPropertyConstants
{
  public static final String SCRATCH_PATH = "oracle.installer.scratchPath";

  public static final String STARTUP_LOCATION = "oracle.installer.startup_location";

  public static final String INVENTORY_POINTER = "oracle.installer.invPtrLoc";

  public static final String INVENTORY_LOCATION = "oracle.installer.inventoryLoc";

  public static final String SOURCE_LOCATION = "oracle.installer.sourceLoc";
}
