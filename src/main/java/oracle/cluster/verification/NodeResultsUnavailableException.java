package oracle.cluster.verification;

/**
 * Thrown when a result set holds no per-node results.
 */
public class NodeResultsUnavailableException extends Exception
{
  /**
   * Only a message is kept; getCause returns null.
   */
  public NodeResultsUnavailableException(String msg)
  {
    super(msg);
  }
}
