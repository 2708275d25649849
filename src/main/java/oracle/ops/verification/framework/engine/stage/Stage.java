package oracle.ops.verification.framework.engine.stage;

import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationTask;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.MultiTaskHandler;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskAdminPrivileges;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.engine.task.TaskNodeConnectivity;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class triggers the building and performing of  tasks in 
 * succession on a per-stage basis. Objects from this class (or, in fact, objects
 * from its subclasses) are created and executed by the plan, according to the
 * provided invocation parameters.
 *
 */
public abstract class Stage implements VerificationConstants, MultiTaskHandler
{
    
    /**
     * Shared by all stages; every message key in these classes is looked up in this bundle.
     */
    static protected MessageBundle s_msgBundle =
            VerificationUtil.getMessageBundle("Prvf");
    
    // The node list comes from getNodelist from VerificationUtil.
    protected String m_nodeList[];
    protected String m_validNodeList[];
    protected int m_verificationMode;
    /**
     * Raw Vector holding Task objects; verify removes from it and adds to it while it runs, and
     * the add and remove methods below are synchronized.
     */
    private Vector m_currentTaskSet = new Vector();
    
    protected ParamManager m_paramMgr;
    
    protected ResultSet m_resultSet = new ResultSet();
    
    /**
     * Construct with mode.
     *
     * @param verificationMode verification mode of this stage
     */
    Stage(int verificationMode) throws StageInitException
    {
        Trace.out("Inside constructor of Stage(mode)...");
        m_verificationMode = verificationMode;
    }
    
    /**
     * Initialize the superclass. Contains elements common to all stages - args,
     * nodelist, ...
     */
    public void init() throws StageInitException
    {
        // Subclass constructors call init after super(mode), so m_verificationMode is already set
        // when init runs.
        Trace.out("Inside init of Stage...");
        try
        {
            m_paramMgr = ParamManager.getInstance();
        }
        catch (UninitializedParamManagerException e)
        {
            throw new StageInitException(e.getMessage());
        }
        // Get args common to all
        try
        {
            // A missing node list fails stage construction with StageInitException, so m_nodeList
            // is never left unset after init.
            m_nodeList = VerificationUtil.getNodelist();
        }
        catch ( NodelistNotFoundException e )
        {
            throw new StageInitException( e.getMessage() );
        }

    }
    
    /**
     * Return the nodelist for this stage.
     *
     * @return node list as an array of strings.
     */
    protected String[] getNodeList()
    {
        return m_nodeList;
    }
    
    /**
     * Return the valid nodelist for this stage.
     *
     * @return node list as an array of strings.
     */
    protected String[] getValidNodeList()
    {
        return m_validNodeList;
    }
    
    /**
     * Set the valid node list
     *
     * @param validNodeList  Valid nodes array
     */
    protected void setValidNodeList(String[] validNodeList)
    {
        if (Trace.isLevelEnabled(1))
        {
            Trace.out("\n" + " Setting Valid Node list to: " +
                       VerificationUtil.strArr2List(validNodeList));
        }
        m_validNodeList = validNodeList;
    }
    
    /**
     * Returns the result set of this stage
     *
     * @return result set of this stage
     */
    public ResultSet getResultSet()
    {
        return m_resultSet;
    }
    
    
    /**
     * Generate report
     */
    public abstract void generateReport();
    
    /**
     * Build the list of tasks for this stage.
     *
     * @exception TaskFactoryException thrown in the case of some problem in
     *                building the task set
     * @exception PreReqNotSupportedException thrown in the case where the
     *                prerequisite is not supported on the release of Oracle
     *                Database being verified
     */
    protected abstract void setTaskList() throws TaskFactoryException, PreReqNotSupportedException;
    
    /**
     * Validate args, nodelist, oracle_home, etc. Perform basic connectivity
     * goodness checks before we jump into what is really being done by this
     * stage.
     * Because stages can be "nested", Stage derivatives may go through this
     * at least twice. Keep that in mind.
     *
     * @return - success of failure
     */
    protected boolean checkSetup()
    {
        return checkSetup( getNodeList() );
    }

