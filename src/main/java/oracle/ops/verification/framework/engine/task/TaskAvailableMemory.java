package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.StorageSize;

/**
 * Checks that the memory available on each node (MemAvailable of /proc/meminfo) is at least the
 * size required.
 */
public class TaskAvailableMemory extends TaskPhysicalMemory
{
  public TaskAvailableMemory(StorageSize required)
  {
    super(required);
  }

  @Override
  String getLabel()
  {
    // Only the /proc/meminfo line differs from TaskPhysicalMemory. The required size and the
    // comparison are inherited.
    return "MemAvailable:";
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("3022", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("3023", false, new String[] { getExpected(null) });
  }
}
