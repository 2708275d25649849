/*
 * Checks whether nodes named on the command line can be added to an existing cluster, before or
 * after the addition, and builds the matching task list. init reads the static cluster nodelist
 * and merges the command-line nodes into it for m_param. checkSetup must run before setTaskList:
 * it checks the existing cluster nodes, then the command-line nodes, confirms CRS on the local
 * node and looks up the CRS home. setTaskList checks the first node's VIP and adds PREREQ_NODE_ADD
 * or POSTREQ_NODE_ADD tasks, and generateReport drops results for existing nodes not being added.
 */
package oracle.ops.verification.framework.engine.stage;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.ParamPreReqNodeAddDel;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nodeapps.VIP;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * NodeAddStage.java
 *
 * <br><b>Description: </b><br><blockquote>
 * This class implements Node Addition stage. It is used for both the
 * prerequisite and post-requisite verifications.
 * </blockquote>
 */

public class NodeAddStage extends Stage
{
    /**
     * Name of node from where cluvfy was launched.
     */
    private String m_localNode;

    /**
     * List of nodes in the cluster.
     */
    private String[] m_clusterNodes;


    /**
     * New cluster nodelist
     */
    private String[] m_newClusterNodes;


    /**
     * List of user specified VIPs
     */

    private String[] m_vipList;

    /**
     * Object containing parameters to be passed to the node add/delete
     * pre-requisites.
     */
    private ParamPreReqNodeAddDel m_param;

    /**
     * Path to crs.
     */
    private String m_crsHome;

    /**
     * Method to initialize NodeAddStage. Called from the constructor.
     *
     * @exception  StageInitException
     */
    public void init() throws StageInitException
    {
        super.init();

        if (Trace.isLevelEnabled(2)) Trace.out("Entry");

        // Initialize param object
        m_param = new ParamPreReqNodeAddDel();

        // Cluster nodes
        //
        try
        {

            // Throws NodelistNotFoundException when the static nodelist can't be read, which the
            // catch below turns into a StageInitException so the stage is never built without
            // m_clusterNodes.
            m_clusterNodes = VerificationUtil.getStaticNodelist();
            if (Trace.isLevelEnabled(5)) 
              Trace.out(
                "\n== Cluster nodelist: " + VerificationUtil.strArr2List(m_clusterNodes) +
                "\n== Parameter node(s): " + VerificationUtil.strArr2List(m_nodeList) + "\n");

            // The list from Arrays.asList is fixed-size, so it is copied into an ArrayList to
            // allow the add calls below.
            List<String> clusterList = new ArrayList<String>(Arrays.asList(m_clusterNodes));

            if(Trace.isLevelEnabled(1))
            {
              Trace.out("== clusterList: " + clusterList.toString());
            }

            // Appends each command-line node not already present, keeping cluster order first;
            // e.g. cluster {n1, n2} with nodes {n2, n3} gives {n1, n2, n3}.
            for (String node : m_nodeList) 
            {
               if (!clusterList.contains(node)) 
               {
                  clusterList.add(node);
               }
            }

            m_newClusterNodes = clusterList.toArray(new String[clusterList.size()]);

            m_param.setNewClusterNodes(m_newClusterNodes);

            // The multi-part GNS VIP argument is handed to m_param unchanged.
            m_vipList = m_paramMgr.getMultiPartArgVal(Argument.ARG_GNS_VIP);
                m_param.setVipList(m_vipList);
        }
        catch (NodelistNotFoundException e)
        {
            Trace.out("==== NODELISTNOTFOUNDEXCEPTION: \n" +
                "==== Could not get the local host name. \n" + e.getMessage());
            Trace.stackTrace(e);
            // Wraps the failure with messages 4853 and 4909 plus the original exception message.
            throw new StageInitException(new String[] {s_msgBundle.getMessage("4853", false),
                s_msgBundle.getMessage("4909", false), e.getMessage()});
        }


        if (m_verificationMode == 1)
        {
        }

        if (Trace.isLevelEnabled(5)) Trace.out("== Node Add list: " + VerificationUtil.strArr2List(m_nodeList));
        if (Trace.isLevelEnabled(2)) Trace.out("Exit");
    } // End of init() method.

