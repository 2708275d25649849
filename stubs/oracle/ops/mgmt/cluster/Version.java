/*
 * Stand-in for the release version of the cluster management library, which can't be had here:
 * the release this tool belongs to.
 */
package oracle.ops.mgmt.cluster;

public class Version
{
  private final String m_version;

  public Version()
  {
    m_version = "11.2.0.2.0";
  }

  public String toString()
  {
    return m_version;
  }
}
