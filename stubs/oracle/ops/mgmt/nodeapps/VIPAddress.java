/*
 * Stand-in for the address of a node's VIP in the cluster management library, which can't be had
 * here: the host name or address the clusterware gives the VIP.
 */
package oracle.ops.mgmt.nodeapps;

public class VIPAddress
{
  private final String m_address;

  VIPAddress(String address)
  {
    m_address = address;
  }

  public String toString()
  {
    return m_address;
  }
}
