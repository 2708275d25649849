package oracle.cluster.verification;

/**
 * An error found by a verification: its message, cause and action.
 */
public interface VerificationError
{
  String getErrorMessage();

  /**
   * The cause and action accompany getErrorMessage for one error.
   */
  String getCause();

  String getAction();
}
