package oracle.ops.verification.framework.util;

/**
 * The bounds of a range: equal to, at least, at most, greater than, less than a value.
 */
public enum RangeOperator
{
  /**
   * toString gives the symbol, which the range and error texts print.
   */
  EQ("="), GE(">="), LE("<="), GT(">"), LT("<");

  private final String m_symbol;

  RangeOperator(String symbol)
  {
    m_symbol = symbol;
  }

  public String toString()
  {
    return m_symbol;
  }
}
