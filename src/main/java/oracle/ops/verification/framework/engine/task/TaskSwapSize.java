package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.InvalidStepException;
import oracle.ops.verification.framework.util.RangeOfValue;

/**
 * Checks that the swap space of each node (SwapTotal of /proc/meminfo) is at least the size
 * required: a fixed size, or the size the steps ask for the physical memory of the node (the
 * quantity the first step names), kept within the minimum and maximum.
 */
public class TaskSwapSize extends NodeValueTask<StorageSize[]>
{
  private StorageSize m_required;

  private String m_stepName;

  private final SizeSteps m_steps = new SizeSteps();

  public TaskSwapSize(StorageSize required)
  {
    m_required = required;
  }

  /** A swap size in steps of the quantity named (the physical memory). */
  public TaskSwapSize(String stepName)
  {
    m_stepName = stepName;
  }

  public void setMinSwapSize(StorageSize min)
  {
    m_steps.setMin(min);
  }

  public void setMaxSwapSize(StorageSize max)
  {
    m_steps.setMax(max);
  }

  /** A step: for a physical memory in the range, the multiple of it is required. */
  public void addStep(RangeOfValue range, StorageUnit unit, Float multiple)
    throws InvalidStepException
  {
    m_steps.add(range, unit, multiple);
  }

  @Override
  String getCommand()
  {
    return "grep -E '^(MemTotal|SwapTotal):' /proc/meminfo";
  }

  /** The swap size and the physical memory. */
  @Override
  StorageSize[] parseValue(String output)
  {
    Long swap = memInfoKB(output, "SwapTotal:");
    Long memory = memInfoKB(output, "MemTotal:");
    // The array is always [swap, memory], both in kilobytes, which isMet and getExpected read by
    // index; if either line is missing from the output, the node has no value.
    return (swap == null || memory == null) ? null : new StorageSize[] {
      new StorageSize(swap.longValue(), StorageUnit.KBYTE),
      new StorageSize(memory.longValue(), StorageUnit.KBYTE) };
  }

  private StorageSize required(StorageSize memory)
  {
    // A fixed size always wins. The steps are used only when the task was built with a step name;
    // they are then applied to the node's physical memory.
    return (m_required != null) ? m_required : m_steps.required(memory);
  }

  @Override
  boolean isMet(StorageSize[] value)
  {
    // A swap size equal to the requirement meets it.
    return value[0].compareTo(required(value[1])) >= 0;
  }

  @Override
  String getExpected(StorageSize[] value)
  {
    return ReportUtil.unitizeSize(required(value[1]));
  }

  @Override
  String getActual(StorageSize[] value)
  {
    return ReportUtil.unitizeSize(value[0]);
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("3024", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("3025", false, new String[] {
      (m_required != null) ? ReportUtil.unitizeSize(m_required) : m_stepName + " " + m_steps });
  }
}
