package oracle.cluster.verification;

/**
 * A storage size: a value in a unit, convertible to any other unit.
 */
public class StorageSize
{
  private final double m_value;

  private final StorageUnit m_unit;

  public StorageSize(double value, StorageUnit unit)
  {
    m_value = value;
    m_unit = unit;
  }

  /** This size expressed in the given unit. */
  public double sizeIn(StorageUnit unit)
  {
    return m_value * m_unit.bytes() / unit.bytes();
  }

  public String toString()
  {
    return m_value + " " + m_unit;
  }
}
