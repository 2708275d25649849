package oracle.ops.verification.framework.global;

import java.io.File;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.sTaskFreeSpace;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Common node operations of the checks, each filling a result set with one result per node.
 */
public class GlobalExecution
{
  /**
   * The free space at a path on each node, from "df -Pk": a successful node result holds the
   * bytes available to the user as a Long in its result info; a node where that failed gets an
   * operation failure, and the error the command gave goes to the result set. True when every
   * node answered.
   */
  public boolean getFreeSpace(String[] nodes, String path, ResultSet resultSet)
  {
    VerificationCommand[] commands = new VerificationCommand[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      commands[i] = new VerificationCommand(nodes[i], new String[] {
        VerificationCommand.RUN_GENERIC, "df -Pk " + VerificationCommand.shellQuote(path) }, null);
    }
    // The handler's own results go to a scratch set; each command's outcome is read from the
    // command afterwards.
    new GlobalHandler().submit(commands, 0, new ResultSet());
    boolean all = true;
    for (VerificationCommand command : commands)
    {
      Result result = new Result(command.getNode(), ResultSet.OPERATION_FAILED);
      // The last line must come after df's heading (at least two lines), and its fourth field is
      // the available 1K blocks. For example, 2048 blocks is recorded as 2097152 bytes.
      String[] lines = command.getOutput().trim().split("\n");
      String[] fields = lines[lines.length - 1].trim().split("\\s+");
      if (command.getResult().getStatus() == ResultSet.SUCCESSFUL && lines.length >= 2
          && fields.length >= 4 && fields[3].matches("\\d+"))
      {
        result.setStatus(ResultSet.SUCCESSFUL);
        result.addResultInfo(Long.valueOf(Long.parseLong(fields[3]) * 1024L));
      }
      else
      {
        all = false;
        // Standard error if there was any, else the output, so the reason isn't lost.
        String error = command.getError().length() > 0 ? command.getError()
                                                       : command.getOutput().trim();
        resultSet.addErrorDescription(new ErrorDescription(error));
      }
      // Every node gets a result, failed or not.
      resultSet.addResult(command.getNode(), result);
    }
    return all;
  }

  /**
   * Runs a shell command, with "NAME=value" settings added to its environment, on each node. A
   * node where the command could be run gets a successful result whose first result info holds
   * the output and whether the command exited with 0 (VerificationUtil.fetchVerificationValue,
   * fetchExecResult) and whose second is the output as an array of one string; a node where it
   * could not run gets an operation failure with the error. True when it ran on every node.
   */
  public boolean runGenericCmd(String[] nodes, String cmd, String[] env, ResultSet resultSet)
  {
    VerificationCommand[] commands = new VerificationCommand[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      commands[i] = new VerificationCommand(nodes[i], new String[] {
        VerificationCommand.RUN_GENERIC, cmd }, env);
    }
    new GlobalHandler().submit(commands, 0, new ResultSet());
    boolean all = true;
    for (VerificationCommand command : commands)
    {
      int exit = command.getExitStatus();
      // A negative exit means the command never ran. 255 from a remote node is treated as the
      // remote run failing; on the local node it is taken as the command's own exit code.
      boolean ran = exit >= 0 && (exit != 255 || Command.isLocalNode(command.getNode()));
      Result result = new Result(command.getNode(), ran ? ResultSet.SUCCESSFUL
                                                        : ResultSet.OPERATION_FAILED);
      if (ran)
      {
        // The first info packs the output with whether the exit was 0; fetchVerificationValue and
        // fetchExecResult read it back.
        result.addResultInfo(VerificationCommand.envelope(command.getOutput(), exit == 0));
        // output() reads this second info.
        result.addResultInfo(new String[] { command.getOutput() });
      }
      else
      {
        all = false;
        result.addErrorDescription(new ErrorDescription(command.getError()));
      }
      resultSet.addResult(command.getNode(), result);
    }
    return all;
  }

