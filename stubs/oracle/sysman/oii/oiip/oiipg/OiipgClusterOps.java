/*
 * Stand-in for the installation engine's file operations on cluster nodes: this machine's own
 * file system for the local node, "ssh -o BatchMode=yes <node> test -e <file>" for another.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.net.InetAddress;

public class OiipgClusterOps
{
  public static boolean fileExistsOnNode(String node, String file)
  {
    try
    {
      String host = InetAddress.getLocalHost().getHostName();
      if (node.equalsIgnoreCase("localhost") || node.equalsIgnoreCase(host) ||
          node.equalsIgnoreCase(host.split("\\.")[0]))
      {
        return new File(file).exists();
      }
      Process process = new ProcessBuilder("ssh", "-o", "BatchMode=yes", node, "test", "-e", file)
        .redirectErrorStream(true).start();
      return process.waitFor() == 0;
    }
    catch (Exception e)
    {
      return false;
    }
  }
}
