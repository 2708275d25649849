package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;

/**
 * A time server the nodes' NTP daemons use, with the query line of each node that reported it.
 */
public class TimeServer
{
  private final String m_id;

  private final Hashtable<String, TimeServerNode> m_nodes = new Hashtable<String, TimeServerNode>();

  public TimeServer(String id)
  {
    m_id = id;
  }

  public void addToNodeTable(String node, String queryLine)
  {
    // One entry per node; a second line from the same node replaces the first.
    m_nodes.put(node, new TimeServerNode(node, queryLine));
  }

  public Hashtable<String, TimeServerNode> getNodeTable()
  {
    return m_nodes;
  }

  public String[] getNodeList()
  {
    return m_nodes.keySet().toArray(new String[m_nodes.size()]);
  }

  public String toString()
  {
    // For example "srv1 [node1, node2]": the id, then the nodes that reported it.
    return m_id + " " + m_nodes.keySet();
  }
}
