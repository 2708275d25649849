package oracle.ops.verification.framework.engine.task;

/**
 * Told when a task it waits for has finished.
 */
public interface TaskCompletionListener
{
  /**
   * Gets the event that carries the finished task.
   */
  void taskCompleted(TaskCompletionEvent e);
}
