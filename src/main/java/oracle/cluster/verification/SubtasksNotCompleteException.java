package oracle.cluster.verification;

/**
 * Thrown when the results of a task are asked for before all its subtasks are over.
 */
public class SubtasksNotCompleteException extends Exception
{
  /**
   * Only a message is kept; getCause returns null.
   */
  public SubtasksNotCompleteException(String msg)
  {
    super(msg);
  }
}
