package oracle.ops.verification.framework.engine.task;

/**
 * Runs sets of tasks: a task that has finished leaves the current set, and a task whose awaited
 * tasks have all finished joins it.
 */
public interface MultiTaskHandler
{
  /**
   * Called when all tasks this one awaits have finished.
   */
  void addToCurrentTaskSet(Task task);

  /**
   * Called when the task has finished.
   */
  void removeFromCurrentTaskSet(Task task);
}
