/*
 * Stand-in for the cluster operations of the cluster management library, which can't be had
 * here. Reachability is asked of the network (this machine is always alive); directories are
 * looked for, created and removed through a Command on each node, so other nodes go through ssh.
 */
package oracle.ops.mgmt.cluster;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeResult;

public class ClusterCmd
{
  /**
   * True when every node answers within the timeout; otherwise a RemoteFileOperationException
   * holds the answer of each node. The third argument is not used.
   */
  public boolean areNodesAlive(String[] nodes, int timeoutSec, Object unused)
    throws ClusterException, RemoteFileOperationException
  {
    if (nodes == null || nodes.length == 0)
    {
      throw new ClusterException("No nodes to check");
    }
    Map<String, NativeResult> results = new HashMap<String, NativeResult>();
    List<String> dead = new ArrayList<String>();
    for (String node : nodes)
    {
      boolean alive;
      try
      {
        alive = Command.isLocalNode(node)
          || InetAddress.getByName(node).isReachable(timeoutSec * 1000);
      }
      catch (IOException e)
      {
        alive = false;
      }
      results.put(node, new NativeResult(alive));
      if (!alive)
      {
        dead.add(node);
      }
    }
    if (!dead.isEmpty())
    {
      throw new RemoteFileOperationException("Nodes not reachable: " + dead, results);
    }
    return true;
  }

  /** Removes the directory (with its contents when recursive) on every node; true when it went. */
  public boolean removeDirectory(String[] nodes, String dir, boolean recursive)
    throws ClusterException
  {
    if (nodes == null || nodes.length == 0 || dir == null)
    {
      throw new ClusterException("No nodes or no directory to remove");
    }
    boolean removed = true;
    for (String node : nodes)
    {
      Command rm = new Command(node, recursive ? new String[] { "rm", "-rf", dir }
                                               : new String[] { "rmdir", dir }, null);
      if (!rm.execute())
      {
        removed = false;
      }
    }
    return removed;
  }

  /**
   * True when the directory exists on every node; a ClusterOperationException holds the status
   * of each node (0 where it exists) when it is missing on some, a ClusterException when it is
   * missing on all of them.
   */
  public boolean dirExists(String[] nodes, String dir)
    throws ClusterException, ClusterOperationException
  {
    if (nodes == null || nodes.length == 0 || dir == null)
    {
      throw new ClusterException("No nodes or no directory to look for");
    }
    Map<String, Integer> statuses = new HashMap<String, Integer>();
    for (String node : nodes)
    {
      statuses.put(node, new Command(node, new String[] { "test", "-d", dir }, null).execute()
                         ? 0 : 1);
    }
    if (!statuses.containsValue(0))
    {
      throw new ClusterException("Directory " + dir + " does not exist on any node");
    }
    if (statuses.containsValue(1))
    {
      throw new ClusterOperationException("Directory " + dir + " is missing on some nodes",
                                          statuses);
    }
    return true;
  }

  /** Creates the directory, with its parents, on every node; fails when it can't on one. */
  public boolean createDirInNodes(String[] nodes, String dir) throws ClusterException
  {
    for (String node : nodes)
    {
      Command mkdir = new Command(node, new String[] { "mkdir", "-p", dir }, null);
      if (!mkdir.execute())
      {
        throw new ClusterException("Cannot create " + dir + " on node " + node + ": "
                                   + mkdir.getError());
      }
    }
    return true;
  }
}
