package oracle.cluster.verification;

/**
 * Thrown when the prerequisites of a verification are not defined for the operating system (or
 * release) of the nodes.
 */
public class PreReqNotSupportedException extends VerificationException
{
  /**
   * A subclass of VerificationException, so a handler for that also catches this.
   */
  public PreReqNotSupportedException(String msg)
  {
    super(msg);
  }
}
