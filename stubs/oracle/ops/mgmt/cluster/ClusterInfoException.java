/*
 * Stand-in for the cluster management library, which can't be had here: the cluster configuration could not be read.
 */
package oracle.ops.mgmt.cluster;

public class ClusterInfoException extends Exception
{
  public ClusterInfoException(String msg)
  {
    super(msg);
  }
}
