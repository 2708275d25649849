/*
 * Stand-in for the clusterware, which can't be had here: the SCAN configuration of the clusterware could not be read.
 */
package oracle.cluster.scan;

public class ScanException extends Exception
{
  public ScanException(String msg)
  {
    super(msg);
  }
}
