package oracle.cluster.verification;

/**
 * The ways of reaching the other nodes without a password that a user equivalence check tests.
 */
public enum UserEquivCheckType
{
  /**
   * SSH is the only way defined, so this enum has a single constant.
   */
  CV_EQUIV_SSH
}
