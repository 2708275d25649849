package oracle.cluster.verification.pluggable;

/**
 * The kinds of reference data a collected value is compared with; EXECUTABLE leaves the
 * comparison to an analyzer program.
 */
public enum DataType
{
  /**
   * Only EXECUTABLE needs no reference value, since its analyzer program judges the result.
   */
  LIST, NUMERIC, STRING, VERSION, EXECUTABLE
}
