package oracle.cluster.verification;

/**
 * A storage size: a value in a unit, convertible to any other unit; a total grows in place.
 */
public class StorageSize
{
  private double m_value;

  private final StorageUnit m_unit;

  public StorageSize(double value, StorageUnit unit)
  {
    m_value = value;
    m_unit = unit;
  }

  /** This size expressed in the given unit. */
  public double sizeIn(StorageUnit unit)
  {
    // Converts through bytes. For example, 2 GBYTE in MBYTE is 2 * 2^30 / 2^20 = 2048.
    return m_value * m_unit.bytes() / unit.bytes();
  }

  /** Adds the other size to this one, in place. */
  public void add(StorageSize other)
  {
    // The other size is converted to this unit first, so adding 512 MBYTE to 1 GBYTE gives 1.5
    // GBYTE with the unit unchanged.
    m_value += other.sizeIn(m_unit);
  }

  /** Negative, zero or positive as this size is smaller than, equal to or larger than the other. */
  public int compareTo(StorageSize other)
  {
    // Compares in bytes, so 1024 KBYTE equals 1 MBYTE.
    return Double.compare(sizeIn(StorageUnit.BYTE), other.sizeIn(StorageUnit.BYTE));
  }

  public String toString()
  {
    return m_value + " " + m_unit;
  }
}
