/*
 * Stand-in for the release version of the cluster management library, which can't be had here:
 * the release this tool belongs to, or a release given as dotted numbers.
 */
package oracle.ops.mgmt.cluster;

public class Version
{
  private final String m_version;

  public Version()
  {
    m_version = "11.2.0.2.0";
  }

  public Version(String version)
  {
    m_version = version.trim();
  }

  /** The 9.2 release. */
  public static Version get92Version()
  {
    return new Version("9.2.0.0.0");
  }

  /** True when the release is older than 11.2. */
  public static boolean isPre112(Version version)
  {
    String[] parts = (version.m_version + ".0.0").split("\\.");
    int major = Integer.parseInt(parts[0].replaceAll("\\D", "0"));
    int minor = Integer.parseInt(parts[1].replaceAll("\\D", "0"));
    return major < 11 || (major == 11 && minor < 2);
  }

  public String toString()
  {
    return m_version;
  }
}
