/*
 * Runs uname -m on each node and passes a node whose trimmed output exactly equals one of the
 * given architectures.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.List;

/**
 * Checks that the machine architecture of each node (uname -m) is one of those given.
 */
public class TaskArchitecture extends NodeValueTask<String>
{
  private final List<String> m_architectures;

  public TaskArchitecture(List<String> architectures)
  {
    m_architectures = architectures;
  }

  @Override
  String getCommand()
  {
    return "uname -m";
  }

  @Override
  String parseValue(String output)
  {
    // Blank output becomes null rather than an empty string.
    return (output.trim().length() == 0) ? null : output.trim();
  }

  @Override
  boolean isMet(String value)
  {
    return m_architectures.contains(value);
  }

  @Override
  String getExpected(String value)
  {
    // Joins the allowed list, e.g. [x86_64, aarch64] gives "x86_64/aarch64". The value is ignored,
    // which is why the description can pass null.
    return String.join("/", m_architectures);
  }

  @Override
  String getActual(String value)
  {
    return value;
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("3038", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("3039", false, new String[] { getExpected(null) });
  }
}
