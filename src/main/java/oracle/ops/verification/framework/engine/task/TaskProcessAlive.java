package oracle.ops.verification.framework.engine.task;

import java.util.Arrays;

import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that a process of the given name runs on each node (ps; names are compared as the
 * system keeps them, cut to 15 characters).
 */
public class TaskProcessAlive extends NodeValueTask<Boolean>
{
  private final String m_name;

  public TaskProcessAlive(String name)
  {
    m_name = name;
  }

  @Override
  String getCommand()
  {
    return "ps -e -o comm=";
  }

  @Override
  Boolean parseValue(String output)
  {
    // Linux keeps command names to 15 characters, so a longer name is cut the same way before
    // comparing, e.g. "ora_pmon_orcl12" stays as it is while "ora_pmon_orcl123" loses its last
    // character.
    String name = (m_name.length() > 15) ? m_name.substring(0, 15) : m_name;
    // Blanks around each line are dropped. A name then matches only if it is exactly equal.
    return Boolean.valueOf(Arrays.asList(output.split("\\s*\n\\s*")).contains(name));
  }

  @Override
  boolean isMet(Boolean running)
  {
    return running.booleanValue();
  }

  @Override
  String getExpected(Boolean running)
  {
    return ReportUtil.ALIVE;
  }

  @Override
  String getActual(Boolean running)
  {
    return running.booleanValue() ? ReportUtil.ALIVE : ReportUtil.NOTALIVE;
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("3036", false, new String[] { m_name });
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("3037", false, new String[] { m_name });
  }
}
