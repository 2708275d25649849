package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.InvalidStepException;
import oracle.ops.verification.framework.util.RangeOfValue;

/**
 * A size required in steps of a base size (the physical memory of a node): the first step whose
 * range holds the base asks for its multiple of the base, kept within the minimum and maximum
 * when they are set. With no step for the base, the minimum (or nothing) is required.
 */
class SizeSteps
{
  private final List<RangeOfValue> m_ranges = new ArrayList<RangeOfValue>();

  private final List<Float> m_multiples = new ArrayList<Float>();

  private StorageSize m_min;

  private StorageSize m_max;

  void add(RangeOfValue range, StorageUnit unit, Float multiple) throws InvalidStepException
  {
    // unit appears only in the message; a negative multiple is refused, but zero is allowed.
    if (range == null || multiple == null || multiple.floatValue() < 0)
    {
      throw new InvalidStepException("Invalid step " + range + " (" + unit + ") x " + multiple);
    }
    m_ranges.add(range);
    m_multiples.add(multiple);
  }

  boolean isEmpty()
  {
    return m_ranges.isEmpty();
  }

  void setMin(StorageSize min)
  {
    m_min = min;
  }

  void setMax(StorageSize max)
  {
    m_max = max;
  }

  StorageSize required(StorageSize base)
  {
    StorageSize required = new StorageSize(0, StorageUnit.BYTE);
    // Steps are tried in the order added and the first range holding the base wins, so with
    // overlapping ranges that order decides.
    for (int i = 0; i < m_ranges.size(); i++)
    {
      try
      {
        if (m_ranges.get(i).contains(base))
        {
          // E.g. a base of 4 GB with multiple 1.5 gives 6 GB, counted in bytes.
          required = new StorageSize(base.sizeIn(StorageUnit.BYTE) * m_multiples.get(i),
                                     StorageUnit.BYTE);
          break;
        }
      }
      catch (InvalidRangeManipulationException e)
      {
        // A range that can't be compared is traced and skipped.
        Trace.out(e);
      }
    }
    // With no matching step, required is 0 bytes, so the minimum applies if set. E.g. 6 GB with a
    // minimum of 8 GB gives 8 GB.
    if (m_min != null && required.compareTo(m_min) < 0)
    {
      required = m_min;
    }
    // The maximum is applied last, so it wins when it is below the minimum.
    if (m_max != null && required.compareTo(m_max) > 0)
    {
      required = m_max;
    }
    return required;
  }

  public String toString()
  {
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < m_ranges.size(); i++)
    {
      text.append(m_ranges.get(i)).append(": x").append(m_multiples.get(i)).append("; ");
    }
    return text + "min " + m_min + ", max " + m_max;
  }
}
