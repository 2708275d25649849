/*
 * Greps one labelled line of /proc/meminfo on each node, turns its kilobyte figure into a
 * StorageSize and meets the check when that size is at least the required size. Both sizes are
 * reported through unitizeSize. getLabel feeds both the command and the parser, so overriding it
 * changes both together.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that the total memory of each node (MemTotal of /proc/meminfo) is at least the size
 * required.
 */
public class TaskPhysicalMemory extends NodeValueTask<StorageSize>
{
  private final StorageSize m_required;

  public TaskPhysicalMemory(StorageSize required)
  {
    m_required = required;
  }

  /** The /proc/meminfo label of the memory this task checks. */
  String getLabel()
  {
    return "MemTotal:";
  }

  @Override
  String getCommand()
  {
    // With the default label the command is grep '^MemTotal:' /proc/meminfo.
    return "grep '^" + getLabel() + "' /proc/meminfo";
  }

  @Override
  StorageSize parseValue(String output)
  {
    Long kb = memInfoKB(output, getLabel());
    // A missing label gives null instead of a size.
    return (kb == null) ? null : new StorageSize(kb.longValue(), StorageUnit.KBYTE);
  }

  @Override
  boolean isMet(StorageSize value)
  {
    // A size equal to the required size passes.
    return value.compareTo(m_required) >= 0;
  }

  @Override
  String getExpected(StorageSize value)
  {
    return ReportUtil.unitizeSize(m_required);
  }

  @Override
  String getActual(StorageSize value)
  {
    return ReportUtil.unitizeSize(value);
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("3020", false);
  }

  @Override
  public String getDefaultDescription()
  {
    // getExpected ignores its argument, so null is passed here.
    return s_msgBundle.getMessage("3021", false, new String[] { getExpected(null) });
  }
}
