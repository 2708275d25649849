package oracle.cluster.impl.verification;

import java.util.ArrayList;

/**
 * A subnet as the verification API reports it: its address, mask and kind (the network kinds of
 * NetworkConstants, 1 for a private network), and the interfaces on it.
 */
public class SubnetAndInterfaceInfoImpl
{
  private final byte[] m_subnet;

  private final byte[] m_mask;

  private final int m_subnetType;

  private final ArrayList<NetworkInterfaceInfoImpl> m_interfaces;

  /**
   * The byte arrays and the interface list are kept as given, not copied, so later changes by the
   * caller show here.
   */
  public SubnetAndInterfaceInfoImpl(byte[] subnet, byte[] mask, int subnetType,
                                    ArrayList<NetworkInterfaceInfoImpl> interfaces)
  {
    m_subnet = subnet;
    m_mask = mask;
    m_subnetType = subnetType;
    m_interfaces = interfaces;
  }

  public int getSubnetType()
  {
    return m_subnetType;
  }
}
