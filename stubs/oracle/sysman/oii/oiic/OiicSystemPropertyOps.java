/*
 * Stand-in for the installation engine's access to the locations that system properties name.
 */
package oracle.sysman.oii.oiic;

import java.io.File;

public class OiicSystemPropertyOps
{
  /**
   * The folder of the prerequisite files (bin/<platform>/ tools and libraries): the system
   * property oracle.installer.prereqLoc, else the folder prereq in the start-up location.
   */
  public static String getPrereqLoc()
  {
    return System.getProperty("oracle.installer.prereqLoc", new File(
      System.getProperty("oracle.installer.startup_location", "."), "prereq").getPath());
  }
}
