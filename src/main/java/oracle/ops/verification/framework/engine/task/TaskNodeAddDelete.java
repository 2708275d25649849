/*
 * Runs the pre-checks for adding nodes to a cluster or deleting them from it, and records each
 * node's outcome in the inherited m_resultSet. performTask first runs a CRS integrity task over
 * the existing cluster nodes and then branches on m_taskType. For an add, it checks a data
 * directory under the CRS home on the target nodes. For a delete, it runs a nodeapp check with
 * printing muted and, when that reports no success, looks the target nodes up in the inventory.
 * The setters supply the node lists that performTask and the path helpers read, so they are called
 * before performTask. The final state of m_resultSet decides which summary message prints and what
 * boolean is returned.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.OracleFileType;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.SharedStorageSet;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.util.InvalidOUIInventoryDataException;
import oracle.ops.verification.framework.util.OUIData;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
  * This Task checks for cluster integrity and correctness, especially
  * for checking shared storage across the clusterware and database nodes.
  *
  */

public class TaskNodeAddDelete extends Task
{

    /**
     * Values compared against m_taskType. Any other value runs the integrity check, skips both
     * branches, and then reports through the delete-side summary messages, because the final
     * report only tests for NODEADD.
     */
    public static final int NODEADD = 0;
    public static final int NODEDELETE = 1;

    // Fields
    private int         m_taskType = NODEADD;
    private String      m_localNode;
    /**
     * Nodes that receive SUCCESSFUL results when a path exists or can be created. Failures are
     * recorded against m_nodeList instead.
     */
    private String[]    m_newClusterNodes; // nodes to be added
    /**
     * Passed to the integrity task and the nodeapp task, and used as the comparison group in the
     * sharedness fallback of checkSharedPath.
     */
    private String[]    m_clusterNodes;      // Old cluster nodes
    private ResultSet   m_stageResultSet;

    /*
     * For use in framework. Since this Task may be
     * used outside the framework, we have the following
     * ctors.
     */
    public TaskNodeAddDelete(String[] nodeList)
    {
        // Delegates with no MultiTaskHandler and an aoc of 1.
        this(nodeList, null, 1);
    }

    public TaskNodeAddDelete(String[] nodeList, MultiTaskHandler mth)
    {
        // Same as the three-argument constructor with aoc fixed at 1.
        this(nodeList, mth, 1);
    }

    public TaskNodeAddDelete(String[] nodeList, MultiTaskHandler mth, int aoc)
    {
        super(nodeList, mth, aoc);
    }

    public void setTaskType(int type)
    {
        m_taskType = type;
    }

    public void setNewClusterNodes(String[] newClusterNodes)
    {
        m_newClusterNodes = newClusterNodes;
    }

    public void setClusterNodes(String[] clusterNodes)
    {
        m_clusterNodes = clusterNodes;
    }

    public void setLocalNode(String node)
    {
        m_localNode = node;
    }

    public void setStageResultSet(ResultSet stageResultSet)
    {
        m_stageResultSet = stageResultSet;
    }