    /**
     * Constructor.
     *
     * @param  verificationMode  Pre-requisite or post-requisite verification mode
     *
     * @exception  StageInitException
     */
    NodeAddStage(int verificationMode)
        throws StageInitException
    {
        super(verificationMode);
        // init runs inside the constructor, so both nodelists and m_param exist before checkSetup
        // is called.
        init();
    } // End of constructor.

    /**
     * Method to check and initialize the setup for NodeAddStage
     *
     * @return  true if the setup checks passed
     */
    protected boolean checkSetup()
    {
        ErrorDescription errDesc = null;
        String errMsg = null;
        List<String> clusterList = null;
        List<String> validNewNodeList = null;
        String[] validClusterNodeList = null;

        if (Trace.isLevelEnabled(2)) Trace.out("Entry");

        // Report mode is saved and switched off only for the check of the existing cluster nodes,
        // then restored before any error below is printed.
        boolean saveMode = ReportUtil.getMode();
        ReportUtil.setMode(false);
        /*
         *  Basic checks
         */

	    // Checking cluster nodes for reachability. Invalid cluster nodes
        // are essentially do not exist for the purposes of this command.
        // They can be deleted by other means.
        super.checkSetup(m_clusterNodes);

        if (Trace.isLevelEnabled(5)) Trace.out("== Checking cluster nodes for setup: " +
            VerificationUtil.strArr2List(m_clusterNodes));

        ReportUtil.setMode(saveMode);

        // The valid node list read back here is taken as the usable existing cluster nodes; null
        // means none passed, so every command-line node is marked OPERATION_FAILED and setup
        // fails.
        validClusterNodeList = getValidNodeList();

        if (validClusterNodeList == null) {
            // No valid existing cluster nodes
            m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
            ReportUtil.printError(
                s_msgBundle.getMessage("7610", true) + LSEP +
                s_msgBundle.getMessage("0007", false) + LSEP);
            if (Trace.isLevelEnabled(5))
            {
                Trace.out("== Parameters: \n" + m_param.toString());
            }
            this.setValidNodeList(new String[] {});
            return false;
        }

        // The local host name is needed for message 7593; if it can't be resolved, every
        // command-line node is marked OPERATION_FAILED, the valid list is emptied and setup fails.
        try
        {
        m_localNode = VerificationUtil.getLocalHost();
        }
    catch (UnknownHostException uhex)
    {
        if (Trace.isLevelEnabled(5)) 
        {
            Trace.out("==== UNKNOWNHOSTEXCEPTION: \n" +
                      "==== Could not get the local host name. \n" + uhex.getMessage());
            Trace.out("== Parameters: \n" + m_param.toString());
        }
        m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
        ReportUtil.printError(
            uhex.getMessage() + LSEP +
            s_msgBundle.getMessage("0007", false) + LSEP);
        this.setValidNodeList(new String[] {});
        return false;
    }

                // A mutable copy of the valid cluster nodes that is later extended with the valid
                // command-line nodes.
                clusterList = new ArrayList<String>(Arrays.asList(validClusterNodeList));
                m_param.setValidClusterNodes(validClusterNodeList);
                m_param.setNodes(m_nodeList);

                if (Trace.isLevelEnabled(5)) Trace.out("== Valid cluster nodes after setup: " +
                    VerificationUtil.strArr2List(validClusterNodeList));


	// All the nodes exist, now perform the same checks on the nodelist

        getResultSet().clear();
        if (Trace.isLevelEnabled(5)) Trace.out("== Checking command line nodes for setup: " +
            VerificationUtil.strArr2List(m_nodeList));

        // Results from the cluster-node check were cleared just above and the valid list is reset
        // here, so the second base check reflects only the command-line nodes.
        setValidNodeList(new String[0]);

        super.checkSetup(m_nodeList);

                // The command-line nodes that passed become m_param's valid nodes and, as a list,
                // the source for the merged valid cluster below.
                m_param.setValidNodes(this.getValidNodeList());

		validNewNodeList = new ArrayList<String>(Arrays.asList(this.getValidNodeList()));

                if (Trace.isLevelEnabled(5)) Trace.out("== Valid command line nodes after setup: " +
                          VerificationUtil.strArr2List(this.getValidNodeList()));

        // Make a new list of all the valid nodes in the cluster and the nodes specified on the command line

        for (String node : validNewNodeList)
        {
           // Same merge as in init, but over valid nodes only; e.g. valid cluster {n1} with valid
           // nodes {n2, n3} gives {n1, n2, n3}.
           if (!clusterList.contains(node))
           {
              clusterList.add(node);
           }
        }

                m_param.setValidNewClusterNodes(clusterList.toArray(new String[] {}));
                m_param.setValidNewNodesList(validNewNodeList.toArray(new String[] {}));

    // With no valid command-line node there is nothing to verify, so the status is set to
    // VERIFICATION_FAILED and false is returned without printing an error.
    if(validNewNodeList.size() == 0)
    {
        m_resultSet.setStatus(ResultSet.VERIFICATION_FAILED);
        if (Trace.isLevelEnabled(5)) Trace.out("== Parameters: \n" + m_param.toString());
        return false;
    }

        /*
         *  Check for CRS on check node
         */
	    errDesc = new ErrorDescription(s_msgBundle.getMessage("7593", true, new String[] {m_localNode}));

        // The 7593 description is built before the try so that both the not-installed branch and
        // the catch use it, the catch appending the exception text.
        try
        {
            if (!VerificationUtil.isCRSInstalledOnLocalNode()) {
                // CRS not installed on the local node
                m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
                m_resultSet.addErrorDescription(errDesc);
                Trace.out("==== CRS NOT INSTALLED ON LOCAL HOST.");
                ReportUtil.printError(errDesc.getErrorMessage() + LSEP +
                                      s_msgBundle.getMessage("0007", false) + LSEP);
                if (Trace.isLevelEnabled(5)) Trace.out("== Parameters: \n" + m_param.toString());
		        this.setValidNodeList(new String[] {});
                return false;
            }
        }
        catch (UnknownHostException uhe)
        {
            Trace.out("==== UNKNOWNHOSTEXCEPTION: \n" +
                      "==== Could not get the local host name. \n" + uhe.getMessage());
            Trace.stackTrace(uhe);
            errDesc.setErrorMessage(
                errDesc.getErrorMessage() + LSEP + uhe.getMessage());
            m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
            m_resultSet.addErrorDescription(errDesc);
            ReportUtil.printError(errDesc.getErrorMessage() + LSEP +
                                  s_msgBundle.getMessage("0007", false) + LSEP);
            if (Trace.isLevelEnabled(5)) Trace.out("== Parameters: \n" + m_param.toString());
            this.setValidNodeList(new String[] {});
            return false;
        }

	    /*
         *  Get the CRS home
         */
        m_crsHome = VerificationUtil.getCRSHome();

        // setTaskList passes m_crsHome to the VIP lookup; a null home fails setup with error 5301
        // and an emptied valid list.
        if (m_crsHome == null) {
            if (Trace.isLevelEnabled(5)) Trace.out("Failed to retrieve CRS home");
            errDesc = new ErrorDescription("5301", s_msgBundle);
            m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
            m_resultSet.addErrorDescription(errDesc);
            ReportUtil.printError(errDesc.getErrorMessage() + LSEP +
                                  s_msgBundle.getMessage("0007", false) + LSEP);
            this.setValidNodeList(new String[] {});
            return false;
        }
        if (Trace.isLevelEnabled(5)) Trace.out("m_crsHome = '" + m_crsHome + "'");

        if (Trace.isLevelEnabled(5)) Trace.out("== Parameters: \n" + m_param.toString());

        if (Trace.isLevelEnabled(2)) Trace.out("Exit");

        // The valid list here is the one left by the command-line node check; a null list fails
        // setup and any non-null list passes.
        return (this.getValidNodeList() == null) ? false : true;

    } // End of checkSetup() method.

