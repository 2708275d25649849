/*
 * Stand-in for the cluster management library, which can't be had here: the result of an
 * operation on one node.
 */
package oracle.ops.mgmt.nativesystem;

public class NativeResult
{
  private final boolean m_booleanResult;

  public NativeResult(boolean booleanResult)
  {
    m_booleanResult = booleanResult;
  }

  public boolean getBooleanResult()
  {
    return m_booleanResult;
  }
}
