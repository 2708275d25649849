package oracle.cluster.verification;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.verification.CommandExecResultSetImpl;
import oracle.cluster.impl.verification.FixupResultSetImpl;
import oracle.cluster.impl.verification.NodeConnectivityResultSetImpl;
import oracle.cluster.impl.verification.SharedStorageResultSetImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskASMDeviceChecks;
import oracle.ops.verification.framework.engine.task.TaskAdminPrivileges;
import oracle.ops.verification.framework.engine.task.TaskArchitecture;
import oracle.ops.verification.framework.engine.task.TaskAvailableMemory;
import oracle.ops.verification.framework.engine.task.TaskBinaryMatching;
import oracle.ops.verification.framework.engine.task.TaskCFSIntegrity;
import oracle.ops.verification.framework.engine.task.TaskCRSIntegrity;
import oracle.ops.verification.framework.engine.task.TaskClusterIntegrity;
import oracle.ops.verification.framework.engine.task.TaskClusterMgrIntegrity;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.engine.task.TaskGroupExistence;
import oracle.ops.verification.framework.engine.task.TaskGroupMembership;
import oracle.ops.verification.framework.engine.task.TaskHAIntegrity;
import oracle.ops.verification.framework.engine.task.TaskKernelParam;
import oracle.ops.verification.framework.engine.task.TaskKernelVersion;
import oracle.ops.verification.framework.engine.task.TaskNodeAppCreation;
import oracle.ops.verification.framework.engine.task.TaskNodeConnectivity;
import oracle.ops.verification.framework.engine.task.TaskOCRIntegrity;
import oracle.ops.verification.framework.engine.task.TaskOLRIntegrity;
import oracle.ops.verification.framework.engine.task.TaskOSPatch;
import oracle.ops.verification.framework.engine.task.TaskPackage;
import oracle.ops.verification.framework.engine.task.TaskPhysicalMemory;
import oracle.ops.verification.framework.engine.task.TaskProcessAlive;
import oracle.ops.verification.framework.engine.task.TaskRunLevel;
import oracle.ops.verification.framework.engine.task.TaskSharedStorageAccess;
import oracle.ops.verification.framework.engine.task.TaskShellLimits;
import oracle.ops.verification.framework.engine.task.TaskSpaceAvail;
import oracle.ops.verification.framework.engine.task.TaskSwapSize;
import oracle.ops.verification.framework.engine.task.TaskTimeZoneSetting;
import oracle.ops.verification.framework.engine.task.TaskUserExistence;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.param.InvalidCommandlineException;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.InvalidEnvironmentException;
import oracle.ops.verification.framework.util.VerificationUtil;

public class ClusterVerification {
    private static ParamManager m_pm = null;

    // Singleton object
    private static ClusterVerification s_clusterVerification;

    private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

    public enum PathType {
        WORK_DIR, // path signifies pre-req work directory
        FRAMEWORK_HOME  // path signifies pre-req framework's home directory
    };

    /**
     * Overloaded constructor of ClusterVerification
     * 
     * The constructor initializes the workDir, frameworkHome and execution environment.
     * 
     * @param workDir
     *        String of the work directory path
     * @param frameworkHome
     *        String of the framework's home directory path
     * @exception VerificationException
     */
    private ClusterVerification(String workDir, String frameworkHome) throws VerificationException {
        // The destination location and the framework home are stored globally before the execution
        // environment is resolved, because the environment check reads them.
        VerificationUtil.setDestLoc(workDir);
        VerificationUtil.setCVHome(frameworkHome);
        try {
            VerificationUtil.getExecutionEnvironment();
        }
        catch (InvalidEnvironmentException e) {
            // An unusable environment fails construction, so the singleton stays null and the next
            // getInstance tries again.
            throw new VerificationException(e);
        }

    }

