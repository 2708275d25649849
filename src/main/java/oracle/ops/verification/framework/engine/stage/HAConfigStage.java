/*
 * Sets up and checks the single-node HA configuration stage and builds its task list. The
 * constructor runs init, which in verification mode 1 reads the OSDBA and inventory group
 * arguments, falls back to VerificationUtil defaults when either is absent, and stores both in a
 * ParamPreReqHAConfig. checkSetup runs the base node check and, in mode 2, fails every node when
 * HA is not configured. setTaskList then asks TaskFactory for the PREREQ_SI_HA_CONFIG tasks with
 * that parameter object in mode 1, or for the POSTREQ_SI_HA_CONFIG tasks with no parameter object
 * in any other mode.
 */
package oracle.ops.verification.framework.engine.stage;

import java.util.List;

import oracle.cluster.verification.ParamPreReqHAConfig;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * HAConfigStage.java
 *
 * <br><b>Description: </b><br><blockquote>
 * This class implements HA config stage for single instance or single node cluster stack CRS. This is used
 * for both the prerequisite and post-requisite verifications.
 * </blockquote>
 */

public class HAConfigStage extends Stage
{

    /**
     * Group names are filled in only when init runs in mode 1, either from the command-line
     * arguments or from the default groups, and stay null in any other mode.
     */
    private String m_osdba;
    private String m_oraInv;

    private String m_asmgrp;


    /**
     * Built only in mode 1 and left null otherwise, which matches setTaskList passing null instead
     * of this object for the post-requisite task list.
     */
    private ParamPreReqHAConfig m_param;

    public void init() throws StageInitException
    {
        super.init();
        if (Trace.isTraceEnabled())
        {
            Trace.out("Inside HAConfigStage:init()...");
        }

        if(m_verificationMode == 1)
        {
            m_osdba  = m_paramMgr.getSinglePartArgVal(Argument.ARG_GROUP_OSDBA);
            if(Trace.isTraceEnabled())
            {
                Trace.out("==== ParamManager reports OSDBA as: " + m_osdba);
            }

            m_oraInv = m_paramMgr.getSinglePartArgVal(Argument.ARG_GROUP_ORAINV);
            if(Trace.isTraceEnabled())
            {
                Trace.out("==== ParamManager reports ORAINV as: " + m_oraInv);
            }

            // A group argument that was not given comes back as null, so m_param gets the argument
            // value when one was given and the default group otherwise.
            if (m_osdba == null)
            {
                m_osdba = VerificationUtil.getDefaultDbaGroup();
            }
            if (m_oraInv == null)
            {
                m_oraInv = VerificationUtil.getDefaultOraInvGroup();
            }

            m_param = new ParamPreReqHAConfig();

            // Default the optional ASM group
            if ( m_asmgrp == null )
            {
                m_asmgrp = VerificationUtil.getDefaultAsmGroup();
            }
            m_param.setOSDBA(m_osdba);
            m_param.setOraInv(m_oraInv);

        }
    }


    /**
     * Constructor.
     *
     * @param  verificationMode
     *
     * @throws  StageInitException
     */
    HAConfigStage(int verificationMode)
        throws StageInitException
    {
        super(verificationMode);

        init();
    }

    /**
     * Check setup.
     *
     * @return  boolean status of setup
     */
    protected boolean checkSetup ()
    {
        ErrorDescription errDesc = null;
        if(Trace.isTraceEnabled()) Trace.out("==== HA Config Stage checkSetup");
        // Do the default nodestatus check
        if ( !super.checkSetup() )
         {
            return false;
        }
        // check if HA is configured if PostChecks
        if ( m_verificationMode == 2 &&
             !VerificationUtil.isHAConfigured() )
        {
             errDesc = new ErrorDescription("4112", s_msgBundle);
             m_resultSet.addErrorDescription(errDesc);
             m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
             ReportUtil.printError(errDesc.getErrorMessage() + LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
             this.setValidNodeList(new String[]{}) ;
             return false;
        }
        // A null valid list means the base check left nothing usable and setup fails, while an
        // empty array still passes this test.
        if (this.getValidNodeList() == null)
        {
            return false;
        }
        return true;
    }

    /**
     * Set the task list containing a list of tasks depending
     * on the verification mode.
     *
     * @exception  TaskFactoryException
     * @exception  PreReqNotSupportedException
     */
    protected void setTaskList()
        throws TaskFactoryException, PreReqNotSupportedException
    {
        if(Trace.isTraceEnabled()) Trace.out("==== HA Config Stage setTaskList");
        // Mode 1 supplies the group names through m_param; the other branch passes null because no
        // parameter object is built outside mode 1.
        if(m_verificationMode == 1)
        {
            List<Task> haConfigStageTaskList = null;
            haConfigStageTaskList = TaskFactory.getInstance().getTaskList(
                VerificationType.PREREQ_SI_HA_CONFIG, getValidNodeList(),
                m_param, this);
            addToCurrentTaskSet(haConfigStageTaskList.toArray(new Task[] {}));
        }
        else
        { // POSTREQ mode
            List<Task> haConfigStageTaskList = null;
            haConfigStageTaskList = TaskFactory.getInstance().getTaskList(
                VerificationType.POSTREQ_SI_HA_CONFIG, getValidNodeList(),
                null, this);
            addToCurrentTaskSet(haConfigStageTaskList.toArray(new Task[] {}));
        }
    }

    public void generateReport()
    {

    }
}
