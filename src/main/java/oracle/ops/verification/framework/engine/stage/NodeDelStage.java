package oracle.ops.verification.framework.engine.stage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.ParamPreReqNodeAddDel;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskCRSIntegrity;
import oracle.ops.verification.framework.engine.task.TaskClusterIntegrity;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 *  Represents the stage (part of the plan) that performs tasks related to
 *  node delete operations.
 *
 *
 */
public class NodeDelStage extends Stage
{
    private TaskCRSIntegrity taskCRSIntegrity;
    private TaskClusterIntegrity taskClusterIntegrity;

    private String m_osdba;
    private String m_oraInv;
    private String m_localNode;
    private String[] m_clusterNodes;
    private String[] m_newClusterNodes;

    private ParamPreReqNodeAddDel m_param;
    
    @Override
    public void init() throws StageInitException
    {
        super.init(); // init Stage (superclass)
        if (Trace.isLevelEnabled(2))
        {
            Trace.out("Entry");
        }
        m_param = new ParamPreReqNodeAddDel(); // Create (empty) param
        // get cluster nodelist
        try
        {
            // The static cluster node list is kept separately from m_nodeList, the nodes being
            // removed, which comes from Stage.init.
            m_clusterNodes = VerificationUtil.getStaticNodelist();
            if (Trace.isLevelEnabled(5))
            {
                Trace.out("== Cluster nodelist: " +
                           VerificationUtil.strArr2List(m_clusterNodes) + 
                 "\n== Parameter node(s): " +  VerificationUtil.strArr2List(m_nodeList) + "\n");
            }
            
        }
        catch(NodelistNotFoundException e)
        {
            Trace.out("==== NODELISTNOTFOUNDEXCEPTION: \n==== Could not get the local host name. \n" +
                       e.getMessage());
            Trace.stackTrace(e);
            // A node list failure turns into StageInitException, so the stage is never built
            // without m_clusterNodes.
            throw new StageInitException( new String[] { s_msgBundle.getMessage("4856", false),
                                           s_msgBundle.getMessage("4909", false),
                                           e.getMessage() });
        }
        
        // Mode 1 is the pre-check, which this stage does not support; the branch is empty and init
        // goes on the same way for both modes.
        if (m_verificationMode == 1)
        {
        }
        
        if (Trace.isLevelEnabled(5))
        {
            Trace.out("== Node Removal list: " + VerificationUtil.strArr2List(m_nodeList));
        }
        
        m_param.setNodes(m_nodeList);
        // A first value; checkSetup replaces it with the nodes that pass the setup checks.
        m_param.setValidClusterNodes(m_clusterNodes);
        if (Trace.isLevelEnabled(1))
        {
            Trace.out("\nParameters: " + m_param.toString());
        }
        
        if (Trace.isLevelEnabled(2))
        {
            Trace.out("Exit");
        }
        
    }
    
    /**
     * Construct with mode
     * Uses superclass
     * Defining (subclassed) constructor here means we must explicitly call
     * superclass constructor.
     *
     * @param verificationMode verification mode of this stage
     */
    NodeDelStage( int verificationMode) throws StageInitException
    {
        super( verificationMode);
        init();
    }
    
