package oracle.ops.verification.util;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ops.verification.framework.network.NetworkException;

/**
 * The failures of an operation on several nodes, kept by node.
 */
public class MultiNodeException extends Exception
{
  /**
   * Hashtable refuses null keys, so a null node throws NullPointerException in addThrowable and in
   * getThrowables.
   */
  private final Hashtable<String, Vector<Throwable>> m_throwables =
    new Hashtable<String, Vector<Throwable>>();

  public void addThrowable(String node, NetworkException e)
  {
    Vector<Throwable> throwables = m_throwables.get(node);
    if (throwables == null)
    {
      throwables = new Vector<Throwable>();
      m_throwables.put(node, throwables);
    }
    // The failures of a node keep the order they were added in.
    throwables.add(e);
  }

  /** The failures of the node, or null when it has none. */
  public Collection getThrowables(String node)
  {
    return m_throwables.get(node);
  }
}
