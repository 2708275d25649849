package oracle.ops.verification.framework.param;

/**
 * Thrown when the parameter manager is asked for before the command line was given to it.
 */
public class UninitializedParamManagerException extends Exception
{
  /**
   * The message is kept as the detail message that getMessage returns.
   */
  public UninitializedParamManagerException(String msg)
  {
    super(msg);
  }
}
