/*
 * Stand-in for the cluster management library, which can't be had here: a tool of the clusterware home does not exist.
 */
package oracle.ops.mgmt.cluster;

public class NoSuchExecutableException extends Exception
{
  public NoSuchExecutableException(String msg)
  {
    super(msg);
  }
}