  /**
   * Reads on each node whether the registry location file of the node configures the cluster
   * stack for the local node only ("local_only=TRUE"): a successful node result holds that as a
   * Boolean. True when every node answered.
   */
  public boolean checkIsLocalOnly(String[] nodes, ResultSet resultSet)
  {
    String ocrLoc = new SystemFactory().CreateSystem().getConfigLocation(new Version());
    runGenericCmd(nodes, "cat " + VerificationCommand.shellQuote(ocrLoc), null, resultSet);
    boolean all = true;
    for (String node : nodes)
    {
      Result result = resultSet.getResult(node);
      // Null when the command didn't run, exited non-zero or the text can't be loaded.
      Properties props = props(result);
      if (props == null)
      {
        all = false;
        result.setStatus(ResultSet.OPERATION_FAILED);
        result.addErrorDescription(new ErrorDescription(ocrLoc + ": " + output(result)));
        continue;
      }
      // The raw output is replaced by a single Boolean. A missing local_only counts as false.
      result.getResultInfoSet().clear();
      result.addResultInfo(Boolean.valueOf(
        "TRUE".equalsIgnoreCase(props.getProperty("local_only", "").trim())));
    }
    // Node statuses may have changed above, so the set's status is recomputed.
    resultSet.setStatus();
    return all;
  }

  /**
   * Runs the registry check tool of the clusterware home, "<home>/bin/ocrcheck", on each node and
   * reads its "<item>: <value>" lines: "Version", "Total space (kbytes)", "ID", "Integrity"
   * ("succeeded" or not) and one "Device: <path> <status>" line for each registry device, whose
   * status is "ok" when the device is sound. A successful node result holds a Hashtable with the
   * keys Version, TotalSpace, ID and Integrity ("True" or "False") and, under DeviceStatus, a
   * Vector of the devices whose status is not "ok". True when the tool ran on at least one node.
   */
  public boolean checkOCRIntegrity(String[] nodes, ResultSet resultSet)
  {
    String home = VerificationUtil.getCRSHome(false);
    if (home == null)
    {
      // Without a clusterware home, every node fails and nothing runs.
      resultSet.addResult(nodes, ResultSet.OPERATION_FAILED);
      return false;
    }
    runGenericCmd(nodes, VerificationCommand.shellQuote(home + File.separator + "bin"
                                                        + File.separator + "ocrcheck"),
                  null, resultSet);
    for (String node : nodes)
    {
      Result result = resultSet.getResult(node);
      // A tool that ran but exited non-zero is an operation failure too.
      if (result.getStatus() == ResultSet.SUCCESSFUL
          && VerificationUtil.fetchExecResult((String) result.getResultInfoSet().get(0)))
      {
        Hashtable<String, Object> values = parseOCRCheck(output(result));
        result.getResultInfoSet().clear();
        result.addResultInfo(values);
      }
      else
      {
        result.setStatus(ResultSet.OPERATION_FAILED);
      }
    }
    resultSet.setStatus();
    return resultSet.anySuccess();
  }

  /** The items of the registry check tool's output (see checkOCRIntegrity). */
  public static Hashtable<String, Object> parseOCRCheck(String output)
  {
    Hashtable<String, Object> values = new Hashtable<String, Object>();
    Vector<String> devices = new Vector<String>();
    for (String line : output.split("\n"))
    {
      // Lines without a colon are skipped. Only the first colon splits, so a device line keeps
      // "<path> <status>" as its value.
      int colon = line.indexOf(':');
      if (colon < 0)
      {
        continue;
      }
      String item = line.substring(0, colon).trim();
      String value = line.substring(colon + 1).trim();
      if (item.equalsIgnoreCase("Version"))
      {
        values.put("Version", value);
      }
      else if (item.toLowerCase().startsWith("total space"))
      {
        values.put("TotalSpace", value);
      }
      else if (item.equalsIgnoreCase("ID"))
      {
        values.put("ID", value);
      }
      else if (item.equalsIgnoreCase("Integrity"))
      {
        values.put("Integrity", value.equalsIgnoreCase("succeeded") ? "True" : "False");
      }
      else if (item.equalsIgnoreCase("Device") && !value.toLowerCase().endsWith(" ok"))
      {
        devices.add(value);
      }
    }
    // DeviceStatus is always present, empty when every device is sound. The other keys appear only
    // when their lines did.
    values.put("DeviceStatus", devices);
    return values;
  }

