/*
 * Stand-in for the cluster device checks of the cluster management library, which can't be had
 * here: a raw device is a block or character special file of this machine.
 */
package oracle.ops.mgmt.cluster;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class Cluster
{
  private static final int S_IFMT = 0170000;

  public static boolean validateRawDevice(String path)
  {
    try
    {
      int type = ((Integer) Files.getAttribute(Paths.get(path), "unix:mode")).intValue() & S_IFMT;
      return type == 0060000 || type == 0020000;
    }
    catch (IOException | RuntimeException e)
    {
      return false;
    }
  }
}
