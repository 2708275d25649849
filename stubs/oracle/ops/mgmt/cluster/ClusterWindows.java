/*
 * Stand-in for the Windows services of the cluster management library, which can't be had here.
 * This tool runs on Linux, where no node has Windows services: none exists and none runs.
 */
package oracle.ops.mgmt.cluster;

public class ClusterWindows
{
  /** The argument is not used. */
  public ClusterWindows(int unused)
  {
  }

  public boolean checkServiceNotExistOnNode(String service, String node)
  {
    return true;
  }

  public boolean checkServiceRunningOnNode(String service, String node)
  {
    return false;
  }
}
