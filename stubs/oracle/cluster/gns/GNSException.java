/*
 * Stand-in for the clusterware, which can't be had here: a name or the GNS configuration is not valid.
 */
package oracle.cluster.gns;

public class GNSException extends Exception
{
  public GNSException(String msg)
  {
    super(msg);
  }
}
