package oracle.cluster.verification;

/**
 * Thrown when the fix-ups of the last checks are asked for and no check generated any.
 */
public class NoFixupGeneratorResultException extends Exception
{
  /**
   * Only a message is kept; getCause returns null.
   */
  public NoFixupGeneratorResultException(String msg)
  {
    super(msg);
  }
}
