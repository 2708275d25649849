package oracle.ops.verification.framework.util;

/**
 * Thrown when the environment the tool runs in can't be used.
 */
public class InvalidEnvironmentException extends Exception
{
  /**
   * The message is the whole report; no cause is kept.
   */
  public InvalidEnvironmentException(String msg)
  {
    // Carries only the text, such as the supported platform message.
    super(msg);
  }
}
