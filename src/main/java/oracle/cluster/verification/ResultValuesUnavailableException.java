package oracle.cluster.verification;

/**
 * Thrown when a node result holds no expected and actual values.
 */
public class ResultValuesUnavailableException extends Exception
{
  /**
   * Only a message is kept; getCause returns null.
   */
  public ResultValuesUnavailableException(String msg)
  {
    super(msg);
  }
}
