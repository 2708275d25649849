package oracle.ops.verification.framework.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Vector;

/**
 * The interfaces of the nodes that lie on one subnet, in the order they were found.
 */
public class Subnet implements NetworkConstants
{
  private final String m_subnet;

  private final Vector<InterfaceInfo> m_interfaces = new Vector<InterfaceInfo>();

  /**
   * Built only by classifyToSubnets.
   */
  private Subnet(String subnet)
  {
    m_subnet = subnet;
  }

  /** The subnets of all the interfaces of the given nodes (NodeInfo elements). */
  public static Collection classifyToSubnets(Vector nodeInfoList)
  {
    Vector<InterfaceInfo> interfaces = new Vector<InterfaceInfo>();
    for (Object nodeInfo : nodeInfoList)
    {
      // Every element must be a NodeInfo, or a ClassCastException ends the call.
      interfaces.addAll(((NodeInfo) nodeInfo).getInterfaceList());
    }
    return classifyToSubnets(interfaces, false);
  }

  /**
   * The subnets of the given interfaces (InterfaceInfo elements), in the order first seen; split by
   * interface name too when asked, so that each part holds interfaces of one name.
   */
  public static Collection classifyToSubnets(Collection interfaces, boolean splitByName)
  {
    Map<String, Subnet> subnets = new LinkedHashMap<String, Subnet>();
    for (Object element : interfaces)
    {
      InterfaceInfo inf = (InterfaceInfo) element;
      String key = inf.getSubnet() + (splitByName ? "/" + inf.getName() : "");
      Subnet subnet = subnets.get(key);
      if (subnet == null)
      {
        subnet = new Subnet(inf.getSubnet());
        subnets.put(key, subnet);
      }
      subnet.m_interfaces.add(inf);
    }
    // A new list each call. Empty input gives an empty list.
    return new ArrayList<Subnet>(subnets.values());
  }

  public String getSubnet()
  {
    return m_subnet;
  }

  public Collection getInterfaces()
  {
    return m_interfaces;
  }

  public int getNumInterfaces()
  {
    return m_interfaces.size();
  }

  /** The nodes that have an interface on this subnet, each once. */
  public Collection getNodes()
  {
    // A node with several addresses here is counted once.
    Collection<String> nodes = new LinkedHashSet<String>();
    for (InterfaceInfo inf : m_interfaces)
    {
      nodes.add(inf.getNode());
    }
    return nodes;
  }

  public int getNumNodes()
  {
    return getNodes().size();
  }

  public Collection getInterfacesByNode(String node)
  {
    Vector<InterfaceInfo> found = new Vector<InterfaceInfo>();
    for (InterfaceInfo inf : m_interfaces)
    {
      if (inf.getNode().equals(node))
      {
        found.add(inf);
      }
    }
    return found;
  }

  /**
   * The parts of this subnet fit for virtual IPs: public addresses under one interface name on
   * every one of the given number of nodes.
   */
  public Collection getVIPOkSubnets(int numOkNodes)
  {
    // VIP parts are always split by interface name.
    return okParts(numOkNodes, true, NET_TYPE_PUBLIC);
  }

  /**
   * The parts of this subnet fit for the private interconnect: private addresses on every one of
   * the given number of nodes, under one interface name when asked.
   */
  public Collection getPrivateOkSubnets(int numOkNodes, boolean sameName)
  {
    return okParts(numOkNodes, sameName, NET_TYPE_PRIVATE);
  }

  private Collection okParts(int numOkNodes, boolean sameName, int netType)
  {
    Collection<Subnet> ok = new ArrayList<Subnet>();
    // A part is split by name only when sameName is set.
    for (Object part : classifyToSubnets(m_interfaces, sameName))
    {
      Subnet subnet = (Subnet) part;
      // The node count must equal numOkNodes exactly. The first interface's type stands for the
      // whole part.
      if (subnet.getNumNodes() == numOkNodes
          && subnet.m_interfaces.get(0).getNetType() == netType)
      {
        ok.add(subnet);
      }
    }
    return ok;
  }

  public String toString()
  {
    return "Subnet " + m_subnet + " " + m_interfaces;
  }
}
