/*
 * Stand-in for the prerequisite engine's operating system of a host: vendor and version.
 */
package oracle.sysman.oip.oipc.oipch;

public class OipchOS
{
  private OipchVendor vendor;

  private OipchVersion version;

  public OipchOS(OipchVendor vendor, OipchVersion version)
  {
    this.vendor = vendor;
    this.version = version;
  }

  public OipchVersion getOSVersion()
  {
    return version;
  }

  public OipchVendor getOSVendor()
  {
    return vendor;
  }
}
