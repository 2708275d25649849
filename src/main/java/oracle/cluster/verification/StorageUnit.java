package oracle.cluster.verification;

/**
 * Units of storage sizes, each with its size in bytes.
 */
public enum StorageUnit
{
  /**
   * Binary steps of 1024: KBYTE is 1024 bytes and TBYTE is 2^40.
   */
  BYTE(1L), KBYTE(1L << 10), MBYTE(1L << 20), GBYTE(1L << 30), TBYTE(1L << 40);

  private final long m_bytes;

  StorageUnit(long bytes)
  {
    m_bytes = bytes;
  }

  public long bytes()
  {
    return m_bytes;
  }
}
