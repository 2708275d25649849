package oracle.ops.verification.framework.network;

import java.util.Vector;

/**
 * The network interfaces (IPv4 addresses) of one node.
 */
public class NodeInfo
{
  private final String m_name;

  /**
   * One entry per address, so an interface with two IPv4 addresses appears twice.
   */
  private final Vector<InterfaceInfo> m_interfaces = new Vector<InterfaceInfo>();

  public NodeInfo(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void addInterface(InterfaceInfo inf)
  {
    m_interfaces.add(inf);
  }

  public Vector getInterfaceList()
  {
    // The list itself is returned, so adding to it changes the node.
    return m_interfaces;
  }

  /** The addresses of the interface of that name; empty when the node has none. */
  public Vector getInterfacesByName(String name)
  {
    Vector<InterfaceInfo> found = new Vector<InterfaceInfo>();
    for (InterfaceInfo inf : m_interfaces)
    {
      // Names match exactly, case included.
      if (inf.getName().equals(name))
      {
        found.add(inf);
      }
    }
    return found;
  }
}
