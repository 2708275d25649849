/*
 * Stand-in for the cluster management library, which can't be had here: the clusterware home does not exist.
 */
package oracle.ops.mgmt.cluster;

public class NoSuchCRSHomeException extends Exception
{
  public NoSuchCRSHomeException(String msg)
  {
    super(msg);
  }
}
