package oracle.ops.verification.framework.engine.task;

/**
 * A group of checks that run as its subtasks; it does no work itself.
 */
abstract class SubtaskContainer extends Task
{
  SubtaskContainer(Task[] subtasks)
  {
    setSubtasks(subtasks);
    setHasSubtasks(true);
  }

  @Override
  public boolean performTask()
  {
    // Always passes; whether the group passes comes from its subtasks.
    return true;
  }
}
