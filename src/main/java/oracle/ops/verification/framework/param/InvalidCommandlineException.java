package oracle.ops.verification.framework.param;

/**
 * Thrown when the command line breaks the syntax of the tool; the message holds the error and the usage.
 */
public class InvalidCommandlineException extends Exception
{
  /**
   * The message is kept as given; it must already hold the error and the usage.
   */
  public InvalidCommandlineException(String msg)
  {
    super(msg);
  }
}
