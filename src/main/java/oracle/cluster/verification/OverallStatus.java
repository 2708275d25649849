package oracle.cluster.verification;

/**
 * The overall status of a verification: the same five outcomes as the status codes of the result
 * sets.
 */
public enum OverallStatus
{
  /**
   * WARNING here is VERIFICATION_WARNING in NodeResultStatus, so converting between the two by
   * name fails for it.
   */
  SUCCESSFUL, OPERATION_FAILED, VERIFICATION_FAILED, WARNING, UNKNOWN
}
