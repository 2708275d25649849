package oracle.ops.verification.framework.engine.task;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.OracleFileType;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.NoSuchCRSHomeException;
import oracle.ops.mgmt.cluster.NoSuchExecutableException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.RunGenericCommand;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.ASMDiskGroup;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.TypeFinder;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtilException;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 * The task to verify that the correct number of voting disks are configured
 */
public class TaskVotingDisk extends Task
{
    // The array of Voting Disks belonging to the CRS Home
    private VoteDiskInfo[] m_voteDiskList;
    private String[] m_nodeList = null; // array holding cluster node
                                        // list
    // Flag to indicate whether this task is a prereq check
    private boolean m_isPreReq = false;
    private boolean m_isRolling = false;
    private boolean m_isUpgrade = false;
    // Voting Disk paths
    private String[] m_voteDiskPaths = null;

    /**
     * The Constructor
     * 
     * @param nodeList
     *            The String[] list of nodes on which this task will be
     *            executed.
     */
    public TaskVotingDisk(String[] nodeList)
    {
        // The node list given here is replaced inside performTask by
        // VerificationUtil.getNodelist().
        this(null, 1);
        m_nodeList = nodeList;
    }

    /**
     * The Constructor
     */
    public TaskVotingDisk()
    {
        this(null, 1);
    }

    /**
     * The Constructor
     * 
     * @param multiTaskHandler
     *            The MultiTaskHandler object.
     */
    public TaskVotingDisk(MultiTaskHandler multiTaskHandler)
    {
        this(multiTaskHandler, 1);
    }

    /**
     * The Constructor
     * 
     * @param multiTaskHandler
     *            The MultiTaskHandler object.
     * @param actionOnCompletion
     *            The int value representing the task's behavior on completion.
     */
    public TaskVotingDisk(MultiTaskHandler multiTaskHandler,
            int actionOnCompletion)
    {
        super(multiTaskHandler, actionOnCompletion);
    }

    /**
     * The setter method to specify whether this task is a prereq check
     * 
     * @param isPreReq
     *            boolean
     */
    public void setPreReq(boolean isPreReq)
    {
        m_isPreReq = isPreReq;
    }

    /**
     * The setter method to set the disk paths of the prereq check
     * 
     * @param vdPaths
     *            String[]
     */
    public void setDiskPaths(String[] vdPaths)
    {
        m_voteDiskPaths = vdPaths;
    }

    /**
     * Set the rolling or non-rolling flag
     * 
     * @param isRolling -
     *            true if the operation is rolling
     */
    public void setisRolling(boolean isRolling)
    {
        m_isRolling = isRolling;
    }
    
    /**
     * Set the upgrade or non-upgrade flag
     * 
     * @param isUpgrade
     *            - true if the operation is upgrade
     */
    public void setisUpgrade(boolean isUpgrade)
    {
        m_isUpgrade = isUpgrade;
    }

