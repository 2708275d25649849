/*
 * Collects per-node verification outcomes in a table keyed by node name and keeps an overall
 * status derived from them. The addResult, addErrorDescription and uploadResultSet methods fill
 * that table, and most of them recompute the overall status through setStatus(). Query methods
 * either read the stored overall status or scan every node's Result. The VerificationResultSet
 * methods turn that status into OverallStatus values and expose node results only while the status
 * is not UNKNOWN. A separate list holds errors that belong to the whole set rather than to one
 * node.
 */
package oracle.ops.verification.framework.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Status codes run from SUCCESSFUL (1) to UNKNOWN (5); the same int values are used for the
 * overall status and for each node's Result.
 */
public class ResultSet implements VerificationResultSet {
  public static final int SUCCESSFUL = 1;

  public static final int OPERATION_FAILED = 2;

  public static final int VERIFICATION_FAILED = 3;

  public static final int WARNING = 4;

  public static final int UNKNOWN = 5;
  
  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

  private int m_status;

  /**
   * Raw table mapping each node to its Result; every method here casts the values to Result.
   */
  private Hashtable m_resultTable;

  /**
   * Defaults to true and is reset to true by clear(); hasNodeResults() still reports false
   * whenever the status is UNKNOWN.
   */
  private boolean m_hasNodeResults;
  
  /**
   * Errors that apply to the whole set; uploadResultSet appends a source set's errors here.
   */
  private List<VerificationError> m_errorList;

  public ResultSet() {
    m_status = UNKNOWN;
    m_resultTable = new Hashtable();
    m_hasNodeResults = true;
    m_errorList = new ArrayList<VerificationError>();
  }

  public ResultSet(int status) {
    m_status = status;
    m_resultTable = new Hashtable();
    m_hasNodeResults = true;
    m_errorList = new ArrayList<VerificationError>();
  }

  public int getStatus() {
    return m_status;
  }

  public void setStatus(int status) {
    m_status = status;
  }

  /**
   * Derives the overall status from every node, with precedence operation failure, then
   * verification failure, then warning, then success. Any node status other than 1, 3 or 4,
   * including UNKNOWN, counts as an operation failure. For example, nodes {SUCCESSFUL, WARNING}
   * give WARNING, while {WARNING, UNKNOWN} give OPERATION_FAILED.
   */
  public void setStatus() {
    boolean anySuccess = false;
    boolean anyVerificationFailure = false;
    boolean anyOperationFailure = false;
    boolean anyWarning = false;

    // An empty table leaves the previously set status unchanged, such as the constructor's value.
    if (m_resultTable.size() == 0)
      return;

    Enumeration e = m_resultTable.keys();
    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      int status = ((Result)m_resultTable.get(node)).getStatus();

      if (status == SUCCESSFUL) {
        anySuccess = true;
      } else if (status == WARNING) {
        anyWarning = true;
      } else if (status == VERIFICATION_FAILED) {
        anyVerificationFailure = true;
      } else {
        anyOperationFailure = true;
      }
    }

