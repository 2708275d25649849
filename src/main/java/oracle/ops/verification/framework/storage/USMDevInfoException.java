package oracle.ops.verification.framework.storage;

/**
 * A device entry could not be read.
 */
public class USMDevInfoException extends Exception
{
  public USMDevInfoException(String msg)
  {
    super(msg);
  }
}
