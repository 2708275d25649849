/*
 * Stand-in for the cluster operations of the cluster management library, which can't be had
 * here. Reachability is asked of the network (this machine is always alive); paths and
 * directories are looked for, tested, created and removed through a Command on each node, so other
 * nodes go through ssh; control commands are run at the same time.
 */
package oracle.ops.mgmt.cluster;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.util.RunCtlCommand;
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

  /**
   * True when the path exists on every node; a ClusterException when it is missing on one, a
   * ClusterOperationException with the status of each node (0 where it exists, 1 where it is
   * missing, else the check could not run) when a node could not be asked. The type is not used.
   */
  public boolean pathExists(String[] nodes, String path, int type)
    throws ClusterException, ClusterOperationException
  {
    return test(nodes, "-e", path, "Path " + path + " does not exist on node ");
  }

  /**
   * True when the directory exists and the current user can write to it on every node; false
   * when not, and a ClusterOperationException as pathExists when a node could not be asked.
   */
  public boolean isDirWritable(String[] nodes, String dir)
    throws ClusterException, ClusterOperationException
  {
    try
    {
      return test(nodes, "-w", dir, "") && test(nodes, "-d", dir, "");
    }
    catch (ClusterOperationException e)
    {
      throw e;
    }
    catch (ClusterException e)
    {
      return false;
    }
  }

  /** As isDirWritable on this machine. */
  public boolean isDirWritable(String dir) throws ClusterException
  {
    return isDirWritable("localhost", dir);
  }

  /** As isDirWritable on one node; a node that could not be asked gives a ClusterException. */
  public boolean isDirWritable(String node, String dir) throws ClusterException
  {
    try
    {
      return isDirWritable(new String[] { node }, dir);
    }
    catch (ClusterOperationException e)
    {
      throw new ClusterException(e.getMessage());
    }
  }

  private static boolean test(String[] nodes, String test, String path, String missing)
    throws ClusterException, ClusterOperationException
  {
    if (nodes == null || nodes.length == 0 || path == null)
    {
      throw new ClusterException("No nodes or no path to look for");
    }
    Map<String, Integer> statuses = new HashMap<String, Integer>();
    String error = null;
    for (String node : nodes)
    {
      Command command = new Command(node, new String[] { "test", test, path }, null);
      command.execute();
      statuses.put(node, command.getExitStatus());
      if (command.getExitStatus() == 1 && error == null)
      {
        error = missing + node;
      }
      else if (command.getExitStatus() != 0 && command.getExitStatus() != 1)
      {
        error = "";
      }
    }
    if ("".equals(error))
    {
      throw new ClusterOperationException("Cannot look for " + path + " on the nodes " + statuses,
                                          statuses);
    }
    if (error != null)
    {
      throw new ClusterException(error);
    }
    return true;
  }

  /**
   * Creates the directory, with its parents, with the permissions (octal) on every node; false
   * when it can't on one.
   */
  public boolean createDirWithPermissionsOnNodes(String[] nodes, String dir, String permissions)
    throws ClusterException
  {
    if (nodes == null || nodes.length == 0 || dir == null)
    {
      throw new ClusterException("No nodes or no directory to create");
    }
    boolean created = true;
    for (String node : nodes)
    {
      created &= new Command(node, new String[] { "/bin/sh", "-c", "mkdir -p \"$0\" && chmod "
                                                  + permissions + " \"$0\"", dir }, null).execute();
    }
    return created;
  }

  /** Runs the commands at the same time; true when each succeeded. */
  public boolean submit(Vector<? extends RunCtlCommand> commands) throws ClusterException
  {
    List<Thread> threads = new ArrayList<Thread>();
    for (final RunCtlCommand command : commands)
    {
      Thread thread = new Thread()
      {
        public void run()
        {
          command.execute();
        }
      };
      thread.start();
      threads.add(thread);
    }
    boolean all = true;
    try
    {
      for (Thread thread : threads)
      {
        thread.join();
      }
    }
    catch (InterruptedException e)
    {
      throw new ClusterException("Interrupted while running the commands");
    }
    for (RunCtlCommand command : commands)
    {
      all &= command.getStatus();
    }
    return all;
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
