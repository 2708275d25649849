package oracle.cluster.verification.pluggable;

/**
 * The kinds of output of check programs: text with the tags of PluggableConstants.
 */
public enum ExecutableResultType
{
  /**
   * The only output kind, so all check output is read by its tags.
   */
  TAGGED
}
