package oracle.ops.verification.framework.engine.task;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;

/**
 * Checks that each node has the time zone of this machine: the TZ variable of its shell, else
 * the zone of /etc/timezone, else the zone that /etc/localtime links to.
 */
public class TaskTimeZoneSetting extends NodeValueTask<String>
{
  /**
   * TZ wins, then /etc/timezone, then the target of /etc/localtime with everything up to
   * "zoneinfo/" cut off. For example, "/usr/share/zoneinfo/Europe/Paris" gives "Europe/Paris". An
   * empty result prints UTC, so the command always prints a zone.
   */
  private static final String COMMAND = "z=${TZ:-$(cat /etc/timezone 2>/dev/null"
    + " || readlink /etc/localtime | sed 's|.*zoneinfo/||')}; echo \"${z:-UTC}\"";

  private String m_reference;

  public TaskTimeZoneSetting(String[] nodeList)
  {
    setNodeList(nodeList);
  }

  /** Traced only: there is one check of the time zone. */
  public void setTaskType(int taskType)
  {
    Trace.out("Time zone check type " + taskType);
  }

  /** The time zone of this machine, or "" when it can't be told. */
  private String reference()
  {
    if (m_reference == null)
    {
      VerificationCommand command = new VerificationCommand("localhost", new String[] {
        VerificationCommand.RUN_GENERIC, COMMAND }, null);
      // Run once on this machine and cached. When the run fails, "" equals no node's value,
      // because parseValue never gives an empty string, so every node fails the check.
      m_reference = command.execute() ? command.getOutput().trim() : "";
    }
    return m_reference;
  }

  @Override
  String getCommand()
  {
    return COMMAND;
  }

  @Override
  String parseValue(String output)
  {
    // Blank output means the node gave no value.
    return (output.trim().length() == 0) ? null : output.trim();
  }

  @Override
  boolean isMet(String value)
  {
    return value.equals(reference());
  }

  @Override
  String getExpected(String value)
  {
    return reference();
  }

  @Override
  String getActual(String value)
  {
    return value;
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("10201", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("10202", false);
  }
}