    /**
     * The heart of this Task. This gets called within
     * the Framework.
     */
    @Override
    public boolean performTask()
    {
        // Reused in the delete branch for each nodeapp that is still present.
        ErrorDescription errDesc = null;

        if(Trace.isLevelEnabled(2))
        {
            Trace.out("Entry");
        }

        // First check for CRS integrity
        TaskCRSIntegrity taskCRSIntegrity = new TaskCRSIntegrity(m_clusterNodes);
        // The integrity task runs over m_clusterNodes, but a failure is recorded against every
        // node in m_nodeList. retval is overwritten later in the delete branch.
        boolean retval = taskCRSIntegrity.performTask();
        if (!retval)
        {
            m_resultSet.addResult(m_nodeList, ResultSet.VERIFICATION_FAILED);
        }

        if(Trace.isLevelEnabled(5))
        {
            if(m_taskType == NODEADD)
                Trace.out("Performing NODE ADD checks.");
            else if(m_taskType == NODEDELETE)
                Trace.out("Performing NODE DELETE checks.");
            else
                Trace.out("Task Type: " + m_taskType);
        }

        // Status starts as success, unless the integrity check failed, so that later checks only
        // have to lower it.
        if (retval)
        {
            m_resultSet.setStatus(ResultSet.SUCCESSFUL);
        }

        // The add branch and the delete branch are exclusive. Each one only adds failures or
        // successes on top of the status chosen above.
        if(m_taskType == NODEADD)
        {
            ReportUtil.sureprintln(LSEP +
                                   s_msgBundle.getMessage("4861", false));
            // The CRS home is resolved locally and then probed on the remote nodes in m_nodeList.
            String crsHome = VerificationUtil.getCRSHome();

            if(Trace.isLevelEnabled(5))
            {
                Trace.out("\n Checking CRSHome '" + crsHome + "' for sharedness.");
            }


            ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4871", false));

            Collection succNodes = new Vector();
            Collection failNodes = new Vector();

            // Parent directory of the CRS home, for example "/u01/crs" gives "/u01" when FSEP is
            // "/". crsHome must contain FSEP, or substring(0, -1) throws.
            String basePath = crsHome.substring(0, crsHome.lastIndexOf(FSEP));
            // For the same example this gives "/u01/crs/cv/cvdata". Its existence on every target
            // node decides between the sharedness check and the writability check.
            String path = crsHome + FSEP + "cv" + FSEP + "cvdata";

            // pathExists fills succNodes and failNodes. The same two collections are passed to
            // isDirPathWritable in the else branch.
            if(VerificationUtil.pathExists(m_nodeList, path,
                                    0,
                                    succNodes, failNodes))
            {
                // Exist, check for shared dir
                if(Trace.isLevelEnabled(5))
                {
                    Trace.out(" Path: '" + path +
                                     "' exists hence verifying for sharedness");
                }
                // Passes crsHome rather than the cvdata path, with checkCreWri true. The helper
                // therefore checks crsHome again for existence and, failing that, its parent for
                // writability.
                checkSharedCRSPath(crsHome, true, OracleFileType.RAC_SOFTWARE);
            }
            else
            {
                // Maybe we can create it
                if(VerificationUtil.isDirPathWritable(m_nodeList, basePath,
                                        succNodes, failNodes))
                {
                    if(Trace.isLevelEnabled(5))
                    {
                        Trace.out("\n\n Path: '"
                              + crsHome
                              + "' does not exist but can be created.");
                    }
                    // The parent directory is writable, so the CRS home can be created on the new
                    // nodes and they are marked successful.
                    m_resultSet.addResult(m_newClusterNodes, ResultSet.SUCCESSFUL);
                    // We need to print to screen here.
                    ReportUtil.sureprintln(s_msgBundle.getMessage("4870", false, 
                                                    new String[] {crsHome}));
                }
                else
                {
                    // Every target node is marked failed, but the error description below is
                    // attached to the nodes left in failNodes.
                    m_resultSet.addResult(m_nodeList, ResultSet.VERIFICATION_FAILED);
                    String errMsg = s_msgBundle.getMessage("4853", false);
                    String cause = s_msgBundle.getMessage("4859", true,
                                                    new String[] {crsHome});
                    String action = s_msgBundle.getMessage("4860", false,
                                                    new String[] {crsHome});
                    m_resultSet.addErrorDescription(
                        (String[])failNodes.toArray(new String[failNodes.size()]),
                        new ErrorDescription(errMsg, cause, action));
                    ReportUtil.printError(s_msgBundle.getMessage(
                                    "4864", true, new String[] {crsHome}));
                    if(Trace.isLevelEnabled(5))
                    {
                        Trace.out("\n Path: '" + crsHome +
                                    "' neither exists nor creatable\n");
                    }
                }
            }
        }
        else if(m_taskType == NODEDELETE)
        {
            // check for remnants of NODEAPPS
            TaskNodeAppCreation taskNAC = new TaskNodeAppCreation(m_nodeList);
            if(Trace.isLevelEnabled(5))
            {
                Trace.out(
        "\n Checking for remnants of NODEAPPS for nodes: " +
                    VerificationUtil.strArr2List(m_nodeList) +
                    " \n Expecting cluster nodes to be: " +
                    VerificationUtil.strArr2List(m_clusterNodes) + "\n");
            }
            // Printing is switched off around the nodeapp task so its own output does not reach
            // the report. The saved mode is restored right after the call.
            boolean saveMode = ReportUtil.getMode();
            // shut off printing in ReportUtil
            ReportUtil.setMode(false);
            // Tells the nodeapp task which nodes are expected to remain in the cluster, as the
            // trace above describes.
            taskNAC.setNodesWithCRS(m_clusterNodes);
            taskNAC.setDeletedResource(true);
            retval = taskNAC.performCommonTask(m_nodeList, false);
            // Restore ReportUtil state
            ReportUtil.setMode(saveMode);
            // This task reads the nodeapp task's own result set rather than its return value.
            ResultSet nacRS = taskNAC.getResultSet();
            if(Trace.isLevelEnabled(5))
            {
                Trace.out("\n Finished with NODEAPP check, reporting results");
            }
            /*
             * If any nodeapps exist on any node listed for NODE DELETE,
             * we shouldn't proceed. To this effect, we set the status of
             * the result set to failed, and set the result for that node
             * to failed.
             */

            if(nacRS.anySuccess())
            {
                ErrorDescription errorDesc = null;
                for(Enumeration e = nacRS.getResultTable().keys();
                                e.hasMoreElements();)
                {
                    String node = (String) e.nextElement();
                    Result result = (Result) nacRS.getResultTable().get(node);
                    TaskNodeAppCreation.TaskNACData nodeappData =
                        (TaskNodeAppCreation.TaskNACData)result.getResultInfoSet().firstElement();
                    if(Trace.isLevelEnabled(5))
                    {
                        String nodeappStatus = "UNKNOWN";
                        if(nodeappData.getStatus() == 1)
                            nodeappStatus = "ONLINE";
                        else if(nodeappData.getStatus() == 0)
                            nodeappStatus = "EXIST_OFFLINE";
                        else if(nodeappData.getStatus() == 210)
                            nodeappStatus = "NOTEXIST";

                        Trace.out("\nNodeapp: '" + nodeappData.getName() +
                                        "' Status: " + nodeappStatus);
                    }
                    // Status 1 or 0, traced as ONLINE and EXIST_OFFLINE, means a nodeapp is still
                    // present on a node marked for deletion. That node fails. Status 210 or any
                    // other value leaves the node's result untouched.
                    if((nodeappData.getStatus() == 1)
                        || (nodeappData.getStatus() == 0))
                    {
                        // Sets the overall status directly, which overrides the SUCCESSFUL status
                        // that may have been set after the integrity check.
                        m_resultSet.setStatus(ResultSet.VERIFICATION_FAILED);
                        errDesc = new ErrorDescription(
                            "4868", new String[] {nodeappData.getName(), node}, s_msgBundle);
                        m_resultSet.addErrorDescription(node, errDesc);
                        m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
                        // print here
                        ReportUtil.printError(errDesc.getErrorMessage());
                    }
                }
            }
            else
            {
                OUIData ouiData = null; 
                try
                {
                    // The inventory is read from the location VerificationUtil reports. On failure
                    // ouiData stays null and the node comparison below is skipped.
                    ouiData = OUIData.getInstance(VerificationUtil.getInventoryFileLocation()); 
                }
                catch(InvalidOUIInventoryDataException e)
                {
                    Trace.out("Error Instantiating OUIData" +
                       e.getMessage());
                    // A failure to read the inventory is an operation failure for every target
                    // node, not a verification failure.
                    m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
                    m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
                    ReportUtil.printError(e.getMessage());
                }

                if(ouiData != null)
                {
                    String[] ouiCRSNodes = ouiData.getCRSNodes();
                    // Cleared as soon as any inventory CRS node matches a node being deleted.
                    boolean nodeNotExists = true;
                    for (String ouiNode: ouiCRSNodes) {
                      // Only the part before the first dot is compared, so fully qualified and
                      // short names match. For example "NODE2.a.b" and "node2" both become "node2"
                      // and then match case-insensitively.
                      if (ouiNode.indexOf(".") != -1) {
                        // Reassigning the loop variable shortens only the local copy. The
                        // inventory array is left unchanged.
                        ouiNode = ouiNode.substring(0, ouiNode.indexOf("."));
                      }
                      for (String deletingNode: m_nodeList) {
                        if (deletingNode.indexOf(".") != -1) {
                          deletingNode = deletingNode.substring(0, deletingNode.indexOf("."));
                        }
                        // Each inventory node is compared with every deleting node. If two
                        // inventory entries reduce to the same short name, the same node is
                        // reported once for each.
                        if (deletingNode.toLowerCase().compareTo(ouiNode.toLowerCase()) == 0) {
                          Trace.out("Node " + deletingNode + " exists in inventory");
                          String errMessage = 
                              s_msgBundle.getMessage("10002", true, new String[]{deletingNode});
                          // The result is keyed by the shortened name, which can differ from the
                          // name given in m_nodeList.
                          m_resultSet.addResult(deletingNode, ResultSet.VERIFICATION_FAILED);
                          m_resultSet.addErrorDescription(deletingNode, new 
                                  ErrorDescription(errMessage));
                          ReportUtil.printError(errMessage);
                          nodeNotExists = false;
                        }
                      }
                    
                    }
                    // A node found in the inventory lowers the overall status; an earlier failure
                    // is kept.
                    if (!nodeNotExists)
                    {
                      m_resultSet.setStatus(ResultSet.VERIFICATION_FAILED);
                    }
                }
            }
        }

        if(Trace.isLevelEnabled(2))
        {
            Trace.out("Exit");
        }

        // Return the result
        if(m_resultSet.allSuccess())
        {
            if(m_taskType == NODEADD)
            {
                ReportUtil.printResult(
                        s_msgBundle.getMessage("4852", false) + LSEP);
            }
            else
            {
                ReportUtil.printResult(LSEP +
                        s_msgBundle.getMessage("4855", false));
            }
            // The return value mirrors allSuccess, so callers get the same verdict as the printed
            // summary.
            return true;
        }
        else
        {
            m_resultSet.traceResultSet("Node Add/Delete ResultSet trace.\n");
            if(m_taskType == NODEADD)
            {
                ReportUtil.printResult(
                    s_msgBundle.getMessage("4853", false) + LSEP);
            }
            else
            {
                ReportUtil.printResult(
                    s_msgBundle.getMessage("4856", false) + LSEP);
            }
            ReportUtil.printErrorNodes(m_resultSet);
            return false;
        }
    }

