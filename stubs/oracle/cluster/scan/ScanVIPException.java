/*
 * Stand-in for the clusterware, which can't be had here: a SCAN VIP of the clusterware could not be read.
 */
package oracle.cluster.scan;

public class ScanVIPException extends Exception
{
  public ScanVIPException(String msg)
  {
    super(msg);
  }
}
