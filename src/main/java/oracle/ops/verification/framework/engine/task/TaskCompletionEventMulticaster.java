package oracle.ops.verification.framework.engine.task;

/**
 * Chains completion listeners: a chain of two passes each event to both, in the order they were
 * added.
 */
public class TaskCompletionEventMulticaster implements TaskCompletionListener
{
  private final TaskCompletionListener m_first;

  private final TaskCompletionListener m_second;

  private TaskCompletionEventMulticaster(TaskCompletionListener first,
                                         TaskCompletionListener second)
  {
    m_first = first;
    m_second = second;
  }

  /** The listener that tells both given listeners; either may be null. */
  public static TaskCompletionListener add(TaskCompletionListener first,
                                           TaskCompletionListener second)
  {
    // If one side is null, the other is returned unwrapped, so adding to an empty chain builds no
    // wrapper. If both are null, the result is null.
    if (first == null)
    {
      return second;
    }
    if (second == null)
    {
      return first;
    }
    return new TaskCompletionEventMulticaster(first, second);
  }

  public void taskCompleted(TaskCompletionEvent e)
  {
    // The first listener is always told before the second. An exception from the first keeps the
    // second from hearing of the event.
    m_first.taskCompleted(e);
    m_second.taskCompleted(e);
  }
}
