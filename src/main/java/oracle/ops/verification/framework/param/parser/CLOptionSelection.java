package oracle.ops.verification.framework.param.parser;

/**
 * How the options under a command or option go together: ALL of them may be given (each as its
 * own use says), or exactly one CHOICE of them.
 */
public enum CLOptionSelection
{
  /**
   * With CHOICE, an absent alternative returns false instead of raising an error.
   */
  ALL, CHOICE
}
