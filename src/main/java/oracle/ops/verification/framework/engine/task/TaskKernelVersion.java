/*
 * Runs "uname -r" on each node, keeps the trimmed output as the release, and meets the check when
 * that release compares at least equal to the version given, with the comparator splitting on "-".
 * The required version is reported as expected and the release as actual.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.util.VersionComparator;

/**
 * Checks that the kernel release of each node (uname -r) is at least the version given.
 */
public class TaskKernelVersion extends NodeValueTask<String>
{
  private final String m_version;

  public TaskKernelVersion(String version)
  {
    m_version = version;
  }

  @Override
  String getCommand()
  {
    return "uname -r";
  }

  @Override
  String parseValue(String output)
  {
    // Blank output yields null instead of an empty release.
    return (output.trim().length() == 0) ? null : output.trim();
  }

  @Override
  boolean isMet(String value)
  {
    return new VersionComparator("-").compare(value, m_version) >= 0;
  }

  @Override
  String getExpected(String value)
  {
    return m_version;
  }

  @Override
  String getActual(String value)
  {
    return value;
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("3040", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("3041", false, new String[] { m_version });
  }
}
