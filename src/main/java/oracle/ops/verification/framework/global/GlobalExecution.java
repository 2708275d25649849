package oracle.ops.verification.framework.global;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.sTaskFreeSpace;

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
    new GlobalHandler().submit(commands, 0, new ResultSet());
    boolean all = true;
    for (VerificationCommand command : commands)
    {
      Result result = new Result(command.getNode(), ResultSet.OPERATION_FAILED);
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
        String error = command.getError().length() > 0 ? command.getError()
                                                       : command.getOutput().trim();
        resultSet.addErrorDescription(new ErrorDescription(error));
      }
      resultSet.addResult(command.getNode(), result);
    }
    return all;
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
    String row = item.equals("nproc") ? "Max processes" : "Max open files";
    int column = limitType.equals("hard") ? 1 : 0;
    boolean all = true;
    for (VerificationCommand command : run(nodes, "cat /proc/self/limits"))
    {
      Result result = new Result(command.getNode(), ResultSet.OPERATION_FAILED);
      for (String line : command.getOutput().split("\n"))
      {
        String[] fields = line.startsWith(row) ? line.substring(row.length()).trim().split("\\s+")
                                               : new String[0];
        if (command.getResult().getStatus() == ResultSet.SUCCESSFUL && fields.length > column)
        {
          result.setStatus(ResultSet.SUCCESSFUL);
          result.addResultInfo(fields[column]);
        }
      }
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
    new GlobalHandler().submit(commands, 0, new ResultSet());
    return commands;
  }
}
