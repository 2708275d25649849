package oracle.cluster.verification;

/**
 * The outcome of a verification on one node: the same five outcomes as the status codes of the
 * node results.
 */
public enum NodeResultStatus
{
  /**
   * The warning outcome is VERIFICATION_WARNING here but WARNING in OverallStatus.
   */
  SUCCESSFUL, OPERATION_FAILED, VERIFICATION_FAILED, VERIFICATION_WARNING, UNKNOWN
}
