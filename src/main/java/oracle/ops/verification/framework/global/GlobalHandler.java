package oracle.ops.verification.framework.global;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * Runs a batch of node commands at the same time, one thread each, and records in the result set
 * how each node fared: the status of a verification command's result, else 1 (successful) when
 * the command succeeded and 2 (operation failed) when not; a node with several commands keeps the
 * worst status. A node's only verification command puts its own result in the result set; with
 * several, the result info of each is added to the node's result.
 */
public class GlobalHandler
{
  /**
   * Runs the commands and waits for all of them; false when the wait was interrupted. The use
   * case is not used.
   */
  public boolean submit(Command[] commands, int usecase, ResultSet resultSet)
  {
    // Each thread writes only its own slot. The joins below make those writes visible before they
    // are read.
    final boolean[] succeeded = new boolean[commands.length];
    Thread[] threads = new Thread[commands.length];
    for (int i = 0; i < commands.length; i++)
    {
      final int index = i;
      final Command command = commands[i];
      threads[i] = new Thread("GlobalHandler_" + command.getNode())
      {
        public void run()
        {
          succeeded[index] = command.execute();
        }
      };
      threads[i].start();
    }
    try
    {
      for (Thread thread : threads)
      {
        // Every command must have finished before any result is read, so the results are read only
        // after all joins.
        thread.join();
      }
    }
    catch (InterruptedException e)
    {
      Trace.out("Interrupted while waiting for the commands: " + e);
      // Nothing is recorded for any node. Threads already started are left running.
      return false;
    }
    // Counts commands per node, so a node with one command can be told from one with several.
    java.util.List<String> nodes = new java.util.ArrayList<String>();
    for (Command command : commands)
    {
      nodes.add(command.getNode());
    }
    for (int i = 0; i < commands.length; i++)
    {
      int status = (commands[i] instanceof VerificationCommand)
        ? ((VerificationCommand) commands[i]).getResult().getStatus()
        : (succeeded[i] ? ResultSet.SUCCESSFUL : ResultSet.OPERATION_FAILED);
      // Only a node's sole command, when it is a verification command and the node has no result
      // yet, stores its own result object.
      if (commands[i] instanceof VerificationCommand
          && resultSet.getResult(commands[i].getNode()) == null
          && java.util.Collections.frequency(nodes, commands[i].getNode()) == 1)
      {
        resultSet.addResult(commands[i].getNode(),
                            ((VerificationCommand) commands[i]).getResult());
        continue;
      }
      resultSet.addResult(commands[i].getNode(), status);
      if (commands[i] instanceof VerificationCommand)
      {
        resultSet.getResult(commands[i].getNode()).addResultInfo(
          ((VerificationCommand) commands[i]).getResult().getResultInfoSet());
      }
    }
    return true;
  }
}
