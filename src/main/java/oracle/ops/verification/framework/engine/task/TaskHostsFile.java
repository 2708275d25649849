/*
 * Reads the hosts file of every node with a single batch of commands, one per node, then judges
 * each node on its own. For each node it maps every host name, lowercased and tagged with its
 * address family, to the first address that names it. A later line that gives the same key a
 * different address fails the node, and only that first conflict is reported. Table rows are
 * written node by node, while the error texts are collected and printed after the table. The task
 * passes when the result set holds no failure.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks the hosts file of each node: that it can be read, and that no host name in it is mapped
 * to two different addresses of one family (IPv4 or IPv6).
 */
public class TaskHostsFile extends Task
{
  static final String HOSTS_FILE = "/etc/hosts";

  public TaskHostsFile(String[] nodeList)
  {
    super(nodeList);
  }

  @Override
  public boolean performTask()
  {
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4010", false));
    // The commands are indexed like m_nodeList, and each one keeps its own node, so results are
    // read back by command rather than by position.
    VerificationCommand[] commands = new VerificationCommand[m_nodeList.length];
    for (int i = 0; i < m_nodeList.length; i++)
    {
      commands[i] = new VerificationCommand(m_nodeList[i], new String[] {
        VerificationCommand.RUN_GENERIC, "cat " + HOSTS_FILE }, null);
    }
    // The outcome of each command is read from the command object itself afterwards, not from the
    // result set passed here.
    new GlobalHandler().submit(commands, 0, new ResultSet());
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.STATUS);
    List<String> errors = new ArrayList<String>();
    for (VerificationCommand command : commands)
    {
      String node = command.getNode();
      String error = null;
      int status = ResultSet.SUCCESSFUL;
      // A file that can't be read is an operation failure, which keeps it apart from a file that
      // was read and found to conflict.
      if (command.getResult().getStatus() != ResultSet.SUCCESSFUL)
      {
        status = ResultSet.OPERATION_FAILED;
        error = s_msgBundle.getMessage("4011", true,
                                       new String[] { HOSTS_FILE, node, command.getError() });
      }
      else
      {
        // A fresh map for each node, so a name on one node is never compared with an address from
        // another node.
        Map<String, String> addresses = new HashMap<String, String>();
        for (String line : command.getOutput().split("\n"))
        {
          String[] fields = line.replaceAll("#.*", "").trim().split("\\s+");
          // Once an error is set, the later names and lines are skipped.
          for (int i = 1; i < fields.length && error == null; i++)
          {
            String key = fields[i].toLowerCase() + (fields[0].contains(":") ? "/6" : "/4");
            String first = addresses.get(key);
            if (first == null)
            {
              addresses.put(key, fields[0]);
            }
            else if (!first.equals(fields[0]))
            {
              // A name repeated with the same address still matches and passes.
              status = ResultSet.VERIFICATION_FAILED;
              error = s_msgBundle.getMessage("4012", true, new String[] {
                fields[i], HOSTS_FILE, node, first + ", " + fields[0] });
            }
          }
        }
      }
      m_resultSet.addResult(node, status);
      ReportUtil.writeRecord(node, (error == null) ? ReportUtil.PASSED : ReportUtil.FAILED);
      if (error != null)
      {
        Trace.out(error);
        m_resultSet.addErrorDescription(node, new ErrorDescription(error));
        errors.add(error);
      }
    }
    // The errors are printed after all the table rows so that they don't split the table.
    for (String error : errors)
    {
      ReportUtil.printError(error);
    }
    boolean passed = !m_resultSet.anyFailure();
    ReportUtil.printResult(s_msgBundle.getMessage(passed ? "4013" : "4014", false,
                                                  new String[] { HOSTS_FILE }));
    return passed;
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4403", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4453", false, new String[] { HOSTS_FILE });
  }

  @Override
  public String toString()
  {
    return "    NodeList: " + VerificationUtil.strArr2List(m_nodeList);
  }
}
