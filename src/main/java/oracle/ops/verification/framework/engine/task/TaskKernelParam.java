package oracle.ops.verification.framework.engine.task;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.InvalidStepException;
import oracle.ops.verification.framework.util.RangeOfValue;

/**
 * Checks a kernel parameter of each node, read from /proc/sys: at least a value, equal to a
 * value, within a range, or (in bytes) at least the size its steps ask for the physical memory of
 * the node. A parameter is named by its sysctl key ("kernel.shmmax", "fs.file-max"); the
 * semaphore limits are named semmsl, semmns, semopm and semmni, the fields of kernel.sem.
 */
public class TaskKernelParam extends NodeValueTask<String[]>
{
  /**
   * These are read from the one file kernel.sem. A name's index in this list is its field in that
   * file, e.g. semopm is field 2.
   */
  private static final List<String> SEMAPHORE_LIMITS =
    Arrays.asList("semmsl", "semmns", "semopm", "semmni");

  private final String m_name;

  private String m_value;

  private boolean m_equal;

  private RangeOfValue m_range;

  private final SizeSteps m_steps = new SizeSteps();

  /** A parameter whose size steps are added afterwards. */
  public TaskKernelParam(String name)
  {
    m_name = name;
  }

  /** A parameter that must be at least the value. */
  public TaskKernelParam(String name, String value)
  {
    this(name, value, false);
  }

  /** A parameter that must be equal to the value, or else at least the value. */
  public TaskKernelParam(String name, String value, boolean equal)
  {
    m_name = name;
    m_value = value;
    m_equal = equal;
  }

  /** A parameter that must be within the range. */
  public TaskKernelParam(String name, RangeOfValue range)
  {
    m_name = name;
    m_range = range;
  }

  public void addStep(RangeOfValue range, StorageUnit unit, Float multiple)
    throws InvalidStepException
  {
    m_steps.add(range, unit, multiple);
  }

  public void setMinVal(StorageSize min)
  {
    m_steps.setMin(min);
  }

  public void setMaxVal(StorageSize max)
  {
    m_steps.setMax(max);
  }

  @Override
  String getCommand()
  {
    String key = SEMAPHORE_LIMITS.contains(m_name) ? "kernel.sem" : m_name;
    // "fs.file-max" becomes /proc/sys/fs/file-max. The parameter is printed first and MemTotal
    // second; with &&, an unreadable parameter prints no memory line, so parsing gives null.
    return "cat /proc/sys/" + key.replace('.', '/') + " && grep '^MemTotal:' /proc/meminfo";
  }

  /** The value of the parameter and the physical memory in kilobytes. */
  @Override
  String[] parseValue(String output)
  {
    // Only the first line holds the parameter; the MemTotal line is read by memInfoKB.
    String[] fields = output.split("\n")[0].trim().split("\\s+");
    // indexOf gives -1 for a name that is not a semaphore limit, and that becomes field 0.
    int field = Math.max(SEMAPHORE_LIMITS.indexOf(m_name), 0);
    Long memory = memInfoKB(output, "MemTotal:");
    // A missing field, empty output or missing MemTotal gives null.
    if (fields.length <= field || fields[field].length() == 0 || memory == null)
    {
      return null;
    }
    // For other parameters, all fields are joined by single spaces, so "a\tb" becomes "a b".
    String value = SEMAPHORE_LIMITS.contains(m_name) ? fields[field] : String.join(" ", fields);
    return new String[] { value, memory.toString() };
  }

  @Override
  boolean isMet(String[] value)
  {
    try
    {
      // The order matters: a range wins, then an exact value, then the numeric at-least test
      // against the value or the size steps.
      if (m_range != null)
      {
        return m_range.contains(value[0]);
      }
      if (m_value != null && m_equal)
      {
        return value[0].equals(m_value);
      }
      // A value that is not a plain number, such as a multi-field one, throws here and the node
      // fails.
      BigDecimal found = new BigDecimal(value[0]);
      return found.compareTo(new BigDecimal(getExpected(value))) >= 0;
    }
    catch (NumberFormatException | InvalidRangeManipulationException e)
    {
      Trace.out("Kernel parameter " + m_name + " = " + value[0] + ": " + e);
      return false;
    }
  }

  @Override
  String getExpected(String[] value)
  {
    if (m_range != null)
    {
      return m_range.toString();
    }
    // A fixed value is used whenever one is set; the steps apply only without one.
    if (m_value != null)
    {
      return m_value;
    }
    StorageSize memory = new StorageSize(Long.parseLong(value[1]), StorageUnit.KBYTE);
    // MemTotal is in kilobytes. The required size is returned in bytes, with any fraction dropped
    // by the cast.
    return Long.toString((long) m_steps.required(memory).sizeIn(StorageUnit.BYTE));
  }

  @Override
  String getActual(String[] value)
  {
    return value[0];
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("3042", false, new String[] { m_name });
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("3043", false, new String[] { m_name });
  }
}
