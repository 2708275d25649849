package oracle.ops.verification.framework.engine.task;

/**
 * Checks that a group exists on each node (getent group), and shows its id.
 */
public class TaskGroupExistence extends TaskUserExistence
{
  private final String m_group;

  public TaskGroupExistence(String group)
  {
    super(group);
    m_group = group;
  }

  @Override
  String[] getEntry()
  {
    // Looks up a group entry in place of the user entry that the parent looks up with the same
    // name.
    return new String[] { "group", m_group };
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("3028", false, new String[] { m_group });
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("3029", false, new String[] { m_group });
  }
}