    /**
     * Validate args, nodelist, oracle_home, etc. Perform basic connectivity
     * goodness checks before we jump into what is really being done by this
     * stage.
     *
     * @return - success of failure
     */
    @Override
    protected boolean checkSetup()
    {
        List<String> clusterList = null;
        List<String> validNewNodeList = null;
        String[] validClusterNodeList = null;
        
        if (Trace.isLevelEnabled(2))
        {
            Trace.out("Entry");
        }
        // pre NodeDel not supported, no-op it.
        if (m_verificationMode == 1)
        {
            // Returns true without running any checks, so verify later sees no valid node list and
            // fails the stage.
            Trace.out("Pre NodeDelete not supported, exiting.");
            return true;
        }
        
        // The report mode is turned off only while the cluster-wide setup checks run, then
        // restored, so the caller's setting is kept.
        boolean saveMode = ReportUtil.getMode();
        ReportUtil.setMode(false);
        
        // The checks run on every cluster node, not only the deleted ones, because the remaining
        // nodes are the ones verified afterwards.
        super.checkSetup(m_clusterNodes);    // perform...
        
        ReportUtil.setMode(saveMode);
        
        validClusterNodeList = getValidNodeList();
        if (validClusterNodeList == null)
        {
            ReportUtil.printError(s_msgBundle.getMessage("7610", true) + LSEP +
                                   s_msgBundle.getMessage("0007", false) + LSEP);
            if (Trace.isLevelEnabled(5))
            {
                Trace.out("== Parameters: \n" + m_param.toString());
            }
            // An empty array, not null, records that setup failed; verify then skips the task
            // list.
            setValidNodeList(new String[0]);
            return false;
        }
        // set cluster list to the valid nodes
        m_param.setValidClusterNodes(getValidNodeList());
        
        // calculate the valid new cluster nodes
        clusterList = new ArrayList<String>(Arrays.asList(getValidNodeList()));
        // Remaining nodes = valid cluster nodes minus the nodes being removed. For example,
        // cluster {a,b,c} with removal {c} gives {a,b}. The match is exact and case-sensitive.
        for (String node : m_nodeList)
        {
            if (clusterList.contains(node))
            {
                // Removes only the first match; duplicate cluster entries would leave copies
                // behind.
                clusterList.remove(node);
            }
        }
        m_param.setValidNewClusterNodes(clusterList.toArray(new String[0]));
        
        // Little helper for traversing
        m_newClusterNodes = m_param.getValidNewClusterNodes();
        
        // clear the result set.
        getResultSet().clear();
        
        m_param.setValidNodes(m_nodeList);
        // Removing every node would leave no cluster to check, so all removal nodes are marked
        // with status 3.
        if (m_param.getValidNewClusterNodes().length == 0)
        {
            m_resultSet.addResult(m_nodeList, ResultSet.VERIFICATION_FAILED);
            if (Trace.isLevelEnabled(5))
            {
                Trace.out("== Parameters: \n" + m_param.toString());
            }
            return false;
        }
        
        if (Trace.isLevelEnabled(5))
        {
            Trace.out("== Parameters: \n" + m_param.toString());
        }
        if (Trace.isLevelEnabled(2))
        {
            Trace.out("Exit");
        }
        return true;
    }
    
