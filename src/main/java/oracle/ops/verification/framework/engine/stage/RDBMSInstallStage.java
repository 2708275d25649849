package oracle.ops.verification.framework.engine.stage;

import java.util.List;

import oracle.cluster.verification.ParamPreReqDBInst;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class implements the verification stage that is used to verify the
 * prerequisites for installing rdbms
 *
 */
public class RDBMSInstallStage extends Stage
{
    private String m_oracleHome;
    private boolean m_oracleHomeOnCFS;
    private String m_osdba;
    private String m_oraInv;
    private ParamPreReqDBInst m_param = null;
    private boolean m_ASMCheck;
    private boolean m_USMCheck;
    private String[] m_ASMDGList;
    
    @Override
    public void init() throws StageInitException
    {
        
        super.init(); // init Stage (superclass)
        Trace.out("Inside RDBMSInstallStage:init()...");
        // Only mode 1 (pre-check) is handled; in any other mode m_param stays null and setTaskList
        // adds no tasks.
        if (m_verificationMode == 1)
        {
            m_oracleHome = m_paramMgr.getSinglePartArgVal( Argument.ARG_ORACLEHOME);
            Trace.out("==== ParamManager reports Oracle Home as: " + m_oracleHome);
            m_oracleHomeOnCFS = m_paramMgr.checkArgCfsOh();
            Trace.out("==== ParamManager reports OracleHome-On-CFS as: " + m_oracleHomeOnCFS);
            m_ASMCheck = m_paramMgr.checkASM();
            Trace.out("==== ParamManager reports Check-ASM as " + m_ASMCheck);
            m_USMCheck = m_paramMgr.checkUSM();
            Trace.out("==== ParamManager reports Check-USM as " + m_USMCheck);
            m_ASMDGList =  m_paramMgr.getMultiPartArgVal( Argument.ARG_ASM_DISKGROUP );
            // The disk group argument is optional; a null list is passed on to the param as it is.
            if (m_ASMDGList != null)
            {
                for ( String dg : m_ASMDGList)
                {
                    Trace.out(5, "==== ParamManager reports dg as " + dg);
                }
            }
            m_osdba = m_paramMgr.getSinglePartArgVal( Argument.ARG_GROUP_OSDBA);
            Trace.out("==== ParamManager reports OSDBA as: " + m_osdba);
            // When no OSDBA group argument is given, the platform default DBA group is used.
            if (m_osdba == null)
            {
                m_osdba = VerificationUtil.getDefaultDbaGroup();
            }
            m_oraInv = VerificationUtil.getOraInventoryGroup();
            // prepare the param object based on input arguments for this
            // stage
            Trace.out("Entering values into ParamPreReqDBInst...");
            m_param = new ParamPreReqDBInst();
            m_param.setOraInv(m_oraInv);
            m_param.setOSDBAgroup(m_osdba);
            m_param.setOrclHomeOnOCFS(m_oracleHomeOnCFS);
            m_param.setOrclHome(m_oracleHome);
            m_param.setCRSHome(VerificationUtil.getCRSHome());
            m_param.setHAHome(VerificationUtil.getHAHome());
            
            m_param.setASMCheck(m_ASMCheck);
            m_param.setUSMCheck(m_USMCheck);
            m_param.setASMDGList(m_ASMDGList);
            
        }
    }
    
    /**
     *
     * @param verificationMode - one of verification modes
     * @exception StageInitException thrown when initialization of this stage
     *                fails
     */
    RDBMSInstallStage(int verificationMode) throws StageInitException
    {
        super(verificationMode);
        init();
    }
    
    /**
     * Build the task list for this stage.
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
        if (m_verificationMode == 1)
        {
            List<Task> dbInstStageTaskList = null;
            dbInstStageTaskList = TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_DB_INST,
                                                                        getValidNodeList(),
                                                                        m_param, this);
            // Tasks run on the valid nodes set by checkSetup, not on the full command-line list.
            addToCurrentTaskSet(dbInstStageTaskList.toArray(new Task[0]));
        }
    }
    
    /**
     * Generate report
     */
    @Override
    public void generateReport()
    {
    }
    
}
