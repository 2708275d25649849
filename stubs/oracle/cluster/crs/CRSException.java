/*
 * Stand-in for the clusterware, which can't be had here: a resource query of the clusterware failed.
 */
package oracle.cluster.crs;

public class CRSException extends Exception
{
  public CRSException(String msg)
  {
    super(msg);
  }
}