    /**
     * Validate args, nodelist, oracle_home, etc. Perform basic connectivity
     * goodness checks before we jump into what is really being done by this
     * stage.
     * Because stages can be "nested", Stage derivatives may go through this
     * at least twice. Keep that in mind.
     * Now take into account that we may have to check nodes other than those
     * specified in the CLI, as in Node de/addition where delete nodes are
     * specified on the CLI, and then we go try to obtain the cluster list.
     * So this version allows the superclass routine to check nodes in the passed
     * nodelist for connectivity, ssh-ability and other goodness attributes.
     *
     * @param nodeList node list to do basic checks on
     * @return - success of failure
     */
    protected boolean checkSetup( final String[] nodeList)
    {
        String[] succNodeArr = nodeList;
        Vector succNodes = new Vector();
        Vector failNodes = new Vector();
        
        // run TaskNodeConnectivity
        Trace.out(" Performing checkSetup for stage...");
        TaskNodeConnectivity taskNodeReach = new TaskNodeConnectivity(nodeList);
        taskNodeReach.setTaskType(1);
        boolean nodeReachSucc = taskNodeReach.perform();
        
        Trace.out("Upload after performing TaskNodeConnectivity");
        // Uploaded before the success test, so the connectivity results stay in the stage result
        // set even when the stage aborts.
        m_resultSet.uploadResultSet(taskNodeReach.getResultSet());
        //
        // Only abort if we find no nodes we can talk to on the nodelist
        // passed in.
        //
        if (!nodeReachSucc)
        {
            taskNodeReach.getResultSet().getSuccNodes(succNodes, failNodes);
            // Aborts only when no node is reachable; with some reachable nodes the later checks go
            // on with just those.
            if (succNodes.size() == 0)
            {
                ReportUtil.printError(s_msgBundle.getMessage("4095", false) +
                                       LSEP + s_msgBundle.getMessage("0007", false) +
                                       LSEP);
                return false;
            }
            // Oh, there are some nodes that are reachable...mark those as
            // the valid
            // nodelist and proceed.
            ReportUtil.printWarning(s_msgBundle.getMessage("4096", false));
            
            ReportUtil.sureprintNodelist(failNodes);
            ReportUtil.sureprintln(s_msgBundle.getMessage("0008", false));
            ReportUtil.sureprintNodelist(succNodes);
            
            // change our node list to the set containing accessible
            // nodes
            succNodeArr = (String[])succNodes.toArray(new String[succNodes.size()]);
        }
        
        // run TaskUserEquivalence.
        // If a subset of the original nodelist is okay. we use that as
        // the
        // node list for making TaskUserEquivalence() decisions.
        TaskAdminPrivileges taskUserEquiv =
                new TaskAdminPrivileges(succNodeArr, "user_equiv");
        // Reachability was already checked above, so the subtask is turned off to avoid running it
        // twice.
        taskUserEquiv.setCheckNodeReach(false); // do not perform
        // checkNodeReach
        // sub-task as it has
        // already been done
        
        boolean userEquivSucc = taskUserEquiv.perform();
        
        Trace.out("Upload after performing User Equivalence check");
        
        m_resultSet.uploadResultSet(taskUserEquiv.getResultSet());
        
        if (!userEquivSucc)
        {
            // Reused vectors are cleared first; getSuccNodes appends, so old entries would
            // otherwise stay in the lists.
            succNodes.clear();
            failNodes.clear();
            taskUserEquiv.getResultSet().getSuccNodes(succNodes, failNodes);
            if (succNodes.size() == 0)
            {
                ReportUtil.printError(s_msgBundle.getMessage("4008", false) +
                                       LSEP + s_msgBundle.getMessage("0007", false) +
                                       LSEP);
                return false;
            }
            
            // Couldn't establish user equivalence on any nodes? Then
            // we are done
            // Couldn't establish user equivalence on some nodes? We
            // will set our
            // nodelist to the verified nodes
            // and proceed.
            ReportUtil.printWarning(s_msgBundle.getMessage("4009", false));
            ReportUtil.sureprintNodelist(failNodes);
            ReportUtil.sureprintln(s_msgBundle.getMessage("0008", false));
            ReportUtil.sureprintNodelist(succNodes);
            // change our node list to the set containing accessible
            // nodes
            // the nodes that failed are not considered "valid" in this
            // run
            succNodeArr = (String[])succNodes.toArray(new String[succNodes.size()]);
        }
        
        // make sure the destination locations exist on each node
        succNodes.clear();
        failNodes.clear();
        VerificationUtil.checkDestLoc( succNodeArr, m_resultSet, succNodes, failNodes,
                                       true);
        // change our node list to the set containing valid nodes
        // the nodes that failed are not considered "valid" in this run
        if (succNodes.size() > 0)
        {
            succNodeArr = (String[])succNodes.toArray(new String[succNodes.size()]);
            setValidNodeList(succNodeArr);
        }
        
        // Did we establish connectivity on all nodes we attempted to?
        boolean succ;
        // succNodeArr is null only when the nodeList passed in was null and neither check replaced
        // it.
        if( null == succNodeArr)
        {
            succ = false;
        }
        else
        {
            // True only when every node passed every check. For example, 4 nodes in and 3 passing
            // give false, although the 3 still become the valid node list.
            succ = succNodeArr.length == nodeList.length;
        }
        return succ;
    }
    
