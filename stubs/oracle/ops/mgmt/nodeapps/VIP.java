/*
 * Stand-in for the VIP of a node in the cluster management library, which can't be had here. It
 * is the resource of type "vip" whose NODE is the node, as "<home>/bin/crsctl status resource"
 * of the given clusterware home reports it (the format is described in
 * oracle.cluster.crs.CRSResource); its ADDRESS is the VIP address.
 */
package oracle.ops.mgmt.nodeapps;

import java.io.File;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;

public class VIP
{
  private final String m_node;

  private final String m_home;

  public VIP(String node, String home) throws VirtualIPException
  {
    if (home == null || !new File(home).isDirectory())
    {
      throw new VirtualIPException("No clusterware home to read the VIP of node " + node);
    }
    m_node = node;
    m_home = home;
  }

  /** The VIP address of the node, or null when the clusterware has no VIP for it. */
  public VIPAddress getVIPAddress() throws VirtualIPException
  {
    try
    {
      for (CRSResource vip : CRSResource.fetch(m_home, "vip"))
      {
        if (vip.get("NODE").equalsIgnoreCase(m_node) && vip.get("ADDRESS").length() > 0)
        {
          return new VIPAddress(vip.get("ADDRESS"));
        }
      }
      return null;
    }
    catch (CRSException e)
    {
      throw new VirtualIPException(e.getMessage());
    }
  }
}
