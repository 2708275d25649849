package oracle.cluster.verification;

/**
 * Thrown when the subtasks of a task that has none are asked for.
 */
public class SubtasksUnavailableException extends Exception
{
  /**
   * Only a message is kept; getCause returns null.
   */
  public SubtasksUnavailableException(String msg)
  {
    super(msg);
  }
}