    /**
     * Method for setting tracing enabled/disabled
     * 
     * This method sets the tracing enabled and disabled
     */
    public void setTracing(boolean trace) {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. trace = " + trace);
        }
        // A previously set tracing level is kept. Level 5 is only a default for when none is set.
        String traceLvl = System.getProperty("TRACING.LEVEL");
        if ( traceLvl == null) {
            traceLvl =  new String("5");
        }
        if (trace) {
            System.setProperty("TRACING.ENABLED", "true");
            System.setProperty("TRACING.LEVEL", traceLvl);
        }
        else {
            // Disabling tracing leaves TRACING.LEVEL as it was, so re-enabling it restores the
            // same level.
            System.setProperty("TRACING.ENABLED", "false");

        }
        // The tracing setup is reapplied after the properties change so that they take effect.
        VerificationUtil.setupTracing(false);
    }

    /**
     * Retrieves an instance of ClusterVerification
     * 
     * When the get instance method is invoked the first time, the work directory is set to default directory. The default framework home is then set to
     * either the CRS home or the home of Grid Infrastructure for Single Instance. If none of the above exist then a VerficationException is thrown. For
     * the consecutive calls getInstance will return the existing instance
     * 
     * @return ClusterVeriifcation instance.
     * @exception VerificationException
     */

    public static synchronized ClusterVerification getInstance() throws VerificationException {
        if (Trace.isTraceEnabled())
            Trace.out("Method Entry");
        // Only the first call to any getInstance variant configures the singleton. Later calls
        // ignore their arguments and return the existing instance.
        if (s_clusterVerification == null) {
            // The ParamManager is created in API mode before construction, because the
            // constructor's environment check depends on it.
            setParamManager();
            // Sets the workDir to default workDir and frameworkHome to
            // default home.
            s_clusterVerification = new ClusterVerification(getDefaultWorkDir(), getDefaultFrameworkHome());
        }
        return s_clusterVerification;
    }

    /**
     * Retrieves an instance of ClusterVerification
     * 
     * If the getInstance method is invoked for the first time then only the instance will be initialized by the passed values.
     * For the consecutive calls getInstance will return the old instance (if exist)
     * 
     * @param workDir
     *        String of the work directory path
     * @param frameworkHome
     *        String of the framework's home directory path
     * @return ClusterVeriifcation instance
     * @exception VerificationException
     */
    public static synchronized ClusterVerification getInstance(String workDir, String frameworkHome)
        throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. workDir=" + workDir + " frameworkHome=" + frameworkHome);
        }
        if (s_clusterVerification == null) {
            // Both paths are validated before any state is created, so a rejected path leaves no
            // instance behind.
            assertWorkDir(workDir);
            assertFrameworkHome(frameworkHome);

            setParamManager();
            s_clusterVerification = new ClusterVerification(workDir, frameworkHome);
        }
        return s_clusterVerification;
    }

    /**
     * Retrieves an instance of ClusterVerification
     * 
     * If the getInstance method is invoked for the first time then only the instance will be initialized by the passed values.
     * For the consecutive calls getInstance will return the old instance (if exist)
     * 
     * @param path
     *        String of the work directory/framework home path
     * @param type
     *        PathType
     * @return ClusterVeriifcation instance
     * @exception VerificationException
     */
    public static synchronized ClusterVerification getInstance(String path, PathType type) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. path=" + path + " type=" + type);
        }
        if (s_clusterVerification == null) {
            String workDir;
            String frameworkHome;
            // The supplied path fills one role and the other falls back to its default. A missing
            // CRS or HA home makes getDefaultFrameworkHome throw.
            if (type == PathType.WORK_DIR) {
                assertWorkDir(path);
                workDir = path;
                setParamManager();
                frameworkHome = getDefaultFrameworkHome();
            }
            else {
                assertFrameworkHome(path);
                frameworkHome = path;
                setParamManager();
                workDir = getDefaultWorkDir();
            }
            s_clusterVerification = new ClusterVerification(workDir, frameworkHome);
        }

        return s_clusterVerification;
    }

    /**
     * Initializes ParamManager object
     * 
     * The above ParamManager object is used for initializing set handlers
     */
    private static void setParamManager() throws VerificationException {
        try {
            // Stores the manager in a static field; it is recreated only when the singleton is
            // first built.
            m_pm = ParamManager.getInstance(ParamManager.OperationMode.MODE_API, null);
        }
        catch (InvalidCommandlineException e) {
            throw new VerificationException(e);
        }
    }

    /**
     * Gets a list of all the pre-requisite tasks to be executed before CRS installation
     * 
     * This method retrieves the pre-requisite tasks to be performed before CRS installation.
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @return List of VerificationTasks
     * @exception PreReqNotSupportedException
     *            VerificationException
     */
    public List<VerificationTask> getPreReqTasksForCRSInst(String[] nodeList)
        throws PreReqNotSupportedException, VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList));
        }
        assertNodes(nodeList);

        List<VerificationTask> preReqTaskList = null;
        try {
            List<Task> taskList = TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_CRS_INST, nodeList);
            // The list is copied into a fixed-size view: callers can replace elements but cannot
            // add or remove them.
            preReqTaskList = Arrays.asList(taskList.toArray(new Task[0]));

        }
        catch (TaskFactoryException tfe) {
            throw new VerificationException(tfe);
        }
        return preReqTaskList;
    }

    /**
     * Gets a list of all the pre-requisite tasks to be executed before CRS installation
     * 
     * This method retrieves the pre-requisite tasks to be performed before CRS installation.
     * 
     * @param nodeList
     *        String array of the list of nodes
     * @param param
     *        CRS installation parameters
     * @return List of VerificationTasks
     * @exception PreReqNotSupportedException
     *            VerificationException
     */
    public List<VerificationTask> getPreReqTasksForCRSInst(String[] nodeList, ParamPreReqCRSInst param)
        throws VerificationException, PreReqNotSupportedException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " param=" + param);
        }
        assertNodes(nodeList);
        assertParamPreReq(param);

        List<VerificationTask> preReqTaskList = null;
        try {
            List<Task> taskList =
                TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_CRS_INST, nodeList, param);
            preReqTaskList = Arrays.asList(taskList.toArray(new Task[0]));
        }
        catch (TaskFactoryException tfe) {
            throw new VerificationException(tfe);
        }
        return preReqTaskList;
    }

    /**
     * Gets a list of all the pre-requisite tasks to be executed before DB installation
     * 
     * This method retrieves the pre-requisite tasks to be performed before DB installation.
     * 
     * @param nodeList
     *        String array of the list of nodes
     * @return List of VerificationTasks
     * @exception VerificationException
     *            PreReqNotSupportedException
     */
    public List<VerificationTask> getPreReqTasksForDBInst(String[] nodeList)
        throws VerificationException, PreReqNotSupportedException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList));
        }

        assertNodes(nodeList);
        List<VerificationTask> preReqTaskList = null;
        try {
            List<Task> taskList = TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_DB_INST, nodeList);
            preReqTaskList = Arrays.asList(taskList.toArray(new Task[0]));
        }
        catch (TaskFactoryException tfe) {
            throw new VerificationException(tfe);
        }
        return preReqTaskList;
    }

    /**
     * Gets a list of all the pre-requisite tasks to be executed before DB installation
     * 
     * This method retrieves the pre-requisite tasks to be performed before DB installation.
     * 
     * @param nodeList
     *        String array of the list of nodes
     * @param param
     *        DB installation parameters
     * @return List of VerificationTasks
     * @exception VerificationException
     * @exception PreReqNotSupportedException
     */
    public List<VerificationTask> getPreReqTasksForDBInst(String[] nodeList, ParamPreReqDBInst param)
        throws VerificationException, PreReqNotSupportedException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " param=" + param);
        }

        assertNodes(nodeList);
        assertParamPreReq(param);

        List<VerificationTask> preReqTaskList = null;
        try {
            List<Task> taskList =
                TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_DB_INST, nodeList, param);
            preReqTaskList = Arrays.asList(taskList.toArray(new Task[0]));
        }
        catch (TaskFactoryException tfe) {
            throw new VerificationException(tfe);
        }
        return preReqTaskList;
    }

    /**
     * Gets a list of all the pre-requisite tasks to be executed before Standalone HA installation
     * 
     * This method retrieves the pre-requisite tasks to be performed before Standalone HA installation.
     * 
     * @return List of VerificationTasks
     * @exception PreReqNotSupportedException
     *            VerificationException
     */
    public List<VerificationTask> getPreReqTasksForSIHAInst()
        throws VerificationException, PreReqNotSupportedException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }
        String localNode = getLocalNode();

        // Prepare list of nodes - one node on which to perform the check
        String[] nodeList = { localNode };

        // Verification on local node
        VerificationUtil.setLocalNodeOperation(true);
        List<VerificationTask> preReqTaskList = null;
        try {
            List<Task> taskList = TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_SI_HA_INST, nodeList);
            preReqTaskList = Arrays.asList(taskList.toArray(new Task[0]));
        }
        catch (TaskFactoryException tfe) {
            throw new VerificationException(tfe);
        }
        return preReqTaskList;
    }

    /**
     * Gets a list of all the pre-requisite tasks to be executed before Standalone DB installation
     * 
     * This method retrieves the pre-requisite tasks to be performed before Standalone DB installation.
     * 
     * @return List of VerificationTasks
     * @exception VerificationException
     * @exception PreReqNotSupportedException
     */
    public List<VerificationTask> getPreReqTasksForSIDBInst()
        throws VerificationException, PreReqNotSupportedException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }
        String localNode = getLocalNode();

        // Prepare list of nodes - one node on which to perform the check
        String[] nodeList = { localNode };

        // Verification on local node
        VerificationUtil.setLocalNodeOperation(true);
        List<VerificationTask> preReqTaskList = null;
        try {
            List<Task> taskList = TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_SI_DB_INST, nodeList);
            preReqTaskList = Arrays.asList(taskList.toArray(new Task[0]));
        }
        catch (TaskFactoryException tfe) {
            throw new VerificationException(tfe);
        }
        return preReqTaskList;
    }

    /**
     * Gets a list of all the pre-requisite tasks to be executed before DB Configuration
     * 
     * This method retrieves the pre-requisite tasks to be performed before DB configuration.
     * 
     * @param oracleHome
     *        Oracle Home where DB has been installed
     * @return List of VerificationTasks
     * @exception VerificationException
     * @exception PreReqNotSupportedException
     */
    public List<VerificationTask> getPreReqTasksForDBConfig(String oracleHome) throws VerificationException,
        PreReqNotSupportedException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. oracleHome=" + oracleHome);
        }

        // true additionally requires the home to exist and be writable locally.
        assertOracleHome(oracleHome, true);

        VerificationType verificationType = VerificationType.PREREQ_DB_CONFIG;

        String localNode = getLocalNode();

        // Prepare list of nodes - one node on which to perform the check
        String[] nodeList = { localNode };

        // Prepare ParamPreReqDBConfig object
        ParamPreReqDBConfig paramCfg = new ParamPreReqDBConfig(oracleHome);

        VerificationUtil.setLocalNodeOperation(true);
        List<VerificationTask> preReqTaskList = null;
        try {
            List<Task> taskList = TaskFactory.getInstance().getTaskList(verificationType, nodeList, paramCfg);
            preReqTaskList = Arrays.asList(taskList.toArray(new Task[taskList.size()]));
        }
        catch (TaskFactoryException tfe) {
            throw new VerificationException(tfe);
        }
        return preReqTaskList;
    }

    /**
     * Gets a list of all the pre-requisite tasks to be executed before DB Configuration
     * 
     * This method retrieves the pre-requisite tasks to be performed before DB configuration.
     * 
     * @param oracleHome
     *        Oracle Home where DB has been installed
     * @param nodeList
     *        String array of nodelist
     * @return List of VerificationTasks
     * @exception VerificationException
     * @exception PreReqNotSupportedException
     */
    public List<VerificationTask> getPreReqTasksForDBConfig(String[] nodeList, String oracleHome)
        throws VerificationException, PreReqNotSupportedException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " oracleHome=" + oracleHome);
        }

        assertNodes(nodeList);
        // false checks only non-empty and absolute, since the home may exist only on remote nodes.
        assertOracleHome(oracleHome, false);

        VerificationType verificationType = VerificationType.PREREQ_DB_CONFIG;

        ParamPreReqDBConfig paramCfg = new ParamPreReqDBConfig(oracleHome);

        List<VerificationTask> preReqTaskList = null;
        try {
            List<Task> taskList = TaskFactory.getInstance().getTaskList(verificationType, nodeList, paramCfg);
            preReqTaskList = Arrays.asList(taskList.toArray(new Task[taskList.size()]));
        }
        catch (TaskFactoryException tfe) {
            throw new VerificationException(tfe);
        }
        return preReqTaskList;
    }

    /**
     * Gets a list of all the pre-requisite tasks to be executed before DB Configuration
     * 
     * This method retrieves the pre-requisite tasks to be performed before DB configuration.
     * 
     * @param nodeList
     *        String array of nodelist
     * @param param
     *        DB configuration parameters
     * @return List of VerificationTasks
     * @exception VerificationException
     * @exception PreReqNotSupportedException
     */
    public List<VerificationTask> getPreReqTasksForDBConfig(String[] nodeList, ParamPreReqDBConfig param)
        throws VerificationException, PreReqNotSupportedException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " param=" + param);
        }

        assertNodes(nodeList);
        assertParamPreReq(param);

        List<VerificationTask> preReqTaskList = null;
        try {
            List<Task> taskList =
                TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_DB_CONFIG, nodeList, param);
            preReqTaskList = Arrays.asList(taskList.toArray(new Task[taskList.size()]));
        }
        catch (TaskFactoryException tfe) {
            throw new VerificationException(tfe);
        }
        return preReqTaskList;
    }

    /**
     * Gets a list of all the pre-requisite tasks to be executed before Standalone DB Configuration
     * 
     * This method retrieves the pre-requisite tasks to be performed before Standalone DB configuration.
     * 
     * @param oracleHome
     *        Oracle Home where DB has been installed
     * @return List of VerificationTasks
     * @exception VerificationException
     * @exception PreReqNotSupportedException
     */
    public List<VerificationTask> getPreReqTasksForSIDBConfig(String oracleHome)
        throws VerificationException, PreReqNotSupportedException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. oracleHome=" + oracleHome);
        }

        assertOracleHome(oracleHome, true);

        VerificationType verificationType = VerificationType.PREREQ_SI_DB_CONFIG;

        String localNode = getLocalNode();

        // Prepare list of nodes - one node on which to perform the check
        String[] nodeList = { localNode };

        // Prepare ParamPreReqDBConfig object
        ParamPreReqDBConfig paramCfg = new ParamPreReqDBConfig(oracleHome);

        VerificationUtil.setLocalNodeOperation(true);
        List<VerificationTask> preReqTaskList = null;
        try {
            List<Task> taskList = TaskFactory.getInstance().getTaskList(verificationType, nodeList, paramCfg);
            preReqTaskList = Arrays.asList(taskList.toArray(new Task[0]));
        }
        catch (TaskFactoryException tfe) {
            throw new VerificationException(tfe);
        }
        return preReqTaskList;
    }

    /**
     * Executes a CVU utility command on node(s) and returns a set of CVU utility command output result(s)
     * 
     * This method runs a CVU command on node(s) and returns a set of CVU utility command output result(s).
     * 
     * @param nodeList
     *        List of node(s) on which to run the CVU utility command.
     * @param oracleHome
     *        Location on node(s) where CVU utility command is present.
     * @param commandID
     *        The type of CVU utility command to run.
     * @param args
     *        Array of arguments that need to be passed to the CVU utility command
     * @param timeout
     *        Timeout value for the command execution (currently not used)
     * @return CommandExecResultSet which contains the command output result(s)
     * @exception VerificationException
     *            InvalidPathException
     */
    public CommandExecResultSet executeCommand(String[] nodeList, String oracleHome, CommandExecID commandID,
        String[] args, int timeout) throws VerificationException, InvalidPathException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " oracleHome=" + oracleHome
                + " commandID=" + commandID + "args=" + VerificationUtil.strArr2List(args) + " timeout=" + timeout);
        }

        assertNodes(nodeList);
        assertOracleHomeForCmdExec(oracleHome);

        // Prepare ResultSetImpl
        CommandExecResultSetImpl cmdExecResultset = new CommandExecResultSetImpl(nodeList);

        // Perform CVU framework setup
        ResultSet setupResultSet = (ResultSet)checkFrameworkSetup(nodeList);

        // A partial setup failure does not stop the command. The failed nodes' errors are copied
        // into the returned set and the command runs only on the nodes that passed; only a failure
        // on every node returns early.
        if (!setupResultSet.allSuccess()) {
            if (Trace.isLevelEnabled(1)) {
                Trace.out("At least one failure in checking framework setup");
            }
            cmdExecResultset.setErrors(setupResultSet);
            if (!setupResultSet.anySuccess()) {
                if (Trace.isLevelEnabled(1)) {
                    Trace.out("Failure on all the nodes in checking framework setup");
                }
                return cmdExecResultset;
            }
        }
        // Only nodes that passed framework setup get the command, so the returned hashtable can
        // hold fewer entries than nodeList.
        String[] validNodes = setupResultSet.getSuccessfulNodes().toArray(new String[0]);

        // Prepare CVU utility command
        String cmd = oracleHome + VerificationConstants.FSEP + "bin" + VerificationConstants.FSEP + commandID;

        if (args != null) {
            cmd = cmd + " " + VerificationUtil.strArr2List(args, " ");
        }

        if (Trace.isLevelEnabled(1)) {
            Trace.out("cmd=" + cmd);
        }

        // Create an object of GlobalExecution
        GlobalExecution globalExec = new GlobalExecution();

        // Execute cmd on each valid node and get back the result as a Hashtable with node name as the key and the result of the command as the value
        Hashtable htRunExe = globalExec.runExeWithOutput(validNodes, cmd, new ResultSet());
        cmdExecResultset.setCommandExecutionResults(htRunExe);
        return cmdExecResultset;
    }

    /**
     * Checks the availability of required space for a specified path on a node
     * 
     * This method performs space checks on the specified path.
     * 
     * @param path
     *        Path for which space checks needs to be performed
     * @param size
     *        required space
     * @param unit
     *        StorageUnit - KB or MB or GB
     * @return VerificationResult
     * @exception VerificationException
     *            InvalidPathException
     */
    public VerificationResult checkSpaceAvailability(String path, long size, StorageUnit unit)
        throws VerificationException, InvalidPathException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. path=" + path + " size=" + size + " unit=" + unit);
        }

        assertPath(path);
        assertSize(size);

        String localNode = getLocalNode();

        // Prepare list of nodes - one node on which to perform the check
        String[] nodeList = { localNode };

        // is path valid ?
        ClusterCmd clusterCmd = new ClusterCmd();
        try {
            // The path is checked on "localnode" before the space task runs. A ClusterException
            // becomes an InvalidPathException for the path; an operation failure becomes a generic
            // VerificationException.
            clusterCmd.pathExists(new String[] { "localnode" }, path, 1);
        }
        catch (ClusterException ce) {
            throw new InvalidPathException(s_msgBundle.getMessage("7509", false, new String[] { path }), ce);
        }
        catch (ClusterOperationException ce) {
            throw new VerificationException(ce);
        }

        VerificationResultSet resultSet = checkSpaceAvailability(true, nodeList, path, size, unit);
        try {
            // The local variants return a single node's result. If that node has no entry, the
            // NodeResultsUnavailableException is rethrown as a VerificationException.
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks the availability of required space for a specified path on nodes
     * 
     * This method performs space checks on the specified path.
     * 
     * @param nodeList
     *        List of the nodes for which required space should be available
     * @param path
     *        Path for which space checks needs to be performed
     * @param size
     *        required space
     * @param unit
     *        StorageUnit - KB or MB or GB
     * @return VerificationResultSet
     * @exception VerificationException
     *            InvalidPathException
     */
    public VerificationResultSet checkSpaceAvailability(String[] nodeList, String path, long size, StorageUnit unit)
        throws VerificationException, InvalidPathException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " path=" + path + " size="
                + size + " unit=" + unit);
        }
        assertNodes(nodeList);
        assertPath(path);
        assertSize(size);
        assertStorageUnit(unit);

        return checkSpaceAvailability(false, nodeList, path, size, unit);
    }

    /** ****************************** Private method *************************** */
    private VerificationResultSet checkSpaceAvailability(boolean localNode, String[] nodeList, String path, long size,
        StorageUnit unit) throws VerificationException, InvalidPathException {
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        // This is the shared pattern for the private check helpers. If framework setup failed on
        // every node, the setup result set itself is returned as the check's result.
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        // invoke TaskSpaceAvail
        TaskSpaceAvail spaceTask = new TaskSpaceAvail(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        spaceTask.setLocation(path);

        StorageSize reqdSpace = new StorageSize(size, unit);
        if (Trace.isLevelEnabled(1)) {
            Trace.out(" required space = " + reqdSpace);
        }

        spaceTask.setReqdSpace(reqdSpace);

        VerificationResultSet resultSet = null;
        try {
            resultSet = spaceTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }

        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(spaceTask, resultSet);
        }
        return resultSet;

    }

    /**
     * Checks the integrity of Oracle Local Registry (OLR).
     * 
     * This method checks the integrity of Oracle Local Registry (OLR) <br>
     * Integrity of OLR verification is performed on the local node.
     * 
     * @return VerificationResult
     * @exception VerificationException
     *            HAInstalledException
     */
    public VerificationResult checkOLRIntegrity() throws VerificationException, HAInstalledException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }

        VerificationResult result = null;
        ResultSet setupResultSet = null;
        VerificationResultSet resultSet = null;
        String localNode = getLocalNode();
        String[] nodeList = { localNode };

        setupResultSet = (ResultSet)checkFrameworkSetup();

        if (!setupResultSet.anySuccess()) {
            try {
                result = setupResultSet.getNodeResult(localNode, true);
            }
            catch (NodeResultsUnavailableException nre) {
                throw new VerificationException(nre);
            }
            return result;
        }

        // OLR integrity is only attempted when either HA or CRS is configured. The framework setup
        // check runs first, so a setup failure is reported as a result rather than as this
        // exception.
        if ( !VerificationUtil.isHAConfigured()  && !VerificationUtil.isCRSConfigured() ) {
            throw new HAInstalledException(s_msgBundle.getMessage("5314", true));
        }

        TaskOLRIntegrity taskOLRI = new TaskOLRIntegrity(nodeList);
        if (Trace.isLevelEnabled(1)) {
            Trace.out("Check OLR integrity on: " + localNode);
        }

        try {
            resultSet = taskOLRI.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(taskOLRI, resultSet);
        }

        try {
            result = ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }

        return result;
    }

    /**
     * Checks the integrity of HA <br>
     * This method checks the integrity of HA. Integrity of HA verification is performed on the local node.
     * 
     * @return VerificationResult
     * @exception VerificationException
     *            HAInstalledException
     */
    public VerificationResult checkHAIntegrity() throws VerificationException, HAInstalledException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }

        VerificationResult result = null;
        ResultSet setupResultSet = null;
        VerificationResultSet resultSet = null;
        String localNode = getLocalNode();
        String[] nodeList = { localNode };

        setupResultSet = (ResultSet)checkFrameworkSetup();
        if (!setupResultSet.anySuccess()) {
            try {
                result = setupResultSet.getNodeResult(localNode, true);
            }
            catch (NodeResultsUnavailableException e) {
                throw new VerificationException(e);
            }
            return result;
        }

        // Unlike the OLR check, this check requires HA to be installed, not merely configured.
        if (!VerificationUtil.isHAInstalled()) {
            throw new HAInstalledException(s_msgBundle.getMessage("4112", false));
        }

        TaskHAIntegrity taskHAI = new TaskHAIntegrity(nodeList);
        if (Trace.isLevelEnabled(1)) {
            Trace.out("Check HA integrity on: " + localNode);
        }

        try {
            resultSet = taskHAI.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(taskHAI, resultSet);
        }

        try {
            result = ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }

        return result;
    }

    /**
     * Checks node points for reachability
     * 
     * This method checks reachability of node points specified as input from any one of the nodes.
     * 
     * @param nodeList
     *        node lists
     * @return ResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkNodeReachability(String[] nodeList) throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList));
        }

        assertNodes(nodeList);

        setupResultSet = (ResultSet)checkFrameworkSetup();
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }

        TaskNodeConnectivity nodeReachTask = new TaskNodeConnectivity(nodeList);
        // task type 1: node reachability
        nodeReachTask.setTaskType(1);

        if (Trace.isLevelEnabled(1)) {
            Trace.out("Check node reachability to: " + nodeList);
        }

        try {
            resultSet = nodeReachTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(nodeReachTask, resultSet);
        }
        return resultSet;
    }
    
    /**
     * Checks node reachable from a reference node to all other nodes in node list
     * 
     * This method checks reachability from a reference node to all other nodes in node list.
     * 
     * @param referenceNode
     *        Reference node
     * @param nodeList
     *        Node list. All nodes needs to be reachable from reference node.
     * @return ResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkNodeReachability(String referenceNode, String[] nodeList)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. referenceNode= " + referenceNode + "nodeList="
                + VerificationUtil.strArr2List(nodeList));
        }
        assertNode(referenceNode);
        assertNodes(nodeList);

        setupResultSet = (ResultSet)checkFrameworkSetup(new String[] { referenceNode });
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }

        TaskNodeConnectivity nodeReachTask = new TaskNodeConnectivity(nodeList);
        // The reference node is the source; setup is checked only on it, not on the targets.
        nodeReachTask.setSourceNode(referenceNode);
        // task type 1: node reachability
        nodeReachTask.setTaskType(1);

        if (Trace.isLevelEnabled(1)) {
            if (Trace.isLevelEnabled(1)) {
                Trace.out("referenceNode: " + referenceNode);
            }
            for (int i = 0; i < nodeList.length; i++) {
                Trace.out("Check node reachability from " + referenceNode + " to: " + nodeList[i]);
            }
        }

        try {
            resultSet = nodeReachTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(nodeReachTask, resultSet);
        }
        return resultSet;
    }

    /**
     * Overloaded method to check the node connectivity on specified nodes
     * 
     * This method checks the node connectivity on specified nodes.
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @return NodeConnectivityResultSet
     * @exception VerificationException
     */
    public NodeConnectivityResultSet checkNodeConnectivity(String[] nodeList) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList));
        }
        if (Trace.isLevelEnabled(1) == true) {
            Trace.out("No interface(s) specified.");
        }
        assertNodes(nodeList);

        ResultSet setupResultSet = null;
        // Do framework setup
        setupResultSet = (ResultSet)checkFrameworkSetup(nodeList);

        // if no node success return error result
        if (!setupResultSet.anySuccess()) {
            // The connectivity result type is needed even on total setup failure. Callers get an
            // empty connectivity set that carries only the setup errors.
            NodeConnectivityResultSetImpl netConResSet = new NodeConnectivityResultSetImpl();
            netConResSet.uploadResultSet(setupResultSet);
            return netConResSet;
        }

        TaskNodeConnectivity nodeConnTask =
            new TaskNodeConnectivity(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        // task type 0: node connectivity
        nodeConnTask.setTaskType(0);

        if (Trace.isLevelEnabled(1)) {
            Trace.out("Node(s): ");
            for (int i = 0; i < nodeList.length; i++) {
                Trace.out(nodeList[i]);
            }
        }

        VerificationResultSet resultSet = null;
        try {
            resultSet = nodeConnTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }

        // NOTE: resultSet content will be uploaded to nodeConResSetImpl
        NodeConnectivityResultSetImpl nodeConResSetImpl = nodeConnTask.getNodeConnectivityResultSetImpl();
        nodeConResSetImpl.uploadResultSet(setupResultSet);
        nodeConResSetImpl.uploadResultSet((ResultSet)resultSet);

        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(nodeConnTask, resultSet);
        }
        return nodeConResSetImpl;
    }

    /**
     * Overloaded method to check the node connectivity on specified nodes
     * 
     * This method checks the node connectivity on the specified nodes for the specified interface (interface like eth0 , eth1 and so on)
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param interfaceName
     *        String of the name of the interface to be tested for
     * @return NodeConnectivityResultSet
     * @exception VerificationException
     */
    public NodeConnectivityResultSet checkNodeConnectivity(String[] nodeList, String interfaceName)
        throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " interfaceName="
                + interfaceName);
        }
        if (Trace.isLevelEnabled(1) == true) {
            Trace.out("Interface specified).");
        }
        assertNodes(nodeList);
        assertInterface(interfaceName);

        String[] interfaceList = null;
        // assertInterface has already rejected null, so this branch always yields a one-element
        // list.
        if (interfaceName != null) {
            interfaceList = new String[] { interfaceName };
        }

        ResultSet setupResultSet = null;
        // Do framework setup
        setupResultSet = (ResultSet)checkFrameworkSetup(nodeList);

        // if no node success return error result
        if (!setupResultSet.anySuccess()) {
            NodeConnectivityResultSetImpl netConResSet = new NodeConnectivityResultSetImpl();
            netConResSet.uploadResultSet(setupResultSet);
            return netConResSet;
        }

        TaskNodeConnectivity nodeConnTask =
            new TaskNodeConnectivity(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        // task type 0: node connectivity
        nodeConnTask.setTaskType(0);
        nodeConnTask.setInterfaceList(interfaceList);

        if (Trace.isLevelEnabled(1)) {
            for (int i = 0; i < nodeList.length; i++) {
                Trace.out("Node(s):" + nodeList[i]);
            }
            Trace.out("Interface:" + interfaceList);
        }

        VerificationResultSet resultSet = null;
        try {
            resultSet = nodeConnTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }

        // NOTE: resultSet content will be uploaded to nodeConResSetImpl
        NodeConnectivityResultSetImpl nodeConResSetImpl = nodeConnTask.getNodeConnectivityResultSetImpl();
        nodeConResSetImpl.uploadResultSet(setupResultSet);
        nodeConResSetImpl.uploadResultSet((ResultSet)resultSet);

        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(nodeConnTask, resultSet);
        }
        return nodeConResSetImpl;
    }

    /**
     * Overloaded method to check the storage accessibility on specified nodes
     * 
     * This method checks the storage accessibility(RAW partitions, ACFS, NFS) for the RAC installation on the specified nodes(passed as input)
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @return SharedStorageResultSet
     * @exception VerificationException
     */
    public SharedStorageResultSet checkSharedStorageAccessibility(String[] nodeList) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList));
        }
        return checkSharedStorageAccessibility(nodeList, OracleFileType.RAC_DATA_FILES);
    }

    public SharedStorageResultSet checkSharedStorageAccessibility(String[] nodeList, OracleFileType fileType)
        throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + "fileType=" + fileType);
        }
        assertNodes(nodeList);

        ResultSet setupResultSet = null;
        // Do framework setup
        setupResultSet = (ResultSet)checkFrameworkSetup(nodeList);

        // if no node success return error result
        if (!setupResultSet.anySuccess()) {
            SharedStorageResultSetImpl ssConResSet = new SharedStorageResultSetImpl();
            ssConResSet.uploadResultSet(setupResultSet);
            return ssConResSet;
        }

        TaskSharedStorageAccess ssaTask =
            new TaskSharedStorageAccess(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        ssaTask.setOracleFileType(fileType);

        VerificationResultSet resultSet = null;
        try {
            resultSet = ssaTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }

        // The returned object comes from the task, not from verify. The verify result set is only
        // traced here.
        SharedStorageResultSetImpl ssResSetImpl = ssaTask.getSharedStorageResultSetImpl();
        ssResSetImpl.uploadResultSet(setupResultSet);
        if (Trace.isTraceEnabled()) {
            traceTaskResultSet(ssaTask, resultSet);
            Trace.out("ssResSetImpl(status)==>" + ssResSetImpl.getOverallStatus());
            Trace.out("ssResSetImpl(hasNodeValues)==>" + ssResSetImpl.hasNodeResults());
        }

        return ssResSetImpl;
    }

    /**
     * Overloaded method to check the storage accessibility for the specified path. This is to check specifically ocr/vdisk accessibility
     * 
     * This method checks the storage accessibility(RAW partitions, ACFS, NFS) for the path specified(this is to check specifically ocr/vdisk
     * accessibility).
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param path
     *        String specifies the path
     * @param OCRorVDisk
     *        boolean specifies whether path is OCR or VDISK
     * @return VerificationResultSet
     * @exception VerificationException
     *            InvalidPathException
     */
    public VerificationResultSet checkSharedStorageAccessibility(String[] nodeList, String path, boolean OCRorVDisk)
        throws VerificationException, InvalidPathException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " path=" + path
                + "OCRorVDisk=" + OCRorVDisk);
        }
        assertNodes(nodeList);
        assertPath(path);

        // spDev is always true on this path, so OCRorVDisk alone chooses between the OCR and
        // voting-disk flags.
        return checkSharedStorageAccessibility(nodeList, path, true, OCRorVDisk, OracleFileType.RAC_OCR_VDISK);

    }

    /**
     * Overloaded method to check the storage accessibility for the specified path
     * 
     * This method checks the storage accessibility(RAW partitions, ACFS, NFS) for the path specified
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param path
     *        String specifies the path
     * @return VerificationResultSet
     * @exception VerificationException
     *            InvalidPathException
     */
    public VerificationResultSet checkSharedStorageAccessibility(String[] nodeList, String path)
        throws VerificationException, InvalidPathException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " path=" + path);
        }
        assertNodes(nodeList);
        assertPath(path);

        // With spDev false neither location flag is set, and the file type defaults to data files.
        return checkSharedStorageAccessibility(nodeList, path, false, false);

    }

    /**
     * Overloaded method to check the storage accessibility for the specified path
     * 
     * This method checks the storage accessibility(RAW partitions, ACFS, NFS) for the path specified. This method also checks for ocr/vdisk accessibility.
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param path
     *        String specifies the path
     * @param spDev
     * @param OCRorVDisk
     *        boolean specifies whether path is OCR/VDISK
     * @return VerificationResultSet
     * @exception VerificationException
     *            InvalidPathException
     */
    public VerificationResultSet checkSharedStorageAccessibility(String[] nodeList, String path, boolean spDev,
        boolean OCRorVDisk) throws VerificationException, InvalidPathException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " path=" + path + " spDev="
                + spDev + " OCRorVDisk=" + OCRorVDisk);
        }
        assertNodes(nodeList);
        assertPath(path);

        return checkSharedStorageAccessibility(nodeList, path, spDev, OCRorVDisk, OracleFileType.RAC_DATA_FILES);
    }

    public VerificationResultSet checkSharedStorageAccessibility(String[] nodeList, String path,
        OracleFileType fileType) throws VerificationException, InvalidPathException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " path=" + path
                + " fileType=" + fileType);
        }
        assertNodes(nodeList);
        assertPath(path);

        // An OCR/VDisk file type sets both spDev and OCRorVDisk to true, which selects the
        // OCR-location flag below. Other file types set neither flag.
        boolean ocrOrVdisk = fileType.equals(OracleFileType.RAC_OCR_VDISK);
        return checkSharedStorageAccessibility(nodeList, path, ocrOrVdisk, ocrOrVdisk, fileType);
    }

    public VerificationResultSet checkSharedStorageAccessibility(String[] nodeList, String path, boolean spDev,
        boolean OCRorVDisk, OracleFileType fileType) throws VerificationException, InvalidPathException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " path=" + path + " spDev="
                + spDev + " OCRorVDisk=" + OCRorVDisk);
        }
        assertNodes(nodeList);
        assertPath(path);

        ResultSet setupResultSet = null;

        setupResultSet = (ResultSet)checkFrameworkSetup(nodeList);
        if (!setupResultSet.anySuccess()) {
            SharedStorageResultSetImpl ssConResSet = new SharedStorageResultSetImpl();
            ssConResSet.uploadResultSet(setupResultSet);
            return ssConResSet;
        }

        VerificationResultSet resultSet = null;

        TaskSharedStorageAccess ssaTask =
            new TaskSharedStorageAccess(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        ssaTask.setStorageID(path);
        ssaTask.setOracleFileType(fileType);

        // The location flags apply only when spDev is true. In that case OCRorVDisk=true marks an
        // OCR location and false marks a voting-disk location.
        if (spDev) {
            if (OCRorVDisk) {
                ssaTask.setOCRLocationFlag(true);
            }
            else {
                ssaTask.setVDiskLocationFlag(true);
            }
        }
        try {
            resultSet = ssaTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);

        if (Trace.isTraceEnabled()) {
            traceTaskResultSet(ssaTask, resultSet);
        }
        return resultSet;

    }

    /**
     * Checks Physical Memory
     * 
     * This method checks physical memory(RAM) available on the local node (from which the verification is run)
     * 
     * @param size
     *        long value of the physical memory expected
     * @param unit
     *        StorageUnit - KB or MB or GB
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkPhysicalMemory(long size, StorageUnit unit) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. size=" + size + " unit=" + unit);
        }
        assertSize(size);
        assertStorageUnit(unit);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkPhysicalMemory(true, nodeList, size, unit);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks Physical Memory
     * 
     * This method checks physical memory(RAM) available on the nodes passed as input. The total physical memory on all the nodes should be equal to the
     * input parameter
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param size
     *        long value of the physical memory expected
     * @param unit
     *        StorageUnit - KB or MB or GB
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkPhysicalMemory(String[] nodeList, long size, StorageUnit unit)
        throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " size=" + size + " unit="
                + unit);
        }
        assertNodes(nodeList);
        assertSize(size);
        assertStorageUnit(unit);

        return checkPhysicalMemory(false, nodeList, size, unit);
    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkPhysicalMemory(boolean localNode, String[] nodeList, long size, StorageUnit unit)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;

        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        StorageSize reqdPhyMem = new StorageSize(size, unit);
        TaskPhysicalMemory phyMemTask = new TaskPhysicalMemory(reqdPhyMem);
        phyMemTask.setNodeList(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        if (Trace.isTraceEnabled()) {
            Trace.out("required physical memory = " + reqdPhyMem);
        }
        try {
            resultSet = phyMemTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }

        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(phyMemTask, resultSet);
        }
        return resultSet;
    }

    /**
     * Checks Available Memory
     * 
     * This method checks available memory (RAM) on the local node (from which verification is run)
     * 
     * @param size
     *        long value of the physical memory expected
     * @param unit
     *        StorageUnit - KB or MB or GB
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkAvailableMemory(long size, StorageUnit unit) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. size=" + size + " unit=" + unit);
        }

        assertSize(size);
        assertStorageUnit(unit);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkAvailableMemory(true, nodeList, size, unit);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks Available Memory
     * 
     * This method checks available memory (RAM) on the list of nodes provided as input. The total available memory on all the nodes(passed as input)
     * should be equal to the input parameter
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param size
     *        long value of the physical memory expected
     * @param unit
     *        StorageUnit - KB or MB or GB
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkAvailableMemory(String[] nodeList, long size, StorageUnit unit)
        throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " size=" + size + " unit="
                + unit);
        }
        assertNodes(nodeList);
        assertSize(size);
        assertStorageUnit(unit);

        return checkAvailableMemory(false, nodeList, size, unit);
    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkAvailableMemory(boolean localNode, String[] nodeList, long size, StorageUnit unit)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;

        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        StorageSize avlMem = new StorageSize(size, unit);
        TaskAvailableMemory availMemTask = new TaskAvailableMemory(avlMem);
        availMemTask.setNodeList(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        if (Trace.isLevelEnabled(1)) {
            Trace.out("sizeInBytes(" + size + "," + unit + ")=" + VerificationUtil.sizeInBytes(size, unit));
        }

        try {
            resultSet = availMemTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }

        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(availMemTask, resultSet);
        }
        return resultSet;
    }

    /**
     * Checks the runlevel
     * 
     * This method checks the runlevel on the local node (from which verification is to be run)
     * 
     * @param runLvl
     *        Expected runlevel
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkRunlevel(int runLvl) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. runLvl=" + runLvl);
        }

        assertRunlevel(runLvl);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        List<Integer> runLvls = new ArrayList<Integer>();
        runLvls.add(runLvl);

        VerificationResultSet resultSet = checkRunlevel(true, nodeList, runLvls);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks the runlevel
     * 
     * This method checks the runlevel on the list of nodes provided as input
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param runLvl
     *        Expected runlevel
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkRunlevel(String[] nodeList, int runLvl) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " runLvl=" + runLvl);
        }
        assertNodes(nodeList);
        assertRunlevel(runLvl);

        List<Integer> runLvls = new ArrayList<Integer>();
        runLvls.add(runLvl);

        return checkRunlevel(false, nodeList, runLvls);
    }

    /**
     * Checks the runlevel
     * 
     * This method checks the runlevel on the local node (from which verification is to be run)
     * 
     * @param runLvls
     *        Expected list of runlevels
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkRunlevel(List<Integer> runLvls) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. runLvls=" + VerificationUtil.strCollection2String(runLvls));
        }
        assertRunlevels(runLvls);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkRunlevel(true, nodeList, runLvls);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }

    }

    /**
     * Checks the runlevel
     * 
     * This method checks the runlevel on the list of nodes provided as input
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param runLvls
     *        Expected list of runlevels
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkRunlevel(String[] nodeList, List<Integer> runLvls)
        throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " runLvls="
                + VerificationUtil.strCollection2String(runLvls));
        }
        assertNodes(nodeList);
        assertRunlevels(runLvls);

        return checkRunlevel(false, nodeList, runLvls);

    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkRunlevel(boolean localNode, String[] nodeList, List<Integer> runLvls)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskRunLevel runLvlTask = new TaskRunLevel(runLvls);
        runLvlTask.setNodeList(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        if (Trace.isTraceEnabled()) {
            Trace.out("Expected RunLevel: " + VerificationUtil.strCollection2String(runLvls));
        }
        try {
            resultSet = runLvlTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }

        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(runLvlTask, resultSet);
        }
        return resultSet;
    }

    /**
     * Checks Swap Size
     * 
     * This method checks the swap size available on the local node (from which verification is run). Swap size available on the local node should be equal to
     * the input parameter.
     * 
     * @param size
     *        double value of the swap size expected
     * @param unit
     *        StorageUnit - KB or MB or GB
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkSwapSize(double size, StorageUnit unit) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. size=" + size + " unit=" + unit);
        }
        assertSize(size);
        assertStorageUnit(unit);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };

        VerificationResultSet resultSet = checkSwapSize(true, nodeList, size, unit);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks Swap Size
     * 
     * This method checks the swap size available on the nodes provided as input. The total swap size available on all the nodes should be equal to the input
     * parameter.
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param size
     *        double value of the swap size expected
     * @param unit
     *        StorageUnit - KB or MB or GB
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkSwapSize(String[] nodeList, double size, StorageUnit unit)
        throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " size=" + size + " unit="
                + unit);
        }
        assertNodes(nodeList);
        assertSize(size);
        assertStorageUnit(unit);

        return checkSwapSize(false, nodeList, size, unit);
    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkSwapSize(boolean localNode, String[] nodeList, double size, StorageUnit unit)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;

        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        StorageSize swapSize = new StorageSize(size, unit);
        if (Trace.isTraceEnabled()) {
            Trace.out("require swap size = " + swapSize);
        }
        TaskSwapSize swapTask = new TaskSwapSize(swapSize);
        swapTask.setNodeList(setupResultSet.getSuccessfulNodes().toArray(new String[0]));

        try {
            resultSet = swapTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }

        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(swapTask, resultSet);
        }
        return resultSet;
    }

    /**
     * Checks whether specified process/demon is running on local node
     * 
     * This method checks whether the specified process is running on the local node.
     * 
     * @param proc
     *        String name of the process
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkProcAlive(String proc) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. proc=" + proc);
        }
        assertProc(proc);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };

        VerificationResultSet resultSet = checkProcAlive(true, nodeList, proc);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks whether specified process/demon is running on list of nodes
     * 
     * This method checks whether the specified process is running across the list of nodes provided as input.
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param proc
     *        String name of the process
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkProcAlive(String[] nodeList, String proc) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " proc=" + proc);
        }

        assertNodes(nodeList);
        assertProc(proc);

        return checkProcAlive(false, nodeList, proc);

    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkProcAlive(boolean localNode, String[] nodeList, String proc)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskProcessAlive procAliveTask = new TaskProcessAlive(proc);
        procAliveTask.setNodeList(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        if (Trace.isTraceEnabled()) {
            Trace.out("Process Alive: " + proc);
        }
        try {
            resultSet = procAliveTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }

        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(procAliveTask, resultSet);
        }
        return resultSet;
    }

    /**
     * Checks whether required package is present on the local node (from which verification is to be run)
     * 
     * This method checks whether the required package is present on the local node (from which verification is to be run).
     * 
     * @param name
     *        String of the package name
     * @param val
     *        String of the package value
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkPackage(String name, String val) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. name=" + name + " val=" + val);
        }

        assertName(name);
        assertVal(val);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };

        VerificationResultSet resultSet = checkPackage(true, nodeList, name, val, null);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks whether required package is present on the node list provided as input
     * 
     * This method checks whether the required package is present on the list of nodes provided as input
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param name
     *        String of the package name
     * @param val
     *        String of the package value
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkPackage(String[] nodeList, String name, String val) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " name=" + name + " val="
                + val);
        }

        assertNodes(nodeList);
        assertName(name);
        assertVal(val);

        return checkPackage(false, nodeList, name, val, null);

    }

    /**
     * Checks whether required package is present on the local node (from which verification is run)
     * 
     * This method checks whether the required package is present on the local node (from which verification is run)
     * 
     * @param name
     *        String of the package name
     * @param val
     *        String of the package value
     * @param arch
     *        String of the package architecture
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkPackage(String name, String val, String arch) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. name=" + name + " val=" + val + " arch=" + arch);
        }

        assertName(name);
        assertVal(val);
        assertArch(arch);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkPackage(true, nodeList, name, val, arch);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }

    }

    /**
     * Checks whether required package is present on the list of nodes provided as input
     * 
     * This method checks whether required package is present on the list of nodes provided as input
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param name
     *        String of the package name
     * @param val
     *        String of the package value
     * @param arch
     *        String of the package architecture
     * @return VerificationResultSet
     * @exception VerificationException
     * @CVUI
     */
    public VerificationResultSet checkPackage(String[] nodeList, String name, String val, String arch)
        throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " name=" + name + " val="
                + val + " arch=" + arch);
        }

        assertNodes(nodeList);
        assertName(name);
        assertVal(val);
        assertArch(arch);

        return checkPackage(false, nodeList, name, val, arch);

    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkPackage(boolean localNode, String[] nodeList, String name, String val,
        String arch) throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskPackage pkgTask = new TaskPackage(name, val, arch);
        pkgTask.setNodeList(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        try {
            resultSet = pkgTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(pkgTask, resultSet);
        }
        return resultSet;
    }

    /**
     * Checks whether required architecture is present on the local node (from which verification is run)
     * 
     * This method checks whether the required architecture is present on the local node (from which verification is run)
     * 
     * @param arch
     *        String of the required architecture
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkArchitecture(String arch) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. arch=" + arch);
        }
        assertArch(arch);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet =
            checkArchitecture(true, nodeList, Arrays.asList(new String[] { arch }));
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }

    }

    /**
     * Checks whether required architecture is present on the list of nodes provided as input
     * 
     * This method checks whether required architecture is present on the list of nodes provided as input
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param arch
     *        String of the required architecture
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkArchitecture(String[] nodeList, String arch) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " arch=" + arch);
        }
        assertNodes(nodeList);
        assertArch(arch);

        return checkArchitecture(false, nodeList, Arrays.asList(new String[] { arch }));
    }

    /**
     * Checks whether required architectures are present on the local node (from which verification is run)
     * 
     * This method checks whether the required architectures are present on the local node (from which verification is run)
     * 
     * @param archList
     *        Architecture list
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkArchitecture(List<String> archList) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. archList=" + VerificationUtil.strCollection2String(archList));
        }
        assertArchs(archList);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkArchitecture(true, nodeList, archList);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }

    }

    /**
     * Checks whether required architectures are present on the list of nodes provided as input
     * 
     * This method checks whether required architectures are present on the list of nodes provided as input
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param archList
     *        Architecture list
     * @return VerificationResultSet
     * @exception VerificationException 
     */
    public VerificationResultSet checkArchitecture(String[] nodeList, List<String> archList)
        throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " archList="
                + VerificationUtil.strCollection2String(archList));
        }
        assertNodes(nodeList);
        assertArchs(archList);

        return checkArchitecture(false, nodeList, archList);

    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkArchitecture(boolean localNode, String[] nodeList, List<String> archList)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskArchitecture archTask = new TaskArchitecture(archList);
        archTask.setNodeList(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        try {
            resultSet = archTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(archTask, resultSet);
        }
        return resultSet;
    }

    /**
     * Checks whether specified user exists on the local node (from which verification is run)
     * 
     * This method checks whether the specified user exists on the local nodes (from which verification is run)
     * 
     * @param user
     *        User name
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkUserExistence(String user) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. user=" + user);
        }
        assertUser(user);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkUserExistence(true, nodeList, user);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }

    }

    /**
     * Checks whether specified user exists on the list of nodes provided as input
     * 
     * This method checks whether specified user exists on the list of nodes provided as input.
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param user
     *        User name
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkUserExistence(String[] nodeList, String user) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " user=" + user);
        }
        assertNodes(nodeList);
        assertUser(user);

        return checkUserExistence(false, nodeList, user);

    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkUserExistence(boolean localNode, String[] nodeList, String user)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskUserExistence userTask = new TaskUserExistence(user);
        userTask.setNodeList(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        try {
            resultSet = userTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(userTask, resultSet);
        }
        return resultSet;
    }

    /**
     * Checks whether specified group exists on the local node (from which verification is run)
     * 
     * This method checks whether the specified group exists on the local nodes (from which verification is run)
     * 
     * @param group
     *        Name of the group
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkGroupExistence(String group) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. group=" + group);
        }
        assertGroup(group);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkGroupExistence(true, nodeList, group);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }

    }

    /**
     * Checks whether specified group exists on the list of nodes provided as input
     * 
     * This method checks whether specified group exists on the list of nodes provided as input.
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param group
     *        Name of the group
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkGroupExistence(String[] nodeList, String group) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " group=" + group);
        }

        assertNodes(nodeList);
        assertGroup(group);

        return checkGroupExistence(false, nodeList, group);

    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkGroupExistence(boolean localNode, String[] nodeList, String group)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskGroupExistence groupTask = new TaskGroupExistence(group);
        groupTask.setNodeList(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        try {
            resultSet = groupTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(groupTask, resultSet);
        }
        return resultSet;
    }

    /**
     * Checks group membership of involved user
     * 
     * This method checks group membership of specified user
     * 
     * @param user
     *        Name of user
     * @param group
     *        Name of group
     * @param primary
     *        boolean flag. If true, specified group should be user's primary group.
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkGroupMembership(String user, String group, boolean primary)
        throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. user=" + user + " group=" + group + " primary=" + primary);
        }
        assertUser(user);
        assertGroup(group);
        assertPrimaryGroup(primary);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };

        VerificationResultSet resultSet = checkGroupMembership(true, nodeList, user, group, primary);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks group membership of involved user
     * 
     * This method checks group membership of specified user
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param user
     *        Name of user
     * @param group
     *        Name of group
     * @param primary
     *        boolean flag. If true, specified group should be user's primary group.
     * @return VerificationResultSet
     * @exception VerificationException @CVUI
     */
    public VerificationResultSet checkGroupMembership(String[] nodeList, String user, String group, boolean primary)
        throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " user=" + user + " group="
                + group + " primary=" + primary);
        }
        assertNodes(nodeList);
        assertUser(user);
        assertGroup(group);
        assertPrimaryGroup(primary);

        return checkGroupMembership(false, nodeList, user, group, primary);

    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkGroupMembership(boolean localNode, String[] nodeList, String user, String group,
        boolean primary) throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskGroupMembership grpMemTask = new TaskGroupMembership(user, group, primary);
        grpMemTask.setNodeList(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        try {
            resultSet = grpMemTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(grpMemTask, resultSet);
        }
        return resultSet;
    }

    /**
     * Checks time zone setting consistency.
     * 
     * This method checks the time zone setting consistency on nodes provided as input
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param tasktype
     *        int value of the task type for time zone consistency
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkTZConsistency(String[] nodeList, int tasktype) throws VerificationException {

        assertNodes(nodeList);

        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(false, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskTimeZoneSetting tz = new TaskTimeZoneSetting(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        // tasktype is passed through unvalidated.
        tz.setTaskType(tasktype);
        try {
            resultSet = tz.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }

        ((ResultSet)resultSet).uploadResultSet(setupResultSet);

        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(tz, resultSet);
        }
        return resultSet;
    }

    /**
     * Checks kernel version.
     * 
     * This method checks the kernel on local node with input parameter
     * 
     * @param ver
     *        kernel version
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkKernelVersion(String ver) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. ver=" + ver);
        }
        assertVersion(ver);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkKernelVersion(true, nodeList, ver);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks kernel version.
     * 
     * This method checks the kernel on nodes provided as input with input parameter
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param ver
     *        kernel version
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkKernelVersion(String[] nodeList, String ver) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " ver=" + ver);
        }
        assertNodes(nodeList);
        assertVersion(ver);

        return checkKernelVersion(false, nodeList, ver);
    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkKernelVersion(boolean localNode, String[] nodeList, String ver)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskKernelVersion verTask = new TaskKernelVersion(ver);
        verTask.setNodeList(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        try {
            resultSet = verTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }

        ((ResultSet)resultSet).uploadResultSet(setupResultSet);

        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(verTask, resultSet);
        }
        return resultSet;
    }

    /**
     * Checks kernel parameters
     * 
     * This method checks the kernel parameter on local node (from which verification is run) with input parameters
     * 
     * @param name
     *        String kernel parameter
     * @param val
     *        String value of the kernel parameter
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkKernelParam(String name, String val) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. name=" + name + " val" + val);
        }
        assertName(name);
        assertVal(val);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkKernelParam(true, nodeList, name, val);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks kernel parameters
     * 
     * This method checks the kernel parameter on list of nodes provided as input with input parameters
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param name
     *        String kernel parameter
     * @param val
     *        String value of the kernel parameter
     * @return VerificationResultSet
     * @exception VerificationException @CVUI
     */
    public VerificationResultSet checkKernelParam(String[] nodeList, String name, String val)
        throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " name=" + name + " val="
                + val);
        }
        assertNodes(nodeList);
        assertName(name);
        assertVal(val);

        return checkKernelParam(false, nodeList, name, val);
    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkKernelParam(boolean localNode, String[] nodeList, String name, String val)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskKernelParam kparamTask = new TaskKernelParam(name, val);
        kparamTask.setNodeList(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        try {
            resultSet = kparamTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(kparamTask, resultSet);
        }
        return resultSet;
    }

    /**
     * Check shell limits on the local node
     * 
     * @param st
     *        shell type
     * @param resourceType
     *        resource type
     * @param limitType
     *        limit type
     * @param limit
     *        Limit value
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkShellLimit(ShellType st, ShellResourceType resourceType, ShellLimitType limitType,
        long limit) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. st=" + st + " resourceType=" + resourceType + " limitType=" + limitType
                + " limit=" + limit);
        }

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkShellLimit(true, nodeList, st, resourceType, limitType, limit);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Check shell limits on the given nodes
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param st
     *        shell type
     * @param resourceType
     *        resource type
     * @param limitType
     *        limit type
     * @param limit
     *        Limit value
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkShellLimit(String[] nodeList, ShellType st, ShellResourceType resourceType,
        ShellLimitType limitType, long limit) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " st=" + st
                + " resourceType=" + resourceType + " limitType=" + limitType + " limit=" + limit);
        }
        assertNodes(nodeList);
        return checkShellLimit(false, nodeList, st, resourceType, limitType, limit);
    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkShellLimit(boolean localNode, String[] nodeList, ShellType st,
        ShellResourceType resourceType, ShellLimitType limitType, long limit) throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskShellLimits task = new TaskShellLimits(st, resourceType, limitType, limit);
        task.setNodeList(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        try {
            resultSet = task.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(task, resultSet);
        }
        return resultSet;
    }

    /*******************************************************************************************************************************************************************
     * The following four methods deal with common data area. They provide the interface between the applications and the common data area for variables
     * and conditions.
     ******************************************************************************************************************************************************************* 
     */

    /**
     * Sets the variable value
     * 
     * These overloaded methods deal with common data area. They provide interface between the applications and the common data area.
     * 
     * @param varName
     *        Variable name
     * @param varValue
     *        Variable value
     * @exception VerificationException
     */
    public void setVariableValue(String varName, String varValue) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. varName=" + varName + " varValue=" + varValue);
        }
        assertName(varName);
        assertVal(varValue);

        VerificationUtil.setVariableValue(varName, varValue);
    }

    /**
     * Clears the variable value
     * 
     * These overloaded methods deal with common data area. They provide interface between the applications and the common data area.
     * 
     * @param varName
     *        Variable name
     * @exception VerificationException
     */
    public void clearVariableValue(String varName) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. varName=" + varName);
        }
        assertName(varName);
        VerificationUtil.clearVariableValue(varName);
    }

    /**
     * Sets the condition value
     * 
     * These overloaded methods deal with common data area. They provide interface between the applications and the common data area.
     * 
     * @param condition
     *        condition
     * @param value
     *        true or false
     * @exception VerificationException
     */
    public void setConditionValue(String condition, boolean value) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. condition=" + condition);
        }
        assertName(condition);
        VerificationUtil.setConditionValue(condition, value);
    }

    /**
     * Clears the condition value
     * 
     * These overloaded methods deal with common data area. They provide interface between the applications and the common data area.
     * 
     * @param condition
     *        condition
     * @exception VerificationException
     */
    public void clearConditionValue(String condition) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. condition=" + condition);
        }
        assertName(condition);
        VerificationUtil.clearConditionValue(condition);
    }

    /*******************************************************************************************************************************************************************
     * CRS integrity check
     ******************************************************************************************************************************************************************* 
     */
    /**
     * Checks CRS Integrity on the local node.
     * 
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkCRSIntegrity() throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkCRSIntegrity(true, nodeList);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }

    }

    /**
     * Checks CRS Integrity on the given nodes.
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @return ResultSet
     * @exception VerificationException @CVUI
     */
    public VerificationResultSet checkCRSIntegrity(String[] nodeList) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList));
        }

        assertNodes(nodeList);
        return checkCRSIntegrity(false, nodeList);

    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkCRSIntegrity(boolean localNode, String[] nodeList)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskCRSIntegrity taskCRSI = new TaskCRSIntegrity(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        try {
            resultSet = taskCRSI.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(taskCRSI, resultSet);
        }
        return resultSet;
    }

    /*******************************************************************************************************************************************************************
     * Check User Equivalence across nodes
     ******************************************************************************************************************************************************************* 
     */
    /**
     * Checks user equivalence across all the nodes for the current user on the local node (from which verification is run)
     * 
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkUserEquiv() throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }
        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkUserEquiv(true, nodeList, null);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks user equivalence across all the nodes (passed as input) for the current user on the local node (from which verification is run)
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @return VerificationResultSet
     * @exception VerificationException @CVUI
     */
    public VerificationResultSet checkUserEquiv(String[] nodeList) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList));
        }
        assertNodes(nodeList);

        return checkUserEquiv(false, nodeList, null);

    }

    /**
     * Checks user equivalence across all the nodes for the current user on the local node (from which verification is run)
     * 
     * @param checkType
     *        Type of check i.e. ssh or rsh
     * @return VerificationResult
     * @exception VerificationException UnsupportedOperationException
     */
    public VerificationResult checkUserEquiv(EnumSet<UserEquivCheckType> checkType) throws VerificationException,UnsupportedOperationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. checkType=" + checkType);
        }
        assertCheckType(checkType);
        assertUnixPlatform();

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkUserEquiv(true, nodeList, checkType);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }

    }

    /**
     * Checks user equivalence across all the nodes (passed as input) for the current user on the local node (from which verification is run)
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param checkType
     *        Type of check i.e. ssh or rsh
     * @return VerificationResultSet
     * @exception VerificationException @CVUI
     */
    public VerificationResultSet checkUserEquiv(String[] nodeList, EnumSet<UserEquivCheckType> checkType)
        throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " checkType=" + checkType);
        }
        assertNodes(nodeList);
        assertCheckType(checkType);
        assertUnixPlatform();
        return checkUserEquiv(false, nodeList, checkType);

    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkUserEquiv(boolean localNode, String[] nodeList,
        EnumSet<UserEquivCheckType> checkType) throws VerificationException {
        VerificationResultSet resultSet = null;
        TaskAdminPrivileges taskAP = new TaskAdminPrivileges(nodeList, "user_equiv");
        // A null check type leaves the task's own default equivalence check set.
        if (checkType != null) {
        	taskAP.setUserEquivCheckTypeSet(checkType);
        }
        
        try {
            resultSet = taskAP.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(taskAP, resultSet);
        }
        return resultSet;
    }

    /*******************************************************************************************************************************************************************
     * Check administrative privileges on remote nodes required for CRS installation
     ******************************************************************************************************************************************************************* 
     */
    /**
     * Checks administrative privileges on nodes from the local node required for CRS installation.
     * 
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkAdminPrivCRSInst() throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }
        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkAdminPrivCRSInst(true, nodeList, null);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }

    }

    /**
     * Checks administrative privileges on nodes required for CRS installation.
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkAdminPrivCRSInst(String[] nodeList) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList));
        }

        assertNodes(nodeList);
        return checkAdminPrivCRSInst(false, nodeList, null);

    }

    /**
     * Checks administrative privileges on nodes from the local node required for CRS installation.
     * 
     * @param oraInvGroup
     *        Oracle inventory group
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkAdminPrivCRSInst(String oraInvGroup) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. oraInvGroup=" + oraInvGroup);
        }
        assertGroup(oraInvGroup);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };

        VerificationResultSet resultSet = checkAdminPrivCRSInst(true, nodeList, oraInvGroup);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks administrative privileges on nodes required for CRS installation
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param oraInvGroup
     *        Oracle inventory group
     * @return VerificationResultSet
     * @exception VerificationException @CVUI
     */
    public VerificationResultSet checkAdminPrivCRSInst(String[] nodeList, String oraInvGroup)
        throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " oraInvGroup="
                + oraInvGroup);
        }
        assertNodes(nodeList);
        assertGroup(oraInvGroup);

        return checkAdminPrivCRSInst(false, nodeList, oraInvGroup);

    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkAdminPrivCRSInst(boolean localNode, String[] nodeList, String oraInvGroup)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }

        TaskAdminPrivileges taskAP =
            new TaskAdminPrivileges(setupResultSet.getSuccessfulNodes().toArray(new String[0]), "crs_inst");

        // A null group leaves the task's default inventory group.
        if (oraInvGroup != null) {
            taskAP.setOraInv(oraInvGroup);
        }
        try {
            resultSet = taskAP.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(taskAP, resultSet);
        }
        return resultSet;
    }

    /**
     * Checks administrative privileges on the local node required for DB installation.
     * 
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkAdminPrivDBInst() throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }
        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkAdminPrivDBInst(true, nodeList, null);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks administrative privileges on nodes required for DB installation.
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkAdminPrivDBInst(String[] nodeList) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList));
        }

        assertNodes(nodeList);
        return checkAdminPrivDBInst(false, nodeList, null);

    }

    /**
     * Checks administrative privileges on nodes from the local node required for DB installation.
     * 
     * @param osdbaGroup
     *        oracle DBA Group
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkAdminPrivDBInst(String osdbaGroup) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. osdbaGroup=" + osdbaGroup);
        }
        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkAdminPrivDBInst(true, nodeList, osdbaGroup);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks administrative privileges on nodes from the local node required for DB installation
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param osdbaGroup
     *        oracle DBA Group
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkAdminPrivDBInst(String[] nodeList, String osdbaGroup)
        throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList));
        }
        assertNodes(nodeList);

        return checkAdminPrivDBInst(false, nodeList, osdbaGroup);
    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkAdminPrivDBInst(boolean localNode, String[] nodeList, String osdbaGroup)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }

        TaskAdminPrivileges taskAP =
            new TaskAdminPrivileges(setupResultSet.getSuccessfulNodes().toArray(new String[0]), "db_inst");

        // A null DBA group leaves the task's default.
        if (osdbaGroup != null) {
            taskAP.setOSDBA(osdbaGroup);
        }

        try {
            resultSet = taskAP.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(taskAP, resultSet);
        }
        return resultSet;
    }

    /**
     * Checks administrative privileges on nodes from the local node required for configuring database.
     * 
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkAdminPrivDBConfig() throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkAdminPrivDBConfig(true, nodeList, null);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks administrative privileges on nodes required for configuring database
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @return VerificationResultSet
     * @exception VerificationException @CVUI
     */
    public VerificationResultSet checkAdminPrivDBConfig(String[] nodeList) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList));
        }
        assertNodes(nodeList);

        return checkAdminPrivDBConfig(false, nodeList, null);

    }

    /**
     * Checks administrative privileges on nodes from the local node required for configuring database.
     * 
     * @param oracleHome
     *        Oracle home location where DB is installed
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkAdminPrivDBConfig(String oracleHome) throws VerificationException,
        InvalidPathException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. oracleHome=" + oracleHome);
        }

        assertOracleHomeForCmdExec(oracleHome);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };

        VerificationResultSet resultSet = checkAdminPrivDBConfig(true, nodeList, oracleHome);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks administrative privileges on nodes from the local node required for configuring database.
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param oracleHome
     *        Oracle home location where DB is installed
     * @return VerificationResultSet
     * @exception VerificationException
     *            InvalidPathException
     */
    public VerificationResultSet checkAdminPrivDBConfig(String[] nodeList, String oracleHome)
        throws VerificationException, InvalidPathException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " oracleHome=" + oracleHome);
        }
        assertNodes(nodeList);
        assertOracleHomeForCmdExec(oracleHome);

        return checkAdminPrivDBConfig(false, nodeList, oracleHome);

    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkAdminPrivDBConfig(boolean localNode, String[] nodeList, String oracleHome)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }

        TaskAdminPrivileges taskAP =
            new TaskAdminPrivileges(setupResultSet.getSuccessfulNodes().toArray(new String[0]), "db_config");

        // A null home leaves the task's default; the public variants that take a home reject null
        // first.
        if (oracleHome != null) {
            taskAP.setOracleHome(oracleHome);
        }
        try {
            resultSet = taskAP.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(taskAP, resultSet);
        }
        return resultSet;
    }

    /**
     * Checks the integrity of CFS
     * 
     * @param fileSystem
     *        filesystem
     * @return VerificationResult
     * @exception VerificationException
     *            InvalidPathException
     */
    public VerificationResult checkCFSIntegrity(String fileSystem) throws VerificationException, InvalidPathException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. fileSystem=" + fileSystem);
        }
        assertPath(fileSystem);
        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkCFSIntegrity(true, nodeList, fileSystem);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Checks the integrity of CFS
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param fileSystem
     *        filesystem
     * @return VerificationResultSet
     * @exception VerificationException
     *            InvalidPathException @CVUI
     */
    public VerificationResultSet checkCFSIntegrity(String[] nodeList, String fileSystem) throws VerificationException,
        InvalidPathException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " fileSystem=" + fileSystem);
        }
        assertNodes(nodeList);
        assertPath(fileSystem);
        return checkCFSIntegrity(false, nodeList, fileSystem);

    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkCFSIntegrity(boolean localNode, String[] nodeList, String fileSystem)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskCFSIntegrity taskCFSI =
            new TaskCFSIntegrity(setupResultSet.getSuccessfulNodes().toArray(new String[0]), fileSystem);
        try {
            resultSet = taskCFSI.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(taskCFSI, resultSet);
        }
        return resultSet;
    }

    /**
     * Checks Cluster Manager on the local node (from which verification is run)
     * 
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkClusterManagerIntegrity() throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry.");
        }

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkClusterMgrIntegrity(true, nodeList);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }

    }

    /**
     * Checks the Cluster manager on nodes
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @return VerificationResultSet
     * @exception VerificationException @CVUI
     */
    public VerificationResultSet checkClusterMgrIntegrity(String[] nodeList) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList));
        }

        assertNodes(nodeList);
        return checkClusterMgrIntegrity(false, nodeList);

    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkClusterMgrIntegrity(boolean localNode, String[] nodeList)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskClusterMgrIntegrity taskClusterMgrI =
            new TaskClusterMgrIntegrity(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        try {
            resultSet = taskClusterMgrI.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(taskClusterMgrI, resultSet);
        }
        return resultSet;
    }

    /**
     * Check node application on the local node (from which verification is run)
     * 
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkNodeApp() throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }

        String localNode = getLocalNode();
        String[] nodeList = { localNode };

        VerificationResultSet resultSet = checkNodeApp(true, nodeList);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Check node application across nodes
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @return VerificationResultSet
     * @exception VerificationException @CVUI
     */
    public VerificationResultSet checkNodeApp(String[] nodeList) throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList));
        }

        assertNodes(nodeList);
        return checkNodeApp(false, nodeList);

    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkNodeApp(boolean localNode, String[] nodeList) throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskNodeAppCreation taskNodeApp =
            new TaskNodeAppCreation(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        try {
            resultSet = taskNodeApp.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(taskNodeApp, resultSet);
        }
        return resultSet;
    }

    /**
     * Check cluster integrity on the local node (from which verification is run)
     * 
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkClusterIntegrity() throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }
        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkClusterIntegrity(true, nodeList);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Check cluster integrity across nodes
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @return VerificationResultSet
     * @exception VerificationException @CVUI
     */
    public VerificationResultSet checkClusterIntegrity(String[] nodeList) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList));
        }
        assertNodes(nodeList);
        return checkClusterIntegrity(false, nodeList);
    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkClusterIntegrity(boolean localNode, String[] nodeList)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskClusterIntegrity taskClusterI =
            new TaskClusterIntegrity(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        try {
            resultSet = taskClusterI.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(taskClusterI, resultSet);
        }
        return resultSet;
    }

    /*******************************************************************************************************************************************************************
     * OCR integrity check
     ******************************************************************************************************************************************************************* 
     */
    /**
     * Check OCR Integrity on local node (from which verification is run)
     * 
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkOCRIntegrity() throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }

        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkOCRIntegrity(true, nodeList);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Check OCR Integrity across nodes
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @return VerificationResultSet
     * @exception VerificationException @CVUI
     */
    public VerificationResultSet checkOCRIntegrity(String[] nodeList) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList));
        }
        assertNodes(nodeList);

        return checkOCRIntegrity(false, nodeList);
    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkOCRIntegrity(boolean localNode, String[] nodeList) throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskOCRIntegrity taskOCRI = new TaskOCRIntegrity(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        try {
            resultSet = taskOCRI.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(taskOCRI, resultSet);
        }
        return resultSet;
    }

    /** ******************************************** Common internal methods ********************************************* */

    /**
     * Gets local node name.
     * 
     * @return String local node name
     * @exception VerificationException
     */
    String getLocalNode() throws VerificationException {
        String localNode = null;
        try {
            localNode = VerificationUtil.getLocalHost();
        }
        catch (UnknownHostException uhe) {
            // Only the message survives; the UnknownHostException cause is dropped.
            throw new VerificationException(uhe.getMessage());
        }

        return localNode;

    }

    /**
     * Gets default home for the CVU framework.
     * 
     * The default home is the CRS home if CRS is installed on the local node, otherwise the HA home if HA is installed.
     * 
     * @return String default home
     * @exception VerificationException
     */
    private static String getDefaultFrameworkHome() throws VerificationException {
        String crsHome = null;

        try {
            // CRS home is preferred over HA home; if neither yields a home, message 7523 is
            // thrown, so a default-constructed instance needs one of them installed.
            if (VerificationUtil.isCRSInstalledOnLocalNode()) {
                crsHome = VerificationUtil.getCRSHome();
            }
        }
        catch (UnknownHostException e) {
            throw new VerificationException(e);
        }
        if (crsHome != null) {
            return crsHome;
        }

        String haHome = null;
        if (VerificationUtil.isHAInstalled()) {
            haHome = VerificationUtil.getHAHome();
        }
        if (haHome != null) {
            return haHome;
        }

        throw new VerificationException(s_msgBundle.getMessage("7523", false));
    }

    /**
     * Gets default working directory for the CVU framework.
     * 
     * Default working directory is set to java.io.tmpdir.
     * 
     * @return String default working directory
     * @exception VerificationException
     */
    private static String getDefaultWorkDir() throws VerificationException {
        // Uses the JVM temp directory; it is not checked for absoluteness like a caller-supplied
        // workDir.
        return System.getProperty("java.io.tmpdir");
    }

    /************************************** Argument assertions ***********************************************************/

    /**
     * Ensure that an array of nodes is not null and not empty
     * 
     * @param nodeList
     *        String array of list of nodes
     * @exception VerificationException
     */
    final static void assertNodes(String[] nodeList) throws VerificationException {
        // Null and empty arrays are both rejected with message 7515; individual names inside are
        // not checked.
        if (nodeList == null || nodeList.length == 0) {
            throw new VerificationException(s_msgBundle.getMessage("7515", false));
        }
    }

    /**
     * Ensure that a node is not null and not empty
     * 
     * @param node
     *        name of node to be tested
     * @exception VerificationException
     */
    final static void assertNode(String node) throws VerificationException {
        if (node == null || node.length() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("7514", false));
        }
    }

    /**
     * Ensure that user is not null and not empty
     * 
     * @param user
     *        name of user to be tested
     * @exception VerificationException
     */
    final static void assertUser(String user) throws VerificationException {
        if (user == null || user.length() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("7569", false));
        }
    }

    /**
     * Ensure primary status is valid
     * 
     * @param primary
     *        primary flag
     * @exception VerificationException
     */
    final static void assertPrimaryGroup(boolean primary) throws VerificationException {
        SystemFactory sf = new SystemFactory();
        // A primary-group check is only allowed on Unix systems. Non-primary checks pass on any
        // platform.
        if (!sf.CreateSystem().isUnixSystem() && primary) {
            throw new VerificationException(s_msgBundle.getMessage("4314", false));
        }
    }

    /**
     * Ensure that group is not null and not empty
     * 
     * @param group
     *        name of group to be tested
     * @exception VerificationException
     */
    final static void assertGroup(String group) throws VerificationException {
        if (group == null || group.length() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("7570", false));
        }
    }

    /**
     * Ensure that proc is not null and not empty
     * 
     * @param proc
     *        proc string to be tested
     * @exception VerificationException
     */
    final static void assertProc(String proc) throws VerificationException {
        if (proc == null || proc.length() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("7578", false));
        }
    }

    /**
     * Ensure that name is not null and not empty
     * 
     * @param name
     *        name string to be tested
     * @exception VerificationException
     */
    final static void assertName(String name) throws VerificationException {
        if (name == null || name.length() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("7579", false));
        }
    }

    /**
     * Ensure that val is not null and not empty
     * 
     * @param val
     *        val string to be tested
     * @exception VerificationException
     */
    final static void assertVal(String val) throws VerificationException {
        if (val == null || val.length() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("7580", false));
        }
    }

    /**
     * Ensure that arch is not null and not empty
     * 
     * @param arch
     *        arch string to be tested
     * @exception VerificationException
     */
    final static void assertArch(String arch) throws VerificationException {
        if (arch == null || arch.length() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("7581", false));
        }
    }

    /**
     * Ensure that archs is not null and not empty
     * 
     * @param archs
     *        archs string to be tested
     * @exception VerificationException
     */
    final static void assertArchs(List<String> archs) throws VerificationException {
        if (archs == null || archs.size() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("7585", false));
        }

        for (String arch : archs) {
            assertArch(arch);
        }
    }

    /**
     * Ensure that osPatch is not null and not empty
     * 
     * @param osPatch
     *        OS Patch string to be tested
     * @exception VerificationException
     */
    final static void assertOSPatch(String osPatch) throws VerificationException {
        if (osPatch == null || osPatch.length() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("9808", false));
        }
    }

    /**
     * Ensure that ver is not null and not empty
     * 
     * @param ver
     *        version string to be tested
     * @exception VerificationException
     */
    final static void assertVersion(String ver) throws VerificationException {
        if (ver == null || ver.length() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("7582", false));
        }
    }

    /**
     * Ensure that long is not negative
     * 
     * @param size
     *        long value to be tested
     * @exception VerificationException
     */
    final static void assertSize(long size) throws VerificationException {
        // Zero is accepted; only negative sizes are rejected.
        if (size < 0) {
            throw new VerificationException(s_msgBundle.getMessage("7576", false));
        }
    }

    /**
     * Ensure that double is not negative
     * 
     * @param size
     *        double value to be tested
     * @exception VerificationException
     */
    final static void assertSize(double size) throws VerificationException {
        if (size < 0) {
            throw new VerificationException(s_msgBundle.getMessage("7576", false));
        }
    }

    /**
     * Ensure list of runlevels are valid
     * 
     * @param runlevels
     *        List of runlevels
     * @exception VerificationException
     */
    final static void assertRunlevels(List<Integer> runlevels) throws VerificationException {
        if (runlevels == null || runlevels.size() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("7583", false));
        }
        // Each element is unboxed as it is read, so a null entry in the list throws a
        // NullPointerException instead of a VerificationException.
        Iterator iterator = runlevels.iterator();
        while (iterator.hasNext()) {
            int runLvl = (Integer)iterator.next();
            assertRunlevel(runLvl);
        }
    }

    /**
     * Ensure that runlevel is not negative
     * 
     * @param runlevel
     *        int value to be tested
     * @exception VerificationException
     */
    final static void assertRunlevel(int runlevel) throws VerificationException {
        // Zero is a valid runlevel; only negatives are rejected.
        if (runlevel < 0) {
            throw new VerificationException(s_msgBundle.getMessage("7577", false));
        }
    }

    /**
     * Ensure that oracle home is not null, not empty and it's absolute path
     * 
     * @param oracleHome
     *        oracle home string to be tested
     * @exception InvalidPathException
     */
    final static void assertOracleHomeForCmdExec(String oracleHome) throws InvalidPathException {
        if (oracleHome == null || oracleHome.length() == 0) {
            throw new InvalidPathException(s_msgBundle.getMessage("7556", false));
        }
        else {
            File f = new File(oracleHome);
            // Absolute-path validation uses the JVM's own platform rules, so the same string can
            // pass on one operating system and fail on another.
            if (!f.isAbsolute()) {
                throw new InvalidPathException(s_msgBundle.getMessage("7557", false, new String[] { oracleHome }));
            }
        }
    }

    /**
     * Ensure that oracle home is not null, not empty and it's absolute path
     * 
     * @param oracleHome
     *        oracle home string to be tested
     * @param checkExistence
     *        check for oracle home existence
     * @exception VerificationException
     */
    final static void assertOracleHome(String oracleHome, boolean checkExistence) throws VerificationException {
        if (oracleHome == null || oracleHome.length() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("7556", false));
        }
        else {
            File f = new File(oracleHome);
            if (!f.isAbsolute()) {
                throw new VerificationException(s_msgBundle.getMessage("7557", false, new String[] { oracleHome }));
            }
            // The existence check also requires the home to be writable by the current user on the
            // local node. Both failures use message 0020, with a ClusterException kept as the
            // cause.
            if (checkExistence) {
                // is oracle home present?
                ClusterCmd clusterCmd = new ClusterCmd();
                try {
                    clusterCmd.pathExists(new String[] { "localnode" }, oracleHome, 1);
                }
                catch (ClusterException ce) {
                    throw new VerificationException(s_msgBundle.getMessage("7509", false, new String[] { oracleHome }),
                        ce);
                }
                catch (ClusterOperationException ce) {
                    throw new VerificationException(ce);
                }

                // Check whether the specified Oracle Home has write permission for the current user
                try {
                    if (!clusterCmd.isDirWritable(new String[] { "localnode" }, oracleHome)) {
                        throw new VerificationException(s_msgBundle.getMessage("0020", true,
                            new String[] { oracleHome }));
                    }
                }
                catch (ClusterException ce) {
                    throw new VerificationException(s_msgBundle.getMessage("0020", true,
                        new String[] { oracleHome }), ce);
                }
                catch (ClusterOperationException ce) {
                    throw new VerificationException(ce);
                }
            }
        }

    }

    /**
     * Ensure that path is not null, not empty and it's absolute path
     * 
     * @param path
     *        path string
     * @exception InvalidPathException
     */
    final static void assertPath(String path) throws InvalidPathException {
        if (path == null || path.length() == 0) {
            throw new InvalidPathException(s_msgBundle.getMessage("7517", false));
        }
        else {
            File f = new File(path);
            if (!f.isAbsolute()) {
                throw new InvalidPathException(s_msgBundle.getMessage("7518", false, new String[] { path }));
            }
        }
    }

    /**
     * Ensure that check type is not null and not empty
     * 
     * @param checkType
     *        checkType EnumSet
     * @exception VerificationException
     */
    final static void assertCheckType(EnumSet<UserEquivCheckType> checkType) throws VerificationException {
        // An empty EnumSet is treated like null.
        if (checkType == null || checkType.size() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("7601", false));
        }
    }

    /**
     * Ensure that platform is unix or linux
     * 
     * @exception UnsupportedOperationException
     */
    final static void assertUnixPlatform() throws UnsupportedOperationException {
        SystemFactory sf = new SystemFactory();
        // Throws the unchecked UnsupportedOperationException, not VerificationException.
        if(!sf.CreateSystem().isUnixSystem()) {
            throw new UnsupportedOperationException(s_msgBundle.getMessage("7602", false));
        }
    }
    /**
     * Ensure that the passed unit is not null.
     * 
     * @param unit
     *        StorageUnit to be tested.
     * @exception VerificationException
     */
    final static void assertStorageUnit(StorageUnit unit) throws VerificationException {

        if (unit == null) {
            throw new VerificationException(s_msgBundle.getMessage("7586", false));
        }

    }

    /**
     * Ensure that ASM Disk is not null, not empty and if checkForWildCard is true, check for wilcard characters in the ASM Disk Path.
     * 
     * @param asmDisk
     *        asm disk path
     * @param checkForWildCard
     *        check for wildcard character in the asmDisk path
     * @exception VerificationException
     */
    final static void assertASMDisk(String asmDisk, boolean checkForWildCard) throws VerificationException {
        if (asmDisk == null || asmDisk.length() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("9813", false));
        }
        // Wildcards are rejected for permission checks but allowed when expanding device paths,
        // which passes false here.
        if (checkForWildCard && VerificationUtil.containsWildCard(asmDisk)) {
            throw new VerificationException(s_msgBundle.getMessage("9814", false));
        }
    }

    // Here are the variations of checkFrameworkSetup
    // 1. checkFrameworkSetup(): This method is called with no args.
    // So, it is confirmed that local node operation is being performed.
    // 2. checkFrameworkSetup(nodeList): This is called with node list and
    // performs the setup as a non local node operation.
    // 3. checkFrameworkSetup(isLocalNodeOperation, nodeList): The first argument
    // confirms if it is local node operation or remote node operation.
    // verifyFrameworkSetup(nodeList) performs the actual checks.

    /**
     * Checks the CVU setup on the local node
     * 
     * @return ResultSet the result showing the results of the individual checks
     * @exception VerificationException
     */
    public VerificationResultSet checkFrameworkSetup() throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }
        String localNode = getLocalNode();
        // Forces the global flag to local before delegating; the delegate sets it again with the
        // same value.
        VerificationUtil.setLocalNodeOperation(true);
        return checkFrameworkSetup(true, new String[] { localNode });
    }

    /**
     * Checks the CVU setup on all the nodes passed in the nodeList parameter
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @return ResultSet the result showing the results of the individual checks
     * @exception VerificationException
     */
    public VerificationResultSet checkFrameworkSetup(String[] nodeList) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList));
        }

        // The public node-list variant always runs as a non-local operation, so user equivalence
        // decides which nodes qualify.
        assertNodes(nodeList);
        return checkFrameworkSetup(false, nodeList);
    }

    /**
     * Every public check funnels through here. The local-node flag is stored globally in
     * VerificationUtil before the setup check, so the flag from the most recent call decides how
     * verifyFrameworkSetup picks its nodes.
     */
    private VerificationResultSet checkFrameworkSetup(boolean localNode, String[] nodeList)
        throws VerificationException {

        VerificationUtil.setLocalNodeOperation(localNode);
        return verifyFrameworkSetup(nodeList);
    }

    // API to set the fixup root directory - default pre-reqs work directory will be used if it is not set
    public void setFixupRootDir(String fixupRootDir) throws VerificationException, InvalidPathException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. fixupRootDir=" + fixupRootDir);
        }

        // Ensure that the passed directory is valid
        VerificationUtil.assertWritableOrCreatableDir(fixupRootDir);

        VerificationUtil.setFixupRootDir(fixupRootDir);
    }

    // API to cleanup FixUpRootDir after successfully executing fixups if necessary
    public void cleanupFixupRootDir() {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }

        // Settled-marking and the fixup-generated flag are reset before deletion. They stay reset
        // even if the directory removal fails.
        VerificationUtil.markFixupRootDirAsSettled(null);
        // Reset the fixup generated flag
        VerificationUtil.setFixupGenerated(false);

        String fixupRootDir = VerificationUtil.getFixupRootDir();
        boolean dirCleaned = false;
        // The message is built up front so that exception details can be appended. It is written
        // only to trace, and failures are never thrown to the caller.
        String errMsg = s_msgBundle.getMessage("7555", false, new String[] { fixupRootDir } );
        try {
            ClusterCmd cmd = new ClusterCmd();
            // The third argument is true, which makes the removal recursive under the fixup root
            // on the local host.
            dirCleaned = cmd.removeDirectory(new String[] { VerificationUtil.getLocalHost() }, fixupRootDir, true);
        }
        catch (UnknownHostException uhe) {
            errMsg += VerificationConstants.LSEP + uhe.getMessage();
        }
        catch (ClusterException ce) {
            errMsg += VerificationConstants.LSEP + ce.getMessage();
        }

        if (Trace.isLevelEnabled(1)) {
            if (!dirCleaned) {
                Trace.out("Fixup root directory could not be cleaned" + VerificationConstants.LSEP + errMsg);
            }
            else {
                Trace.out("The contents of directory '" + fixupRootDir + "' were successfully deleted");
            }
        }
    }

    // API that allows disabling fixup functionality during VerificationTask.verify
    // if necessary.
    public void setDefaultFixupRequirement(boolean fixupReqd) {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. fixupReqd=" + fixupReqd);
        }

        VerificationUtil.setDefaultFixupRequirement(fixupReqd);
    }

    // Allows the reading of stored FixupGeneratorResult
    public FixupGeneratorResult getFixupGeneratorResult() throws NoFixupGeneratorResultException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }
        return VerificationUtil.getFixupGeneratorResult();
    }

    // Public nodes executer - currently a fake one
    public FixupResultSet executeFixups(String fixupRootDir, PrivilegedUserInfo usrInfo)
        throws VerificationException {
        // Returns a placeholder fixup result
        return new FixupResultSetImpl(new String[] { "node1", "node2" });
    }

    // Placeholder variant using the predefined fixup root directory
    public FixupResultSet executeFixups(PrivilegedUserInfo usrInfo)
        throws VerificationException {
        // Returns a placeholder fixup result
        return new FixupResultSetImpl(new String[] { "node1", "node2" });
    }

    private void rebootNode(String node, PrivilegedUserInfo usrInfo) throws VerificationException {
        // Not implemented
    }

    /**
     * Checks the CVU setup on all the nodes passed in the nodeList parameter.
     * <p>
     * Determines the user equivalent nodes (all nodes for a local node operation) and checks the destination location on each of them.
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @return ResultSet the result showing the results of the individual checks
     */
    private VerificationResultSet verifyFrameworkSetup(String[] nodeList) throws VerificationException {

        ResultSet resultSet = new ResultSet();
        Vector succNodes = new Vector();
        Vector failNodes = new Vector();

        // Prepare local/remote list
        String[] equivNodes = null;
        // For a local operation the given nodes are taken as they are. Otherwise only the nodes
        // that VerificationUtil reports as user equivalent go on to the destination-location
        // check, and that lookup records its own results in the same result set.
        if (VerificationUtil.isLocalNodeOperation()) {
            equivNodes = nodeList;
        }
        else {
            equivNodes = VerificationUtil.getUserEquivalentNodes(nodeList, resultSet);
        }

        // Check the dest location on each of the equivalent node
        if (equivNodes != null) {
            // Nodes that pass the destination-location check become the "successful nodes" that
            // every task below is built from.
            VerificationUtil.checkDestLoc(equivNodes, resultSet, succNodes, failNodes, true);
        }
        return resultSet;

    }

    /*******************************************************************************************************************************************************************
     * The following methods check platform architecture, i.e. os name and arch.
     ******************************************************************************************************************************************************************* 
     */

    /**
     * This method checks platform architecture.
     * 
     * @return boolean
     */
    public boolean checkPlatformArchitecture() throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }
        try {
            // Any exception from the platform check is wrapped, so callers only see
            // VerificationException.
            return VerificationUtil.checkPlatform();
        }
        catch (Exception e) {
            throw new VerificationException(e);
        }
    }

    /**
     * This method checks platform architecture against the given os name and arch.
     * 
     * @param osname
     * @param osarch
     * @return boolean
     * @exception VerificationException
     */
    public boolean checkPlatformArchitecture(String osname, String osarch) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. osname=" + osname + " osarch=" + osarch);
        }
        assertName(osname);
        assertArch(osarch);

        try {
            return VerificationUtil.checkPlatform(osname, osarch);
        }
        catch (Exception e) {
            throw new VerificationException(e);
        }
    }

    /*******************************************************************************************************************************************************************
     * This method checks platform Operating System Linux/Unix/Windows and mac etc versions.
     ******************************************************************************************************************************************************************* 
     */

    /**
     * This method checks platform Operating System Linux/Unix/Windows and mac etc versions
     * 
     * @return boolean
     * @exception VerificationException
     */
    public boolean checkPlatformOS() throws VerificationException {

        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }
        try {
            return VerificationUtil.checkPlatformOS();
        }
        catch (Exception e) {
            throw new VerificationException(e);
        }
    }

    /**
     * This method checks platform Operating System Linux/Unix/Windows and mac etc versions.
     * 
     * @param osname
     * @return boolean
     * @exception VerificationException
     */
    public boolean checkPlatformOS(String osname) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. osname=" + osname);
        }
        assertName(osname);
        try {
            return VerificationUtil.checkPlatformOS(osname);
        }
        catch (Exception e) {
            throw new VerificationException(e);
        }
    }

    /*******************************************************************************************************************************************************************
     * The following methods check for OS Patches
     ******************************************************************************************************************************************************************* 
     */
    /**
     * This method checks for OS Patches on the local node (from which verification is run)
     * 
     * @param osPatch
     *        OS Patch to be checked
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkOSPatch(String osPatch) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. osPatch=" + osPatch);
        }
        assertOSPatch(osPatch);

        String localNode = getLocalNode();
        String[] nodeList = { localNode };

        VerificationResultSet resultSet = checkOSPatch(true, nodeList, osPatch);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * This method checks for OS Patches across all given nodes
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param osPatch
     *        OS Patch to be checked
     * @return ResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkOSPatch(String[] nodeList, String osPatch) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " osPatch=" + osPatch);
        }
        assertNodes(nodeList);
        assertOSPatch(osPatch);

        return checkOSPatch(false, nodeList, osPatch);
    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkOSPatch(boolean localNode, String[] nodeList, String osPatch)
        throws VerificationException {

        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }

        TaskOSPatch osPatchTask = new TaskOSPatch(osPatch);
        osPatchTask.setNodeList(setupResultSet.getSuccessfulNodes().toArray(new String[0]));
        try {
            resultSet = osPatchTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(osPatchTask, resultSet);
        }
        return resultSet;
    }

    /**
     * Check binary matching for local node (from which verification is run)
     * 
     * @param oracleHome
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkOracleBinary(String oracleHome) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. oracleHome=" + oracleHome);
        }
        assertOracleHome(oracleHome, true);
        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkOracleBinary(true, nodeList, oracleHome);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * Check binary matching across all given nodes
     * 
     * @param nodeList
     *        String array of the list of nodes to be verified
     * @param oracleHome
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkOracleBinary(String[] nodeList, String oracleHome) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " oracleHome=" + oracleHome);
        }

        assertNodes(nodeList);
        assertOracleHome(oracleHome, true);
        return checkOracleBinary(false, nodeList, oracleHome);
    }

    /** ********************** Private Methods ********************** */
    private VerificationResultSet checkOracleBinary(boolean localNode, String[] nodeList, String oracleHome)
        throws VerificationException {
        VerificationResultSet resultSet = null;
        ResultSet setupResultSet = null;
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);
        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }
        TaskBinaryMatching binaryMatchTask =
            new TaskBinaryMatching(setupResultSet.getSuccessfulNodes().toArray(new String[0]), oracleHome);
        try {
            resultSet = binaryMatchTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }
        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(binaryMatchTask, resultSet);
        }
        return resultSet;
    }

    /**
     * This method sets the XML configuration file which is to be used by CVU to perform Pre-reqs.
     * 
     * @param xmlFile
     * @throws VerificationException
     * @throws InvalidPathException
     */

    public void setPreReqXmlFile(PreReqType prereqType, String xmlFile) throws VerificationException,
        InvalidPathException {
        if (Trace.isTraceEnabled())
            Trace.out("Method Entry. prereqType=" + prereqType + " xmlFile=" + xmlFile);

        assertPath(xmlFile);
        // The XML file is bound to the verification type of the given pre-req type only.
        VerificationUtil.setPreReqXmlFile(prereqType.getVerificationType(), xmlFile);
    }

    public void setPreReqXmlFile(String xmlFile) throws VerificationException, InvalidPathException {
        if (Trace.isTraceEnabled())
            Trace.out("Method Entry. xmlFile=" + xmlFile);

        assertPath(xmlFile);
        VerificationUtil.setPreReqXmlFile(xmlFile);
    }

    public boolean isPreReqSupported() throws VerificationException {
        if (Trace.isTraceEnabled())
            Trace.out("Method Entry");

        return VerificationUtil.isPreReqSupported();

    }

    public boolean isPreReqSupported(PreReqType prereqType) throws VerificationException {
        if (Trace.isTraceEnabled())
            Trace.out("Method Entry. prereqType=" + prereqType);

        return VerificationUtil.isPreReqSupported(prereqType.getVerificationType());
    }

    public VerificationResult getCRSUser(String node) throws VerificationException, UnsupportedOperationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. node =" + node);
        }
        assertUnixPlatform();
        assertNode(node);
        
        Result result = new Result(node);
        ErrorDescription errDesc = null;
        ClusterwareInfo clustInfo = new ClusterwareInfo();
        boolean crsConfigured = false;
        
        try {
            // An InstallException leaves crsConfigured false, so execution also reaches the
            // not-configured branch. The result then carries both the exception message and the
            // "not configured" description.
            crsConfigured = clustInfo.isCRSConfiguredOnNode(node);
        } catch (InstallException e) {
            // status 2: error
            result.setStatus(ResultSet.OPERATION_FAILED);
            result.setHasResultValues(false);
            if (e.getMessage() != null) {
                result.addErrorDescription(new ErrorDescription(e.getMessage()));
            }
        }
        
        if (crsConfigured) {
            String crsUser = VerificationUtil.getCRSUser(node,result, false);
            Trace.out("The CRS User retrieved is: " + crsUser);
            // status 1: success
            if (crsUser != null && crsUser.trim().length() > 0 && result.getStatus() == ResultSet.SUCCESSFUL) {
                result.setHasResultValues(true);
                result.setActualValue(crsUser);
                result.setExpectedValue("");
            } else {
                result.setHasResultValues(false);
                result.setStatus(ResultSet.OPERATION_FAILED);
            }
        } else {
            Trace.out("CRS Not found configured on node " + node);
            result.setHasResultValues(false);
            errDesc = new ErrorDescription(s_msgBundle.getMessage("5324", true, new String[]{node}));
            result.addErrorDescription(errDesc);
            result.setStatus(ResultSet.OPERATION_FAILED);
        }
        return result;
    }

    public VerificationResult getCRSUser() throws VerificationException, UnsupportedOperationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }
        assertUnixPlatform();
        String localNode = getLocalNode();
        // The local-node flag is set before the per-node lookup, so the shared state matches a
        // local operation.
        VerificationUtil.setLocalNodeOperation(true);
        return getCRSUser(localNode);
    }

    public VerificationResult getSIHAUser() throws VerificationException, UnsupportedOperationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry");
        }
        assertUnixPlatform();
        String localNode = getLocalNode();
        Result result = new Result(localNode);
        
        if (VerificationUtil.isHAConfigured()) {
            String crsUser = VerificationUtil.getCRSUser(result, true);
            Trace.out("The CRS User retrieved is: " + crsUser);
            // status 1: success, status 2: error
            if (crsUser != null && crsUser.trim().length() > 0 && result.getStatus() == ResultSet.SUCCESSFUL) {
                result.setHasResultValues(true);
                result.setActualValue(crsUser);
                result.setExpectedValue("");
            } else {
                result.setHasResultValues(false);
                result.setStatus(ResultSet.OPERATION_FAILED);
            }
        } else {
            Trace.out("HA Not found configured on local node");
            result.setStatus(ResultSet.OPERATION_FAILED);
            result.setHasResultValues(false);
            ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("5318", true));
            result.addErrorDescription(errDesc);
        }
        return result;
    }

    /**
     * This method checks whether the specified ASM Disk has read/write permissions and if they are valid, also shows their owner, group, permissions, Udev
     * Path, and Udev binding file.
     * 
     * @param asmDisk
     *        A specific ASM Disk path or a wildcard
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkASMDisk(String asmDisk) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. asmDisk=" + asmDisk);
        }
        assertASMDisk(asmDisk, true);
        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet = checkASMDisk(true, nodeList, asmDisk, null, null, 0);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }
    }

    /**
     * This method checks whether the specified ASM Disk has read/write permissions and if they are valid, also shows their owner, group, permissions, Udev
     * Path, and Udev binding file on the given nodes.
     * 
     * @param nodeList
     *        String array of node names
     * @param asmDisk
     *        A specific ASM Disk path or a wildcard
     * @return VerificationResultSet
     * @exception VerificationException
     */
    public VerificationResultSet checkASMDisk(String[] nodeList, String asmDisk) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " asmDisk=" + asmDisk);
        }
        assertNodes(nodeList);
        assertASMDisk(asmDisk, true);
        return checkASMDisk(false, nodeList, asmDisk, null, null, 0);
    }

    /**
     * 
     * This method verifies whether the specified ASM Disk has the specified reference user, reference group and reference permissions
     * 
     * @param asmDisk
     *        A specific ASM Disk path
     * @param referenceOwner
     *        reference owner
     * @param referenceGroup
     *        reference group
     * @param referencePermissions
     *        reference permissions
     * @return VerificationResult
     * @exception VerificationException
     */
    public VerificationResult checkASMDisk(String asmDisk, String referenceOwner, String referenceGroup,
        int referencePermissions) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. asmDisk=" + asmDisk);
        }
        assertASMDisk(asmDisk, true);
        String localNode = getLocalNode();
        String[] nodeList = { localNode };
        VerificationResultSet resultSet =
            checkASMDisk(true, nodeList, asmDisk, referenceOwner, referenceGroup, referencePermissions);
        try {
            return ((ResultSet)resultSet).getNodeResult(localNode, true);
        }
        catch (NodeResultsUnavailableException nre) {
            throw new VerificationException(nre);
        }

    }

    public VerificationResultSet checkASMDisk(String[] nodeList, String asmDisk, String referenceOwner,
        String referenceGroup, int referencePermissions) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. nodeList=" + VerificationUtil.strArr2List(nodeList) + " asmDisk=" + asmDisk);
        }
        assertNodes(nodeList);
        assertASMDisk(asmDisk, true);

        return checkASMDisk(false, nodeList, asmDisk, referenceOwner, referenceGroup, referencePermissions);
    }

    /**
     * Internal method for performing the checks. Supports all the above variations of checkASMDisks
     * 
     * @param localNode
     *        boolean flag which specifies if the check is being performed on the local node or not.
     * @param nodeList
     *        String array representation of the nodeList on which check is performed.
     * @param asmDisk
     *        A specific ASM Disk path or a wildcard
     * @param referenceOwner
     *        reference owner
     * @param referenceGroup
     *        reference group
     * @param referencePermissions
     *        reference permissions
     * @return VerificationResultSet the result rset associated with the check
     * @exception VerificationException
     */
    private VerificationResultSet checkASMDisk(boolean localNode, String[] nodeList, String asmDisk,
        String referenceOwner, String referenceGroup, int referencePermissions) throws VerificationException {
        ResultSet setupResultSet = null;
        // Do framework setup
        setupResultSet = (ResultSet)checkFrameworkSetup(localNode, nodeList);

        if (!setupResultSet.anySuccess()) {
            return (VerificationResultSet)setupResultSet;
        }

        TaskASMDeviceChecks mTask =
            new TaskASMDeviceChecks(setupResultSet.getSuccessfulNodes().toArray(new String[0]));

        // Set reference values if null
        if (referenceOwner == null)
            referenceOwner = VerificationUtil.getDefaultCRSUser();
        if (referenceGroup == null)
            referenceGroup = VDMUtil.getDefaultAsmGroup();

        // A permission value of 0 means "use the default ASM disk permissions". Any other value is
        // passed on as its decimal string, so an octal intent must be encoded by the caller; for
        // example, 660 is sent as "660".
        String referencePermissionsStr = Integer.toString(referencePermissions);
        if (referencePermissions == 0)
            referencePermissionsStr = VDMUtil.getDefaultAsmDisksPermissions();

        mTask.setReferenceGroup(referenceGroup);
        mTask.setReferenceOwner(referenceOwner);
        mTask.setReferencePermissions(referencePermissionsStr);
        // This marks the task as driven through the API rather than the command line.
        mTask.setCvAPI(true);
        mTask.setDeviceString(asmDisk);

        VerificationResultSet resultSet = null;
        try {
            resultSet = mTask.verify();
        }
        catch (SubtasksNotCompleteException e) {
            throw new VerificationException(e);
        }

        ((ResultSet)resultSet).uploadResultSet(setupResultSet);
        if (Trace.isLevelEnabled(1)) {
            traceTaskResultSet(mTask, resultSet);
        }
        return resultSet;
    }

    /**
     * This method returns the list of devices that matched the specific path or wildcard of ASM Disk (on local node)
     * 
     * @param asmDiskPath
     *        specific path or wildcard
     * @return A List<String> of the device paths expanded out of asmDiskPath.
     */
    public List<String> expandDevicePaths(String asmDiskPath) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. asmDiskPath=" + asmDiskPath);
        }
        assertASMDisk(asmDiskPath, false);
        // A null node asks the task to expand the paths on the local node.
        return TaskASMDeviceChecks.expandDevicePaths(null, new String[] {asmDiskPath});
    }

    /**
     * This method returns the list of devices that matched the specific path or wildcard of ASM Disk (on a specific node)
     * 
     * @param asmDiskPath
     *        specific path or wildcard
     * @param node
     *        String name of the node on which the command is executed
     * @return A List<String> of the device paths expanded out of the asmDiskPath.
     */
    public List<String> expandDevicePaths(String node, String asmDiskPath) throws VerificationException {
        if (Trace.isTraceEnabled()) {
            Trace.out("Method Entry. node=" + node + " asmDiskPath=" + asmDiskPath);
        }
        assertNode(node);
        assertASMDisk(asmDiskPath, false);
        return TaskASMDeviceChecks.expandDevicePaths(node, new String[] {asmDiskPath});
    }

    /**
     * Ensure that the work directory is not null, not empty and it's absolute path
     * 
     * @param workDir
     *        work directory path
     * @exception VerificationException
     */
    final static void assertWorkDir(String workDir) throws VerificationException {
        if (workDir == null || workDir.length() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("7519", false));
        }
        else {
            File f = new File(workDir);
            if (!f.isAbsolute()) {
                throw new VerificationException(s_msgBundle.getMessage("7520", false, new String[] { workDir }));
            }
        }
    }

    /**
     * Ensure that the framework home is not null, not empty and it's absolute path
     * 
     * @param frameworkHome
     *        framework home path
     * @exception VerificationException
     */
    final static void assertFrameworkHome(String frameworkHome) throws VerificationException {
        if (frameworkHome == null || frameworkHome.length() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("7521", false));
        }
        else {
            File f = new File(frameworkHome);
            if (!f.isAbsolute()) {
                throw new VerificationException(s_msgBundle.getMessage("7522", false, new String[] { frameworkHome }));
            }
        }
    }

    /**
     * Ensure that the interface name is not null and not empty
     * 
     * @param interfaceName
     *        interface name
     * @exception VerificationException
     */
    final static void assertInterface(String interfaceName) throws VerificationException {
        if (interfaceName == null || interfaceName.length() == 0) {
            throw new VerificationException(s_msgBundle.getMessage("6010", false));
        }
    }

    /**
     * Ensure that the pre-req parameter is not null
     * 
     * @param param
     *        pre-req parameter
     * @exception VerificationException
     */
    private void assertParamPreReq(ParamPreReq param) throws VerificationException {
        if (param == null) {
            throw new VerificationException(s_msgBundle.getMessage("7516", false));
        }
    }

    /************************************ Private methods ********************************************************/

    private void traceTaskResultSet(Task task, VerificationResultSet resultSet) {
        // Callers already check level 1; the repeated test keeps this safe to call unguarded.
        if (Trace.isLevelEnabled(1)) {
            Trace.out("Element Name ===>" + task.getElementName());
            Trace.out("Description of task ===>" + task.getDescription());
            Trace.out("status==>" + resultSet.getOverallStatus());
            Trace.out("hasNodeValues==>" + resultSet.hasNodeResults());
        }
    }

}
