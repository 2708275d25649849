package oracle.ops.verification.framework.util;

/**
 * The owner, group and permissions (octal) of a file on a node; status "0" when they were read,
 * "1" with the error when not.
 */
public class FileInfo
{
  private final String m_fileName;

  private final String m_owner;

  private final String m_group;

  private final String m_permissions;

  private final String m_error;

  /**
   * A null error means the attributes were read.
   */
  public FileInfo(String fileName, String owner, String group, String permissions,
                  String error)
  {
    m_fileName = fileName;
    m_owner = owner;
    m_group = group;
    m_permissions = permissions;
    m_error = error;
  }

  public String getFileName()
  {
    return m_fileName;
  }

  public String getFileOwner()
  {
    return m_owner;
  }

  public String getFileGroup()
  {
    return m_group;
  }

  public String getFilePermissions()
  {
    return m_permissions;
  }

  public String getStatus()
  {
    // Any non-null error gives "1", whatever its text.
    return (m_error == null) ? "0" : "1";
  }

  public String getErrorString()
  {
    return m_error;
  }
}
