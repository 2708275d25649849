package oracle.ops.verification.framework.engine.component;

/**
 * Thrown for a component name that this tool has no check for.
 */
public class InvalidComponentException extends Exception
{
  public InvalidComponentException(String msg)
  {
    // msg becomes the exception's message as given.
    super(msg);
  }
}