    /**
     * Method to create and add tasks to the stage task set.
     *
     * @exception  TaskFactoryException
     * @exception  PreReqNotSupportedException
     */
    protected void setTaskList()
        throws TaskFactoryException, PreReqNotSupportedException
    {
        ErrorDescription errDesc = null;
        boolean fail = false;
        // Holds every node of the static nodelist, reachable or not, so the checks below compare
        // against the full cluster.
        List<String> existingClusterNodeList = new ArrayList<String>(Arrays.asList(m_clusterNodes));
        List<String> newClusterNodeList = new ArrayList<String>(Arrays.asList(m_param.getValidNewClusterNodes()));
        List<String> nodesNotInClusterList = null;

        if (Trace.isLevelEnabled(2)) Trace.out("Entry");

        // Get list of invalid nodes specified on command line
        nodesNotInClusterList = new ArrayList<String>(Arrays.asList(m_nodeList));
        // Leaves the command-line nodes that are outside the static cluster list; e.g. nodes {n2,
        // n3} against cluster {n1, n2} leave {n3}.
        nodesNotInClusterList.removeAll(existingClusterNodeList);

        if (Trace.isLevelEnabled(1))
        {
            Trace.out(
                "\n\n  Node(s) specified on command line: " + VerificationUtil.strArr2List(m_nodeList) +
                "\n  Cluster nodes: " + VerificationUtil.strArr2List(m_clusterNodes) +
                "\n  New cluster list: " + VerificationUtil.strArr2List(m_newClusterNodes) +
                "\n  Nodes NOT in cluster: " +  nodesNotInClusterList + "\n");
        }

        if (Trace.isLevelEnabled(1)) Trace.out("\n Getting CRSHome.");

        // Check that the VIP address of the first cluster node can be retrieved
        try
        {
            if (Trace.isLevelEnabled(1))
                Trace.out("\n Getting VIP resource for node: " + m_clusterNodes[0] + "\n " +
                                        "CRSHome: " + m_crsHome);
            // Only the first static cluster node's VIP is looked up, using the CRS home stored by
            // checkSetup.
            VIP clusterVIP = new VIP(m_clusterNodes[0], m_crsHome);

            if (Trace.isLevelEnabled(1)) Trace.out("\n Getting VIPAddress resource.");

            VIPAddress vipAddr = clusterVIP.getVIPAddress();

            // A missing VIP address yields warning 4858 and an error description but does not set
            // fail.
            if (vipAddr == null)
            {
                if (Trace.isLevelEnabled(5))
                {
                    Trace.out("\n Could not get VIP resource for node: " + m_clusterNodes[0] + "\n " +
                                        "CRSHome: " + m_crsHome);
                }
                String errMsg = s_msgBundle.getMessage("4858", false, new String[] {m_clusterNodes[0]});
                ReportUtil.printWarning(errMsg + LSEP);
                m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
            }
        }
        catch (VirtualIPException vipe)
        {
            // A VirtualIPException is only traced; no warning is printed and the stage goes on.
            Trace.out("VIRTUAL_IP_EXCEPTION: \n" +
                      "======= NO VIP Interface names found! =======" + vipe);
        }

        if (m_verificationMode == 1)
        {
            // Mode 1 warns with message 4865 for each command-line node already in the static
            // cluster list, without removing it or setting fail.
            for (String node : m_nodeList)
            {
                if (existingClusterNodeList.contains(node))
                {
                    String errMsg = s_msgBundle.getMessage("4865", false, new String[] {node});
                    ReportUtil.printWarning(errMsg);
                    m_resultSet.addErrorDescription(
                        new ErrorDescription(errMsg));
                    if (Trace.isLevelEnabled(5))
                        Trace.out("\n Node (" + node + ") already in cluster.\n " +
                                          "Cluster nodes: " + existingClusterNodeList);
                }
            }

            // Both valid lists are sorted so Arrays.equals ignores order; e.g. {n2, n1} against
            // {n1, n2} counts as equal, meaning no valid new node would join, so no tasks are
            // added.
            String[] clusterNodes = m_param.getValidClusterNodes();
            String[] newClusterNodes = m_param.getValidNewClusterNodes();
            Arrays.sort(clusterNodes);
            Arrays.sort(newClusterNodes);

            if(!Arrays.equals(clusterNodes,newClusterNodes))
            {
                List<Task> nodeAddStageTaskList = null;
                // Check to make sure everything looks gung-ho
                nodeAddStageTaskList =
                    TaskFactory.getInstance().getTaskList(
                        VerificationType.PREREQ_NODE_ADD, m_param.getValidNodes(),
                        m_param, this);
                addToCurrentTaskSet(nodeAddStageTaskList.toArray(new Task[] {}));
            }
            else
            {
                Trace.out("NO WORK!!\n Parameters: " + m_param.toString());
            }
        }
        else
        { // POSTREQ mode

            // Post mode takes the valid command-line nodes from checkSetup and keeps only those
            // found in the static cluster list; any other node gets error 4853 with cause 7006 and
            // action 4034, is marked VERIFICATION_FAILED and sets fail.
            String[] validNodes = m_param.getValidNodes();
            List<String> addValidNodes = new ArrayList<String>();

            if(Trace.isLevelEnabled(5))
            {
                 Trace.out( "\nParameters: " + m_param.toString());
            }

            if (validNodes.length != 0)
            {
                for (String node : validNodes)
                {
                    if (!nodesNotInClusterList.contains(node))
                    {
                        addValidNodes.add(node);
                    }
                    else
                    {
                        if(Trace.isLevelEnabled(5))
                        {
                            Trace.out( "\nNode not in cluster: " + node);
                        }

                        String errMsg = s_msgBundle.getMessage("4853", false);
                        String cause = s_msgBundle.getMessage("7006", false, new String[] {node});
                        String action = s_msgBundle.getMessage("4034", false);
                        m_resultSet.addErrorDescription(
                                              new ErrorDescription(errMsg, cause, action));
                        m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);

                        ReportUtil.printError(errMsg + LSEP + cause + LSEP);
                        fail = true;
                    }
                }


                // If every valid node failed, no post-requisite task is added; otherwise m_param's
                // valid nodes are narrowed to the passing ones before they go to TaskFactory.
                if (addValidNodes.size() != 0)
                {
                    validNodes = addValidNodes.toArray(new String[0]);
                    m_param.setValidNodes(validNodes);

                    List<Task> nodeAddStageTaskList = null;

                    // Finally verify that the additional nodes look gung-ho

                    nodeAddStageTaskList =
                          TaskFactory.getInstance().getTaskList(
                              VerificationType.POSTREQ_NODE_ADD, validNodes,
                              m_param, this);
                    addToCurrentTaskSet(nodeAddStageTaskList.toArray(new Task[] {}));
                }
            }
            else
            {
                // An empty valid node list counts as a failure with no tasks.
                fail = true;
            }
        }

