/*
 * Stand-in for a server of the clusterware, which can't be had here: a node by its name.
 */
package oracle.cluster.server;

public class Node
{
  private final String m_name;

  public Node(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
