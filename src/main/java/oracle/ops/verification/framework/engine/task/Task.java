package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.SubtasksNotCompleteException;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.VerificationTask;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * <p>The <code>Task</code> class is the base class for all tasks to be
 * performed as part of a verification operation. Subclasses of <code>
 * Task</code> can be used for performing single entity, multiNode
 * and multiClusterWide level tasks.</p>
 */
public abstract class Task
implements VerificationConstants, TaskCompletionListener,VerificationTask
{
    protected static MessageBundle s_msgBundle        = VerificationUtil.getMessageBundle("Prvf");            // Message Bundle
    protected static MessageBundle s_gMsgBundle       = VerificationUtil.getMessageBundle("Prvg");            // Global Message Bundle
    public static final int CONTINUE                  = 1;
    public static final int STOP_ON_ERROR             = 2;
    public static final int ACTION_ON_ERROR           = 3;
    public static final int ACTION_ON_COMPLETION      = 4;
    protected String[] m_nodeList;                                                                            // List of nodenames on which to perform the task
    private int m_actionOnCompletion;                                                                         // Indicates the action to take on completion
    protected ResultSet m_resultSet = new ResultSet();                                                        // status and other results
    private boolean m_fixupReqd = VerificationUtil.getDefaultFixupRequirement();                              // fixup requirement
    private HashMap<String, String> m_fixupGenErrors = new HashMap<String, String>();                         // fixup generation errors
    private MultiTaskHandler m_multiTaskHandler;                                                              // Task dispatcher this task belongs to
    private boolean m_diagnosticMode = false;                                                                 // Are we in diagnostic mode? The default is NO
    private Vector m_tasksWaitedFor = new Vector();                                                           // Used to store tasks waited for before executing the current task
    private TaskCompletionListener m_taskCompletionListener;                                                  // Used as a backward pointer to the task that's waiting on the current task
    private boolean m_hasSubtasks;							      // A flag to indicate if the task has subtasks also
    private Task[] m_subtasks;							  // An array of references to subtasks
    private boolean m_isTaskOver;						 // A flag to indicate if the task is over
    private boolean m_runBefore = false;                                                                      // Indicates if this task has been executed already
    protected String m_elementName;                                                                           // Name of this component that this task operates upon
    protected String m_description;					      // task description
    protected SeverityType m_taskSeverity = SeverityType.CRITICAL;                                                        // task Severity value
    private static  ParamManager  pm  = null;                                                                 // Parameter manager
    public static   boolean       m_isCLImode;
    public static   boolean       m_isAPImode;
            
    // Static initializer to get the parameter manager and the operation mode
    static { 
        // Get the parameter manager
        pm  = null;
        try {
            pm = ParamManager.getInstance();
        } catch (UninitializedParamManagerException upe){
            if (Trace.isLevelEnabled(1)) {
                Trace.out(upe);
            }
        }
        // If getInstance threw, pm is still null here, so both modes are left false.
        if (pm != null) {
            m_isCLImode  = (pm.getMode() == ParamManager.OperationMode.MODE_CLI);
            m_isAPImode  = (pm.getMode() == ParamManager.OperationMode.MODE_API);
        }
    }

    public Task()
    {
        this(null, CONTINUE);
    }

    /**
     * Creates a new task.
     *
     * @param multiTaskHandler - Task dispatcher this task belongs to
     */
    public Task(MultiTaskHandler multiTaskHandler)
    {
        this(multiTaskHandler, CONTINUE);
    }

    /**
     * Creates a new task.
     *
     * @param multiTaskHandler - Task dispatcher this task belongs to
     * @param actionOnCompletion - The action to take when performing in
     * "doNotWait" mode of task execution. It can point to the next task or
     * to next set of tasks.
     */
    public Task(MultiTaskHandler multiTaskHandler, int actionOnCompletion)
    {
        m_multiTaskHandler = multiTaskHandler;
        m_actionOnCompletion = actionOnCompletion;
    }

    /**
     * Creates a task with the given list of nodes without a task handler.
     * Default actionOnCompletion mode is set to <code>CONTINUE.</code>
     *
     * @param nodeList - Task to be done on these set of nodes
     */
    public Task(String[] nodeList)
    {
        this(nodeList, null, CONTINUE);
    }

    /**
     * Creates a task with the given list of nodes using a task handler.
     *
     * @param nodeList - Task to be done on these set of nodes
     * @param multiTaskHandler - Task dispatcher this task belongs to
     */
    public Task(String[] nodeList, MultiTaskHandler multiTaskHandler)
    {
        this(nodeList, multiTaskHandler, CONTINUE);
    }

    /**
     * Creates a new task.
     *
     * @param nodeList - Task to be done on these set of nodes
     * @param multiTaskHandler - Task dispatcher this task belongs to
     * @param actionOnCompletion - The action to take when performing in
     * "doNotWait" mode of task execution. It can point to the next task or
     * to next set of tasks.
     */
    public Task(String[] nodeList, MultiTaskHandler multiTaskHandler,
        int actionOnCompletion)
    {
        m_nodeList = nodeList;
        m_multiTaskHandler = multiTaskHandler;
        m_actionOnCompletion = actionOnCompletion;
    }

    /**
     * Gets the list of nodes on which this task is to be done.
     *
     * @return <code>String[]</code> - List of node names
     */
    public String[] getNodeList()
    {
        return m_nodeList;
    }

    /**
     * Sets the list of nodes on which this task is to be done.
     *
     * @param nodeList - List of node names on which this task is to be done
     */
    public void setNodeList(String[] nodeList)
    {
        m_nodeList = nodeList;
    }

    /**
     * Implementation of task in this base class does nothing. However it sets
     * the task result to success.
     *
     * @return <code>boolean</code> - <b>true</b> if the task is successful.
     */
    public boolean performTask()
    {
        // Setup the results for each of the nodes
        // to indicate that the task was successful on them
        m_resultSet.addResult(m_nodeList, ResultSet.SUCCESSFUL);
        return true;
    }

    /**
     * Implementation of diagnostics for this task in this base class does nothing.
     * However it sets the return value to success.
      *
     * @return <code>boolean</code> - <b>true</b>.
     */
    public boolean performDiagnostics()
    {
        return true;
    }

    /**
     * Performs the task on the associated <i>nodeList</i>. It calls <i>
     * performTask()</i> for doing the real task. If the task was not
     * successful and diagnostic mode is on, then it calls <i>performDiagnostics()</i>
     * to analyze and perhaps even fix the failure. It should be noted that this method
     * is <i><b>final</b></i>. So it is not possible to override this method.
     * Instead, subclasses should override <i>performTask()</i> and <i>
     * performDiagnostics()</i> to define the task-specific functionality.
     *
     * @return <code>boolean</code> - <b>true</b> is the task (with
     * diagnostics if enabled) returns success.
     */
    public final boolean perform()
    {
        String taskName = getClass().getName();
        // Reduces the fully qualified class name to its simple name, so "a.b.FooTask" becomes
        // "FooTask" for the trace tag.
        if (taskName.contains("."))
            taskName = taskName.substring(taskName.lastIndexOf(".") + 1);
        // A PluggableTask's simple name is the same for every check, so the task ID is appended to
        // keep the trace lines apart.
        if (taskName.equals("PluggableTask"))
            taskName = taskName + "(" + ((PluggableTask) this).getTaskID() + ")";
        taskName = taskName + ":" + getElementName();
        boolean resultVal;
        
        Trace.out(LSEP + taskName + ":TASK_START");
        
        // Perform the task
        if (!performTask())
        {
            // If performance was unsuccessful, diagnose the problems when in
            // diagnostic mode; otherwise return false.
            if (m_diagnosticMode)
            {
                resultVal = performDiagnostics();
            }
            else
            {
                resultVal = false;
            }
        }
        else
        {
            resultVal = true;
        }

        // If the task has been given a task handler, send an event to the
        // listener that the task completion is over and then remove the
        // task from MultiTaskHandler's list.
        if (m_multiTaskHandler != null)
        {
            // One completion event reaches every task that called waitFor on this one, because the
            // listener field chains listeners through the multicaster.
            if (m_taskCompletionListener != null)
            {
                if (Trace.isLevelEnabled(1)) {
                    Trace.out("Inside Task:perform() - sending events...");
                }
                TaskCompletionEvent completionEvent = new TaskCompletionEvent(this,2000);
                m_taskCompletionListener.taskCompleted(completionEvent);
            }

            // This task has now been completed execution; so it can be
            // removed from the handler's task count.
            // If this is the last task in the current Task Set, then
            // apart from simply removing the task from current task set,
            // appropriate events are passed up to signal the start of the
            // next task set.
            m_multiTaskHandler.removeFromCurrentTaskSet(this);
        }

        //TASK IS OVER
        m_isTaskOver = true;
        
        int taskStatus = m_resultSet.getStatus();
        // The summary reports on the result set's status, not on resultVal. A task rescued by
        // diagnostics can still be traced as FAILED.
        if (taskStatus == 1)
        {
            Trace.out(LSEP + taskName + ":TASK_SUMMARY:SUCCESSFUL");
        }
        else
        {
            StringBuilder summary = new StringBuilder(taskName+":TASK_SUMMARY:FAILED");
            summary.append(":" + getSeverity().name());
            summary.append(":" + ResultSet.resultsetStatusString(taskStatus));
            // Global errors are listed first, then the errors of each node, each tagged with its
            // node name.
            List<VerificationError> errorList = m_resultSet.getErrors();
            for (VerificationError err : errorList) {
                summary.append(LSEP + "          ERRORMSG(GLOBAL): " + err.getErrorMessage());
            }
            // Check if the resultset contains individual node results
            if (m_resultSet.hasNodeResults())
            {
                // Create a List of node results
                List<VerificationResult> nrList = null;

                // Transfer all the error descriptions to the verification result object
                try {
                    nrList = m_resultSet.getNodeResults();	
                } catch(NodeResultsUnavailableException nre) {
                    // This records an inconsistency between hasNodeResults and getNodeResults in
                    // the trace summary instead of aborting the report.
                    summary.append(LSEP + "          APPLICATION_ERROR: NodeResultsUnavailableException thrown when hasNodeResults() returns true");
                }
               
                // nrList stays null only if the node results could not be fetched
                if (nrList != null) {
                    for (VerificationResult nres : nrList) {
                        errorList = nres.getErrors();
                        for (VerificationError err : errorList) {
                            summary.append(LSEP + "          ERRORMSG("+nres.getNode()+"): " + err.getErrorMessage());
                        }
                    }
                }
            }
            Trace.out(LSEP + summary.toString());
        }
        // Return the status of perform()
        return resultVal;
    }

    /**
     * Set the action to take when performing in the "doNotWait" mode of
     * task handler. It could possibly either point to the next task to
     * be executed or the corresponding task set.
     *
     * @param actionOnCompletion - Task to be done upon the completion of
     * the current task
     */
    public void setActionOnCompletion(int actionOnCompletion)
    {
        m_actionOnCompletion = actionOnCompletion;
    }

    /**
     * Gets the action to take when performing in the "doNotWait" mode of
     * task handler. It could possibly either point to the next task to
     * be executed or the corresponding task set.
     *
     * @return <code>int</code> - Task to be done upon the completion of
     * the current task
     */
    public int getActionOnCompletion()
    {
        return m_actionOnCompletion;
    }

    /**
     * Gets the <code>ResultSet</code> object which contains the result of
     * the performance of the task.
     *
     * @return <code>ResultSet</code> - The result of the performance of
     * the task
     */
    public ResultSet getResultSet()
    {
        return m_resultSet;
    }

    /**
     * Returns a <code>Vector</code> of tasks that this task is waiting for.
     *
     * @return <code>Vector</code> of tasks
     */
    public synchronized Vector getTasksWaitedFor()
    {
        return m_tasksWaitedFor;
    }

    /**
     * Checks if the <code>Vector</code> of task waited for is empty or not.
     * If the vector is empty, then the waiting for tasks have been satisfied.
     *
     * @return <b><code>true</code></b> if the vector of tasks is empty
     */
    public synchronized boolean isEmptyTasksWaitedFor()
    {
        return m_tasksWaitedFor.isEmpty();
    }

    /**
     * Makes this task wait for the given task to complete execution before
     * it can continue its execution.
     *
     * @param task- Task that this task is waiting for
     */
    public synchronized void waitFor(Task task)
    {
        m_tasksWaitedFor.addElement(task);
        // The listener is registered on the awaited task. The waiter and the awaited task must
        // share a MultiTaskHandler, because only a non-null handler makes perform() fire the
        // event.
        task.addTaskCompletionListener(this);
    }

    /**
     * Makes this task wait for the given set of tasks to complete execution
     * before it can continue its execution.
     *
     * @param taskArr- Tasks that this task is waiting for
     */
    public synchronized void waitFor(Task[] taskArr)
    {
        for (int i=0; i<taskArr.length; i++)
        {
            // A null element fails in the loop with earlier elements already registered, so
            // partial registration can remain.
            m_tasksWaitedFor.addElement(taskArr[i]);
            taskArr[i].addTaskCompletionListener(this);
        }
    }

    /**
     * Removes the given task from the list of tasks waited for.
     *
     * @param task- Task to remove from tasks waited for
     */
    public synchronized void removeFromTasksWaitedFor(Task task)
    {
        // Vector.removeElement removes only the first matching entry. A task added twice through
        // waitFor keeps one pending entry.
        m_tasksWaitedFor.removeElement(task);
    }

    /**
     * Generates events to allow the simulating of the corresponding
     * event handling.
     *
     * @param e - <code>TaskCompletionEvent</code> object on task completion
     */
    public void taskCompleted(TaskCompletionEvent e)
    {
        if (Trace.isLevelEnabled(1)) {
            Trace.out("Inside Task:taskCompleted()...");
        }

        // The task for which this event has come should be removed from the
        // list of tasksWaitedFor so that the current task can continue its
        // execution.
        removeFromTasksWaitedFor(e.getTask());

        // If the current task doesn't need to wait for anymore
        // task to be completed, then it can be added to the
        // to the list of tasks to be executed.
        if (isEmptyTasksWaitedFor())
        {
            if (m_multiTaskHandler != null)
            {
                m_multiTaskHandler.addToCurrentTaskSet(this);
            }
        }
    }

    /**
     * Adds a listener to this task which is basically same as the
     * simulation of event handling.
     *
     * @param l - <code>TaskCompletionListenr</code> of current task
     */
    public synchronized void addTaskCompletionListener(TaskCompletionListener l)
    {
        if (Trace.isLevelEnabled(1)) {
            Trace.out("Inside Task:addTaskCompletionListener()...");
        }
        // The multicaster chains listeners, so repeated calls accumulate rather than replace the
        // previous listener.
        m_taskCompletionListener = TaskCompletionEventMulticaster.add(m_taskCompletionListener, l);
    }

    /**
     * Sets the fixup requirement.
     * @param fixupReqd - fixup requirement
     */
    protected void setFixup(boolean fixupReqd)
    {
        m_fixupReqd = fixupReqd;
    }

    /**
     * gets the fixup requirement.
     * @return <code>boolean</code> fixup requirement
     */
    protected boolean isFixupReqd()
    {
        return m_fixupReqd;
    }

    /**
     * Gets the name of the component that this task works on.
     *
     */
    public String getElementName()
    {
        // An explicitly set name always wins; otherwise the subclass supplies the default.
        if (m_elementName != null) {
            return m_elementName;
        }
        else {
            return getDefaultElementName();
        }
    }

    /**
     * Gets the default name of the component that this task works on.
     *
     */
    public abstract String getDefaultElementName();

    /**
     * Get the description of task
     *
     * @return <code>String</code> - Description of the task
     */
    public String getDescription()
    {
        if (m_description != null) {
            return m_description;
        }
        else {
            return getDefaultDescription();
        }
    }

    /**
     * Gets the default description of task.
     *
     */
    public abstract String getDefaultDescription();

    /**
     * Verify this component using the default fixup requirement.
     *
     * @return <code>ResultSet</code> - The result of verification of the component
     */
    public VerificationResultSet verify()
        throws SubtasksNotCompleteException, VerificationException
    {
        // This uses the global default fixup setting, not this task's current m_fixupReqd.
        return verify(VerificationUtil.getDefaultFixupRequirement());
    }

    /**
     * Verify this component. If the task has been run before, the previous
     * results are discarded. A task with subtasks collects the results of
     * its subtasks, which must all be over; otherwise the task is performed.
     *
     * @param fixup indicates whether fixup will be done or not
     *
     * @return <code>ResultSet</code> - The result of the verification of component
     *
     * @throws SubtasksNotCompleteException when a subtask is not over yet
     */
    public VerificationResultSet verify(boolean fixup)
        throws SubtasksNotCompleteException, VerificationException
    {
        // Clear the Result Set before the verify is rerun; this makes sure
        // that the user doesn't possibly 'see' the deleted error messages from
        // previous runs of the verify methods, that are no more valid.
        if (m_runBefore) {
            // A fresh ResultSet replaces the old one rather than clearing it. Callers holding the
            // previous object keep the previous results.
            m_resultSet = new ResultSet();
	}

	// In case the task being run has subtasks, then leave it to the subtasks
	// to generate the resultSet to return
	if (m_hasSubtasks) {
	    // Every subtask is checked before any result is uploaded, so an incomplete subtask leaves
	    // this result set empty rather than partly filled.
	    for (int i=0; i<m_subtasks.length; i++) {
		if (!m_subtasks[i].isTaskOver()) {
		    throw new SubtasksNotCompleteException(s_msgBundle.getMessage("7500", false));
		}
	    }
	    
	    for (int i=0; i<m_subtasks.length; i++) {
		// A task with subtasks never calls perform() and ignores the fixup argument. Its results
		// come only from the subtasks.
		m_resultSet.uploadResultSet(m_subtasks[i].getResultSet(), true);
	    }	    
	} else { // else perform the task
	    // The fixup flag must be set before perform() so that performTask sees it, for example
	    // when building fixup files.
	    m_fixupReqd = fixup;
	    perform();
	}

        m_runBefore = true;
        m_resultSet.traceResultSet("=== m_resultSet before return from verify() ===");

        // Return the result of perform()
        return m_resultSet;
    }

    public boolean hasSubtasks() {
	return m_hasSubtasks;
    }

    public List<VerificationTask> getSubtasks() throws SubtasksUnavailableException {
	
	if (m_hasSubtasks) {
	    // Arrays.asList returns a fixed-size view backed by m_subtasks. Writes through the list
	    // change the array.
	    return Arrays.asList(m_subtasks);
	} else {
	    throw new SubtasksUnavailableException(s_msgBundle.getMessage("7504", false));
	}
    }

    public boolean isTaskOver() {
	return m_isTaskOver;
    }

    public void setSubtasks(Task[] subtasks) {
	// Setting the array does not set m_hasSubtasks. Both setters must be called, or verify() and
	// getSubtasks() ignore the array. A true flag with a null array fails in verify().
	m_subtasks = subtasks;
    }

    public void setHasSubtasks(boolean hasSubtasks) {
	m_hasSubtasks = hasSubtasks;
    }

    /**
     * Set the component that this task works on
     *
     * @param elementName - Component that this task works on
     */
    public void setElementName(String elementName)
    {
        m_elementName = elementName;
    }

    /**
     * Set the description of task
     *
     * @param description - Description of the task
     */
    public void setDescription(String description)
    {
        m_description = description;
    }

    /**
     * Set the multi task handler for this task
     *
     * @param multiTaskHandler - <code>MultiTaskHandler</code> object
     */
    public void setMultiTaskHandler(MultiTaskHandler multiTaskHandler)
    {
        m_multiTaskHandler = multiTaskHandler;
    }

    /**
     * A call to this method will create the required fixup files required by
     * this task. If the files already exist, the method returns the pathnames
     * for these files.
     *
     * @return <code>ArrayList</code> The fixup files needed by the verification task,
     * or null on error
     */
    public ArrayList<String> getFixupFiles(String node, ResultSet resultSet)
    {
        // Cleaning and creating the root directory happens once per root path. Once the root is
        // marked settled, later calls skip straight to the per-node directory.
        String fixupRootDir = VerificationUtil.getFixupRootDir();

        // Settled means fixupRootDir has already been checked and prepared
        if (!VerificationUtil.isFixupRootDirSettled(fixupRootDir))
        {
            // The fixup directory rootDir for fixup files must be not set to null or have
            // been set to empty string; trace & initialize the error msg,and return
            // null back to the caller.
            if (fixupRootDir == null || fixupRootDir.length() == 0)
            {
                // An empty or null root is reported as a global error under the key "-", as are
                // all root-directory failures below.
                String errMsg = s_msgBundle.getMessage("7508", false) + s_msgBundle.getMessage("7700", false);
                resultSet.addErrorDescription(new ErrorDescription(errMsg));
                addFixupGenError("-", errMsg);
                Trace.out((fixupRootDir == null? "fixupRootDir is NULL" : "fixupRootDir is empty string"));
                return null;
            }

            // Trace the pathname of the fixup root directory
            Trace.out("fixupRootDir is: '"+fixupRootDir + "'");

            // Check whether or not the pathname specified is an absolute filename
            File fileRef = new File(fixupRootDir);
            // A relative path is rejected, so the fixup location never depends on the working
            // directory.
            if (!fileRef.isAbsolute())
            {
                String errMsg = s_msgBundle.getMessage("7508", false)+ s_msgBundle.getMessage("7701", true);
                resultSet.addErrorDescription(new ErrorDescription(errMsg, s_msgBundle, "7701"));
                addFixupGenError("-",errMsg);
                Trace.out("fixupRootDir is not specified with an absolute pathname.");
                return null;
            }

            // Check if fixupRootDir already exists or not; if it does, then check whether it's
            // a directory or not
            if (fileRef.exists())
            {
                Trace.out("fixupRootDir: '"+fixupRootDir + "' exists.");
                if (!fileRef.isDirectory())
                {
                    String errMsg = s_msgBundle.getMessage("7508", false) + 
                        s_msgBundle.getMessage("7702", true,new String[] {fixupRootDir});
                    resultSet.addErrorDescription(new ErrorDescription(errMsg, 
                                s_msgBundle, "7702"));
                    addFixupGenError("-", errMsg);
                    Trace.out("fixupRootDir is not a directory.");
                    return null;
                }

                // Check whether or not fixupRootDir is a writable directory. If it is not,
                // then modify and create an error message & return null.
                if (!fileRef.canWrite())
                {
                    String errMsg = s_msgBundle.getMessage("7508", false) + 
                        s_msgBundle.getMessage("7703", true, new String[] {fixupRootDir});
                    resultSet.addErrorDescription(new ErrorDescription(errMsg, 
                                s_msgBundle, "7703"));
                    addFixupGenError("-", errMsg);
                    Trace.out("fixupRootDir is not writable.");
                    return null;
                }

                // Clean the fixupRootDir directory before proceeding further.
                boolean dirCleaned = false;
                // The message is built before the attempt, so the exception text can be appended
                // to it. It is only used if cleaning fails.
                String errMsg = s_msgBundle.getMessage("7555", false, new String[] {fixupRootDir});
                try
                {
                    // The directory is removed on the local host only, and removal includes the
                    // directory itself, which is why mkdir below must recreate it even when it
                    // existed.
                    dirCleaned = new ClusterCmd().removeDirectory(
                            new String[] {VerificationUtil.getLocalHost()}, fixupRootDir, true);
                }
                catch(UnknownHostException uhe)
                {
                    errMsg += (LSEP + uhe.getMessage());
                    Trace.out("Error in cleaning directory '" + fixupRootDir + "' ::" +
                            uhe.getMessage());
                }
                catch(ClusterException ce)
                {
                    errMsg += (LSEP + ce.getMessage());
                    Trace.out("Error in cleaning directory '" + fixupRootDir + "' ::" + 
                            ce.getMessage());
                }

                // If the cleaning of fixupRootDir fails, then create an error message accordingly
                // and return null to the caller.
                if (!dirCleaned)
                {
                    resultSet.addErrorDescription(new ErrorDescription(errMsg));
                    addFixupGenError("-", errMsg);
                    Trace.out("Error in cleaning directory '" + fixupRootDir + "'");
                    return null;
                }

                Trace.out("The contents of directory '" + fixupRootDir + "' were successfully deleted");
            }
            else
            {
                Trace.out("fixupRootDir: '"+fixupRootDir + "' doesnot exist; It will be created");
            }

            // Try to create fixupRootDir, and check if it is successful or not.
            boolean fixupRootDirCreated = false;
            String errMsg = s_msgBundle.getMessage("7704", true, new String[] {fixupRootDir});
            try
            {
                // mkdir creates only the last path element. A root whose parent is missing fails
                // here and is reported with message 7704.
                fixupRootDirCreated = fileRef.mkdir();
            }
            catch(SecurityException se)
            {
                errMsg += (LSEP + se.getMessage());
                Trace.out("fixupRootDir: '" + fixupRootDir +
                        "' could not be created::"+se.getMessage());
            }
            if (!fixupRootDirCreated)
            {
                resultSet.addErrorDescription(new ErrorDescription(errMsg, s_msgBundle, "7704"));
                addFixupGenError("-", errMsg);
                Trace.out("fixupRootDir: '" + fixupRootDir + "' could not be created");
                return null;
            }
            Trace.out("fixupRootDir: '" + fixupRootDir + "' was successfully created");
            // The root is marked settled only after it was successfully created. Any earlier
            // return leaves it unsettled, so the next call repeats all the checks.
            VerificationUtil.markFixupRootDirAsSettled(fixupRootDir); // settled now
        }

        // Now we need to check whether or not the '<node>' directory
        // exists under fixupRootDir or not; if it doesn't, then create it
        String fixupNodeDir = fixupRootDir + FSEP + node;
        File fileRef = new File(fixupNodeDir);
        if (!fileRef.exists())
        {
            Trace.out("fixupNodeDir: '"+fixupNodeDir+"' doesnot exist; It will be created");
            boolean fixupNodeDirCreated = false;
            ErrorDescription errDesc = new ErrorDescription("7705", new String[] {fixupNodeDir}, s_msgBundle);
            String errMsg = errDesc.getErrorMessage();
            try
            {
                fixupNodeDirCreated = fileRef.mkdir();
            }
            catch (SecurityException se)
            {
                errMsg += (LSEP + se.getMessage());
                Trace.out("fixupNodeDir: '" + fixupNodeDir +
                        "' could not be created::"+se.getMessage());
            }
            if (!fixupNodeDirCreated)
            {
                // Per-node failures are recorded under the node's name, not "-", so they are
                // reported per node.
                resultSet.addErrorDescription(node, errDesc);
                addFixupGenError(node, errMsg);
                Trace.out("fixupNodeDir: '" + fixupNodeDir + "' could not be created");
                return null;
            }
            Trace.out("fixupNodeDir: '" + fixupNodeDir + "' was successfully created");
        }
        else
        {
            Trace.out("fixupNodeDir: '" + fixupNodeDir + "' exists");
        }
        
        // Create the fixup files fixup.response, fixup.enable in the fixupNodeDir
        // directory and return the pathnames of the files.
        String fixupFiles[] = new String[]{"fixup.response",
            "fixup.enable"};
        
        ArrayList<String> fileList = new ArrayList<String>();

        for (int i=0; i<fixupFiles.length; i++) {
            // Create the pathname and check if the file with this pathname exists or not;
            // if not, create the file and check if successful or not
            String fileName = fixupNodeDir + FSEP + fixupFiles[i];
            fileRef = new File(fileName);
            ErrorDescription errDesc = new ErrorDescription("7706",
                        new String[] {fileName}, s_msgBundle);
            Trace.out(1,"Checking the existence of fixup file : '"+fileName+"'");
            try
            {
                // createNewFile returns false for an existing file, which is accepted. Existing
                // fixup files are reused, not truncated.
                if (!fileRef.createNewFile())
                {
                    Trace.out("Fixup file '" + fileName + "' already exists");
                }
                else
                {
                    Trace.out("Fixup file '" + fileName + "' didn't exist; It was successfully created");
                }
            }
            catch (IOException ioe)
            {
                // The exception text is appended to the description's own message, so the result
                // set and the fixup error map carry the same text.
                String errMsg = errDesc.getErrorMessage()+LSEP+ioe.getMessage();
                errDesc.setErrorMessage(errMsg);
                resultSet.addErrorDescription(node, errDesc);
                addFixupGenError(node, errMsg);
                Trace.out("Error with file '" + fileName + "' ::" + ioe.getMessage());
                return null;
            }
            catch (SecurityException se)
            {
                String errMsg = errDesc.getErrorMessage()+LSEP+se.getMessage();
                errDesc.setErrorMessage(errMsg);
                resultSet.addErrorDescription(node, errDesc);
                addFixupGenError(node, errMsg);
                Trace.out("Error with file '" + fileName + "' ::" + se.getMessage());
                return null;
            }

            Trace.out(1,"Adding file '"+fileName+"' to fileList");
            fileList.add(fileName);
        }
        // Indexes 0 and 1 always exist here, because every failure path returned before the two
        // files were added.
        Trace.out(1,"fileList[0]="+fileList.get(0));
        Trace.out(1,"fileList[1]="+fileList.get(1));
        return fileList;
    }

    /**
     * Add the errorMessage to the hashMap of fixup generation errors after checks
     *
     * @param node - the node the error belongs to, or "-" for global errors
     * @param errMsg - the fixup generation error message
     */
    public void addFixupGenError(String node, String errMsg)
    {
        // The map keeps one message per node. A different new message replaces the old one rather
        // than adding to it, so only the latest error per node is reported.
        String existingMsg = m_fixupGenErrors.get(node);

        // If the existing message is null or is different from the new message
        // Insert a new entry in the hashmap otherwise don't
        if ((existingMsg == null) || !(existingMsg.equals(errMsg)))
        {
            m_fixupGenErrors.put(node, errMsg);
        }
    }

    /**
     * Prints the fixup generation errors out.
     *
     */
    public void reportFixupGenErrors()
    {
        // Messages are printed in HashMap order, not the order in which they occurred.
        for (String msg: m_fixupGenErrors.values())
        {
            ReportUtil.printError(msg);
        }
    }

    /**
     * Gets the task severity.
     */
    public SeverityType getSeverity() {
        return m_taskSeverity;
    }

    /**
     * Sets the Task's severity. If no severity is set, then by default it
     * will be assumed as CRITICAL
     */
    public void setSeverity(SeverityType taskSeverity) {
        m_taskSeverity = taskSeverity;
    }

    protected boolean hasRunBefore() {
        return m_runBefore;
    }
}
