package oracle.cluster.impl.verification;

import oracle.cluster.verification.FixupResultSet;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * The result of running fix-ups on nodes: each node starts with an unknown outcome.
 */
public class FixupResultSetImpl extends ResultSet implements FixupResultSet
{
  public FixupResultSetImpl(String[] nodes)
  {
    // Every node is registered up front, so each has a result before any fix-up runs.
    addResult(nodes);
  }
}
