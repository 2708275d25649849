package oracle.cluster.verification.pluggable;

/**
 * How an argument of an executable gets its value: given as it is, or derived from the variable
 * it names.
 */
public enum ArgType
{
  /**
   * A DERIVED argument's value is a variable name, not the value itself.
   */
  DEFINED, DERIVED
}
