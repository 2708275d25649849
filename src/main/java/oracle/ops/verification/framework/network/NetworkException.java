package oracle.ops.verification.framework.network;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Thrown when a network check can't be carried out.
 */
public class NetworkException extends Exception
{
  /** The lists given to a check do not match. */
  public static final String DEFAULT_MSG =
    VerificationUtil.getMessageBundle("Prvf").getMessage("6031", true);

  /** The reachability of the nodes could not be checked at all. */
  public static final String FAILED_NODE_REACH_ALL =
    VerificationUtil.getMessageBundle("Prvf").getMessage("6032", true);

  public NetworkException(String msg)
  {
    super(msg);
  }

  /**
   * Keeps the cluster failure as the cause.
   */
  public NetworkException(String msg, ClusterException cause)
  {
    super(msg, cause);
  }

  /** A check cut short; the flag says so and changes nothing else. */
  public NetworkException(String msg, boolean interrupted)
  {
    super(msg);
  }

  /**
   * The cause is kept, while the interrupted flag is not stored.
   */
  public NetworkException(String msg, InterruptedException cause, boolean interrupted)
  {
    super(msg, cause);
  }
}
