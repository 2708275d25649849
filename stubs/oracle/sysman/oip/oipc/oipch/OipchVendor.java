/*
 * Stand-in for the prerequisite engine's vendor of an operating system, such as "redhat".
 */
package oracle.sysman.oip.oipc.oipch;

public class OipchVendor
{
  private String vendor;

  public OipchVendor(String vendor)
  {
    this.vendor = vendor;
  }

  public String getVendor()
  {
    return vendor;
  }
}