    /**
     * Primary method of class Stage. Determines proper tasks to do and delegate
     * the doing to each task in turn.
     *
     * @return - 'succeeded' or 'failed' in status reported by result of verify.
     */
    public final boolean verify()
    {
        if (Trace.isLevelEnabled(2))
        {
            Trace.out("Inside Stage.verify()...");
        }
        
        // Return value ignored; whether the stage runs depends only on the valid node list
        // checkSetup leaves behind, so a partial setup failure still lets the reachable nodes be
        // verified.
        checkSetup();       // do basic required - ness attributes
        // associated with verification
        m_resultSet.traceResultSet("After return from  checkSetup");
        
        // get the set of tasks to be executed
        // if we didn't establish connectivity on any nodes in the
        // specified nodelist
        // we can't perform tasks on them. But if we succeeded in establishing
        // connectivity
        // on any, that becomes our "valid node list" and we let the stage do
        // it's thing...
        if( null != getValidNodeList() && 0 != getValidNodeList().length)
        {
            try
            {
                setTaskList();       // do tasks...
            }
            catch (TaskFactoryException e)
            {
                m_resultSet.addResult( getValidNodeList(), ResultSet.OPERATION_FAILED);
                m_resultSet.addErrorDescription( getValidNodeList(),
                                                 new ErrorDescription( e.getMessage()));
                ReportUtil.printError( e.getCompleteMessage() + LSEP +
                                       s_msgBundle.getMessage("0007", false) + LSEP );
                return false;
            }
            catch (PreReqNotSupportedException e)
            {
                m_resultSet.addResult( getValidNodeList(), ResultSet.OPERATION_FAILED);
                m_resultSet.addErrorDescription( getValidNodeList(),
                                                 new ErrorDescription( e.getMessage()));
                ReportUtil.printError( e.getMessage() + 
                                       LSEP + s_msgBundle.getMessage("0007", false) + LSEP );
                return false;
            }
            
            if (Trace.isLevelEnabled(1))
            {
                Trace.out("\n" + " Tasks in Task Set List: ");
                for (int dbgi = 0; dbgi < m_currentTaskSet.size(); dbgi++)
                {
                    Task trcTask = (Task)m_currentTaskSet.get(dbgi);
                    Trace.out("TaskSet task: \n" + trcTask.getClass().getName());
                    if (trcTask.hasSubtasks())
                    {
                        try
                        {
                            List<VerificationTask> subTaskList = trcTask.getSubtasks();
                            for (VerificationTask subTask : subTaskList)
                            {
                                Trace.out("         sub-task: \n" + subTask.getClass().getName());
                            }
                        }
                        catch (SubtasksUnavailableException e)
                        {
                            // this shouldn't happen, as we already checked
                            // hasSubTasks
                            Trace.out(e);
                            m_resultSet.addResult( getValidNodeList(), ResultSet.OPERATION_FAILED);
                            m_resultSet.addErrorDescription( getValidNodeList(),
                                                             new ErrorDescription( e.getMessage()));
                            ReportUtil.printError( e.getMessage() + LSEP +
                                                   s_msgBundle.getMessage("0007", false) + LSEP );
                            return false;
                        }
                    }
                }
            }
            
            // Perform tasks on every node and save the results
            while (m_currentTaskSet.size() != 0)
            {
                if (Trace.isLevelEnabled(5))
                {
                    Trace.out("m_currentTaskSet.size=" + m_currentTaskSet.size());
                }
                Task task = (Task)m_currentTaskSet.firstElement();
                
                if (task.hasSubtasks())
                {
                    // Removed before its subtasks go in at index 0; without that the parent would
                    // stay first and be expanded again forever.
                    m_currentTaskSet.remove(0);
                    try
                    {
                        // add the subtasks to the currentvector
                        // Execution of the current task will be serialized
                        m_currentTaskSet.addAll(0, task.getSubtasks());
                        continue;
                    }
                    catch (SubtasksUnavailableException e)
                    {
                        // this shouldn't happen, as we already checked
                        // hasSubTasks
                        Trace.out(e);
                        m_resultSet.addResult( getValidNodeList(), ResultSet.OPERATION_FAILED);
                        m_resultSet.addErrorDescription( getValidNodeList(),
                                                         new ErrorDescription( e.getMessage()));
                        ReportUtil.printError( e.getMessage() + LSEP +
                                               s_msgBundle.getMessage("0007", false) + LSEP );
                        return false;
                    }
                }
                
                m_resultSet.traceResultSet(
                    "Before performing task:" + task.getClass().getName());
                boolean taskResult = task.perform();
                
                Trace.out("Upload after performing task:" + task.getClass().getName());
                m_resultSet.uploadResultSet(task.getResultSet());
                
                // perform the action on completion of this (Sub) task
                // what to do next is determined by the task's completion action
                switch (task.getActionOnCompletion())
                {
                    case Task.STOP_ON_ERROR:
                        if (false == taskResult)
                        {
                            return false;
                        }
                        break;
                    case Task.ACTION_ON_ERROR:
                        // actionOnTaskError is called only when taskResult is false, because ||
                        // short-circuits.
                        if (false == (taskResult || actionOnTaskError(task)))
                        {
                            return false;
                        }
                        break;
                    case Task.ACTION_ON_COMPLETION:
                        if (false == actionOnTaskCompletion(task))
                        {
                            return false;
                        }
                        break;
                    default:
                        // do nothing
                        break;
                }
            } // end while
            
            generateReport();        // build reports from results obtained
            if (Trace.isLevelEnabled(2))
            {
                Trace.out("Stage.verify(): setting status and exiting...");
            }
            // Status 1 or 4 counts as a pass; any other status, including one set by
            // generateReport, fails the stage.
            if (m_resultSet.getStatus() != ResultSet.SUCCESSFUL &&
                m_resultSet.getStatus() != ResultSet.WARNING)
            {
                return false;            // we failed
            }
            return true;
        }
        
        if (Trace.isLevelEnabled(1))
        {
            Trace.out("\n" + " ==== NO VALID NODES ====");
        }
        return false;
    }
    
