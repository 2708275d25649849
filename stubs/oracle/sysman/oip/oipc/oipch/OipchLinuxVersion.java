/*
 * Stand-in for the prerequisite engine's version of a Linux release, such as "4" or "5.4".
 */
package oracle.sysman.oip.oipc.oipch;

public class OipchLinuxVersion extends OipchVersion
{
  public OipchLinuxVersion(String version) throws OipchIncorrectVersionFormatException
  {
    super(version, version);
  }
}
