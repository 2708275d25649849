/*
 * Checks that the cluster stack user on the local node matches the default Oracle user. The local
 * node is the first entry in m_nodeList that VerificationUtil recognizes as this host; if none is,
 * the code falls back to VerificationUtil's local node name. getCRSUser fills a per-node Result,
 * and performTask records that Result in m_resultSet with the CRS user as expected value and the
 * default user as actual value. m_isSIHA changes the lookup, so setSIHA must run before
 * performTask.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskCRSUserConsistent extends Task {

    /**
     * Only the entry that is the local node is checked; the other nodes are only scanned.
     */
    private String[] m_nodeList = null;
    private boolean m_isSIHA = false;

        /**
         * The constructor method
         * 
         * @param nodeList list of nodes.
         */
    public TaskCRSUserConsistent(String[] nodeList) {
        m_nodeList = nodeList;
    }

        /**
         * This method performs the CRSD user checking. It will retrieve The CRSD user from operating system
         * and compare to the current user which runs this task.
         * 
         * @return true if the user is consistent, false otherwise.
         */
        public boolean performTask() {
        String errMsg = null;
        // This value is compared to the CRS user by exact, case-sensitive equality.
        String currentUser = VerificationUtil.getDefaultOracleUser();

        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("9552", false));
        String localNodeName = null;
        // The first local match wins, so the result is keyed by the node name as the caller
        // spelled it.
        for (int i = 0; i < m_nodeList.length; ++i) {
        	if (VerificationUtil.isLocalNode(m_nodeList[i])) { 
        		localNodeName = m_nodeList[i];
        		break;}
        }
        
        // If the fallback lookup also fails, the whole result set is marked OPERATION_FAILED and
        // no per-node result is added.
        if (localNodeName == null) {
        	try {
        		localNodeName = VerificationUtil.getLocalNodename();
        	} catch (NodelistNotFoundException e) {
        		e.printStackTrace();
        		m_resultSet.setStatus(ResultSet.OPERATION_FAILED);
        		return false;
        	}
        }
        
        Result nodeRslt = new Result(localNodeName);
        String CRSUserNode = VerificationUtil.getCRSUser(localNodeName, nodeRslt,m_isSIHA);
        // Only a successful lookup with a non-blank user goes on to the comparison; trimming first
        // keeps surrounding whitespace from causing a mismatch.
        if (nodeRslt.getStatus() == ResultSet.SUCCESSFUL && (CRSUserNode != null && CRSUserNode.trim().length() > 0) ) {
            CRSUserNode = CRSUserNode.trim();
            nodeRslt.setHasResultValues(true);
            nodeRslt.setActualValue(currentUser);
            nodeRslt.setExpectedValue(CRSUserNode);

            // E.g. CRS user "grid" and default user "oracle" take the else branch, and message
            // 9555 names "oracle".
            if (CRSUserNode.equals(currentUser)) {
                ReportUtil.printResult(s_msgBundle.getMessage("9553", false));
                m_resultSet.addResult(localNodeName, nodeRslt);
                return true;
            } else {
                ReportUtil.printResult(s_msgBundle.getMessage("9554", false));
                errMsg = s_msgBundle.getMessage("9555", true,
                        new String[] { (currentUser) });
                ReportUtil.printError(errMsg);

                nodeRslt.addErrorDescription(new ErrorDescription(errMsg));
                nodeRslt.setStatus(ResultSet.VERIFICATION_FAILED);
                m_resultSet.addResult(localNodeName, nodeRslt);
                return false;
            }
        } else {
            ReportUtil.printResult(s_msgBundle.getMessage("9554", false));
            errMsg = s_msgBundle.getMessage("9556", true);
            ReportUtil.printError(errMsg);

            nodeRslt.addErrorDescription(new ErrorDescription(errMsg));
            m_resultSet.addResult(localNodeName, nodeRslt);
            return false;
        }
    }
    
        public void setSIHA(boolean isSIHA) {
                m_isSIHA = isSIHA;
        }

        public String getDefaultDescription() {
            return s_msgBundle.getMessage("9551", false);
        }

        public String getDefaultElementName() {
            return  s_msgBundle.getMessage("9550", false);
        }

}
