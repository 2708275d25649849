/*
 * Stand-in for the control commands of the cluster management library, which can't be had here.
 * The program and its arguments make one command line (joined with spaces), run through the shell
 * of the node as a Command does: here for this machine, through ssh for any other node. The
 * outcome of the last run is kept: whether it succeeded, the reason when not, and what it printed.
 */
package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.Command;

public class RunCtlCommand extends Command
{
  private boolean m_status = false;

  private Exception m_exception = null;

  public RunCtlCommand(String exe, String[] args, String[] env, String node)
  {
    super(node, new String[] { "/bin/sh", "-c", exe + " " + String.join(" ", args) }, env);
  }

  public boolean execute()
  {
    m_status = super.execute();
    m_exception = m_status ? null : new Exception("Exit status " + getExitStatus() + ": "
                                                  + getError());
    return m_status;
  }

  public boolean getStatus()
  {
    return m_status;
  }

  /** Why the last run failed; null when it succeeded. */
  public Exception getException()
  {
    return m_exception;
  }

  public StatusLogger getStatusLogger()
  {
    return new StatusLogger(getOutput() + getError());
  }

  /** What a control command printed. */
  public static class StatusLogger
  {
    private final String m_log;

    StatusLogger(String log)
    {
      m_log = log;
    }

    public String getLog()
    {
      return m_log;
    }
  }
}
