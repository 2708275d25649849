/*
 * Builds one shell command per node that prints a line for each process matching the daemon name,
 * submits them together through the global handler, and sorts each node by its command's status
 * and output. A failed command gives an operation failure carrying the command error. Any
 * non-blank output marks the node successful and appends it to the caller's alive list. Otherwise
 * the daemon is judged not running there. Both display methods honor the mute flag, so a caller
 * can unmute and print the start message and table later.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Vector;

import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that a daemon runs on each node: by the command names of the processes in /proc when the
 * check is by process id, else by the process list of ps. The nodes where it runs are added to
 * the list the caller gives; a muted check prints nothing until asked to.
 */
public class TaskDaemonLiveliness extends Task
{
  /**
   * This list belongs to the caller and is changed here. Nodes are appended but never removed, so
   * running the task twice can list a node twice.
   */
  private final Vector<String> m_aliveNodes;

  private String m_daemonName;

  private boolean m_pidBased = false;

  private boolean m_mute = false;

  public TaskDaemonLiveliness(String[] nodeList, Vector<String> aliveNodes)
  {
    super(nodeList);
    m_aliveNodes = aliveNodes;
  }

  public void setDaemonName(String daemonName)
  {
    m_daemonName = daemonName;
  }

  public String getDaemonName()
  {
    return m_daemonName;
  }

  public void setPidBasedCheck(boolean pidBased)
  {
    m_pidBased = pidBased;
  }

  public void setMute(boolean mute)
  {
    m_mute = mute;
  }

  @Override
  public boolean performTask()
  {
    // Quoting keeps the name a single shell word, both in the test and in grep.
    String name = VerificationCommand.shellQuote(m_daemonName);
    // Both forms end with "true", so the command exits 0 even when nothing matches, and absence is
    // read from empty output rather than from the exit status. The /proc form prints the number of
    // each process directory whose comm equals the name, so /proc/1234 prints 1234. The ps form
    // uses grep -x, which matches whole command names only.
    String cmd = m_pidBased ? "for p in /proc/[0-9]*; do [ \"$(cat $p/comm 2>/dev/null)\" = "
      + name + " ] && echo ${p#/proc/}; done; true" : "ps -e -o comm= | grep -x " + name + "; true";
    VerificationCommand[] commands = new VerificationCommand[m_nodeList.length];
    for (int i = 0; i < m_nodeList.length; i++)
    {
      commands[i] = new VerificationCommand(m_nodeList[i], new String[] {
        VerificationCommand.RUN_GENERIC, cmd }, null);
    }
    // The result set passed here is thrown away. Each node's outcome is read afterwards from its
    // own command object.
    new GlobalHandler().submit(commands, 0, new ResultSet());
    for (VerificationCommand command : commands)
    {
      String node = command.getNode();
      if (command.getResult().getStatus() != ResultSet.SUCCESSFUL)
      {
        m_resultSet.addResult(node, ResultSet.OPERATION_FAILED);
        m_resultSet.addErrorDescription(node, new ErrorDescription(s_msgBundle.getMessage(
          "3078", true, new String[] { m_daemonName, node, command.getError() })));
      }
      else if (command.getOutput().trim().length() > 0)
      {
        m_resultSet.addResult(node, ResultSet.SUCCESSFUL);
        m_aliveNodes.add(node);
      }
      else
      {
        m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
      }
    }
    if (!m_mute)
    {
      displayDaemonCheckStartMessage();
      displayDaemonLivelinessOutput(m_resultSet, true);
    }
    // The task passes only when every node has a successful result.
    return m_resultSet.allSuccess();
  }

  public void displayDaemonCheckStartMessage()
  {
    if (!m_mute)
    {
      ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("3075", false,
                                                           new String[] { m_daemonName }));
    }
  }

  /** Prints the table of the nodes where the daemon runs, then its summary when asked. */
  public void displayDaemonLivelinessOutput(ResultSet resultSet, boolean summary)
  {
    if (m_mute)
    {
      return;
    }
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.RUNNING);
    for (String node : m_nodeList)
    {
      // A node with no result, like one whose command failed, is shown as unknown rather than yes
      // or no.
      int status = (resultSet.getResult(node) == null) ? ResultSet.UNKNOWN
                                                       : resultSet.getResult(node).getStatus();
      ReportUtil.writeRecord(node, (status == ResultSet.SUCCESSFUL) ? ReportUtil.YES
                             : (status == ResultSet.VERIFICATION_FAILED) ? ReportUtil.NO
                               : ReportUtil.UNKNOWN);
    }
    if (summary)
    {
      // On failure, the summary names the failed nodes joined by commas.
      ReportUtil.printResult(resultSet.allSuccess()
        ? s_msgBundle.getMessage("3076", false, new String[] { m_daemonName })
        : s_msgBundle.getMessage("3077", false, new String[] {
          m_daemonName, String.join(",", resultSet.getFailureNodes()) }));
    }
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("3056", false, new String[] { m_daemonName });
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("3057", false, new String[] { m_daemonName });
  }
}
