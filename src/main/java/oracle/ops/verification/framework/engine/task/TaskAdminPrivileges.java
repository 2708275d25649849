package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import oracle.cluster.verification.UserEquivCheckType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks the privileges of the current user on the nodes for an operation:
 * <ul>
 * <li>"user_equiv": the nodes can be reached (unless told not to check) and the user can run
 * commands on them without a password (always so on this machine; through ssh elsewhere);</li>
 * <li>"crs_inst": that, and the user belongs to the inventory group on every node;</li>
 * <li>"db_inst": that, and the user belongs to the OSDBA group on every node;</li>
 * <li>"db_config": as "db_inst", and the Oracle home exists on every node.</li>
 * </ul>
 * The privileges are checked on the nodes that can be reached and have user equivalence.
 */
public class TaskAdminPrivileges extends Task
{
  private final String m_operation;

  /**
   * The user is the one running this JVM.
   */
  private final String m_user = System.getProperty("user.name");

  private boolean m_checkNodeReach = true;

  private String m_oraInv = VerificationUtil.getDefaultOraInvGroup();

  private String m_osdba = VerificationUtil.getDefaultDbaGroup();

  private String m_oracleHome;

  public TaskAdminPrivileges(String[] nodeList, String operation)
  {
    super(nodeList);
    m_operation = operation;
  }

  /** Whether node reachability is checked first; it is unless told otherwise. */
  public void setCheckNodeReach(boolean checkNodeReach)
  {
    m_checkNodeReach = checkNodeReach;
  }

  /** The ways of reaching the nodes that the equivalence check tests; ssh is the only one. */
  public void setUserEquivCheckTypeSet(EnumSet<UserEquivCheckType> checkTypes)
  {
    Trace.out("User equivalence through " + checkTypes);
  }

  public void setOraInv(String group)
  {
    m_oraInv = group;
  }

  public void setOSDBA(String group)
  {
    m_osdba = group;
  }

  public void setOracleHome(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  @Override
  public boolean performTask()
  {
    String[] nodes = m_nodeList;
    if (m_checkNodeReach)
    {
      TaskNodeConnectivity reach = new TaskNodeConnectivity(nodes);
      reach.setTaskType(TaskNodeConnectivity.NODEREACH);
      reach.perform();
      m_resultSet.uploadResultSet(reach.getResultSet());
      // Only nodes reported reachable go on, kept in their order in m_nodeList.
      List<String> reachable = Arrays.asList(reach.getResultSet().getSuccNodes());
      List<String> kept = new ArrayList<String>();
      for (String node : nodes)
      {
        if (reachable.contains(node))
        {
          kept.add(node);
        }
      }
      nodes = kept.toArray(new String[kept.size()]);
    }
    // With no node left, no further check runs and no message is printed for it.
    if (nodes.length > 0)
    {
      nodes = checkUserEquivalence(nodes);
    }
    if (!m_operation.equals("user_equiv") && nodes.length > 0)
    {
      ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4020", false));
      // "crs_inst" checks the inventory group; every other operation, "user_equiv" excepted,
      // checks the OSDBA group.
      String group = m_operation.equals("crs_inst") ? m_oraInv : m_osdba;
      // The first output line lists the user's groups. The last line says whether the group exists
      // on the node at all.
      checkOnNodes(nodes, new String[] { "4021", "4022", "4023" }, new String[] { m_user, group },
                   "id -Gn; getent group " + VerificationCommand.shellQuote(group)
                   + " >/dev/null && echo yes || echo no", new GroupCheck(group));
      // The home check runs on the same nodes as the group check, including nodes that failed it.
      if (m_operation.equals("db_config"))
      {
        checkOnNodes(nodes, new String[] { "4024", "4025", "4026" },
                     new String[] { m_oracleHome },
                     "test -d " + VerificationCommand.shellQuote(m_oracleHome)
                     + " && echo yes || echo no", new HomeCheck());
      }
    }
    // a node that failed a check keeps that worse status
    m_resultSet.addResult(nodes, ResultSet.SUCCESSFUL);
    // Unreachable and non-equivalent nodes already carry failures, so any of them fails the check.
    return !m_resultSet.anyFailure();
  }

  /** The nodes where the user can run commands without a password. */
  private String[] checkUserEquivalence(String[] nodes)
  {
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4015", false));
    ReportUtil.println(LSEP + s_msgBundle.getMessage("4016", false, new String[] { m_user }));
    // "true" does nothing; the command succeeds only if it can be run on the node without a
    // password.
    VerificationCommand[] commands = commands(nodes, "true");
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.STATUS);
    List<String> equivalent = new ArrayList<String>();
    List<String> errors = new ArrayList<String>();
    for (VerificationCommand command : commands)
    {
      String node = command.getNode();
      boolean ok = command.getResult().getStatus() == ResultSet.SUCCESSFUL;
      ReportUtil.writeRecord(node, ok ? ReportUtil.PASSED : ReportUtil.FAILED);
      if (ok)
      {
        equivalent.add(node);
      }
      else
      {
        errors.add(fail(node, ResultSet.OPERATION_FAILED, s_msgBundle.getMessage("4019", true,
          new String[] { m_user, node, command.getError() })));
      }
    }
    printErrors(errors);
    // Passes only when every node handed in has equivalence. The returned list still lets the
    // others go on to later checks.
    boolean passed = equivalent.size() == nodes.length;
    ReportUtil.printResult(s_msgBundle.getMessage(passed ? "4017" : "4018", false,
                                                  new String[] { m_user }));
    return equivalent.toArray(new String[equivalent.size()]);
  }

