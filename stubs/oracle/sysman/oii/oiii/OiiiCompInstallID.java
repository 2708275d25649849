/*
 * Stand-in for the installation engine's id of an installed component: its name and version.
 */
package oracle.sysman.oii.oiii;

public class OiiiCompInstallID
{
  private String name;

  private String version;

  public OiiiCompInstallID(String name, String version)
  {
    this.name = name;
    this.version = version;
  }

  public String getName()
  {
    return name;
  }

  public String getVersion()
  {
    return version;
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof OiiiCompInstallID &&
      name.equals(((OiiiCompInstallID) other).name) &&
      version.equals(((OiiiCompInstallID) other).version);
  }

  @Override
  public int hashCode()
  {
    return name.hashCode();
  }
}