    /**
     * Returns the live vector, not a copy; changes made by the caller affect what verify runs.
     */
    public synchronized Vector getCurrentTaskSet()
    {
        return m_currentTaskSet;
    }
    
    public synchronized void addToCurrentTaskSet(Task task)
    {
        m_currentTaskSet.addElement(task);
    }
    
    public synchronized void addToCurrentTaskSet(Task [] taskArr)
    {
        for (int i = 0; i < taskArr.length; i++)
        {
            m_currentTaskSet.addElement(taskArr[i]);
        }
    }
    
    public synchronized void removeFromCurrentTaskSet(Task task)
    {
        m_currentTaskSet.removeElement(task);
    }
    
    /**
     * Perform stage specific action when a task errors out. Default is to
     * do nothing. Only overridden in case custom action desired (whether
     * action or not).
     * Return true if successfully handles error and stage should continue;
     * return false if error should result in stage terminating.
     *
     * @param task the task that errors out.
     * @return - true if the stage should keep going;
     *           false if the stage should stop processing.
     */
    public boolean actionOnTaskError(Task task)
    {
        Trace.out("Inside stage:actionOnTaskError()...");
        // Returning true means a failed task with completion action 3 does not stop the stage.
        return true;             // continue
    }
    
    /**
     * Perform stage specific action when a task completes. Default is to
     * do nothing. Only overridden in case custom action desired (whether
     * action or not).
     *
     * @param task the task that finished
     * @return - false if error exit was unsuccessful
     */
    public boolean actionOnTaskCompletion(Task task)
    {
        Trace.out("Inside stage:actionOnTaskCompletion()...");
        return true;
    }
    
}
