package oracle.ops.verification.framework.engine.component;

/**
 * Thrown when a component check can't be set up.
 */
public class ComponentInitException extends Exception
{
  public ComponentInitException(String msg)
  {
    // msg becomes the exception's message as given.
    super(msg);
  }
}
