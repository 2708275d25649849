/*
 * Stand-in for the installation engine's id of a one-off patch applied to a home.
 */
package oracle.sysman.oii.oiii;

public class OiiiOneoffInstallID
{
  private String id;

  public OiiiOneoffInstallID(String id)
  {
    this.id = id;
  }

  public String getId()
  {
    return id;
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof OiiiOneoffInstallID && id.equals(((OiiiOneoffInstallID) other).id);
  }

  @Override
  public int hashCode()
  {
    return id.hashCode();
  }
}
