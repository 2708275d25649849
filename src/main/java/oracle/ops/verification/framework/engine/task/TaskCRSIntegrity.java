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
 * Checks that the daemons of the Clusterware run on the nodes where it is installed: the control
 * tool of the home, "<home>/bin/crsctl check crs" on each node, prints a line per daemon, ending
 * with its state ("<daemon> is online" when it runs). A node passes when the tool ran there and
 * every daemon it lists is online.
 */
public class TaskCRSIntegrity extends Task
{
  private final String m_target;

  private final String[] m_msgIds;

  public TaskCRSIntegrity(String[] nodeList)
  {
    // Checks the "crs" target with the Clusterware messages.
    this(nodeList, "crs", "10110", "10111", "10112", "10115", "10116");
  }

  /**
   * A check of the daemons the control tool checks for the target, with the messages: checking,
   * passed, failed, element name, description.
   */
  protected TaskCRSIntegrity(String[] nodeList, String target, String... msgIds)
  {
    super(nodeList);
    m_target = target;
    // The order is: checking, passed, failed, element name, description. With fewer than five IDs,
    // using a missing one throws ArrayIndexOutOfBoundsException.
    m_msgIds = msgIds;
  }

  /** The nodes to check, or null when there is none (the reason is reported). */
  protected String[] nodesToCheck()
  {
    return VerificationUtil.getNodesWithCRSInstall(m_nodeList, m_resultSet);
  }

  /** The home whose control tool checks the daemons. */
  protected String home()
  {
    return VerificationUtil.getCRSHome();
  }

  @Override
  public boolean performTask()
  {
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage(m_msgIds[0], false));
    String[] nodes = nodesToCheck();
    // No node to check fails the task without running anything.
    if (nodes == null)
    {
      ReportUtil.printResult(s_msgBundle.getMessage(m_msgIds[2], false));
      return false;
    }
    ResultSet checks = new ResultSet();
    // The tool path is quoted as a whole; the target is appended as it is.
    new GlobalExecution().runGenericCmd(nodes, VerificationCommand.shellQuote(
      home() + File.separator + "bin" + File.separator + "crsctl") + " check " + m_target, null,
                                        checks);
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, s_msgBundle.getMessage("8020", false),
                               s_msgBundle.getMessage("8003", false));
    List<String> errors = new ArrayList<String>();
    for (String node : nodes)
    {
      Result check = checks.getResult(node);
      String output = (check.getResultInfoSet().size() > 1)
        ? ((String[]) check.getResultInfoSet().get(1))[0].trim() : "";
      // Empty output is an operation failure, so a node cannot pass without any daemon listed.
      if (check.getStatus() != ResultSet.SUCCESSFUL || output.length() == 0)
      {
        String error = s_msgBundle.getMessage("10114", true, new String[] {
          node, output + VerificationUtil.strCollection2String(errorTexts(check), " ") });
        m_resultSet.addResult(node, ResultSet.OPERATION_FAILED);
        m_resultSet.addErrorDescription(node, new ErrorDescription(error));
        errors.add(error);
        continue;
      }
      int status = ResultSet.SUCCESSFUL;
      for (String line : output.split("\n"))
      {
        String[] words = line.trim().split("\\s+");
        // A daemon is online only when its line ends with "online", in any case.
        boolean online = words[words.length - 1].equalsIgnoreCase("online");
        // The daemon name is the line without its last word and an "is" before that word. Example:
        // "Event Manager is online" gives "Event Manager".
        String daemon = line.trim().replaceAll("\\s+(is\\s+)?\\S+$", "");
        ReportUtil.writeRecord(node, daemon, online ? ReportUtil.YES : ReportUtil.NO);
        if (!online)
        {
          String error = s_msgBundle.getMessage("10113", true, new String[] { daemon, node });
          status = ResultSet.VERIFICATION_FAILED;
          m_resultSet.addErrorDescription(node, new ErrorDescription(error));
          errors.add(error);
        }
      }
      // One daemon that is not online fails the node, but every daemon is still listed and
      // reported.
      m_resultSet.addResult(node, status);
    }
    for (String error : errors)
    {
      ReportUtil.printError(error);
    }
    boolean passed = !m_resultSet.anyFailure();
    ReportUtil.printResult(s_msgBundle.getMessage(passed ? m_msgIds[1] : m_msgIds[2], false));
    return passed;
  }

  private static List<String> errorTexts(Result result)
  {
    List<String> texts = new ArrayList<String>();
    for (Object error : result.getErrors())
    {
      texts.add(((ErrorDescription) error).getErrorMessage());
    }
    return texts;
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage(m_msgIds[3], false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage(m_msgIds[4], false);
  }
}
