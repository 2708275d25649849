/*
 * Runs the node listing with states on every node that has the Clusterware installed, then
 * compares each node's view of the active members with the full node list. A node whose command
 * fails is recorded as an operation failure. A node that misses members is recorded as a
 * verification failure, with one error per missing member. Errors are gathered and printed
 * together once all nodes are judged, and the check passes only when the shared result set holds
 * no failure.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks that the nodes form one cluster: on each node where the Clusterware is installed, the
 * node listing tool of the home, "<home>/bin/olsnodes -s", prints a line "<node> <state>" per
 * member, and every node of the list must be there as "Active".
 */
public class TaskClusterIntegrity extends Task
{
  public TaskClusterIntegrity(String[] nodeList)
  {
    super(nodeList);
  }

  @Override
  public boolean performTask()
  {
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("10127", false));
    String[] nodes = VerificationUtil.getNodesWithCRSInstall(m_nodeList, m_resultSet);
    // A null node list ends the check as failed before any command runs.
    if (nodes == null)
    {
      ReportUtil.printResult(s_msgBundle.getMessage("10129", false));
      return false;
    }
    ResultSet views = new ResultSet();
    new GlobalExecution().runGenericCmd(nodes, VerificationCommand.shellQuote(
      VerificationUtil.getCRSHome() + File.separator + "bin" + File.separator + "olsnodes")
      + " -s", null, views);
    List<String> errors = new ArrayList<String>();
    for (String node : nodes)
    {
      Result view = views.getResult(node);
      // The second result info entry, when present, holds the command output as the first element
      // of a string array. Without it the output is taken as empty, so the error text below still
      // has a value to show.
      String output = (view.getResultInfoSet().size() > 1)
        ? ((String[]) view.getResultInfoSet().get(1))[0] : "";
      // The first result info entry is the execution result string that fetchExecResult judges. A
      // bad transport status or a bad exec result both count as failure here.
      if (view.getStatus() != ResultSet.SUCCESSFUL
          || !VerificationUtil.fetchExecResult((String) view.getResultInfoSet().get(0)))
      {
        String error = s_msgBundle.getMessage("10131", true, new String[] { node,
                                                                            output.trim() });
        m_resultSet.addResult(node, ResultSet.OPERATION_FAILED);
        m_resultSet.addErrorDescription(node, new ErrorDescription(error));
        errors.add(error);
        continue;
      }
      List<String> active = new ArrayList<String>();
      // Each line is split on whitespace, so "node2   Active" gives the fields node2 and Active,
      // and node2 is added. Lines with fewer than two fields, or with any other state, are
      // skipped. Names are lowercased so the member lookup below ignores case.
      for (String line : output.split("\n"))
      {
        String[] fields = line.trim().split("\\s+");
        if (fields.length >= 2 && fields[1].equalsIgnoreCase("Active"))
        {
          active.add(fields[0].toLowerCase());
        }
      }
      int status = ResultSet.SUCCESSFUL;
      // Every node of the full list must appear active in this node's view, including nodes that
      // were left out of the run for having no Clusterware.
      for (String member : m_nodeList)
      {
        if (!active.contains(member.toLowerCase()))
        {
          String error = s_msgBundle.getMessage("10130", true, new String[] { node, member });
          status = ResultSet.VERIFICATION_FAILED;
          m_resultSet.addErrorDescription(node, new ErrorDescription(error));
          errors.add(error);
        }
      }
      // The status is recorded only after all members are checked. A node missing several members
      // therefore gets one failed result but several error descriptions.
      m_resultSet.addResult(node, status);
    }
    for (String error : errors)
    {
      ReportUtil.printError(error);
    }
    boolean passed = !m_resultSet.anyFailure();
    ReportUtil.printResult(s_msgBundle.getMessage(passed ? "10128" : "10129", false));
    return passed;
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("10132", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("10133", false);
  }
}