  /**
   * The owner, group and permissions of the files on each node: a successful node result holds a
   * Hashtable of file name to FileInfo, with the error for a file that could not be read. True
   * when it ran on at least one node.
   */
  public boolean getFileInfo(String[] nodes, List<String> files, ResultSet resultSet)
  {
    StringBuilder cmd = new StringBuilder("for f in");
    for (String file : files)
    {
      cmd.append(' ').append(VerificationCommand.shellQuote(file));
    }
    // stat -L follows links. Error text is flattened onto one line, so line i always belongs to
    // file i.
    cmd.append("; do if s=$(stat -L -c '%U %G %a' \"$f\" 2>&1); then echo \"OK $s\"; ")
      .append("else echo \"ERR $s\" | tr '\\n' ' '; echo; fi; done");
    runGenericCmd(nodes, cmd.toString(), null, resultSet);
    for (String node : nodes)
    {
      Result result = resultSet.getResult(node);
      if (result.getStatus() != ResultSet.SUCCESSFUL)
      {
        continue;
      }
      String[] lines = output(result).split("\n");
      Hashtable<String, FileInfo> infos = new Hashtable<String, FileInfo>();
      for (int i = 0; i < files.size(); i++)
      {
        // At most four fields: "OK", owner, group, permissions. A file with no line of its own is
        // recorded as "no answer".
        String[] fields = (i < lines.length) ? lines[i].trim().split("\\s+", 4)
                                             : new String[] { "ERR" };
        String file = files.get(i);
        infos.put(file, fields[0].equals("OK") && fields.length == 4
                  ? new FileInfo(file, fields[1], fields[2], fields[3], null)
                  : new FileInfo(file, null, null, null, file + ": "
                                 + (i < lines.length ? lines[i].trim() : "no answer")));
      }
      // Only successful nodes get the table; failed nodes keep the result runGenericCmd gave them.
      result.getResultInfoSet().clear();
      result.addResultInfo(infos);
    }
    return resultSet.anySuccess();
  }

  /** The output of a node result of runGenericCmd. */
  private static String output(Result result)
  {
    // A node that didn't run has fewer than two infos and gives "".
    return (result.getResultInfoSet().size() < 2) ? ""
      : ((String[]) result.getResultInfoSet().get(1))[0];
  }

  /** The "key=value" lines of the output of a node result, or null when it failed. */
  private static Properties props(Result result)
  {
    if (result.getStatus() != ResultSet.SUCCESSFUL
        || !VerificationUtil.fetchExecResult((String) result.getResultInfoSet().get(0)))
    {
      return null;
    }
    Properties props = new Properties();
    try
    {
      // Properties accepts "key=value" and "key:value" and skips "#" lines.
      props.load(new java.io.StringReader(output(result)));
      return props;
    }
    catch (java.io.IOException e)
    {
      return null;
    }
  }

  /**
   * Runs a shell command on each node: a node where it succeeded gets a successful result holding
   * the output, then its lines (String[]); a node where it failed gets an operation failure with
   * the error. True when it succeeded on every node.
   */
  public boolean runGenericCmd(String[] nodes, String cmd, ResultSet resultSet)
  {
    boolean all = true;
    for (VerificationCommand command : run(nodes, cmd))
    {
      Result result = new Result(command.getNode(), command.getResult().getStatus());
      if (result.getStatus() == ResultSet.SUCCESSFUL)
      {
        result.addResultInfo(command.getOutput());
        // The lines are split on LF or CRLF.
        result.addResultInfo(command.getOutput().split("\\r?\\n"));
      }
      else
      {
        all = false;
        result.addErrorDescription(new ErrorDescription(command.getError()));
      }
      resultSet.addResult(command.getNode(), result);
    }
    return all;
  }

  /**
   * Runs a shell command on each node as runGenericCmd does; the output of each node where it
   * succeeded, by node.
   */
  public Hashtable runExeWithOutput(String[] nodes, String cmd, ResultSet resultSet)
  {
    runGenericCmd(nodes, cmd, resultSet);
    Hashtable<String, String> outputs = new Hashtable<String, String>();
    for (String node : nodes)
    {
      if (resultSet.getResult(node).getStatus() == ResultSet.SUCCESSFUL)
      {
        // The first result info is the whole output.
        outputs.put(node, (String) resultSet.getResult(node).getResultInfoSet().get(0));
      }
    }
    return outputs;
  }

