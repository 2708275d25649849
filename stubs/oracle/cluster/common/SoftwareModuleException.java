/*
 * Stand-in for the clusterware, which can't be had here: a part of the clusterware software is not available.
 */
package oracle.cluster.common;

public class SoftwareModuleException extends Exception
{
  public SoftwareModuleException(String msg)
  {
    super(msg);
  }
}
