package oracle.cluster.verification;

/**
 * How much a failed verification task matters: a critical failure fails the verification, an
 * ignorable one is only reported.
 */
public enum SeverityType
{
  /**
   * getSeverity of VerificationTask returns one of these two values.
   */
  CRITICAL, IGNORABLE
}
