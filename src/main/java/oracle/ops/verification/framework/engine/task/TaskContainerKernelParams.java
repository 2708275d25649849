package oracle.ops.verification.framework.engine.task;

/**
 * Groups the kernel parameter checks of a system; the checks run as its subtasks.
 */
public class TaskContainerKernelParams extends SubtaskContainer
{
  public TaskContainerKernelParams(TaskKernelParam[] params)
  {
    // The given parameter checks become the subtasks of this container.
    super(params);
  }

  @Override
  public String getDefaultElementName()
  {
    // Keys 3044 and 3045 give the group's shown name and description.
    return s_msgBundle.getMessage("3044", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("3045", false);
  }
}