    if (anyOperationFailure)
      m_status = OPERATION_FAILED;
    else if (anyVerificationFailure)
      m_status = VERIFICATION_FAILED;
    else if (!anyWarning)
      m_status = SUCCESSFUL;
    else
      m_status = WARNING;
  }

  public void uploadResultSet(ResultSet sourceResultSet) {
    uploadResultSet(sourceResultSet, false);
  }

  /**
   * Merges a source set's nodes into this one. When isDestContainer is true, only node statuses
   * are merged; otherwise errors, error info, fixup flag, expected/actual values and result info
   * are also copied into each destination node.
   */
  public void uploadResultSet(ResultSet sourceResultSet, boolean isDestContainer) {
    traceResultSet("Target ResultSet BEFORE Upload===>");

    sourceResultSet.traceResultSet("Source ResultSet ===>");
    Hashtable t = sourceResultSet.getResultTable();
    // When the source has no node entries, its overall status replaces this set's status directly,
    // because setStatus() would leave it unchanged.
    if (t.size() == 0) {
      Trace.out("NO element in the Source ResultSet - Status of target changed!");
      m_status = sourceResultSet.getStatus();
    } else {

      Enumeration e = t.keys();
      while (e.hasMoreElements()) {
        String node = (String)e.nextElement();
        Result srcNodeRes = (Result)t.get(node);
        int status = srcNodeRes.getStatus();
        // Creates the node's entry if it is missing, so the lookup below always finds a Result to
        // copy into.
        addResult(node, status);
        if (!isDestContainer) {
          Result destNodeRes = (Result)m_resultTable.get(node);

          destNodeRes.addErrorDescription(srcNodeRes.getErrors());
          destNodeRes.addErrorInfo(srcNodeRes.getErrorInfoSet());
          destNodeRes.setFixupAvailable(srcNodeRes.isFixupAvailable());
          if (srcNodeRes.hasResultValues()) {
            destNodeRes.setHasResultValues(true);
            try {
              destNodeRes.setExpectedValue(srcNodeRes.getExpectedValue());
              destNodeRes.setActualValue(srcNodeRes.getActualValue());
            } catch (ResultValuesUnavailableException rve) {
              Trace.out("ResultValuesUnavailableException thrown when hasResultValues() return true");
            }
          }

          /*
           * copy all the result info from the source node result
           */
          Vector srcResultInfoSet = srcNodeRes.getResultInfoSet();
          int size = srcResultInfoSet.size();
          if (size > 0) {
            for (int i = 0; i < size; i++)
              destNodeRes.addResultInfo(srcResultInfoSet.elementAt(i));
          }
        }
      }
      // Recomputed once after all nodes are merged.
      setStatus();
    }

    // Global errors are appended whether or not the source had node entries.
    m_errorList.addAll(sourceResultSet.getErrors());
    traceResultSet("Target ResultSet AFTER Upload===>");
  }

  public void traceResultSet(String header) {
    StringBuffer strBuf = new StringBuffer();
    strBuf.append("\n\n" + header + "\n\tOverall Status->"
        + resultsetStatusString(m_status) + "\n");

    Enumeration e = m_resultTable.keys();

    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      Result result = (Result)m_resultTable.get(node);
      int status = result.getStatus();
      // At trace level 1 each node's full result info is written; otherwise only the node name and
      // status are written.
      if (Trace.isLevelEnabled(1)) {
        strBuf.append(result.traceResultInfo());
      } else {
        strBuf.append("\n\t" + node + "-->" + Result.resultStatusString(status));
      }
    }
    strBuf.append("\n\n");
    Trace.out(strBuf);
  }

  /**
   * Any value outside 1 to 5 maps to "--ERROR--".
   */
  public static String resultsetStatusString(int status) {
    if (status == SUCCESSFUL)
      return "SUCCESSFUL";
    else if (status == OPERATION_FAILED)
      return "OPERATION_FAILED";
    else if (status == VERIFICATION_FAILED)
      return "VERIFICATION_FAILED";
    else if (status == WARNING)
      return "WARNING";
    else if (status == UNKNOWN)
      return "UNKNOWN";
    else
      return "--ERROR--";
  }

  public static String resultsetStatusString(OverallStatus status) 
  {
    return status.name();
  }

  /**
   * Scans the nodes rather than m_status, so a node with UNKNOWN or OPERATION_FAILED status counts
   * as a failure even if the overall status was set by hand.
   */
  public boolean anyFailure() {
    Enumeration e = m_resultTable.keys();

    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      int status = ((Result)m_resultTable.get(node)).getStatus();
      if (status != SUCCESSFUL && status != WARNING)
        return true;
    }

    return false;
  }

  /**
   * Reads only the stored overall status, so the result depends on the last setStatus call;
   * warnings count as success.
   */
  public boolean allSuccess() {
    return m_status == SUCCESSFUL || m_status == WARNING;
  }

  /**
   * Checks the overall status first, then looks for any single node with SUCCESSFUL status (the
   * node scan does not count WARNING).
   */
  public boolean anySuccess() {
    if (m_status == SUCCESSFUL || m_status == WARNING)
      return true;

    Enumeration e = m_resultTable.keys();

    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      int status = ((Result)m_resultTable.get(node)).getStatus();
      if (status == SUCCESSFUL)
        return true;
    }

    return false;
  }

  public boolean anyWarning() {
    Enumeration e = m_resultTable.keys();

    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      int status = ((Result)m_resultTable.get(node)).getStatus();
      if (status == WARNING)
        return true;
    }

    return false;
  }

  /**
   * Exact match on the status code; the returned order follows the Hashtable's key enumeration.
   */
  public String[] getNodesWithStatus(int status) {
    Vector nodeVect = new Vector();

    Enumeration e = m_resultTable.keys();

    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      int nodeStatus = ((Result)m_resultTable.get(node)).getStatus();

      if (nodeStatus == status)
        nodeVect.add(node);
    }

    return (String[])nodeVect
        .toArray(new String[nodeVect.size()]);
  }

  public String[] getFailureNodes() {
    Vector nodeVect = new Vector();
    Enumeration e = m_resultTable.keys();

    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      int nodeStatus = ((Result)m_resultTable.get(node)).getStatus();

      if (nodeStatus != SUCCESSFUL && nodeStatus != WARNING)
        nodeVect.add(node);
    }

    return (String[])nodeVect
        .toArray(new String[nodeVect.size()]);
  }

  /**
   * Both collections are cleared first, then each node goes into succNodes if it is SUCCESSFUL or
   * WARNING, and otherwise into otherNodes.
   */
  public void getSuccNodes(Collection succNodes, Collection otherNodes) {
    Trace.out("Checking for Success nodes from the total list of nodes in the resultset");
    succNodes.clear();
    otherNodes.clear();

    Enumeration e = m_resultTable.keys();
    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      Result result = ((Result)m_resultTable.get(node));

      if (result.getStatus() == SUCCESSFUL || result.getStatus() == WARNING) {
        Trace.out("Adding node " + node + " to list of Succ nodes");
        succNodes.add(node);
      } else
        otherNodes.add(node);
    }
  }

  /**
   * Only VERIFICATION_FAILED counts here; operation failures and UNKNOWN go to otherNodes.
   */
  public void getFailNodes(Collection failNodes, Collection otherNodes) {
    Trace.out("Checking for Failed nodes from the total list of nodes in the resultset");
    failNodes.clear();
    otherNodes.clear();

    Enumeration e = m_resultTable.keys();
    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      Result result = ((Result)m_resultTable.get(node));

      if (result.getStatus() == VERIFICATION_FAILED) {
        Trace.out("Adding node " + node + " to list of Failed nodes");
        failNodes.add(node);
      } else
        otherNodes.add(node);
    }
  }

  /**
   * Takes every node whose status is not 1, 3 or 4, that is OPERATION_FAILED, UNKNOWN or any other
   * code.
   */
  public void getUnknownNodes(Collection unknNodes, Collection otherNodes) {
    Trace.out("Checking for nodes with operation failure or undefined status from the total list of nodes in the resultset");
    unknNodes.clear();
    otherNodes.clear();

    Enumeration e = m_resultTable.keys();
    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      Result result = ((Result)m_resultTable.get(node));

      if (result.getStatus() == SUCCESSFUL
          || result.getStatus() == VERIFICATION_FAILED
          || result.getStatus() == WARNING)
        otherNodes.add(node);
      else {
        Trace.out("Adding node " + node + " to list of undefined nodes");
        unknNodes.add(node);
      }
    }
  }

  /**
   * Categorizes the nodes into a successful node set, failed node set, and
   * error nodes set.
   * 
   * @param succNodes
   *          the set to store the successful nodes
   * @param failNodes
   *          the set to store the failed nodes
   * @param unknNodes
   *          the set to store all the error nodes.
   */
  public void filterResult(Collection succNodes, Collection failNodes,
      Collection unknNodes) {
    Trace.out(2, "Entry");
    // Scratch collection for the complement sets, which the caller does not need. The three
    // categories (statuses 1 and 4, status 3, everything else) do not overlap, so each node lands
    // in exactly one output collection.
    Vector otherNodes = new Vector();

    Trace.out(5, "Getting succNodes list");
    getSuccNodes(succNodes, otherNodes);
    otherNodes.clear();

    Trace.out(5, "Getting failNodes list");
    getFailNodes(failNodes, otherNodes);
    otherNodes.clear();

    Trace.out(5, "Getting unknown Nodes list");
    getUnknownNodes(unknNodes, otherNodes);
  }

  /**
   * Replaces any existing entry for the node, then recomputes the overall status.
   */
  public void addResult(String node, Result result) {
    m_resultTable.put(node, result);
    setStatus();
  }

  public void addResult(String node, int status) {
    addResult(new String[] {
      node
    }, status);
  }

  /**
   * Adds the node as UNKNOWN, which makes setStatus() report OPERATION_FAILED for the whole set.
   */
  public void addResult(String node) {
    addResult(node, UNKNOWN);
  }

  public void addResult(String[] nodeArr, int status) {
    addResult(Arrays.asList(nodeArr), status);
  }

  /**
   * A new node gets a fresh Result with the given status, while an existing node's status is
   * updated through setStatusConditionally. The element object itself is the table key, but the
   * Result is named by its toString().
   */
  public void addResult(Collection nodes, int status) {
    for (Object node : nodes) {
      Result result = (Result)m_resultTable.get(node);
      if (result == null)
        m_resultTable.put(node, new Result(node.toString(), status));
      else
        result.setStatusConditionally(status);
    }
    this.setStatus();
  }

  public void addResult(String[] nodeArr) {
    addResult(nodeArr, UNKNOWN);
  }

  public Result getResult(String node) {
    return (Result)m_resultTable.get(node);
  }

  public Hashtable getResultTable() {
    return m_resultTable;
  }

  /**
   * Collects the successful and warning nodes through the two-collection overload and discards the
   * remaining nodes.
   */
  public String[] getSuccNodes() {

    Vector succNodes = new Vector();
    Vector otherNodes = new Vector();

    getSuccNodes(succNodes, otherNodes);

    int arrSize = succNodes.size();

    return (String[])succNodes.toArray(new String[arrSize]);
  }

  /* ==== from VerificationResultSet ==== */

  public List<String> getFailedNodes() {
    return Arrays.asList(getFailureNodes());
  }

  public List<String> getSuccessfulNodes() {
    return Arrays.asList(getSuccNodes());
  }

  /**
   * Maps the int status to the enum, and any int outside 1 to 4 becomes OverallStatus.UNKNOWN.
   */
  public OverallStatus getOverallStatus() 
  {
    if (m_status == SUCCESSFUL)
      return OverallStatus.SUCCESSFUL;
    else if (m_status == OPERATION_FAILED)
      return OverallStatus.OPERATION_FAILED;
    else if (m_status == VERIFICATION_FAILED)
      return OverallStatus.VERIFICATION_FAILED;
    else if (m_status == WARNING)
      return OverallStatus.WARNING;
    else 
      return OverallStatus.UNKNOWN;
  }

  public boolean hasNodeResults() 
  {
    /*--------------------------------------------------------------------
     * A resultset with UNKNOWN status is treated as having no node
     * results.
     *--------------------------------------------------------------------*/
    if (m_status == UNKNOWN)
      return false;

    return m_hasNodeResults;
  }
  
  /**
   * Throws NodeResultsUnavailableException when node results are disabled, the status is UNKNOWN,
   * or the table is empty. The list order follows the Hashtable's value enumeration.
   */
  public List<VerificationResult> getNodeResults() throws NodeResultsUnavailableException 
  {
    if (hasNodeResults())
    {
      int tableSize = m_resultTable.size();
      
      if (tableSize == 0)
        throw new NodeResultsUnavailableException(s_msgBundle.getMessage("7503", false));
      
      return Arrays.asList((VerificationResult[])m_resultTable.values().toArray(new VerificationResult[tableSize]));
    } 
    else 
      throw new NodeResultsUnavailableException(s_msgBundle.getMessage("7503", false));
  }
  
  public VerificationResult getNodeResult(String node) throws NodeResultsUnavailableException 
  {
    return getNodeResult(node, false);
  }

  /**
   * The entry is read straight from the table with no check for a missing node. When
   * addGlobalErrors is true, the set-wide errors are added to that stored Result itself, so the
   * change stays in the table.
   */
  public VerificationResult getNodeResult(String node, boolean addGlobalErrors) throws NodeResultsUnavailableException 
  {
    if (hasNodeResults())
    {
      Result nodeRes = (Result)m_resultTable.get(node);
      if (addGlobalErrors)
        nodeRes.addErrorDescription(getErrors());
      return nodeRes;
    } 
    else
      throw new NodeResultsUnavailableException(s_msgBundle.getMessage("7503", false));      
  }
  
  public List<VerificationError> getErrors() {
    return m_errorList;
  }

  public void addErrorDescription(ErrorDescription errorDesc)
  {
    m_errorList.add(errorDesc);
  }

  /**
   * Creates a Result for an unseen node, but does not call setStatus(), so the overall status is
   * not recomputed.
   */
  public void addErrorDescription(String node, ErrorDescription errorDesc)
  {
    Result result = (Result)m_resultTable.get(node);
    if (result == null)
      result = new Result(node);
      
    m_resultTable.put(node, result);
    result.addErrorDescription(errorDesc);
  } 
  
  public void addErrorDescription(String[] nodeList, ErrorDescription errorDesc)
  {
    for (String node: nodeList)
      addErrorDescription(node, errorDesc);
  }
  
  /**
   * Unlike addResult(Collection, int), this overload keys entries by each element's toString().
   */
  public void addErrorDescription(Collection nodeList, ErrorDescription errorDesc)
  {
    for (Object node: nodeList)
      addErrorDescription(node.toString(), errorDesc);
  }
  
  public void setHasNodeResults(boolean hasNodeResults)
  {
    m_hasNodeResults = hasNodeResults;
  }
  
  /**
   * Restores the state set by the no-argument constructor while keeping the same table and list
   * objects.
   */
  public void clear()
  {
    m_status = UNKNOWN;
    m_resultTable.clear();
    m_hasNodeResults = true;
    m_errorList.clear();
  }
}
