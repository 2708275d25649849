/*
 * Stand-in for the clusterware, which can't be had here: a clusterware entity does not exist.
 */
package oracle.cluster.util;

public class NotExistsException extends Exception
{
  public NotExistsException(String msg)
  {
    super(msg);
  }
}
