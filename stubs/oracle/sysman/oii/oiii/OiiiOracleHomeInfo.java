/*
 * Stand-in for the installation engine's record of an installed home in the central inventory.
 */
package oracle.sysman.oii.oiii;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OiiiOracleHomeInfo
{
  private String name;

  private String location;

  private int index;

  private int aruId;

  private Map<String, String> properties = new TreeMap<String, String>();

  private List<OiiiCompInstallID> components = new ArrayList<OiiiCompInstallID>();

  private List<OiiiOneoffInvEntry> oneoffs = new ArrayList<OiiiOneoffInvEntry>();

  OiiiOracleHomeInfo(String name, String location, int index, int aruId)
  {
    this.name = name;
    this.location = location;
    this.index = index;
    this.aruId = aruId;
  }

  /**
   * The base of the names given to new homes; the installer adds the first free number.
   */
  public static String getDefHomeName(String base, int index)
  {
    return (base != null ? base : "OraHome") + (index > 0 ? String.valueOf(index) : "");
  }

  public String getName()
  {
    return name;
  }

  public String getLocation()
  {
    return location;
  }

  public int getIndex()
  {
    return index;
  }

  public int getARUID()
  {
    return aruId;
  }

  public String getAdditionalOracleHomeProperty(String key)
  {
    return properties.get(key);
  }

  public Map<String, String> getProperties()
  {
    return properties;
  }

  public List<OiiiCompInstallID> getComponents()
  {
    return components;
  }

  public List<OiiiOneoffInvEntry> getOneoffs()
  {
    return oneoffs;
  }
}
