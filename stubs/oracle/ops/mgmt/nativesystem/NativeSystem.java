/*
 * Stand-in for the platform layer of the cluster management library, which can't be had here.
 * Answers from the OS name. The clusterware configuration location file sits under the root
 * that the system property "cvu.config.root" names (default "/"), so a folder of this machine
 * can stand in for a configured node. The ASM administrators' group of a clusterware home is the
 * line that the home's tool "bin/osdbagrp -a" prints.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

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

  /** The ASM administrators' group of the clusterware home. */
  public String getASMAdminGroup(String home) throws NativeException
  {
    File tool = new File(home + File.separator + "bin" + File.separator + "osdbagrp");
    if (home == null || !tool.canExecute())
    {
      throw new NativeException("Cannot find the OS groups of the home " + home);
    }
    try
    {
      Process process = new ProcessBuilder(tool.getPath(), "-a").start();
      String group;
      try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream())))
      {
        group = in.readLine();
      }
      if (process.waitFor() != 0 || group == null || group.trim().length() == 0)
      {
        throw new NativeException(tool + " -a gave no group");
      }
      return group.trim();
    }
    catch (IOException | InterruptedException e)
    {
      throw new NativeException(tool + " -a failed: " + e.getMessage());
    }
  }
}
