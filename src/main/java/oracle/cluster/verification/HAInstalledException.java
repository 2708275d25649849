package oracle.cluster.verification;

/**
 * Thrown when a check of the single-node High Availability (or clusterware) stack is asked for on
 * a node where that stack is not installed or configured.
 */
public class HAInstalledException extends Exception
{
  /**
   * Only a message is kept; getCause returns null.
   */
  public HAInstalledException(String msg)
  {
    super(msg);
  }
}
