/*
 * Stand-in for the platform layer of the cluster management library, which can't be had here.
 * Answers from the OS name. The clusterware configuration location file sits under the root
 * that the system property "cvu.config.root" names (default "/"), so a folder of this machine
 * can stand in for a configured node.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.File;

import oracle.ops.mgmt.cluster.Version;

public class NativeSystem
{
  private final String m_osName;

  NativeSystem(String osName)
  {
    m_osName = osName;
  }

  public boolean isUnixSystem()
  {
    return !m_osName.startsWith("Windows");
  }

  /** The name of a script of the tool on this platform: base name plus ".sh" or ".bat". */
  public String getScriptFileName(String baseName)
  {
    return baseName + (isUnixSystem() ? ".sh" : ".bat");
  }

  /** The path of the file that holds the cluster registry locations of the given release. */
  public String getConfigLocation(Version version)
  {
    String root = System.getProperty("cvu.config.root", File.separator);
    return new File(new File(root, "etc" + File.separator + "oracle"), "ocr.loc").getPath();
  }
}
