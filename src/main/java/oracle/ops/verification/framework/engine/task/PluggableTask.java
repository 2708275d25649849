package oracle.ops.verification.framework.engine.task;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.pluggable.DataComparatorType;
import oracle.cluster.verification.pluggable.ExecutableInfo;
import oracle.cluster.verification.pluggable.PluggableMsgType;
import oracle.cluster.verification.pluggable.PluggableTaskUtil;
import oracle.cluster.verification.pluggable.ReferenceInfo;
import oracle.cluster.verification.pluggable.ResultAnalyzerException;
import oracle.cluster.verification.pluggable.VerificationExecutableException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A task whose check is plugged in from outside the tool; every one has the same class name, so
 * its id tells them apart. Its check program runs on the nodes and prints its findings between
 * the tags of PluggableConstants; when the program has reference data, the findings are compared
 * with it, by a standard comparator or by an analyzer program (see PluggableTaskUtil). The
 * programs ship with the tool (folder oracle/cluster/verification/pluggable of its class path)
 * and are written into its work directory on the nodes before they run. The name and the
 * description of the task are the Prve texts of its id.
 */
public class PluggableTask extends Task
{
  /**
   * The leading slash makes resources resolve from the class path root, not from this class's
   * package.
   */
  private static final String PROGRAMS = "/oracle/cluster/verification/pluggable/";

  private static MessageBundle s_prveBundle = VerificationUtil.getMessageBundle("Prve");

  private final String m_taskID;

  private final ExecutableInfo m_execInfo;

  public PluggableTask(String taskID, String[] nodeList, ExecutableInfo execInfo)
  {
    super(nodeList);
    m_taskID = taskID;
    m_execInfo = execInfo;
  }

  public String getTaskID()
  {
    return m_taskID;
  }

  @Override
  public boolean performTask()
  {
    String name = getElementName();
    ReportUtil.sureprintln(LSEP + s_prveBundle.getMessage("0001", false, new String[] { name }));
    PluggableTaskUtil util = new PluggableTaskUtil();
    ResultSet results;
    try
    {
      // The local host is added once, even when it isn't among the checked nodes, so the program
      // is installed there too; the check itself runs on m_nodeList only.
      List<String> nodes = new ArrayList<String>(Arrays.asList(m_nodeList));
      if (!nodes.contains(VerificationUtil.getLocalHost()))
      {
        nodes.add(VerificationUtil.getLocalHost());
      }
      install(nodes.toArray(new String[nodes.size()]), m_execInfo);
      results = util.execVerificationExecutable(m_nodeList, m_execInfo);
      ReferenceInfo reference = m_execInfo.getReferenceInfo();
      if (reference != null)
      {
        // An analyzer program is installed on the local host only.
        if (reference.getDataComparator().getDataComparatorType() == DataComparatorType.EXECUTABLE)
        {
          install(new String[] { VerificationUtil.getLocalHost() },
                  reference.getDataComparator().getExecutableInfo());
        }
        util.analyzeResult(results, reference);
      }
    }
    catch (IOException | VerificationExecutableException | ResultAnalyzerException e)
    {
      // Any failure to install, run or compare marks every node as an operation failure; no
      // partial findings are kept.
      String error = s_prveBundle.getMessage("0012", false) + " " + e.getMessage();
      m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
      m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(error));
      ReportUtil.printError(error);
      ReportUtil.printResult(s_prveBundle.getMessage("0003", false, new String[] { name }));
      return false;
    }
    for (Object node : results.getResultTable().keySet())
    {
      Result result = results.getResult((String) node);
      // Error info becomes error descriptions before printing; since getErrors is the live list,
      // the uploaded results carry them too.
      for (Object info : result.getErrorInfoSet())
      {
        result.addErrorDescription(new ErrorDescription(info.toString()));
      }
      for (VerificationError error : result.getErrors())
      {
        ReportUtil.printError(node + ": " + error.getErrorMessage());
      }
    }
    m_resultSet.uploadResultSet(results);
    boolean passed = !m_resultSet.anyFailure();
    ReportUtil.printResult(s_prveBundle.getMessage(passed ? "0002" : "0003", false,
                                                   new String[] { name }));
    return passed;
  }

  /** Writes the program that ships with the tool into the work directory of the nodes. */
  private static void install(String[] nodes, ExecutableInfo execInfo) throws IOException
  {
    String name = execInfo.getExecutableName();
    InputStream in = PluggableTask.class.getResourceAsStream(PROGRAMS + name);
    // A program that doesn't ship is only traced; nothing is written to the nodes and the task
    // goes on.
    if (in == null)
    {
      Trace.out("No program " + name + " ships with the tool");
      return;
    }
    ByteArrayOutputStream program = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    try
    {
      // read returns -1 at the end of the stream, which ends the loop.
      for (int n; (n = in.read(buf)) > 0;)
      {
        program.write(buf, 0, n);
      }
    }
    finally
    {
      in.close();
    }
    // Both paths are shell-quoted because they go into one shell command line.
    String dir = VerificationCommand.shellQuote(VerificationUtil.getCVUSubDirPath());
    String path = VerificationCommand.shellQuote(execInfo.getExecutableNameWithPath());
    ResultSet installed = new ResultSet();
    String text = new String(program.toByteArray(), StandardCharsets.UTF_8);
    // The end marker must start its own line, so text without a final newline gets one; empty text
    // stays empty.
    if (!text.isEmpty() && !text.endsWith("\n"))
    {
      text += "\n";
    }
    // cat writes only if mkdir succeeded. The quoted end marker keeps the shell from expanding $
    // or backquotes in the program text. chmod 700 leaves the program readable, writable and
    // runnable by its owner only.
    new GlobalExecution().runGenericCmd(nodes, "mkdir -p " + dir + " && cat > " + path
      + " <<'CVU_PROGRAM_END'\n" + text
      + "CVU_PROGRAM_END\nchmod 700 " + path, installed);
    // A failed installation is only traced; the task still goes on to run the program.
    installed.traceResultSet("Installation of " + name);
  }

  @Override
  public String getDefaultElementName()
  {
    // The name comes from the task id, since every pluggable task shares this class.
    return new PluggableTaskUtil().getPluggableMsg(PluggableMsgType.TASK_ELEMENT_NAME, m_taskID);
  }

  @Override
  public String getDefaultDescription()
  {
    return new PluggableTaskUtil().getPluggableMsg(PluggableMsgType.TASK_DESCRIPTION, m_taskID);
  }
}
