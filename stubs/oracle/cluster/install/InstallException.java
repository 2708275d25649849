/*
 * Stand-in for the clusterware installation library, which can't be had here: an operation on
 * the installed clusterware failed, with the exception that caused it if any.
 */
package oracle.cluster.install;

public class InstallException extends Exception
{
  public InstallException(String msg)
  {
    super(msg);
  }

  public InstallException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
