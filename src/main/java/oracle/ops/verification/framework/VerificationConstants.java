package oracle.ops.verification.framework;

/**
 * Separators used by the verification framework.
 */
public interface VerificationConstants
{
  /**
   * Read once when the interface loads; later changes to the property are not seen.
   */
  String FSEP = System.getProperty("file.separator");

  String LSEP = System.getProperty("line.separator");

  String LINE_SEPARATOR = LSEP;
}
