/*
 * Stand-in for the cluster management library, which can't be had here: a platform query failed.
 */
package oracle.ops.mgmt.nativesystem;

public class NativeException extends Exception
{
  public NativeException(String msg)
  {
    super(msg);
  }
}
