package oracle.ops.verification.framework.engine.task;

/**
 * The news that a task has finished, with an id of the kind of event.
 */
public class TaskCompletionEvent
{
  private final Task m_task;

  private final int m_id;

  /**
   * The id is used only by toString.
   */
  public TaskCompletionEvent(Task task, int id)
  {
    m_task = task;
    m_id = id;
  }

  public Task getTask()
  {
    return m_task;
  }

  public String toString()
  {
    return "TaskCompletionEvent " + m_id + " of " + m_task.getClass().getName();
  }
}
