/*
 * Stand-in for the installation engine's inventory entry of a one-off patch.
 */
package oracle.sysman.oii.oiii;

public class OiiiOneoffInvEntry
{
  private OiiiOneoffInstallID id;

  public OiiiOneoffInvEntry(OiiiOneoffInstallID id)
  {
    this.id = id;
  }

  public OiiiOneoffInstallID getID()
  {
    return id;
  }
}
