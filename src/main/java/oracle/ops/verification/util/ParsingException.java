package oracle.ops.verification.util;

/**
 * A text could not be parsed.
 */
public class ParsingException extends Exception
{
  /**
   * The message is the only state; no cause is attached.
   */
  public ParsingException(String msg)
  {
    super(msg);
  }
}