    @Override
    public boolean performTask()
    {
        String m_localName = null;
        String cause = null;
        boolean status = true; // Lets presume successes, for now.
        ErrorDescription errDesc = null; // This will be used for error
                                            // message description.
        StorageInfo stInfo = null; // storage type for the given vote disk
                                    // location
        String[] validNodes = null; // the valid list of nodes
                                    // containing active CRS version
        boolean nlnfeException = false;
        // used to append a warning message to the task result summary
        String notSharedMsg = null;
        // List of non-asm vote disk locations
        List<String> voteDskLocs = new ArrayList<String>();
        List<String> voteDskLocs_orig = new ArrayList<String>();
        // list of asm disk groups
        List<String> asmGroups = new ArrayList<String>();
        // hashtable to hold asm disk group and paths
        Hashtable<String, List<String>> vdiGroups = new Hashtable<String, List<String>>();
        // this will be set to true if asm disks are provided
        boolean usingASM = false;

        if (Trace.isLevelEnabled(2))
            Trace.out("ENTRY");

        // --------------------------------------------------------------------------------
        /*
         * i. Check if CRS is installed on the nodes. ii. At least one node is
         * provided to retrieve the Active CRS Version iii. CRS is installed in
         * the same location on every node iv. Get all the voting disk paths
         * from the CRS Home v. Check that there are more than one voting disks
         */
        // --------------------------------------------------------------------------------
        ReportUtil
                .sureprintln(LSEP + s_msgBundle.getMessage("5429", false));

        try
        {
            // The local node name is used as the key for task-wide results. The fallback keeps
            // that key non-null.
            m_localName = VerificationUtil.getLocalHost();
            Trace.out("\nm_localName set to NODE NAME of: " + m_localName);
        }
        catch (UnknownHostException uhe)
        {
            // Don't sweat it.
            m_localName = "localnode"; // So we'll use this instead.
            if (Trace.isLevelEnabled(5))
                Trace.out("UNKNOWNHOSTEXCEPTION: setting node name to 'localnode'\n"
                        + uhe.getMessage());
        }

        // --------------------------------------------------------------------
        // Get the node list.
        // --------------------------------------------------------------------
        try
        {
            Vector<String> failNodeVect = new Vector<String>();
            Vector<String> succNodeVect = new Vector<String>();

            // Get the nodelist
            validNodes = m_nodeList = VerificationUtil.getNodelist();
            // Check CRS is installed on these nodes
            if (m_nodeList != null && !m_isPreReq) // skipped for a prereq check
                VerificationUtil.isCRSInstalled(m_nodeList, succNodeVect, failNodeVect);
            // validNodes is narrowed only when at least one node reported CRS installed. If none
            // did, the full list is kept rather than being emptied.
            if (succNodeVect.size() != 0)
                validNodes = succNodeVect.toArray(new String[succNodeVect.size()]);
        }

        // NodelistNotFoundException
        catch (NodelistNotFoundException nlnfe)
        {
            m_nodeList = null; // Just to be safe
            validNodes = null; // Just to be safe
            nlnfeException = true;

            if (Trace.isLevelEnabled(5))
                Trace.out("NODELISTNOTFOUNDEXCEPTION: \n" + nlnfe);
        }

        // Determine whether valid nodes have been found or not
        if (validNodes == null)
        {
            // Need crs installation on atleast one node
            if (nlnfeException)
            {// provide alternate msg
                notSharedMsg = LSEP + s_msgBundle.getMessage("9004", false) + LSEP 
                            + s_msgBundle.getMessage("5447", false);
            }
            else
            {
                notSharedMsg = LSEP + s_msgBundle.getMessage("4037", true) + LSEP
                    + s_msgBundle.getMessage("5447", true);
            }

            ReportUtil.printError(notSharedMsg);
            errDesc = new ErrorDescription(notSharedMsg);
            m_resultSet.addErrorDescription(errDesc);
            // Result codes as used in this method: 1 passed, 2 unknown or error, 3 failed, 4
            // warning.
            m_resultSet.addResult(m_localName, ResultSet.OPERATION_FAILED);
            Trace.out("No valid nodes found.");
            return false;
        }

        errDesc = new ErrorDescription("5431", s_msgBundle);

        // --------------------------------------------------------------------
        // Get the CRS Active version using the valid nodes.
        // --------------------------------------------------------------------
        Version verCRSActive = VerificationUtil.getCRSActiveVersionObj();
        if (verCRSActive == null)
        {
            cause = s_msgBundle.getMessage("5434", true);

            ReportUtil.printError(cause);
            ReportUtil.sureprintln(LSEP
                    + s_msgBundle.getMessage("5431", true));

            m_resultSet.addResult(m_localName, ResultSet.OPERATION_FAILED);
            m_resultSet.addErrorDescription(errDesc);
            Trace.out("No active CRS version found.");
            return false;
        }

        // --------------------------------------------------------------------
        // Instance ClusterInfo with CRS Home and its active version. The
        // ClusterInfo will parse the configuration file and setup
        // VoteDiskInfo using the given active version.
        // --------------------------------------------------------------------
        if (!m_isPreReq) { // If it is not a prereq check
            try
            {
                ClusterInfo ci = new ClusterInfo(
                        VerificationUtil.getCRSHome(), verCRSActive);
                m_voteDiskList = ci.getVoteDiskLocations();

                // Voting disks on ASM are grouped by disk group for the later presence check. The
                // other voting disks are kept as plain paths for the storage and permission
                // checks.
                for (VoteDiskInfo vdiL : m_voteDiskList) {
                    if (vdiL.isASMPath() == 1) {
                        Trace.out("Voting Disk location on ASM: " + vdiL.toString());
                        usingASM = true;
                        List<String> vlPaths = null;
                        // if the group exists, add the path value to the group list
                        if (vdiGroups.containsKey(vdiL.getGroup())) {
                            vlPaths = vdiGroups.get(vdiL.getGroup());
                            vlPaths.add(vdiL.getPath());
                            // Removing the key and putting it back is not needed for correctness,
                            // because the list was already changed in place.
                            vdiGroups.remove(vdiL.getGroup());
                            vdiGroups.put(vdiL.getGroup(), vlPaths);
                        } else { // else create the string list, then add the path value to the string list
                            vlPaths = new ArrayList<String>();
                            vlPaths.add(vdiL.getPath());
                            vdiGroups.put(vdiL.getGroup(), vlPaths);
                        }
                    } else {
                        voteDskLocs.add(vdiL.getPath());
                    }
                }
            }
            // NoSuchCRSHome
            catch (NoSuchCRSHomeException nocrsh)
            {
                m_resultSet.addResult(m_localName, ResultSet.OPERATION_FAILED);
                errDesc.setErrorMessage(errDesc.getErrorMessage()
                        + LSEP + nocrsh.getMessage());
                m_resultSet.addErrorDescription(errDesc);

                if (Trace.isLevelEnabled(5))
                {
                    Trace.out("NOSUCHCRSHOMEEXCEPTION: \n"
                            + errDesc.getErrorMessage());
                    Trace.stackTrace();
                }

                ReportUtil.printError(errDesc.getErrorMessage());
                // Since we did not find voting disk paths, no further
                // processing possible so return.
                return false;
            }

            // No Such Executable
            catch (NoSuchExecutableException nsee)
            {
                m_resultSet.addResult(m_localName, ResultSet.OPERATION_FAILED);
                errDesc.setErrorMessage(errDesc.getErrorMessage()
                        + LSEP + nsee.getMessage());
                m_resultSet.addErrorDescription(errDesc);

                if (Trace.isLevelEnabled(5))
                {
                    Trace.out("NOSUCHEXECUTABLEEXCEPTION: \n"
                            + errDesc.getErrorMessage());
                    Trace.stackTrace();
                }

                ReportUtil.printError(errDesc.getErrorMessage());
                // Since we did not find voting disk paths, no further
                // processing possible so return.
                return false;
            }

            // Cluster Info
            catch (ClusterInfoException cie)
            {
                m_resultSet.addResult(m_localName, ResultSet.OPERATION_FAILED);
                errDesc.setErrorMessage(errDesc.getErrorMessage()
                        + LSEP + cie.getMessage());
                m_resultSet.addErrorDescription(errDesc);

                if (Trace.isLevelEnabled(5))
                {
                    Trace.out("CLUSTERINFOEXCEPTION: \n"
                            + errDesc.getErrorMessage());
                    Trace.stackTrace();
                }

                ReportUtil.printError(errDesc.getErrorMessage());
                // Since we did not find voting disk paths, no further
                // processing possible so return.
                return false;
            }
        } else { // if we are running a pre-req then get the disks from the task object
            // A prereq run without voting-disk paths passes without checking anything.
            if (m_voteDiskPaths == null)
            {
                // skip check, since user has not provided the voting disk locations
                m_resultSet.addResult(m_localName, ResultSet.SUCCESSFUL);
                ReportUtil
                            .sureprintln(LSEP
                                    + s_msgBundle.getMessage(
                                            "5432", false));
                return true;
            }

            // Set the number of voting disks found
            for (String vdPath : m_voteDiskPaths) {
                // In a prereq run, ASM paths only set usingASM and are not grouped by disk group.
                // The ASM block below is skipped for prereq runs anyway.
                if (VerificationUtil.isASMPath(vdPath)) { // ASMs
                    usingASM = true;
                } else { // regular file path
                    voteDskLocs.add(vdPath);
                }
            }

            // Since we have found voting disk paths without any error, lets
            // continue with the test
        }

        // Get the right error message based on crs version
        if (!Version.isPre112(verCRSActive))
        {
            errDesc = new ErrorDescription("5430", s_msgBundle);
        }
        else
        {
            errDesc = new ErrorDescription("5435", s_msgBundle);
        }

        // For each voting disk location check the storage type, and make
        // sure if it is not OCFS or ASM, it is shared.
        Vector<String> uniqueLocs = new Vector<String>();
        // string for voting disk location
        String voteDILoc = null;
        // string for storage location
        String shareLoc = null;
        // if there are no non-ASM voting disks there is no storage info to look up
        if (voteDskLocs.size() == 0) {
            status = true;
        }

        // list to hold the instances of storage information
        List<StorageInfo> stInfoLst = null;
        // Keeps a copy of the paths as configured, before the loop below replaces entries with
        // resolved paths.
        voteDskLocs_orig.addAll(voteDskLocs);
        for (int i = 0; i < voteDskLocs.size(); i++) {
            String voteLoc = voteDskLocs.get(i);
            // Try to get the storage info from the voting disks device names
            try {
                stInfoLst = new TypeFinder()
                        .getStorageInstance(voteLoc, validNodes);
            } catch (StorageException e) { // could not determine the storage info, then lets continue.
                Trace.out("StorageException attempting to get storage type for: "
                                + voteLoc);
                if (!uniqueLocs.contains(voteLoc))
                    uniqueLocs.add(voteLoc);
                continue;
            }

            boolean locFail = false;
            String stInfoPath = null;
            int stInfoType = 0;
            // lets determine if the voting disk paths are valid across the different nodes
            for (StorageInfo stInfoChk : stInfoLst) {
                stInfo = stInfoChk;
                // lets use the original path for storage type 1
                if (stInfoPath == null) {
                    stInfoType = stInfoChk.getType();
                    if (stInfoType == 1) {
                        stInfoPath = stInfoChk.getOrigPath();
                    } else {
                        stInfoPath = stInfoChk.getPath();
                    }
                } else { // we have to check the other nodes to see if the paths and type match on all nodes
                    // When the first record's type is 0, the next record's type is taken as the
                    // reference and its path is not compared. The path stays the one from the
                    // first record, so a mismatch between those two nodes is not reported.
                    if (stInfoType == 0) // take the first type that is unique and continue
                        stInfoType = stInfoChk.getType();
                    else {
                        String tmpStr = (stInfoChk.getType() == 1) 
                                ? stInfoChk.getOrigPath() 
                                : stInfoChk.getPath();
                        // A path or type that differs from the reference on any node means the
                        // location is not the same storage cluster-wide. All valid nodes get
                        // result 3 and the remaining records for this location are skipped.
                        if (!stInfoPath.equals(tmpStr) || stInfoType != stInfoChk.getType()) {
                            notSharedMsg = LSEP + s_msgBundle.getMessage("5448", true, new String[] { voteLoc });
                            ReportUtil.printError(notSharedMsg);
                            errDesc = new ErrorDescription(notSharedMsg);
                            m_resultSet.addErrorDescription(errDesc);
                            m_resultSet.addResult(validNodes, ResultSet.VERIFICATION_FAILED);
                            // mark all valid nodes as failed
                            locFail = true;
                            Trace.out("stInfoPath: " + stInfoPath
                                    + " stInfoChk path: "
                                    + tmpStr
                                    + " stInfoType: " + stInfoType
                                    + " stInfoChk type: " + stInfoChk.getType());
                            break;
                        }
                    }
                }
            }
            if (!locFail) {    // if we are checking the different storage types for the same disks
                // Reassigns voteLoc to the resolved path from the first storage record, so the
                // later sharedness and permission checks use the node-side name, while
                // voteDskLocs_orig keeps the name as configured for messages. The comparison uses
                // != on references, so an equal string held in a different object is still written
                // back, which does not change the result.
                if (voteLoc != stInfoPath) { // set the real path to use for future processing, if it differs from general path
                    voteLoc = stInfoPath;
                    // reset the voteDskLoc with the new path
                    voteDskLocs.set(i, voteLoc);
                }
                
                // If the type-0 retry above never ran, stInfo is the last record of the list, not
                // the first. When every record matched, the types are all the same, so it does not
                // matter which one is read here.
                if (stInfo.getType() == 1) {
                    // ensure that there are no duplicates
                    if (!uniqueLocs.contains(voteLoc)) { // not found then add actual file name
                        uniqueLocs.add(voteLoc);
                    }
                } else {
                    // Find the file system holding this location
                    sTaskFreeSpace sTask = new sTaskFreeSpace();
                    // Create the command to find the file system on the machine
                    Command[] cmdArray = new Command[1];
                    ResultSet rsltSet = new ResultSet();
                    boolean verifySharedness = true;
                    String cmd = sTask.getCommand(voteLoc);
                    // The command is sent only to the local node, so the file-system lookup
                    // reflects this host alone, even when validNodes has more entries.
                    cmdArray[0] = new RunGenericCommand("localnode", cmd);
                    // Submit the command for execution to the local node
                    new GlobalHandler().submit(cmdArray, 0, rsltSet);
                    // Get the file system info for this node
                    Hashtable t = rsltSet.getResultTable();
                    Enumeration e = t.keys();

                    String fileSystem = "UNKNOWN";
                    
                    // Loop through the nodes to get the file system info
                    // in order to compare the output info
                    while (e.hasMoreElements()) {
                        String node = (String) e.nextElement();
                        Result result = (Result) t.get(node);
                        int status1 = result.getStatus();
                        // If there is trouble executing command on a node
                        if (status1 == 2) {
                            fileSystem = "UNKNOWN";
                            continue;
                        } else {
                            // Verify the output from the command
                            String cmdOut = VerificationUtil
                                    .fetchVerificationValue((String) result
                                            .getResultInfoSet().firstElement());
                            fileSystem = sTask.getData(cmdOut, 0);
                        }
                    }
                    // If the get filesystem info was successful, add it once;
                    // otherwise add the location itself
                    if (fileSystem.contentEquals("UNKNOWN")) {
                        uniqueLocs.add(voteLoc);
                    } else if (!uniqueLocs.contains(fileSystem)) {
                        uniqueLocs.add(fileSystem);
                    }
                    
                    VerifyStorage vsVoteDisk = new VerifyStorage();
    
                    int storageType = stInfo.getType();
                    // check the storage type to see
                    // if we can use shared check
                    Trace.out("_st_ = " + stInfo.getType());
                    // Only storage types 1, 2, 7, 8 and 13 get the cross-node sharedness check;
                    // every other type is accepted as it is.
                    switch (storageType) {
                    case 1:
                    case 2:
                    case 7:
                    case 8:
                    case 13:
                        verifySharedness = true;
                        break;
    
                    default: // all other storage types do not need to be verified
                        verifySharedness = false;
                        break;
                    }
    
                    // Failing to decide sharedness gives result 2 (unknown) on all valid nodes,
                    // unlike a proven non-shared location, which gives 3. status is not changed in
                    // either case.
                    try {
                        if (validNodes != null
                                && verifySharedness
                                && !(vsVoteDisk.isShared(voteLoc, validNodes,
                                                OracleFileType.RAC_OCR_VDISK))) {
                            // mark all valid nodes as failed
                            notSharedMsg = LSEP
                                        + s_msgBundle.getMessage("5448", false, new String[] { voteLoc });
    
                            ReportUtil.printError(notSharedMsg);
                            errDesc = new ErrorDescription(notSharedMsg);
                            m_resultSet.addErrorDescription(errDesc);
                            m_resultSet.addResult(validNodes, ResultSet.VERIFICATION_FAILED);
                            Trace.out("Vote Disk location not shared: "
                                            + voteLoc);
                        }
                    } catch (StorageException se) {
                        Trace.out("STORAGEEXCEPTION:(could not check voting disk sharedness\n"
                                        + se);
                        if (null != se.getCause()) {
                            Trace.out("Cause: " + se.getCause());
                            notSharedMsg = LSEP
                                    + s_msgBundle.getMessage(
                                            "7020", false, new String[] { voteLoc })
                                    + " "
                                    + VerificationUtil.strArr2List(validNodes)
                                    + LSEP
                                    + se.getCause();
                        } else {
                            notSharedMsg = LSEP
                                    + s_msgBundle.getMessage(
                                            "7020", false, new String[] { voteLoc })
                                    + " "
                                    + VerificationUtil.strArr2List(validNodes);
                        }
    
                        ReportUtil.printError(notSharedMsg);
                        errDesc = new ErrorDescription(notSharedMsg);
                        m_resultSet.addErrorDescription(errDesc);
                        // mark all valid nodes as unknown
                        m_resultSet.addResult(validNodes, ResultSet.OPERATION_FAILED);
                    } catch (MultiNodeException mne) {
                        Trace.out("MULTINODEEXCEPTION:(could not check voting disk sharedness\n" + mne);
                        if (null != mne.getCause()) {
                            Trace.out("Cause: " + mne.getCause());
                            notSharedMsg = LSEP
                                    + s_msgBundle.getMessage(
                                            "7020", false, new String[] { voteLoc })
                                    + " "
                                    + VerificationUtil.strArr2List(validNodes)
                                    + LSEP
                                    + mne.getCause();
                        } else {
                            notSharedMsg = LSEP
                                    + s_msgBundle.getMessage(
                                            "7020", false, new String[] { voteLoc })
                                    + " "
                                    + VerificationUtil.strArr2List(validNodes);
                        }
    
                        ReportUtil.printError(notSharedMsg);
                        errDesc = new ErrorDescription(notSharedMsg);
                        m_resultSet.addErrorDescription(errDesc);
                        // mark all valid nodes as unknown
                        m_resultSet.addResult(validNodes, ResultSet.OPERATION_FAILED);
                    }
                }
            }
        }

        // check the number of voting disks and of distinct locations
        if (!usingASM && (voteDskLocs.size() == 0 // no files found to check
                          || voteDskLocs.size() == 2 // uh-oh no 3 files
                          || (uniqueLocs.size() < voteDskLocs.size() && uniqueLocs.size() < 3))) // dups and less than 3
        {
            // debug statements
            if (Trace.isLevelEnabled(5)) {
                Trace.out("\n ** Voting disk configuration does not meet oracle recommendations. **"
                        + "\n ** Number of voting disk(s) found: " + voteDskLocs.size()
                        + " ** Number of uniqueLocs found: " + uniqueLocs.size());
                Trace.out("\n ** Voting disk location(s) checked: ");
                if (voteDskLocs.size() != 0) {
                    for (String vdl : voteDskLocs) {
                        Trace.out(vdl);
                    }
                }
                Trace.out("\n ** Unique location(s) checked: ");
                if (uniqueLocs.size() != 0) {
                    for (String ul : uniqueLocs) {
                        Trace.out(ul);
                    }
                }
            }

            // ask user to use oracle recommended number of vote disks
            m_resultSet.addResult(m_localName, ResultSet.WARNING);
            m_resultSet.addErrorDescription(errDesc);
            // but we must change the result too
            if (!Version.isPre112(verCRSActive))
            {
                ReportUtil.printWarning(s_msgBundle.getMessage(
                        "5430", true));
            }
            else
            {
                ReportUtil.printWarning(s_msgBundle.getMessage(
                        "5435", true));
            }
            // The count warning also makes the whole task fail: status false leads to the final
            // result 3 further down.
            status = false;
        }

        // Lets get the voting disk file information and check their permissions
        if (voteDskLocs.size() > 0) {
            // index
            int k = -1;
            // process each voting disk individually to check for permissions problems
            for (String vdLoc : voteDskLocs) {
                // k runs in step with the loop, so voteDskLocs_orig.get(k) is the configured name
                // of vdLoc. This relies on both lists having the same order and length, which
                // holds because voteDskLocs is only changed with set().
                k++; // index of the matching path in voteDskLocs_orig
                ResultSet fileInfoResultSet = new ResultSet();
                Hashtable<String, Hashtable<String, FileInfo>> nodeFileInfo = VerificationUtil
                        .getFileAttributes(validNodes, vdLoc,
                                fileInfoResultSet);
                // With no file attributes returned, the node results from the lookup are copied
                // into this task's results as they are.
                if (nodeFileInfo == null || nodeFileInfo.isEmpty()) {
                    m_resultSet.uploadResultSet(fileInfoResultSet);
                } else {
                    // now check the file attributes accordingly (if they are provided)
                    String owner = null;
                    String group = null;
                    String perms = null;
                    // if it is NOT a prereq check, get the expected perms etc
                    if (!m_isPreReq) {
                        // Lets retrieve the vdisk owner details
                        Trace.out("Getting owner, group, perms");
                        owner = TaskUSMUdevChecks.getVDiskOwner();
                        group = VerificationUtil.getOraInventoryGroup();
                        perms = VDMUtil.getDefaultVDiskPermissions();
                    }
                    Trace.out("Owner: '" + owner + "' Group: '" + group + "' Perms: '" + perms + "'");
                    ResultSet chkFileAttRes = new ResultSet();
                    // let's check the file attributes
                    Hashtable<String, List<String>> failedNodes = VerificationUtil
                                .checkFileAttributes(validNodes, vdLoc, nodeFileInfo, owner, group, perms, chkFileAttRes);
                    if (failedNodes.keySet().size() != 0) {
                        String mesg = s_msgBundle.getMessage("5449", true, 
                                            new String[] {voteDskLocs_orig.get(k) + "(" + vdLoc + ")"});
                        status = false;
                        // the file attribute(s) did not match what was expected
                        ReportUtil.printError(mesg);
                        ReportUtil.printErrorNodes(failedNodes.keySet().toArray(new String[0]));
                        for (String node : failedNodes.keySet()) {
                            List<String> failedNodeErrors = failedNodes.get(node);
                            ReportUtil.sureprintln(LSEP + "\t" + node + ":"
                                        + VerificationUtil.strCollection2String(failedNodeErrors, ";"));
                            m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
                            m_resultSet.addErrorDescription(node, new ErrorDescription(mesg));
                            for (String error : failedNodeErrors) {
                                m_resultSet.addErrorDescription(node, new ErrorDescription(error));
                            }
                        }
                    }
                }
            }
        }
        
        // This block runs only when at least one ASM path was seen. validNodes is not null here
        // because the method returned earlier if it was null.
        if (usingASM && !m_isPreReq && !m_isUpgrade) { // ASM check is not done for pre-req OR upgrade
            // lets check that ASM is running on all nodes and the disk groups
            // where the vote disks should be located is actually available
            Vector<String> failNodeVect = new Vector<String>();
            Vector<String> succNodeVect = new Vector<String>();
            String[] validNodeArr = null;
            String errMsg = null;
            ASMDiskGroupsUtil asmdg = new ASMDiskGroupsUtil(validNodes);
            // check ASM is running on these nodes
            for (String node : validNodes) {
                try {
                    Trace.out("Checking if ASM is running on node " + node);
                    if (asmdg.isASMRunning(node)) {
                        Trace.out("ASM is running on node " + node);
                        succNodeVect.add(node);
                        m_resultSet.addResult(node, ResultSet.SUCCESSFUL);
                    } else {
                        Trace.out("ASM is NOT running on node " + node);
                        failNodeVect.add(node);
                        m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
                    }
                } catch (ASMDiskGroupsUtilException e) {
                    // assume ASM is not running for this node
                    m_resultSet.addResult(node, ResultSet.OPERATION_FAILED);
                    failNodeVect.add(node);
                    Trace.out("Error checking if ASM is running on node "
                                + node + "." + e.getMessage());
                }
            }
            // if there are nodes where ASM is not running
            if (failNodeVect.size() > 0) {
                // If ASM is up on only some nodes, the disk-group check goes on with those nodes
                // and the others are reported. If it is down everywhere, validNodeArr stays null
                // and the group check is skipped.
                if (succNodeVect.size() > 0) { // Some nodes fail so we will report and continue (go around!)
                    validNodeArr = succNodeVect.toArray(new String[0]);
                    errMsg = LSEP + s_msgBundle.getMessage("4193", true) + LSEP
                                + VerificationUtil.strArr2List(
                                failNodeVect.toArray(new String[0]));
                    ReportUtil.printError(errMsg);
                    m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
                } else { // All nodes failed
                    errMsg = LSEP + s_msgBundle.getMessage("4194", true) + LSEP;
                    ReportUtil.printError(errMsg);
                    m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
                }
            } else { // if all were ok, then print so
                validNodeArr = succNodeVect.toArray(new String[0]);
                ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5108", false));
            }
            // if ASM is running on some nodes we can proceed with the disk group check
            if (validNodeArr != null && vdiGroups.size() != 0) {
                ASMDiskGroupsUtil dgutil = new ASMDiskGroupsUtil(validNodeArr);
                Hashtable<String, List<ASMDiskGroup>> asmDiskGroupHT = new Hashtable<String, List<ASMDiskGroup>>();
                try {
                    dgutil.getDiskGroups(validNodeArr, m_resultSet, asmDiskGroupHT);
                    for (String node : validNodeArr) {
                        List<ASMDiskGroup> dgl = asmDiskGroupHT.get(node);
                        if (dgl != null && dgl.size() > 0) {
                            for (ASMDiskGroup dg1 : dgl) {
                                asmGroups.add(dg1.getName());
                            }
                        }
                    }
                    // compare if the vdi groups are present
                    for (String vdGroup : vdiGroups.keySet()) { // get the groups
                        // A voting-disk group that no reachable node lists as an ASM disk group
                        // produces one error per path in that group and fails the task.
                        if (!asmGroups.contains(vdGroup)) { // this group name is not present as an ASM group
                            // display locations using this group
                            List<String> noGrpLocs = vdiGroups.get(vdGroup);
                            // for each path on this group create a message showing they are not available
                            for (String vdPathLoc : noGrpLocs) {
                                errMsg = LSEP
                                            + s_msgBundle.getMessage("5157", true,
                                                    new String[] { vdGroup, vdPathLoc }) + LSEP;
                                ReportUtil.printError(errMsg);
                                m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
                                status = false;
                            }
                        }
                    }
                } catch (ASMDiskGroupsUtilException e) {
                    errMsg = LSEP + s_msgBundle.getMessage("5131", true) + LSEP
                                + e.getMessage();
                    ReportUtil.printError(errMsg);
                    m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
                    status = false;
                }
            }
        }

        if (Trace.isLevelEnabled(2))
            Trace.out("EXIT");

        // We should set the final result only via the ResultSet object
        // that this method populates.
        if (status)
        {
            m_resultSet.addResult(m_localName, ResultSet.SUCCESSFUL);
            ReportUtil
                    .sureprintln(LSEP + s_msgBundle.getMessage("5432", false));
            return true;
        }
        // the global check
        m_resultSet.addResult(m_localName, ResultSet.VERIFICATION_FAILED);
        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5431", true));
        errDesc = new ErrorDescription("5431", s_msgBundle);
        m_resultSet.addErrorDescription(errDesc);
        return false;
    }

    /**
     * Returns the default element name of the root element.
     * 
     * @return java.lang.String
     */
    @Override
    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("9502", false);
    }

    /**
     * Returns the default description of the task.
     * 
     * @return java.lang.String
     */
    @Override
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("9603", false);
    }
}
