/*
 * Stand-in for the cluster management library, which can't be had here: a cluster operation
 * could not be carried out at all.
 */
package oracle.ops.mgmt.cluster;

public class ClusterException extends Exception
{
  public ClusterException(String msg)
  {
    super(msg);
  }
}
