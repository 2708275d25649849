/*
 * Stand-in for the interface configuration tool of the clusterware, which can't be had here: one
 * network of a node: its subnet and type ("public" or "cluster_interconnect").
 */
package oracle.cluster.cmdtools;

import java.net.InetAddress;

public class OIFCFGResult
{
  private final InetAddress m_subnet;

  private final String m_interfaceType;

  public OIFCFGResult(String interfaceName, InetAddress subnet, String interfaceType)
  {
    m_subnet = subnet;
    m_interfaceType = interfaceType;
  }

  public InetAddress getSubnet()
  {
    return m_subnet;
  }

  public String getInterfaceType()
  {
    return m_interfaceType;
  }
}
