package oracle.ops.verification.framework.util;

/**
 * Thrown when a step of a size requirement can't be added: no range, or no valid multiple.
 */
public class InvalidStepException extends Exception
{
  /**
   * Only the message is kept; no cause is chained to it.
   */
  public InvalidStepException(String msg)
  {
    super(msg);
  }
}
