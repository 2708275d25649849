/*
 * Stand-in for the cluster management library, which can't be had here: a cluster operation that
 * failed on some of its nodes, with the status of each node (0 where it succeeded).
 */
package oracle.ops.mgmt.cluster;

import java.util.Map;

public class ClusterOperationException extends Exception
{
  private final Map<String, Integer> m_statuses;

  public ClusterOperationException(String msg, Map<String, Integer> statuses)
  {
    super(msg);
    m_statuses = statuses;
  }

  public int getStatus(String node) throws NoSuchNodeException
  {
    Integer status = m_statuses.get(node);
    if (status == null)
    {
      throw new NoSuchNodeException("No status for node " + node);
    }
    return status.intValue();
  }
}
