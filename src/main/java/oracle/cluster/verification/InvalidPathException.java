package oracle.cluster.verification;

/**
 * Thrown when a path given to the verification can't be used.
 */
public class InvalidPathException extends Exception
{
  public InvalidPathException(String msg)
  {
    super(msg);
  }

  /**
   * Keeps the underlying failure as the cause, which getCause returns.
   */
  public InvalidPathException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
