package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.command.Command;

/**
 * A program with its arguments, given as one command line, run through the shell of a node.
 * The third argument of the constructor is not used.
 */
public class RunExeCommand extends Command
{
  public RunExeCommand(String node, String commandLine, boolean unused)
  {
    // The whole line goes to sh -c, so its quoting, pipes and globs are the shell's.
    super(node, new String[] { "/bin/sh", "-c", commandLine }, null);
  }
}
