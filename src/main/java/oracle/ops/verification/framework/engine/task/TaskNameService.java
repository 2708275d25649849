/*
 * Runs one lookup command on all the nodes and builds, for each node, the sorted set of distinct
 * addresses it got. Every node that resolves is compared with the first node that resolved. A node
 * that resolves to nothing fails on its own and is left out of the comparison. A mismatch fails
 * all nodes with one error that quotes the first set. Because the constructor swaps in the
 * caller's result set, all results land there.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.TreeSet;

import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that a name resolves on every node ("getent ahosts" there) to the same addresses; the
 * results go to the result set it is given.
 */
public class TaskNameService extends Task
{
  private final String m_name;

  public TaskNameService(String[] nodeList, String name, ResultSet target)
  {
    super(nodeList);
    m_name = name;
    // Replaces the task's own result set, so the caller sees these results directly.
    m_resultSet = target;
  }

  @Override
  public boolean performTask()
  {
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("10181", false,
                                                         new String[] { m_name }));
    ResultSet lookups = new ResultSet();
    // getent ahosts prints an address once per socket type; awk keeps the address column and sort
    // -u leaves each address once.
    new GlobalExecution().runGenericCmd(m_nodeList, "getent ahosts "
      + VerificationCommand.shellQuote(m_name) + " | awk '{print $1}' | sort -u", null, lookups);
    TreeSet<String> first = null;
    boolean same = true;
    boolean resolved = true;
    for (String node : m_nodeList)
    {
      Result lookup = lookups.getResult(node);
      // A TreeSet makes the comparison independent of the order of the output lines.
      TreeSet<String> addresses = new TreeSet<String>();
      if (lookup.getStatus() == ResultSet.SUCCESSFUL)
      {
        for (String line : ((String[]) lookup.getResultInfoSet().get(1))[0].split("\n"))
        {
          if (line.trim().length() > 0)
          {
            addresses.add(line.trim());
          }
        }
      }
      // A failed command and empty output are treated alike, as no resolution; continue keeps such
      // a node out of the comparison.
      if (addresses.isEmpty())
      {
        resolved = false;
        String error = s_msgBundle.getMessage("10183", true, new String[] { m_name, node });
        ReportUtil.printError(error);
        m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
        m_resultSet.addErrorDescription(node, new ErrorDescription(error));
        continue;
      }
      same = same && (first == null || first.equals(addresses));
      first = (first == null) ? addresses : first;
    }
    // When no node resolves, first stays null, same stays true and resolved is false, so neither
    // message is printed and the task returns false.
    if (!same)
    {
      String error = s_msgBundle.getMessage("10184", true, new String[] { m_name,
                                                                          first.toString() });
      ReportUtil.printError(error);
      m_resultSet.addResult(m_nodeList, ResultSet.VERIFICATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription(error));
    }
    else if (resolved)
    {
      ReportUtil.sureprintln(s_msgBundle.getMessage("10182", false, new String[] {
        m_name, String.join(", ", first) }));
    }
    return same && resolved;
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("10185", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("10186", false, new String[] { m_name });
  }
}