    /**
     * Checks the given path for sharedness across the nodes to be added
     * and the existing cluster nodes.
     */
    private void checkSharedPath(String path, boolean checkCreWri,
        OracleFileType fileType)
    {
        // Sharedness, OCFS and shared-device questions all go through this VerifyStorage instance,
        // and each may throw the exceptions caught at the end.
        VerifyStorage checkPathSt = new VerifyStorage();
        Collection succNodes = new Vector();
        Collection failNodes = new Vector();

        String basePath = null;

        if(Trace.isLevelEnabled(2))
        {
            Trace.out("Entry");
        }


        // Parent directory of path, used for the writability fallback. path must contain FSEP.
        basePath = path.substring(0, path.lastIndexOf(FSEP));

        if(Trace.isLevelEnabled(5))
        {
            Trace.out("\n Path    : " + path + "\n BasePath: " + basePath);
        }
        String errMsg = s_msgBundle.getMessage("4853", false);
        String cause = s_msgBundle.getMessage("4859", true, new String[] {path});
        String action = s_msgBundle.getMessage(
                            "4860", false, new String[] {path});

        // Everything up to and including the first FSEP. For example "C:\oracle\crs" with FSEP "\"
        // gives "C:\", and "/u01/app" with "/" gives "/".
        String drvPath = path.substring(0, path.indexOf(FSEP) + 1);
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        // Computed once, before the branches. The same succNodes and failNodes collections are
        // passed to the later existence and writability checks.
        boolean pExist = VerificationUtil.pathExists(m_nodeList,drvPath, 0,
                                succNodes, failNodes);
        try
        {
            // First case: the path is shared among the new nodes. The pass message is printed, but
            // no result is added.
            if(checkPathSt.isShared(path, m_newClusterNodes, fileType))
            {
                if(Trace.isLevelEnabled(5))
                {
                    Trace.out("\n\n  Path: " + path + " shared.");
                }
                ReportUtil.sureprintln(
                    s_msgBundle.getMessage("4061", false, new String[] {path}));
            }
            else if((m_clusterNodes.length > 1)
                 && checkPathSt.isShared(path, m_clusterNodes, fileType))
            {
                if(Trace.isLevelEnabled(5))
                {
                    Trace.out("\n\n Path: '"
                            + path
                            + "' shared on existing nodes but not new node.");
                }
                // Fails unless all five Windows OCFS conditions hold. For example, non-Unix, OCFS
                // on the first cluster node, a shared device, drvPath absent on the new nodes and
                // automount enabled leads to the pass message. On Unix the first test
                // short-circuits the storage calls.
                if (nativeSystem.isUnixSystem()
                           || (!checkPathSt.isOCFS(m_clusterNodes[0],path))
                           || (!checkPathSt.isSharedDevice(m_clusterNodes[0], m_nodeList, drvPath))
                           || (pExist)
                           || (!VerificationUtil.isAutoMountEnabled(m_nodeList))) {
                          Trace.out("\n Path: '"
                             + path
                             + "' is NOT shared on node(s) to be added.");
                          m_resultSet.addResult(m_nodeList, ResultSet.VERIFICATION_FAILED);
                          m_resultSet.addErrorDescription(m_nodeList,
                                               new ErrorDescription(errMsg,
                                                                    cause,
                                                                    action));
                          ReportUtil.sureprintln(
                          s_msgBundle.getMessage("4866", false, new String[] {path}));
                } else {
                    Trace.out("\n Path: '"
                           + path
                           + "' is on OCFS, device is shared, path does not exist on node(s) to be added, and automount is enabled.");
                    ReportUtil.sureprintln(
                        s_msgBundle.getMessage("4061", false, new String[] {path}));
                    
                }
            }
            else if(checkCreWri &&
                    VerificationUtil.pathExists(m_nodeList, path,
                                        0,
                                        succNodes, failNodes))
            {
                if(Trace.isLevelEnabled(5))
                {
                    Trace.out("\n\n Path: " + path + "\n IDENTICAL but NOT shared!");
                }
                m_resultSet.addResult(m_newClusterNodes, ResultSet.SUCCESSFUL);
                ReportUtil.sureprintln(s_msgBundle.getMessage("4870", false,
                                                    new String[] {path}));
            }
            else
            {
                // Maybe we can create it
                if(checkCreWri && VerificationUtil.isDirPathWritable(m_nodeList, basePath,
                                        succNodes, failNodes))
                {
                    if(Trace.isLevelEnabled(5))
                    {
                        Trace.out("\n\n Path: '"
                              + path
                              + "' does not exist but can be created.");
                    }
                    m_resultSet.addResult(m_newClusterNodes, ResultSet.SUCCESSFUL);
                    // We need to print to screen here.
                    ReportUtil.sureprintln(s_msgBundle.getMessage("4870", false, 
                                                    new String[] {path}));
                }
                else if (!nativeSystem.isUnixSystem() && checkPathSt.isOCFS(m_clusterNodes[0],path) && checkPathSt.isSharedDevice(m_clusterNodes[0],m_nodeList, drvPath) && !pExist && VerificationUtil.isAutoMountEnabled(m_nodeList)) {
                  Trace.out("\n Path: '"
                         + path
                         + "' is on OCFS, device is shared, path does not exist on node(s) to be added, and automount is enabled.");
                  ReportUtil.sureprintln(
                        s_msgBundle.getMessage("4061", false, new String[] {path}));
                } else {
                    // The failure is recorded for every target node, while the error description
                    // goes only to the nodes left in failNodes. The message printed depends on
                    // whether creation was allowed.
                    m_resultSet.addResult(m_nodeList, ResultSet.VERIFICATION_FAILED);
                    m_resultSet.addErrorDescription(
                        (String[])failNodes.toArray(new String[failNodes.size()]),
                        new ErrorDescription(errMsg, cause, action));
                    if(checkCreWri)
                    {
                        ReportUtil.printError(s_msgBundle.getMessage(
                                "4864", true, new String[] {path}) + LSEP);
                    }
                    else
                    {
                        ReportUtil.printError(s_msgBundle.getMessage(
                                "4866", true, new String[] {path}) + LSEP);
                    }
                    if(Trace.isLevelEnabled(5))
                    {
                        Trace.out("\n Path: '" + path + "' NOT shared.\n");
                    }
                }
            }
        }
        catch(StorageException se)
        {
            m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_nodeList,
                                    new ErrorDescription(errMsg, cause, action));
            // Print to screen
            ReportUtil.sureprintln(
                s_msgBundle.getMessage("4859", true, new String[] {path}));
            if(Trace.isLevelEnabled(5))
            {
                if(Trace.isLevelEnabled(5))
                {
                    Trace.out("STORAGEEXCEPTION: \n" + se);
                }
                Trace.out("\n\n  Path: " + path + " NOT shared.");
            }

        }
        catch(MultiNodeException mne)
        {
            m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_nodeList,
                                    new ErrorDescription(errMsg, cause, action));
            ReportUtil.sureprintln(
                s_msgBundle.getMessage("4859", true, new String[] {path}));
            if(Trace.isLevelEnabled(5))
            {
                Trace.out("MULTINODEEXCEPTION: \n" + mne);
                Trace.out("\n\n  Path: " + path + " NOT shared.");
            }
        }

        if(Trace.isLevelEnabled(2))
        {
            Trace.out("Exit");
        }
    }

    /**
     * This method performs a check on the CRS home path.
     *
     * Unlike checkSharedPath, it doesn't check sharedness among the
     * existing cluster nodes; it only checks that the path exists or
     * can be created on the nodes.
     */
    private void checkSharedCRSPath(String path, boolean checkCreWri,
        OracleFileType fileType)
    {
        // Unlike checkSharedPath, this VerifyStorage is never queried. Only existence and
        // writability decide the outcome.
        VerifyStorage checkPathSt = new VerifyStorage();
        Collection succNodes = new Vector();
        Collection failNodes = new Vector();

        String basePath = null;

        if(Trace.isLevelEnabled(2))
        {
            Trace.out("Entry");
        }

        basePath = path.substring(0, path.lastIndexOf(FSEP));

        if(Trace.isLevelEnabled(5))
        {
            Trace.out("\n Path    : " + path + "\n BasePath: " + basePath);
        }
        String errMsg = s_msgBundle.getMessage("4853", false);
        String cause = s_msgBundle.getMessage("4859", true, new String[] {path});
        String action = s_msgBundle.getMessage(
                            "4860", false, new String[] {path});

        // With checkCreWri false, both this test and the writability test are skipped. The method
        // then always records a failure and prints the message for code "4866".
        if(checkCreWri &&
            VerificationUtil.pathExists(m_nodeList, path,
                                        0,
                                        succNodes, failNodes))
        {
            if(Trace.isLevelEnabled(5))
            {
                Trace.out("\n\n Path: " + path + "\n IDENTICAL but NOT shared!");
            }
            // The path exists on every target node, so the new nodes pass without any sharedness
            // requirement.
            m_resultSet.addResult(m_newClusterNodes, ResultSet.SUCCESSFUL);
            ReportUtil.sureprintln(s_msgBundle.getMessage("4870", false,
                                                    new String[] {path}));
        }
        else
        {
            // Maybe we can create it
            if(checkCreWri && VerificationUtil.isDirPathWritable(m_nodeList, basePath,
                                        succNodes, failNodes))
            {
                if(Trace.isLevelEnabled(5))
                {
                    Trace.out("\n\n Path: '"
                              + path
                              + "' does not exist but can be created.");
                }
                // The parent is writable on the target nodes, so the CRS home can be created
                // there.
                m_resultSet.addResult(m_newClusterNodes, ResultSet.SUCCESSFUL);
                // We need to print to screen here.
                ReportUtil.sureprintln(s_msgBundle.getMessage("4870", false, 
                                                    new String[] {path}));
            }
            else
            {
                // Every target node is marked failed, and the description is attached to the nodes
                // collected in failNodes by the two checks above.
                m_resultSet.addResult(m_nodeList, ResultSet.VERIFICATION_FAILED);
                m_resultSet.addErrorDescription(
                    (String[])failNodes.toArray(new String[failNodes.size()]),
                    new ErrorDescription(errMsg, cause, action));
                if(checkCreWri)
                {
                    ReportUtil.printError(s_msgBundle.getMessage(
                            "4864", true, new String[] {path}) + LSEP);
                }
                else
                {
                    ReportUtil.printError(s_msgBundle.getMessage(
                            "4866", true, new String[] {path}) + LSEP);
                }
                if(Trace.isLevelEnabled(5))
                {
                    Trace.out(
                        "\n Path: '" + path + "' NOT shared.\n");
                }
            }
        }

        if(Trace.isLevelEnabled(2))
        {
            Trace.out("Exit");
        }
    }

    /**
     * Extracts the paths of the shared storage sets that span
     * at least minNodesReq number of nodes.
     */
    private String[] getSharedPaths(Vector sharedSets, int minNodesReq)
    {
        // Collects distinct storage names across all qualifying sets, in first-seen order.
        Vector returnPathList = new Vector();

        if(Trace.isLevelEnabled(2))
        {
            Trace.out("Entry");
        }

        Enumeration setEnum = sharedSets.elements();
        while(setEnum.hasMoreElements())
        {
            SharedStorageSet sharedSet =
                (SharedStorageSet)setEnum.nextElement();
            // Sets spanning fewer than minNodesReq nodes contribute no paths. A minNodesReq of 0
            // or 1 admits every set.
            if(sharedSet.getNumNodes() < minNodesReq)
            {
                continue;
            }
            Enumeration storageEnum = sharedSet.getSharedSet().elements();
            // pathTable maps each storage name to its distinct nodes. pathList keeps the order in
            // which the names were first seen within this set.
            Hashtable pathTable = new Hashtable();
            // Saves order
            Vector pathList = new Vector();
            Vector nodeList = null;
            while(storageEnum.hasMoreElements())
            {
                StorageInfo stInfo = (StorageInfo) storageEnum.nextElement();
                String key = stInfo.getName();
                nodeList = (Vector) pathTable.get(key);
                // A name seen for the first time starts a new node list and is appended to
                // pathList once.
                if(null == nodeList)
                {
                    pathList.add(key);
                    nodeList = new Vector();
                    pathTable.put(key, nodeList);
                }
                // Add unique node names
                if(!nodeList.contains(stInfo.getNode()))
                {
                    nodeList.add(stInfo.getNode());
                }
            }
            // Wading through the paths and their node lists
            String path = null;
            Enumeration pathEnum = pathList.elements();
            String line = null;
            while(pathEnum.hasMoreElements())
            {
                path = (String)pathEnum.nextElement();

                // Removes duplicates across sets. For example, one set giving p1 and p2 and a
                // later set giving p2 and p3 produce [p1, p2, p3].
                if(!returnPathList.contains(path))
                {
                    returnPathList.add(path);
                    if(Trace.isLevelEnabled(5))
                    {
                        Trace.out("\n Adding path: " + path);
                    }
                }
            }
        }

        // Copied into a String array in list order. The array is empty when no set qualifies.
        String[] returnArrayList = new String[returnPathList.size()];
        for (int i=0; i < returnPathList.size(); i++)
            returnArrayList[i] = (String)returnPathList.get(i);

        if(Trace.isLevelEnabled(5))
        {
            Trace.out("\n Storage paths to be check for sharedness: \n" +
                        VerificationUtil.strArr2List(returnArrayList));
        }

        if(Trace.isLevelEnabled(2))
        {
            Trace.out("Exit");
        }

        return returnArrayList;
    }

    @Override
    public String getDefaultElementName()
    {
        // The element name comes from the shared message bundle, so it follows that bundle's
        // locale.
        return s_msgBundle.getMessage("4439", false);
    }

    @Override
    public String getDefaultDescription()
    {
        // The description is also looked up from the message bundle, unformatted, since no
        // arguments are passed.
        return s_msgBundle.getMessage("4492", false);
    }
}
