/*
 * Stand-in for the cluster management library, which can't be had here: a node application of the clusterware could not be read.
 */
package oracle.ops.mgmt.nodeapps;

public class NodeException extends Exception
{
  public NodeException(String msg)
  {
    super(msg);
  }
}
