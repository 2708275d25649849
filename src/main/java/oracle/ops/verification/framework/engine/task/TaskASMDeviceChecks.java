/*
 * Builds one shell loop that stats each device matching the given patterns, runs it on the nodes,
 * and parses its "path|owner|group|permissions" lines. performTask compares each device with the
 * reference owner, group and octal permissions, so the setters must be called before it runs.
 * expandDevicePaths reuses the same command and parsing to list the matching paths on a single
 * node. Node errors go into the result set as they are found, and all of them are printed together
 * after the last node.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks the devices of ASM disks on each node: the device paths (comma separated, shell
 * wildcards allowed) are expanded on the node, and each device found must have the reference
 * owner, group and permissions (octal). A node where no device matches fails.
 */
public class TaskASMDeviceChecks extends Task
{
  private String m_owner;

  private String m_group;

  private String m_permissions;

  /**
   * Comma separated device patterns, also shown in the messages and in the description.
   */
  private String m_devices;

  public TaskASMDeviceChecks(String[] nodeList)
  {
    super(nodeList);
  }

  public void setReferenceOwner(String owner)
  {
    m_owner = owner;
  }

  public void setReferenceGroup(String group)
  {
    m_group = group;
  }

  public void setReferencePermissions(String permissions)
  {
    m_permissions = permissions;
  }

  /** Traced only: what the check reports already follows the mode of the run. */
  public void setCvAPI(boolean cvAPI)
  {
    Trace.out("Through the API: " + cvAPI);
  }

  public void setDeviceString(String devices)
  {
    m_devices = devices;
  }

  /** The shell command that prints "path|owner|group|permissions" of each device that matches. */
  private static String statCommand(String[] paths)
  {
    StringBuilder patterns = new StringBuilder();
    for (String path : paths)
    {
      for (String pattern : path.split(","))
      {
        // Each comma piece is trimmed, and every character other than word characters, '/', '.',
        // '-' and the glob characters * ? [ ] gets a backslash. The shell still expands wildcards
        // but takes spaces or '$' literally; e.g. "/dev/my disk*" becomes "/dev/my\ disk*".
        patterns.append(' ').append(pattern.trim().replaceAll("([^\\w/.*?\\[\\]-])", "\\\\$1"));
      }
    }
    // A pattern with no match stays literal in the loop and fails the -e test, so it prints
    // nothing. -L stats a symlink's target. The final true gives the command a zero exit even when
    // the last test fails.
    return "for f in" + patterns + "; do [ -e \"$f\" ] && stat -L -c '%n|%U|%G|%a' \"$f\"; done;"
      + " true";
  }

  /** The devices that match the paths on the node (null: this machine). */
  public static List<String> expandDevicePaths(String node, String[] paths)
    throws VerificationException
  {
    // A null node means the local machine, run under the name localhost, which is also the key the
    // result is read back by.
    node = (node == null) ? "localhost" : node;
    ResultSet resultSet = new ResultSet();
    if (!new GlobalExecution().runGenericCmd(new String[] { node }, statCommand(paths), resultSet))
    {
      // A failed run becomes an exception carrying the first error message.
      throw new VerificationException(resultSet.getResult(node).getErrors().get(0)
                                      .getErrorMessage());
    }
    List<String> devices = new ArrayList<String>();
    for (String[] device : devices(resultSet.getResult(node)))
    {
      devices.add(device[0]);
    }
    return devices;
  }

  /** The devices in the output of the stat command: path, owner, group and permissions each. */
  private static List<String[]> devices(Result result)
  {
    List<String[]> devices = new ArrayList<String[]>();
    for (String line : ((String) result.getResultInfoSet().get(0)).split("\n"))
    {
      // Only lines with exactly four fields count, so blank lines and paths containing '|' are
      // dropped.
      if (line.split("\\|").length == 4)
      {
        devices.add(line.split("\\|"));
      }
    }
    return devices;
  }

  @Override
  public boolean performTask()
  {
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("10208", false,
                                                         new String[] { m_devices }));
    ResultSet output = new ResultSet();
    // The overall return value is not checked; each node's own status is read below.
    new GlobalExecution().runGenericCmd(m_nodeList, statCommand(new String[] { m_devices }),
                                        output);
    List<String> errors = new ArrayList<String>();
    for (String node : m_nodeList)
    {
      Result result = output.getResult(node);
      if (result.getStatus() != ResultSet.SUCCESSFUL)
      {
        // A node where the command failed keeps the command's own result and gets no device
        // messages.
        m_resultSet.addResult(node, result);
        errors.add(result.getErrors().get(0).getErrorMessage());
        continue;
      }
      List<String> nodeErrors = new ArrayList<String>();
      List<String[]> devices = devices(result);
      // Finding no matching device fails the node even though nothing was compared.
      if (devices.isEmpty())
      {
        nodeErrors.add(s_msgBundle.getMessage("10204", true, new String[] { m_devices, node }));
      }
      for (String[] device : devices)
      {
        if (!device[1].equals(m_owner))
        {
          nodeErrors.add(s_msgBundle.getMessage("10205", true, new String[] {
            device[0], node, device[1], m_owner }));
        }
        if (!device[2].equals(m_group))
        {
          nodeErrors.add(s_msgBundle.getMessage("10206", true, new String[] {
            device[0], node, device[2], m_group }));
        }
        // Both sides are parsed as octal, so "660" and "0660" match; m_permissions must hold octal
        // digits.
        if (Integer.parseInt(device[3], 8) != Integer.parseInt(m_permissions, 8))
        {
          nodeErrors.add(s_msgBundle.getMessage("10207", true, new String[] {
            device[0], node, device[3], m_permissions }));
        }
      }
      m_resultSet.addResult(node, nodeErrors.isEmpty() ? ResultSet.SUCCESSFUL
                                                       : ResultSet.VERIFICATION_FAILED);
      for (String error : nodeErrors)
      {
        m_resultSet.addErrorDescription(node, new ErrorDescription(error));
      }
      errors.addAll(nodeErrors);
    }
    for (String error : errors)
    {
      ReportUtil.printError(error);
    }
    // Passes only if no node recorded a failure, including nodes where the command itself failed.
    boolean passed = !m_resultSet.anyFailure();
    ReportUtil.printResult(s_msgBundle.getMessage(passed ? "10209" : "10210", false));
    return passed;
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9812", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("10203", false, new String[] { m_devices });
  }
}
