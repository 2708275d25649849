/*
 * Stand-in for the prerequisite engine's result of a fix-up, which can't be had here: PASSED or
 * FAILED, with the error of a failure.
 */
package oracle.sysman.oip.oipc.oipcf;

import oracle.sysman.oii.oiix.OiixException;

public class OipcfFixUpResult
{
  public static final int PASSED = 1;

  public static final int FAILED = 2;

  private final int m_result;

  private final OiixException m_exception;

  public OipcfFixUpResult(int result, OiixException exception)
  {
    m_result = result;
    m_exception = exception;
  }

  public int getFixUpResult()
  {
    return m_result;
  }

  public OiixException getFixUpException()
  {
    return m_exception;
  }
}
