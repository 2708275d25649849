package oracle.cluster.verification.constraints;

import java.util.HashMap;
import java.util.Vector;

/**
 * The memory requirements (MEMORY): physical and available memory and swap size, each a map of
 * VALUE, UNIT and SEVERITY, null when not given. The swap size is either one value or a list of
 * steps, each a map of NAME (what its range is over), the range bounds (VALUE, GREATER_THAN,
 * ATLEAST, LESS_THAN, ATMOST) in UNIT, the MULTIPLE of that quantity required, SEVERITY and the
 * bounds of the whole check (MIN_VALUE, MIN_UNIT, MAX_VALUE, MAX_UNIT); the steps are null when
 * there are none.
 */
public class CDMMemoryConstraints
{
  private HashMap<String, String> m_physical = null;

  private HashMap<String, String> m_available = null;

  private HashMap<String, String> m_swap = null;

  /**
   * Stays null until the first step is added, so getSwapMemorySteps returns null rather than an
   * empty list when there are none.
   */
  private Vector<HashMap<String, String>> m_swapSteps = null;

  public void addPhysicalMemory(String value, String unit, String severity)
  {
    // A later call replaces the whole map; only the last physical memory requirement is kept. The
    // same holds for available and swap memory.
    m_physical = valueMap(value, unit, severity);
  }

  /**
   * Returns the live map, not a copy, or null when none was added.
   */
  public HashMap getPhyMemory()
  {
    return m_physical;
  }

  public void addAvailableMemory(String value, String unit, String severity)
  {
    m_available = valueMap(value, unit, severity);
  }

  public HashMap getAvailMemory()
  {
    return m_available;
  }

  public void addSwapMemory(String value, String unit, String severity)
  {
    m_swap = valueMap(value, unit, severity);
  }

  public HashMap getSwapMemory()
  {
    return m_swap;
  }

  public void addSwapSizeStep(String name, String value, String gthan, String atLeast,
                              String lthan, String atMost, String unit, String multiple,
                              String severity, String minValue, String minUnit, String maxValue,
                              String maxUnit)
  {
    if (m_swapSteps == null)
    {
      m_swapSteps = new Vector<HashMap<String, String>>();
    }
    m_swapSteps.add(stepMap(name, value, gthan, atLeast, lthan, atMost, unit, multiple, severity,
                            minValue, minUnit, maxValue, maxUnit));
  }

  public Vector<HashMap<String, String>> getSwapMemorySteps()
  {
    return m_swapSteps;
  }

  /**
   * Null arguments are stored as null values, so a key that was never given and one given as null
   * both read as null.
   */
  static HashMap<String, String> valueMap(String value, String unit, String severity)
  {
    HashMap<String, String> map = new HashMap<String, String>();
    map.put(CDMConstraintTypes.VALUE, value);
    map.put(CDMConstraintTypes.UNIT, unit);
    map.put(CDMConstraintTypes.SEVERITY, severity);
    return map;
  }

  /** A step of a size requirement: its range, multiple and the bounds of the whole check. */
  static HashMap<String, String> stepMap(String name, String value, String gthan, String atLeast,
                                         String lthan, String atMost, String unit,
                                         String multiple, String severity, String minValue,
                                         String minUnit, String maxValue, String maxUnit)
  {
    // Starts from valueMap, so VALUE, UNIT and SEVERITY are set the same way as for a single
    // value; the remaining keys are added on top.
    HashMap<String, String> step = valueMap(value, unit, severity);
    step.put(CDMConstraintTypes.NAME, name);
    step.put(CDMConstraintTypes.GREATER_THAN, gthan);
    step.put(CDMConstraintTypes.ATLEAST, atLeast);
    step.put(CDMConstraintTypes.LESS_THAN, lthan);
    step.put(CDMConstraintTypes.ATMOST, atMost);
    step.put(CDMConstraintTypes.MULTIPLE, multiple);
    step.put(CDMConstraintTypes.MIN_VALUE, minValue);
    step.put(CDMConstraintTypes.MIN_UNIT, minUnit);
    step.put(CDMConstraintTypes.MAX_VALUE, maxValue);
    step.put(CDMConstraintTypes.MAX_UNIT, maxUnit);
    return step;
  }
}
