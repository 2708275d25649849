/*
 * Stand-in for the installation engine's record of a home in the inventory of a node.
 */
package oracle.sysman.oii.oiii;

import java.util.ArrayList;
import java.util.List;

public class OiiiRemoteHome
{
  private OiiiOracleHomeInfo home;

  OiiiRemoteHome(OiiiOracleHomeInfo home)
  {
    this.home = home;
  }

  public String getName()
  {
    return home.getName();
  }

  public String getLocation()
  {
    return home.getLocation();
  }

  public String getAdditionalOracleHomeProperty(String key)
  {
    return home.getAdditionalOracleHomeProperty(key);
  }

  public List getTopLevelComps()
  {
    List<OiiiInstallCompInvEntry> components = new ArrayList<OiiiInstallCompInvEntry>();
    for (OiiiCompInstallID component : home.getComponents())
    {
      components.add(new OiiiInstallCompInvEntry(component.getName(), component.getVersion()));
    }
    return components;
  }

  public List getAllOneOffs()
  {
    return home.getOneoffs();
  }

  public int getARUID()
  {
    return home.getARUID();
  }
}
