package oracle.cluster.verification;

/**
 * The login shells whose resource limits the system requirements name.
 */
public enum ShellType
{
  /**
   * name() gives the upper-case constant, such as "BASH", not the program name.
   */
  SH, BASH, KSH, CSH, TCSH, ZSH
}
