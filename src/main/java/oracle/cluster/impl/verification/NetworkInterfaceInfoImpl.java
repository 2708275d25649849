package oracle.cluster.impl.verification;

import java.net.InetAddress;

/**
 * A network interface of a node as the verification API reports it: its name, address and node.
 */
public class NetworkInterfaceInfoImpl
{
  private final String m_name;

  private final InetAddress m_address;

  private final String m_node;

  public NetworkInterfaceInfoImpl(String name, InetAddress address, String node)
  {
    m_name = name;
    m_address = address;
    m_node = node;
  }

  public String toString()
  {
    return m_node + ":" + m_name + ":" + m_address;
  }
}
