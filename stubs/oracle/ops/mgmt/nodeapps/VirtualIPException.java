/*
 * Stand-in for the cluster management library, which can't be had here: the VIP of a node could not be read.
 */
package oracle.ops.mgmt.nodeapps;

public class VirtualIPException extends Exception
{
  public VirtualIPException(String msg)
  {
    super(msg);
  }
}
