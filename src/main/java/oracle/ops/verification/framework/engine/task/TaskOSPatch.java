package oracle.ops.verification.framework.engine.task;

import java.util.List;

import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that an OS patch is applied on each node: on Linux, the update package of that name is
 * installed, as the node's package database tells.
 */
public class TaskOSPatch extends NodeValueTask<List<String[]>>
{
  private final String m_patch;

  public TaskOSPatch(String patch)
  {
    m_patch = patch;
  }

  @Override
  String getCommand()
  {
    // The same query as TaskPackage, so both read one output format.
    return TaskPackage.queryCommand(m_patch);
  }

  @Override
  List<String[]> parseValue(String output)
  {
    // No architecture is given, so every installed entry is kept. The "0" version is never used by
    // parsing.
    return new TaskPackage(m_patch, "0", null).parseValue(output);
  }

  @Override
  boolean isMet(List<String[]> installed)
  {
    // Any installed version at all counts as applied.
    return !installed.isEmpty();
  }

  @Override
  String getExpected(List<String[]> installed)
  {
    return ReportUtil.APPLIED;
  }

  @Override
  String getActual(List<String[]> installed)
  {
    // Only the first installed entry is named.
    return installed.isEmpty() ? ReportUtil.MISSING
      : ReportUtil.APPLIED + " (" + installed.get(0)[0] + ")";
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("3052", false, new String[] { m_patch });
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("3053", false, new String[] { m_patch });
  }
}
