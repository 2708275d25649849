/*
 * Stand-in for the cluster management library, which can't be had here: a cluster operation that
 * failed on some of its nodes, with the result of each node.
 */
package oracle.ops.mgmt.cluster;

import java.util.Map;

import oracle.ops.mgmt.nativesystem.NativeResult;

public class RemoteFileOperationException extends Exception
{
  private final Map<String, NativeResult> m_results;

  public RemoteFileOperationException(String msg, Map<String, NativeResult> results)
  {
    super(msg);
    m_results = results;
  }

  public NativeResult getNativeResult(String node) throws NoSuchNodeException
  {
    NativeResult result = m_results.get(node);
    if (result == null)
    {
      throw new NoSuchNodeException("No result for node " + node);
    }
    return result;
  }
}
