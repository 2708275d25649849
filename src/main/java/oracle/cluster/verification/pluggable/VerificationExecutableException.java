package oracle.cluster.verification.pluggable;

/**
 * Thrown when a check program can't be run.
 */
public class VerificationExecutableException extends Exception
{
  public VerificationExecutableException(String msg)
  {
    // Only a message is kept; no constructor takes a cause.
    super(msg);
  }
}
