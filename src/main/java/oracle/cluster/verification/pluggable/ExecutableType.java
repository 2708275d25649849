package oracle.cluster.verification.pluggable;

/**
 * The kinds of check programs: shell scripts.
 */
public enum ExecutableType
{
  /**
   * The only kind, so every check program is run as a shell script.
   */
  SCRIPT
}
