package oracle.ops.verification.framework.util;

/**
 * How the values of a range compare: as whole numbers, decimal numbers, text, release versions
 * ("2.6.18-8" < "2.6.32"), or storage sizes.
 */
public enum RangeType
{
  /**
   * The type sets how RangeOfValue parses and compares every value it is given.
   */
  INTEGER, FLOAT, STRING, VERSION, STORAGE_SIZE
}
