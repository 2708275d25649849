package oracle.ops.verification.framework.global;

import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;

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
}
