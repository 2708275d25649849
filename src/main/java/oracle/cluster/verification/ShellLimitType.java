package oracle.cluster.verification;

/**
 * Which resource limit of a shell is checked: the hard limit, or the soft limit in force.
 */
public enum ShellLimitType
{
  /**
   * Declaration order sets ordinal(), so HARD sorts before SOFT.
   */
  HARD, SOFT
}
