/*
 * Stand-in for the cluster management library, which can't be had here: the result of an
 * operation on one node.
 */
package oracle.ops.mgmt.nativesystem;

public class NativeResult
{
  private boolean m_booleanResult;

  private boolean m_status;

  private int m_osErrCode;

  private String m_osString = "";

  private String m_stringResult = "";

  /**
   * A result not filled yet: not successful, with no OS error.
   */
  public NativeResult()
  {
  }

  public NativeResult(boolean booleanResult)
  {
    m_booleanResult = booleanResult;
  }

  public boolean getBooleanResult()
  {
    return m_booleanResult;
  }

  /**
   * Whether the operation ran; its answer is then in the boolean and string results.
   */
  public boolean getStatus()
  {
    return m_status;
  }

  public int getOSErrCode()
  {
    return m_osErrCode;
  }

  public String getOSString()
  {
    return m_osString;
  }

  public String getStringResult()
  {
    return m_stringResult;
  }

  /**
   * Records an operation that could not run.
   */
  public void setOSError(int osErrCode, String osString)
  {
    m_status = false;
    m_osErrCode = osErrCode;
    m_osString = osString;
  }

  /**
   * Records the answer of an operation that ran.
   */
  public void setResult(boolean booleanResult, String stringResult)
  {
    m_status = true;
    m_booleanResult = booleanResult;
    m_stringResult = stringResult;
  }
}