  /** Judges the output of a check on one node: null when it passed, else the failure message. */
  private interface NodeCheck
  {
    String judge(String node, String[] outputLines);
  }

  private class GroupCheck implements NodeCheck
  {
    private final String m_group;

    GroupCheck(String group)
    {
      m_group = group;
    }

    public String judge(String node, String[] lines)
    {
      // The existence test comes first, so a missing group is reported as such rather than as a
      // missing membership.
      if (!lines[lines.length - 1].equals("yes"))
      {
        return s_msgBundle.getMessage("4031", true, new String[] { m_group, node });
      }
      // Membership needs an exact, case-sensitive match among the whitespace-separated group
      // names.
      for (String group : lines[0].trim().split("\\s+"))
      {
        if (group.equals(m_group))
        {
          return null;
        }
      }
      return s_msgBundle.getMessage("4032", true, new String[] { m_user, m_group, node });
    }
  }

  private class HomeCheck implements NodeCheck
  {
    public String judge(String node, String[] lines)
    {
      // Anything but "yes" on the last line, including empty output, means the home directory is
      // missing.
      return lines[lines.length - 1].equals("yes") ? null
        : s_msgBundle.getMessage("4033", true, new String[] { m_oracleHome, node });
    }
  }

  /**
   * Runs a shell command on the nodes and judges its output on each; the messages (with the given
   * arguments) name the check, say it passed and say it failed.
   */
  private void checkOnNodes(String[] nodes, String[] msgIds, String[] args, String shell,
                            NodeCheck check)
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage(msgIds[0], false, args));
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.STATUS);
    List<String> errors = new ArrayList<String>();
    for (VerificationCommand command : commands(nodes, shell))
    {
      String node = command.getNode();
      String failure;
      // A command that could not run is an operation failure. Output judged wrong is a
      // verification failure.
      if (command.getResult().getStatus() != ResultSet.SUCCESSFUL)
      {
        failure = s_msgBundle.getMessage("4027", true, new String[] { m_user, node,
                                                                     command.getError() });
        errors.add(fail(node, ResultSet.OPERATION_FAILED, failure));
      }
      else if ((failure = check.judge(node, command.getOutput().trim().split("\n"))) != null)
      {
        errors.add(fail(node, ResultSet.VERIFICATION_FAILED, failure));
      }
      ReportUtil.writeRecord(node, (failure == null) ? ReportUtil.PASSED : ReportUtil.FAILED);
    }
    printErrors(errors);
    ReportUtil.printResult(s_msgBundle.getMessage(errors.isEmpty() ? msgIds[1] : msgIds[2], false,
                                                  args));
  }

  private VerificationCommand[] commands(String[] nodes, String shell)
  {
    VerificationCommand[] commands = new VerificationCommand[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      commands[i] = new VerificationCommand(nodes[i], new String[] {
        VerificationCommand.RUN_GENERIC, shell }, null);
    }
    // Each command's result and output are read after this call.
    new GlobalHandler().submit(commands, 0, new ResultSet());
    return commands;
  }

  /** Records the failure of a node; gives its message. */
  private String fail(String node, int status, String message)
  {
    m_resultSet.addResult(node, status);
    m_resultSet.addErrorDescription(node, new ErrorDescription(message));
    return message;
  }

  private static void printErrors(List<String> errors)
  {
    for (String error : errors)
    {
      ReportUtil.printError(error);
    }
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage(m_operation.equals("user_equiv") ? "4405" : "4404", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4454", false, new String[] { m_operation });
  }

  @Override
  public String toString()
  {
    return "    NodeList: " + VerificationUtil.strArr2List(m_nodeList) + "\n    Operation: "
      + m_operation;
  }
}
