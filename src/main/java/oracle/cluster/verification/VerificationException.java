package oracle.cluster.verification;

/**
 * Thrown when a verification can't be carried out.
 */
public class VerificationException extends Exception
{
  public VerificationException(String msg)
  {
    super(msg);
  }

  /**
   * With only a cause, getMessage returns the cause's toString, as Throwable does.
   */
  public VerificationException(Throwable cause)
  {
    super(cause);
  }

  public VerificationException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
