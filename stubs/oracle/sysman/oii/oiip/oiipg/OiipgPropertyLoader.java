/*
 * Stand-in for the installation engine's reader of the inventory pointer file. The pointer file
 * is the one the system property oracle.installer.invPtrLoc names, else /etc/oraInst.loc; its
 * line inventory_loc=<dir> names the central inventory of this machine.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class OiipgPropertyLoader
{
  public static String getUnixPtrFileLoc()
  {
    return System.getProperty("oracle.installer.invPtrLoc", "/etc/oraInst.loc");
  }

  /**
   * Returns the central inventory directory the pointer file names.
   */
  public String getLocationFileLoc() throws IOException
  {
    String pointer = getUnixPtrFileLoc();
    Properties properties = new Properties();
    InputStream in = new FileInputStream(pointer);
    try
    {
      properties.load(in);
    }
    finally
    {
      in.close();
    }
    String location = properties.getProperty("inventory_loc");
    if (location == null)
    {
      throw new IOException("No inventory_loc in " + pointer);
    }
    return location.trim();
  }
}
