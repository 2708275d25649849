/*
 * Stand-in for the installation engine's inventory entry of a component of a home on another
 * node; it equals the id of the same component.
 */
package oracle.sysman.oii.oiii;

public class OiiiInstallCompInvEntry extends OiiiCompInstallID
{
  public OiiiInstallCompInvEntry(String name, String version)
  {
    super(name, version);
  }
}
