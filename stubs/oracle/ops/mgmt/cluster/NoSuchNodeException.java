/*
 * Stand-in for the cluster management library, which can't be had here: an operation holds no
 * result for the node asked for.
 */
package oracle.ops.mgmt.cluster;

public class NoSuchNodeException extends Exception
{
  public NoSuchNodeException(String msg)
  {
    super(msg);
  }
}
