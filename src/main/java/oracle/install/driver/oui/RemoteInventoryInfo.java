/*
 * Caches one inventory snapshot per cluster node and answers whether a given home path is
 * registered on that node. getInstance is the only way in: it keeps a lazily created static map
 * keyed by the lower-cased node name, and each new instance reads the node's home list once from a
 * shared static cluster inventory. Later lookups go against that cached list until a reload
 * replaces the instance.
 */
package oracle.install.driver.oui;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.sysman.oii.oiii.OiiiClusterInstallInventory;
import oracle.sysman.oii.oiii.OiiiRemoteHome;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;

public class RemoteInventoryInfo
{

  private List<String> remoteHomes;
  private String node;
  private static OiiiClusterInstallInventory oClusterInstInv = new OiiiClusterInstallInventory();
  private static Map<String, RemoteInventoryInfo> instances;

  public static RemoteInventoryInfo getInstance(String node)
  {
    return getInstance(node, false);
  }

  /**
   * The lookup ignores case, so "NodeA" and "nodea" share one cached instance. With reload set, or
   * on a miss, a fresh instance rereads the inventory and is stored under the lower-cased name,
   * replacing any earlier entry.
   */
  public static RemoteInventoryInfo getInstance(String node, boolean reload)
  {
    if (instances == null)
    {
      instances = new HashMap<String, RemoteInventoryInfo>();
    }
    if (!reload)
    {
      for (Map.Entry<String, RemoteInventoryInfo> instance : instances.entrySet())
      {
        if (instance.getKey().equalsIgnoreCase(node))
        {
          return instance.getValue();
        }
      }

    }
    RemoteInventoryInfo newinstance = new RemoteInventoryInfo(node);
    if (instances.containsKey(node.toLowerCase()))
    {
      instances.remove(node);
    }
    instances.put(node.toLowerCase(), newinstance);
    return newinstance;
  }

  private RemoteInventoryInfo(String node)
  {
    // Check if UNIX platform and set system properties
    if (!PlatformInfo.getInstance().isWindows())
    {
      // On UNIX the inventory pointer location is set as a system property before the constructor
      // reads the homes from the cluster inventory.
      System.setProperty("oracle.installer.invPtrLoc",
          OiipgPropertyLoader.getUnixPtrFileLoc() );
    }
    this.node = node;
    remoteHomes = oClusterInstInv.getHomes(node);
  }

  /**
   * Matching is exact and case-sensitive. A node whose home list came back null reports no homes.
   */
  public boolean isHomeWithLocationExist(String home)
  {   
    if (remoteHomes != null)
    {
      for (int i = 0;i < remoteHomes.size();i++)
      {
        if (remoteHomes.get(i).equals(home))
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Returns null when the home is not in this node's cached list, so the cluster inventory is only
   * queried for known homes.
   */
  public OiiiRemoteHome getRemoteHomeInfoObj(String home)
  {
    if (isHomeWithLocationExist(home))
    {
      return oClusterInstInv.getRemoteHome(node, home);
    }
    return null;
  }

  /**
   * Resolves the instance for the given node, not for this instance's node. If that node does not
   * list homeLoc, null is passed on for the comparison.
   */
  public boolean compareToLocalHome(String homeLoc, String node)
  {
    return InventoryInfo.getInstance().findAndCompareToLocalHome(
        getInstance(node).getRemoteHomeInfoObj(homeLoc));
  }

}
