package oracle.ops.verification.framework.engine.task;

import java.util.Arrays;

import oracle.ops.verification.framework.command.VerificationCommand;

/**
 * Checks that a user belongs to a group on each node (id), or that the group is its primary
 * group; the report shows the user's groups, its primary group first.
 */
public class TaskGroupMembership extends NodeValueTask<String[]>
{
  private final String m_user;

  private final String m_group;

  private final boolean m_primary;

  public TaskGroupMembership(String user, String group, boolean primary)
  {
    m_user = user;
    m_group = group;
    m_primary = primary;
  }

  @Override
  String getCommand()
  {
    String user = VerificationCommand.shellQuote(m_user);
    // "id -gn" prints the primary group and "id -Gn" all groups. Errors are hidden and the command
    // ends with "true", so a missing user gives short output instead of a failed command.
    return "id -gn " + user + " 2>/dev/null; id -Gn " + user + " 2>/dev/null; true";
  }

  /** The primary group, then all the groups; none when the user does not exist. */
  @Override
  String[] parseValue(String output)
  {
    String[] lines = output.trim().split("\n");
    // The primary group comes first, followed by the whole second line. So "dba" and "dba oper"
    // give [dba, dba, oper]. Fewer than two lines means no such user.
    return (lines.length < 2) ? new String[0] : (lines[0].trim() + " " + lines[1].trim())
      .split("\\s+");
  }

  @Override
  boolean isMet(String[] groups)
  {
    // The primary mode looks only at the first entry. Otherwise the group may appear anywhere,
    // including as the primary.
    return (groups.length > 0) && (m_primary ? groups[0].equals(m_group)
                                   : Arrays.asList(groups).contains(m_group));
  }

  @Override
  String getExpected(String[] groups)
  {
    return m_primary ? s_msgBundle.getMessage("3064", false, new String[] { m_group }) : m_group;
  }

  @Override
  String getActual(String[] groups)
  {
    // Everything after the first entry is the second line of id as printed, so the primary group
    // can show again there.
    return (groups.length == 0) ? s_msgBundle.getMessage("3065", false, new String[] { m_user })
      : s_msgBundle.getMessage("3064", false, new String[] { groups[0] }) + " "
        + String.join(",", Arrays.asList(groups).subList(1, groups.length));
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage(m_primary ? "3033" : "3030", false, new String[] { m_group });
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage(m_primary ? "3032" : "3031", false,
                                  new String[] { m_user, m_group });
  }
}