    /**
     * Build the set of tasks required by this stage.
     *
     * @exception TaskFactoryException thrown in the case of some problem in
     *                building the task set
     * @exception PreReqNotSupportedException thrown in the case where the
     *                prerequisite is not supported on the release of Oracle
     *                Database being verified
     */
    @Override
    protected void setTaskList() throws TaskFactoryException, PreReqNotSupportedException
    {
        boolean succ = false;
        boolean fail = false;
        List<String> clusterList = null;
        String[] validNodes = m_param.getValidNodes();
        
        if (Trace.isLevelEnabled(2))
        {
            Trace.out("Entry");
        }
        clusterList = new ArrayList<String>(Arrays.asList(m_clusterNodes));
        
        if (Trace.isLevelEnabled(1))
        {
            Trace.out("\n\n  Node(s) specified on command line: " +
                       VerificationUtil.strArr2List(m_nodeList) +
                       "\n  Cluster nodes: " +
                       VerificationUtil.strArr2List(m_clusterNodes));
        }
        
        if (m_verificationMode == 1)
        {
            if (m_verificationMode == 1)
            {
                // Not supported
                m_resultSet.addResult(m_nodeList, ResultSet.SUCCESSFUL);
                m_resultSet.setStatus(ResultSet.SUCCESSFUL);
                // trace results
                m_resultSet.traceResultSet("Pre Node Delete not supported");
                return;
            }
            
            for (String delNode : validNodes)
            {
                // Unreachable: the nested mode test above always returns first, so none of this
                // pre-check loop runs.
                if (!clusterList.contains(delNode.toLowerCase()))
                {
                    String errMsg =
                        s_msgBundle.getMessage("4867", false, new String[] { delNode });
                    
                    ReportUtil.printError(LSEP + errMsg + LSEP);
                    m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
                    m_resultSet.addResult(delNode, ResultSet.VERIFICATION_FAILED);
                    fail = true; // bad - fail
                }
            }          // for all nodes to be deleted
            
            
            succ = true; // may have failed before, but don't base success
            // only on previous errors
            // trace results
            if (Trace.isLevelEnabled(1))
            {
                m_resultSet.traceResultSet("Pre NodeDel");
            }
        }
        else    // POST-Req
        {
            // only delete
            List<String> nodeDelList = new ArrayList<String>();
            for (String node : m_nodeList)
            {
                // After a successful delete the node must no longer be in the static cluster list.
                // The name is lower-cased before the lookup, so the list entries are expected to
                // be in lower case.
                if (clusterList.contains(node.toLowerCase()))
                {
                    String errMsg = s_msgBundle.getMessage("4856", false);
                    String cause = s_msgBundle.getMessage("4908", false, new String[] { node });
                    String action = s_msgBundle.getMessage("7599", false, new String[] { node });
                    
                    m_resultSet.addErrorDescription(new ErrorDescription(errMsg, cause,
                                                                          action));
                    m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
                    ReportUtil.printError(errMsg + LSEP + cause + LSEP + action);
                    fail = true;
                }
                else
                {
                    m_resultSet.addResult(node, ResultSet.SUCCESSFUL);
                    
                    // schedule post node del
                    nodeDelList.add(node);
                    // One node gone from the list is enough to schedule post-delete tasks, but any
                    // node still present sets fail, and the overall status becomes 3.
                    succ = true; // may have failed before, but don't base
                    // success only on previous errors
                }
            }  // all nodes to be deleted
            
            // schedule the post node del tasks - no need if no work to do.
            if (succ && nodeDelList.size() != 0)
            {
                // Post-delete tasks get only the nodes that really left the cluster.
                validNodes = nodeDelList.toArray(new String[0]);
                List<Task> nodeDelStageTaskList = null;
                nodeDelStageTaskList =
                        TaskFactory.getInstance().getTaskList(VerificationType.POSTREQ_NODE_DEL,
                                                              validNodes, m_param, this);
                
                addToCurrentTaskSet(nodeDelStageTaskList.toArray(new Task[0]));
            }
            else
            {
                // DEBUG
                Trace.out("NO WORK!!\n Parameters: " + m_param.toString());
            }
            // trace results
            if (Trace.isLevelEnabled(1))
            {
                m_resultSet.traceResultSet("Post NodeDel");
            }
        }
        
        // set overall stage result to the computed status
        if (succ && !fail)
        {
            m_resultSet.setStatus(ResultSet.SUCCESSFUL);
        }
        else
        {
            m_resultSet.setStatus(ResultSet.VERIFICATION_FAILED);
        }
        
        if (Trace.isLevelEnabled(2))
        {
            Trace.out("Exit");
        }
    }
    
    /**
     * Returns the default element name of this stage. Used in the output.
     *
     * @return default element name of this stage
     */
    public String getDefaultElementName()
    {
        return  s_msgBundle.getMessage("4440", false);
    }
    
    /**
     * Returns the default description of this stage.
     *
     * @return default description of this stage.
     */
    public String getDefaultDescription()
    {
        return  s_msgBundle.getMessage("4493", false);
    }
    
    /**
     * Generate a report by transforming the detailed nodelist based results to
     * overall status and error descriptions.
     */
    @Override
    public void generateReport()
    {
        ResultSet m_stageResultSet = getResultSet();
        List<String> nodeList = new ArrayList<String>(Arrays.asList(m_param.getNodes()));
        m_stageResultSet.traceResultSet("*** results BEFORE node purge...");
        Hashtable<String, Result> stageRT = m_stageResultSet.getResultTable();
        
        // Removes cluster nodes that are not being deleted from the result table, so the report
        // covers only the nodes being removed; setStatus then works out the status again from what
        // is left.
        for (String node : m_clusterNodes)
        {
            if (!nodeList.contains(node))
            {
                stageRT.remove(node);
            }
        }
        m_stageResultSet.setStatus();
        m_stageResultSet.traceResultSet("*** results AFTER node purge...");
        
    }
}