  /** The free space command of a location run on each node, as runGenericCmd gives it. */
  public boolean getSpaceCmd(String[] nodes, String location, ResultSet resultSet)
  {
    return runGenericCmd(nodes, new sTaskFreeSpace().getCommand(location), resultSet);
  }

  /**
   * A resource limit ("soft" or "hard") of the user's processes on each node, from
   * /proc/self/limits: a successful node result holds it as text ("unlimited" or a number); a
   * node where it can't be read gets an operation failure. The limit is that of the user the
   * commands run as; the item is "nofile" or "nproc".
   */
  public boolean getRLimit(String[] nodes, String user, String limitType, String item,
                           ResultSet resultSet)
  {
    Trace.out("Limit " + limitType + " " + item + " of user " + user);
    // Rows of /proc/self/limits; any item other than "nproc" reads the open files row.
    String row = item.equals("nproc") ? "Max processes" : "Max open files";
    // After the row name come the soft limit and then the hard limit.
    int column = limitType.equals("hard") ? 1 : 0;
    boolean all = true;
    for (VerificationCommand command : run(nodes, "cat /proc/self/limits"))
    {
      Result result = new Result(command.getNode(), ResultSet.OPERATION_FAILED);
      for (String line : command.getOutput().split("\n"))
      {
        // The limits are those of the process reading the file on that node. The user argument is
        // only traced.
        String[] fields = line.startsWith(row) ? line.substring(row.length()).trim().split("\\s+")
                                               : new String[0];
        if (command.getResult().getStatus() == ResultSet.SUCCESSFUL && fields.length > column)
        {
          result.setStatus(ResultSet.SUCCESSFUL);
          result.addResultInfo(fields[column]);
        }
      }
      // A node fails when its command failed or the row had no such column.
      all = all && result.getStatus() == ResultSet.SUCCESSFUL;
      resultSet.addResult(command.getNode(), result);
    }
    return all;
  }

  /**
   * Whether a file exists on each node: successful where it does, a verification failure where
   * it does not, an operation failure where that could not be found out.
   */
  public boolean checkFileExistence(String[] nodes, String file, ResultSet resultSet)
  {
    String test = "test -e " + VerificationCommand.shellQuote(file) + " && echo yes || echo no";
    return answer(run(nodes, test), resultSet);
  }

  /**
   * Whether the NTP port (123/udp) is open on each node, from the UDP socket tables given
   * (space-separated files): successful where a local socket is bound to it, a verification
   * failure where none is, an operation failure where the tables can't be read. True when it is
   * open on every node.
   */
  public boolean checkNTPPort(String socketTables, ResultSet resultSet, String[] nodes)
  {
    // 007B is port 123 in hex. The second column of the socket tables is "address:port", so a
    // socket on any local address counts. The table paths are left unquoted so that several files
    // can be given.
    String cmd = "cat " + socketTables + " 2>/dev/null | awk '{print $2}' | grep -qi ':007B$'"
      + " && echo yes || echo no";
    return answer(run(nodes, cmd), resultSet);
  }

  /** Records the yes/no answer of each node; true when every node said yes. */
  private static boolean answer(VerificationCommand[] commands, ResultSet resultSet)
  {
    boolean all = true;
    for (VerificationCommand command : commands)
    {
      int status = command.getResult().getStatus();
      // A command that ran but did not answer "yes" is a verification failure, not an operation
      // failure.
      if (status == ResultSet.SUCCESSFUL && !command.getOutput().trim().equals("yes"))
      {
        status = ResultSet.VERIFICATION_FAILED;
      }
      all = all && status == ResultSet.SUCCESSFUL;
      resultSet.addResult(command.getNode(), status);
    }
    return all;
  }

  /** Runs a shell command on each node, all at once; gives the commands with their outcome. */
  private static VerificationCommand[] run(String[] nodes, String cmd)
  {
    VerificationCommand[] commands = new VerificationCommand[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      commands[i] = new VerificationCommand(nodes[i], new String[] {
        VerificationCommand.RUN_GENERIC, cmd }, null);
    }
    // All commands are submitted together; the handler's results go to a scratch set, and each
    // outcome is read from its command.
    new GlobalHandler().submit(commands, 0, new ResultSet());
    return commands;
  }
}
