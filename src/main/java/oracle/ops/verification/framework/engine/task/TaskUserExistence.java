package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that a user exists on each node (getent passwd), and shows its id.
 */
public class TaskUserExistence extends NodeValueTask<String>
{
  private final String m_user;

  public TaskUserExistence(String user)
  {
    m_user = user;
  }

  /** The database that names the entry ("passwd", "group") and the entry. */
  String[] getEntry()
  {
    return new String[] { "passwd", m_user };
  }

  @Override
  String getCommand()
  {
    // The user name is shell-quoted. cut keeps the third field of the entry, the numeric id. When
    // there is no such entry, the output is empty, not an error.
    return "getent " + getEntry()[0] + " " + VerificationCommand.shellQuote(getEntry()[1])
      + " | cut -d: -f3";
  }

  /** The id, or "" when there is no such entry. */
  @Override
  String parseValue(String output)
  {
    return output.trim();
  }

  @Override
  boolean isMet(String value)
  {
    // An empty id means getent found no entry.
    return value.length() > 0;
  }

  @Override
  String getExpected(String value)
  {
    return ReportUtil.EXIST;
  }

  @Override
  String getActual(String value)
  {
    return (value.length() > 0) ? ReportUtil.EXIST + "(" + value + ")" : ReportUtil.NOTEXIST;
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("3026", false, new String[] { m_user });
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("3027", false, new String[] { m_user });
  }
}
