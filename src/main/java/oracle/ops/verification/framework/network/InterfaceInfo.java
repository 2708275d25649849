package oracle.ops.verification.framework.network;

/**
 * An IPv4 address of a network interface of a node: the interface, its address and mask, the
 * subnet they give, the gateway of that subnet's route and the default gateway when the default
 * route goes through the interface ("UNKNOWN" otherwise), its hardware address and MTU.
 */
public class InterfaceInfo implements NetworkConstants
{
  private final String m_node;

  private final String m_name;

  private final String m_ip;

  private final String m_netMask;

  private final String m_gateway;

  private final String m_defGateway;

  private final String m_hwAddr;

  private final String m_mtu;

  public InterfaceInfo(String node, String name, String ip, String netMask, String gateway,
                       String defGateway, String hwAddr, String mtu)
  {
    m_node = node;
    m_name = name;
    m_ip = ip;
    m_netMask = netMask;
    m_gateway = gateway;
    m_defGateway = defGateway;
    m_hwAddr = hwAddr;
    m_mtu = mtu;
  }

  public String getNode()
  {
    return m_node;
  }

  public String getName()
  {
    return m_name;
  }

  public String getIP()
  {
    return m_ip;
  }

  public String getNetMask()
  {
    return m_netMask;
  }

  /** The address with the host bits cleared, e.g. 192.168.1.0. */
  public String getSubnet()
  {
    return toDotted(toInt(m_ip) & toInt(m_netMask));
  }

  public String getGateway()
  {
    return m_gateway;
  }

  public String getDefGateway()
  {
    return m_defGateway;
  }

  public String getHWAddr()
  {
    return m_hwAddr;
  }

  public String getMTU()
  {
    return m_mtu;
  }

  /** NET_TYPE_PRIVATE for an address of a private range, else NET_TYPE_PUBLIC. */
  public int getNetType()
  {
    int ip = toInt(m_ip);
    // 172 << 4 | 1 is the top 12 bits of 172.16/12, and 192 << 8 | 168 the top 16 of 192.168/16.
    // Unsigned shifts keep high addresses positive.
    boolean isPrivate = (ip >>> 24) == 10 || (ip >>> 20) == ((172 << 4) | 1)
      || (ip >>> 16) == ((192 << 8) | 168);
    return isPrivate ? NET_TYPE_PRIVATE : NET_TYPE_PUBLIC;
  }

  static int toInt(String dotted)
  {
    int value = 0;
    for (String part : dotted.split("\\."))
    {
      value = (value << 8) | Integer.parseInt(part);
    }
    return value;
  }

  static String toDotted(int value)
  {
    // The unsigned shift prints a top byte of 192, not -64.
    return (value >>> 24) + "." + ((value >>> 16) & 0xff) + "." + ((value >>> 8) & 0xff) + "."
      + (value & 0xff);
  }

  public String toString()
  {
    return m_node + ":" + m_name + ":" + m_ip + "/" + m_netMask + " subnet=" + getSubnet()
      + " gateway=" + m_gateway + " default=" + m_defGateway + " hw=" + m_hwAddr + " mtu="
      + m_mtu;
  }
}
