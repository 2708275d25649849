/*
 * Stand-in for the installation engine's view of the inventories of the cluster nodes. This
 * machine is the only node it can read: the local node gives the homes of the central inventory,
 * any other node none.
 */
package oracle.sysman.oii.oiii;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class OiiiClusterInstallInventory
{
  public List<String> getHomes(String node)
  {
    List<String> homes = new ArrayList<String>();
    OiiiInstallInventory inventory = getInventory(node);
    if (inventory != null)
    {
      for (Object home : inventory.getHomes())
      {
        homes.add(((OiiiOracleHomeInfo) home).getLocation());
      }
    }
    return homes;
  }

  public OiiiRemoteHome getRemoteHome(String node, String home)
  {
    OiiiInstallInventory inventory = getInventory(node);
    OiiiOracleHomeInfo info = inventory != null ? inventory.getHomeWithLocation(home) : null;
    return info != null ? new OiiiRemoteHome(info) : null;
  }

  private OiiiInstallInventory getInventory(String node)
  {
    OiiiInstallAreaControl control = (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
    return control != null && isLocal(node) ? control.getInstallInventory() : null;
  }

  private static boolean isLocal(String node)
  {
    try
    {
      String host = InetAddress.getLocalHost().getHostName();
      return node.equalsIgnoreCase("localhost") || node.equalsIgnoreCase(host) ||
        node.equalsIgnoreCase(host.split("\\.")[0]) || InetAddress.getByName(node).isLoopbackAddress();
    }
    catch (Exception e)
    {
      return false;
    }
  }
}
