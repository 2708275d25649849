/*
 * Stand-in for a voting disk of the cluster management library, which can't be had here: its
 * path, and the ASM disk group that holds it if any.
 */
package oracle.ops.mgmt.cluster;

public class VoteDiskInfo
{
  private final String m_path;

  private final String m_group;

  VoteDiskInfo(String path, String group)
  {
    m_path = path;
    m_group = group;
  }

  public String getPath()
  {
    return m_path;
  }

  /** 1 when the voting disk is in an ASM disk group, else 0. */
  public int isASMPath()
  {
    return (m_group != null) ? 1 : 0;
  }

  public String getGroup()
  {
    return m_group;
  }

  public String toString()
  {
    return m_path + (m_group != null ? " [" + m_group + "]" : "");
  }
}
