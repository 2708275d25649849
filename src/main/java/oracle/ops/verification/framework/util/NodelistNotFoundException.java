package oracle.ops.verification.framework.util;

/**
 * Thrown when the nodes a check should run on can't be found.
 */
public class NodelistNotFoundException extends Exception
{
  /**
   * Only the message is kept, often a localized one from the bundle.
   */
  public NodelistNotFoundException(String msg)
  {
    super(msg);
  }
}
