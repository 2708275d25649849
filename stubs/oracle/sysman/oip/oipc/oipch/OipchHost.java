/*
 * Stand-in for the prerequisite engine's knowledge source "host": this machine. Its environment
 * (OipchSystem), its OS release read from /etc/os-release when asked (OipchOS), and the homes
 * installed on it, from the central inventory (OipchOracleHomes).
 */
package oracle.sysman.oip.oipc.oipch;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class OipchHost
{
  private static final String OS_RELEASE = "/etc/os-release";

  public OipchSystem getSystem()
  {
    return new OipchSystem();
  }

  /**
   * The vendor is the ID of the release file, "rhel" being named "redhat"; the version is
   * "<vendor>-<VERSION_ID>". A release file that can't be read or has no numeric VERSION_ID
   * throws IllegalStateException.
   */
  public OipchOS getOS()
  {
    Properties release = new Properties();
    try (InputStream in = new FileInputStream(OS_RELEASE))
    {
      release.load(in);
    }
    catch (IOException e)
    {
      throw new IllegalStateException("Unable to read " + OS_RELEASE + ": " + e.getMessage(), e);
    }
    String vendor = release.getProperty("ID", "").replace("\"", "");
    vendor = vendor.equals("rhel") ? "redhat" : vendor;
    try
    {
      return new OipchOS(new OipchVendor(vendor), new OipchLinuxOSVersion(
        vendor + "-" + release.getProperty("VERSION_ID", "").replace("\"", "")));
    }
    catch (OipchIncorrectVersionFormatException e)
    {
      throw new IllegalStateException(OS_RELEASE + ": " + e.getMessage(), e);
    }
  }

  public OipchOracleHomes getOracleHomes()
  {
    return new OipchOracleHomes();
  }
}
