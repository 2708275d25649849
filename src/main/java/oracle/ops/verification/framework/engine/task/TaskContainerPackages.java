package oracle.ops.verification.framework.engine.task;

/**
 * Groups the package checks of a system; the checks run as its subtasks.
 */
public class TaskContainerPackages extends SubtaskContainer
{
  public TaskContainerPackages(TaskPackage[] packages)
  {
    // The given package checks become the subtasks of this container.
    super(packages);
  }

  @Override
  public String getDefaultElementName()
  {
    // Keys 3048 and 3049 give the group's shown name and description.
    return s_msgBundle.getMessage("3048", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("3049", false);
  }
}
