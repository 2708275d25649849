package oracle.cluster.impl.verification;

import java.util.Hashtable;

import oracle.cluster.verification.CommandExecResultSet;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * The result of a command run on nodes as the verification API gives it: a node where the
 * command ran successfully holds its output as the actual value of its result; a node where the
 * framework setup failed keeps that failure, and any other node an operation failure.
 */
public class CommandExecResultSetImpl extends ResultSet implements CommandExecResultSet
{
  private final String[] m_nodes;

  public CommandExecResultSetImpl(String[] nodes)
  {
    m_nodes = nodes;
  }

  /** Takes the failed nodes and the errors of the framework setup. */
  public void setErrors(ResultSet setupResultSet)
  {
    for (String node : setupResultSet.getFailureNodes())
    {
      addResult(node, setupResultSet.getResult(node));
    }
    getErrors().addAll(setupResultSet.getErrors());
  }

  /** The output of the command per node, where it ran successfully. */
  public void setCommandExecutionResults(Hashtable results)
  {
    for (String node : m_nodes)
    {
      // Output wins over any earlier result. A node without output keeps a result it already has,
      // such as a setup failure from setErrors, so setErrors must run first; only a node with no
      // result becomes OPERATION_FAILED.
      if (results.containsKey(node))
      {
        Result result = new Result(node, SUCCESSFUL);
        result.setHasResultValues(true);
        // The raw Hashtable is read as node name to output text, and a non-String value fails this
        // cast.
        result.setActualValue((String) results.get(node));
        addResult(node, result);
      }
      else if (getResult(node) == null)
      {
        addResult(node, OPERATION_FAILED);
      }
    }
  }
}
