package oracle.ops.verification.framework.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * The result of a verification on one node: a status (the ResultSet codes), the errors found,
 * the expected and actual values where the check has them, and free result and error info.
 */
public class Result implements VerificationResult
{
  private final String m_node;

  private int m_status;

  /**
   * getErrors hands out this list itself, so callers' changes land here.
   */
  private final List<VerificationError> m_errors = new ArrayList<VerificationError>();

  private final Vector m_errorInfo = new Vector();

  private final Vector m_resultInfo = new Vector();

  private boolean m_hasResultValues = false;

  private String m_expectedValue;

  private String m_actualValue;

  private boolean m_fixupAvailable = false;

  public Result(String node)
  {
    this(node, ResultSet.UNKNOWN);
  }

  public Result(String node, int status)
  {
    m_node = node;
    m_status = status;
  }

  public String getNode()
  {
    return m_node;
  }

  public int getStatus()
  {
    return m_status;
  }

  public void setStatus(int status)
  {
    m_status = status;
  }

  /**
   * Takes the given status only when it is worse than the present one (an unknown status is
   * always replaced): success, then warning, verification failure, operation failure.
   */
  public void setStatusConditionally(int status)
  {
    // An unknown status is replaced by anything, even another unknown code. A status outside the
    // four ranks as -1, so it never replaces a known one. E.g. WARNING then VERIFICATION_FAILED
    // gives VERIFICATION_FAILED, and a later SUCCESSFUL leaves it.
    if (m_status == ResultSet.UNKNOWN || rank(status) > rank(m_status))
    {
      m_status = status;
    }
  }

  /**
   * Order of severity; changing these numbers changes which status setStatusConditionally keeps.
   */
  private static int rank(int status)
  {
    switch (status)
    {
    case ResultSet.SUCCESSFUL:
      return 0;
    case ResultSet.WARNING:
      return 1;
    case ResultSet.VERIFICATION_FAILED:
      return 2;
    case ResultSet.OPERATION_FAILED:
      return 3;
    default:
      return -1;
    }
  }

  public static String resultStatusString(int status)
  {
    return ResultSet.resultsetStatusString(status);
  }

  public List<VerificationError> getErrors()
  {
    return m_errors;
  }

  public void addErrorDescription(ErrorDescription error)
  {
    m_errors.add(error);
  }

  public void addErrorDescription(List<VerificationError> errors)
  {
    m_errors.addAll(errors);
  }

  public Vector getErrorInfoSet()
  {
    return m_errorInfo;
  }

  public void addErrorInfo(Vector info)
  {
    m_errorInfo.addAll(info);
  }

  public void addErrorInfo(String info)
  {
    m_errorInfo.add(info);
  }

  /** Writes trace info of the node's check to the trace. */
  public void addTraceInfo(String info)
  {
    Trace.out("Trace of node " + m_node + ": " + info);
  }

  public Vector getResultInfoSet()
  {
    return m_resultInfo;
  }

  /** Adds an item of result info; a Vector adds each of its items. */
  public void addResultInfo(Object info)
  {
    // Only one level is flattened: a Vector inside the Vector is added as one item.
    if (info instanceof Vector)
    {
      m_resultInfo.addAll((Vector) info);
      return;
    }
    m_resultInfo.add(info);
  }

  public boolean hasResultValues()
  {
    return m_hasResultValues;
  }

  /**
   * This must be true before getExpectedValue or getActualValue, or they throw, whatever values
   * were set.
   */
  public void setHasResultValues(boolean hasValues)
  {
    m_hasResultValues = hasValues;
  }

  public String getExpectedValue() throws ResultValuesUnavailableException
  {
    assertValues();
    return m_expectedValue;
  }

  public String getActualValue() throws ResultValuesUnavailableException
  {
    assertValues();
    return m_actualValue;
  }

  public void setExpectedValue(String value)
  {
    m_expectedValue = value;
  }

  public void setActualValue(String value)
  {
    m_actualValue = value;
  }

  private void assertValues() throws ResultValuesUnavailableException
  {
    if (!m_hasResultValues)
    {
      throw new ResultValuesUnavailableException("No expected and actual values for node "
                                                 + m_node);
    }
  }

  /**
   * WARNING maps to VERIFICATION_WARNING; any code not listed, UNKNOWN included, maps to UNKNOWN.
   */
  public NodeResultStatus getNodeResultStatus()
  {
    switch (m_status)
    {
    case ResultSet.SUCCESSFUL:
      return NodeResultStatus.SUCCESSFUL;
    case ResultSet.OPERATION_FAILED:
      return NodeResultStatus.OPERATION_FAILED;
    case ResultSet.VERIFICATION_FAILED:
      return NodeResultStatus.VERIFICATION_FAILED;
    case ResultSet.WARNING:
      return NodeResultStatus.VERIFICATION_WARNING;
    default:
      return NodeResultStatus.UNKNOWN;
    }
  }

  public boolean isFixupAvailable()
  {
    return m_fixupAvailable;
  }

  public void setFixupAvailable(boolean available)
  {
    m_fixupAvailable = available;
  }

  /** Writes the node, its status, values, errors and result info to the trace. */
  public void dumpTraceInfo()
  {
    Trace.out(traceResultInfo());
  }

  /** The node, its status, values, errors and result info, for the trace. */
  public String traceResultInfo()
  {
    // E.g. "\n\tnode1-->" and the status text, then one indented line per value pair, error, error
    // info and result info, in that order.
    StringBuilder sb = new StringBuilder("\n\t" + m_node + "-->" + resultStatusString(m_status));
    // Values are traced only when flagged, so a node without them shows no null values.
    if (m_hasResultValues)
    {
      sb.append("\n\t\texpected=" + m_expectedValue + " actual=" + m_actualValue);
    }
    for (VerificationError error : m_errors)
    {
      sb.append("\n\t\terror: " + error.getErrorMessage());
    }
    for (Object info : m_errorInfo)
    {
      sb.append("\n\t\terror info: " + info);
    }
    for (Object info : m_resultInfo)
    {
      sb.append("\n\t\tresult info: " + info);
    }
    return sb.toString();
  }
}
