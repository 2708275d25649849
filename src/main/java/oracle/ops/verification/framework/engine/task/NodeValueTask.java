package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.SeverityType;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * A check of one value on each node: a shell command, run on the node (here, or through ssh),
 * prints what the check needs; the check reads the value from its output and judges it against
 * the requirement. The report gives per node the value found, the value required and whether it
 * passed, and each node's result holds the two values. A node where the command fails or whose
 * output holds no value gets an operation failure; one whose value falls short a verification
 * failure.
 */
abstract class NodeValueTask<V> extends Task
{
  NodeValueTask()
  {
    // The cast picks the handler constructor; a bare null would also match Task(String[]) and not
    // compile.
    super((MultiTaskHandler) null);
  }

  /** The shell command run on each node. */
  abstract String getCommand();

  /** The value in the command's output, or null when it holds none. */
  abstract V parseValue(String output);

  /** True when the value meets the requirement. */
  abstract boolean isMet(V value);

  /** The requirement, as the report shows it for the value found. */
  abstract String getExpected(V value);

  /** The value found, as the report shows it. */
  abstract String getActual(V value);

  @Override
  public boolean performTask()
  {
    String name = getElementName();
    ReportUtil.println(LSEP + s_msgBundle.getMessage("3010", false, new String[] { name }));
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.AVAILABLE, ReportUtil.REQUIRED,
                               ReportUtil.COMMENT);
    VerificationCommand[] commands = new VerificationCommand[m_nodeList.length];
    for (int i = 0; i < m_nodeList.length; i++)
    {
      commands[i] = new VerificationCommand(m_nodeList[i], new String[] {
        VerificationCommand.RUN_GENERIC, getCommand() }, null);
    }
    new GlobalHandler().submit(commands, 0, new ResultSet());
    List<String> errors = new ArrayList<String>();
    for (VerificationCommand command : commands)
    {
      String node = command.getNode();
      // The output is parsed only when the command succeeded; a failed command and output with no
      // value both take the operation-failure branch.
      V value = (command.getResult().getStatus() == ResultSet.SUCCESSFUL)
        ? parseValue(command.getOutput()) : null;
      if (value == null)
      {
        // The message quotes the command's error text, or its trimmed output when the error text
        // is empty.
        String msg = s_msgBundle.getMessage("3013", true, new String[] {
          name, node, command.getError().length() > 0 ? command.getError()
                                                       : command.getOutput().trim() });
        m_resultSet.addResult(node, ResultSet.OPERATION_FAILED);
        m_resultSet.addErrorDescription(node, new ErrorDescription(msg));
        // Only operation failures are collected here; a value that falls short reaches the report
        // through the result set and printErrorNodes.
        errors.add(msg);
        ReportUtil.writeRecord(node, ReportUtil.UNKNOWN, ReportUtil.UNKNOWN, ReportUtil.FAILED);
        continue;
      }
      String actual = getActual(value);
      String expected = getExpected(value);
      boolean met = isMet(value);
      m_resultSet.addResult(node, met ? ResultSet.SUCCESSFUL : ResultSet.VERIFICATION_FAILED);
      // addResult comes first so that getResult finds this node's entry.
      Result result = m_resultSet.getResult(node);
      // The flag must be set, or the two values stay unreadable through getExpectedValue and
      // getActualValue.
      result.setHasResultValues(true);
      result.setExpectedValue(expected);
      result.setActualValue(actual);
      if (!met)
      {
        m_resultSet.addErrorDescription(node, new ErrorDescription(s_msgBundle.getMessage(
          "3014", true, new String[] { name, node, actual, expected })));
      }
      // Ignorable severity changes only the report's comment; the node still gets
      // VERIFICATION_FAILED.
      ReportUtil.writeRecord(node, actual, expected, met ? ReportUtil.PASSED
                             : (getSeverity() == SeverityType.IGNORABLE)
                               ? ReportUtil.FAILED_IGNORABLE : ReportUtil.FAILED);
    }
    // Passes only when every node succeeded.
    boolean passed = m_resultSet.allSuccess();
    ReportUtil.printResult(s_msgBundle.getMessage(passed ? "3011" : "3012", false,
                                                  new String[] { name }));
    for (String error : errors)
    {
      ReportUtil.printError(error);
    }
    if (!passed)
    {
      ReportUtil.printErrorNodes(m_resultSet);
    }
    return passed;
  }

  /** A line's fields after its label ("MemTotal:"), or null when no line has that label. */
  static String[] fieldsAfter(String output, String label)
  {
    // Only the first line starting with the label counts. E.g. "MemTotal:   16314336 kB" gives
    // {"16314336", "kB"}; a line holding just the label gives {""}.
    for (String line : output.split("\n"))
    {
      if (line.startsWith(label))
      {
        return line.substring(label.length()).trim().split("\\s+");
      }
    }
    return null;
  }

  /** The number after a /proc/meminfo label, in kilobytes, or null. */
  static Long memInfoKB(String output, String label)
  {
    String[] fields = fieldsAfter(output, label);
    // Digits only: a missing label, an empty field or a sign gives null. E.g. "16314336 kB" gives
    // 16314336.
    return (fields == null || !fields[0].matches("\\d+")) ? null : Long.valueOf(fields[0]);
  }
}
