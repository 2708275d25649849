/*
 * Stand-in for the clusterware, which can't be had here: a server of the clusterware could not be read.
 */
package oracle.cluster.server;

public class ServerException extends Exception
{
  public ServerException(String msg)
  {
    super(msg);
  }
}
