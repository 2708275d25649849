package oracle.ops.verification.framework.util;

/**
 * The central inventory could not be found or read.
 */
public class InvalidOUIInventoryDataException extends Exception
{
  /**
   * Only a message is kept; a parser failure is folded into its text.
   */
  public InvalidOUIInventoryDataException(String msg)
  {
    super(msg);
  }
}
