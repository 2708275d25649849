package oracle.ops.verification.framework.util;

/**
 * The ASM instances or disk groups of the nodes could not be queried.
 */
public class ASMDiskGroupsUtilException extends Exception
{
  /**
   * Carries the message of the clusterware error it wraps.
   */
  public ASMDiskGroupsUtilException(String msg)
  {
    super(msg);
  }
}
