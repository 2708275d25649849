/*
 * Stand-in for the prerequisite engine's version of a Linux operating system, written
 * "<vendor>-<version>" such as "redhat-4"; versions are compared by their numbers.
 */
package oracle.sysman.oip.oipc.oipch;

public class OipchLinuxOSVersion extends OipchVersion
{
  public OipchLinuxOSVersion(String vendorVersion) throws OipchIncorrectVersionFormatException
  {
    super(vendorVersion, vendorVersion.substring(vendorVersion.indexOf('-') + 1));
  }
}