        // In mode 1 fail is never set, so that branch always records SUCCESSFUL here.
        if (!fail)
        {
            m_resultSet.setStatus(ResultSet.SUCCESSFUL);
        }
        else
        {
            m_resultSet.setStatus(ResultSet.VERIFICATION_FAILED);
        }

        if (Trace.isLevelEnabled(1))
        {
            m_resultSet.traceResultSet("Post NodeAdd");
        }
        if (Trace.isLevelEnabled(2)) Trace.out("Exit");
    }// End of setTaskList() method.

    public String getDefaultElementName()
    {
        // Element name and description come from message bundle entries 4439 and 4492.
        return s_msgBundle.getMessage("4439", false);
    }


    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4492", false);
    }

    public void generateReport()
    {
        ResultSet m_stageResultSet = this.getResultSet();
        m_stageResultSet.traceResultSet("*** results BEFORE node purge...");

        Hashtable<String,Result> stageRT = m_stageResultSet.getResultTable();

        //remove the results relating to the tasks
        //that were involved for each node in the cluster nodelist that was NOT
        //in the cmd line passed list of nodes to add
        List<String> newNodes = Arrays.asList(m_nodeList);
        // Removes entries keyed by existing cluster nodes that are not on the command line; e.g.
        // cluster {n1, n2} with nodes {n2, n3} removes only n1's entry.
        for (String node : m_clusterNodes)
        {
            if (!newNodes.contains(node))
            {
                stageRT.remove(node);
            }
        }

    	// Status is set again with the no-argument setStatus after the purge, then the remaining
    	// results are traced.
    	m_stageResultSet.setStatus();
        m_stageResultSet.traceResultSet("*** results AFTER node purge...");
    }
} // End of NodeAddStage class.
