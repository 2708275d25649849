package oracle.ops.verification.framework.engine.task;

import oracle.ops.mgmt.trace.Trace;

/**
 * Checks an environment variable in the environment commands get on each node: that it is set,
 * no longer than a maximum length when one is given, or that it is not set. Restarting a service
 * to take a changed environment does not apply on this platform; the request is traced.
 */
public class TaskCheckEnvVariable extends NodeValueTask<String[]>
{
  private String m_name;

  private int m_maxLength = 0;

  private boolean m_set = true;

  public void setVariableName(String name)
  {
    m_name = name;
  }

  /** The longest value allowed; 0 for no limit. */
  public void setMaxVariableLength(int maxLength)
  {
    m_maxLength = maxLength;
  }

  /** Whether the variable must be set (true) or must not be (false). */
  public void checkVariableSet(boolean set)
  {
    m_set = set;
  }

  public void setRestartService(boolean restart)
  {
    Trace.out("Restart of the service for " + m_name + " asked: " + restart);
  }

  @Override
  String getCommand()
  {
    // The ${NAME+x} expansion is non-empty whenever the variable is set, even to an empty value,
    // so an empty variable counts as set. The first line of output names the case, and printenv
    // prints the value after it.
    return "if [ -n \"${" + m_name + "+x}\" ]; then echo set; printenv " + m_name
      + "; else echo unset; fi";
  }

  /** The value, which is null when the variable is not set. */
  @Override
  String[] parseValue(String output)
  {
    // Only the first newline splits, so a value with newlines of its own stays whole in the second
    // part.
    String[] lines = output.split("\n", 2);
    if (lines[0].equals("set"))
    {
      // Drops the newline that printenv ends the value with, so a set but empty variable gives "".
      return new String[] { (lines.length > 1) ? lines[1].replaceAll("\n$", "") : "" };
    }
    // Output that starts with neither marker gives null instead of a one-element array.
    return lines[0].equals("unset") ? new String[] { null } : null;
  }

  @Override
  boolean isMet(String[] value)
  {
    // The set state must match first. The length limit applies only to a set value, and only when
    // it is not 0. For example, a limit of 8 fails a 10-character value.
    return (value[0] != null) == m_set && (value[0] == null || m_maxLength == 0
                                           || value[0].length() <= m_maxLength);
  }

  @Override
  String getExpected(String[] value)
  {
    // Which expected message is used follows the same order as the test: not set, then set with no
    // limit, then set with a limit.
    return !m_set ? s_msgBundle.getMessage("3060", false) : (m_maxLength == 0)
      ? s_msgBundle.getMessage("3061", false)
      : s_msgBundle.getMessage("3063", false, new String[] { Integer.toString(m_maxLength) });
  }

  @Override
  String getActual(String[] value)
  {
    return (value[0] == null) ? s_msgBundle.getMessage("3060", false)
      : s_msgBundle.getMessage("3062", false, new String[] { Integer.toString(value[0].length()) });
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("3050", false, new String[] { m_name });
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("3051", false, new String[] { m_name });
  }
}
