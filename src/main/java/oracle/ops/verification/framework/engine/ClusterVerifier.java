package oracle.ops.verification.framework.engine;

import java.util.List;

import oracle.cluster.verification.ParamPreReq;
import oracle.cluster.verification.ParamPreReqCRSInst;
import oracle.cluster.verification.ParamPreReqDBInst;
import oracle.cluster.verification.ParamPreReqHAConfig;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.component.ComponentInitException;
import oracle.ops.verification.framework.engine.component.InvalidComponentException;
import oracle.ops.verification.framework.engine.stage.InvalidStageException;
import oracle.ops.verification.framework.engine.stage.Stage;
import oracle.ops.verification.framework.engine.stage.StageFactory;
import oracle.ops.verification.framework.engine.stage.StageInitException;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskAdminPrivileges;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.engine.task.TaskNTP;
import oracle.ops.verification.framework.engine.task.TaskNodeConnectivity;
import oracle.ops.verification.framework.engine.task.TaskSpaceAvail;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.InvalidEnvironmentException;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs the stage or component check that the command line names. A component is checked by the
 * task that does its check (nodereach, nodecon, space, admprv, clocksync -noctss), or by the
 * system requirement tasks of a product (sys), between the report's header and footer; a stage
 * (hacfg, dbinst) runs its own checks. A stage or component with no check in this tool is
 * rejected with InvalidStageException or InvalidComponentException.
 */
public class ClusterVerifier
{
  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

  private final ParamManager m_paramManager;

  /** Needs the parameters of the run. */
  public ClusterVerifier() throws InvalidEnvironmentException
  {
    try
    {
      m_paramManager = ParamManager.getInstance();
    }
    catch (UninitializedParamManagerException e)
    {
      throw new InvalidEnvironmentException(e.getMessage());
    }
  }

  /** Runs the checks of a component; true when they passed on every node. */
  public boolean verifyComponent(String compId)
    throws ComponentInitException, InvalidComponentException
  {
    Trace.out("Component '" + compId + "' with " + m_paramManager);
    if (compId.equals("sys"))
    {
      return verifySystem();
    }
    Task task = createComponentTask(compId);
    ReportUtil.printReportHeader();
    task.perform();
    ResultSet resultSet = task.getResultSet();
    ReportUtil.printReportFooter(resultSet);
    return resultSet.anySuccess() && !resultSet.anyFailure();
  }

  /** The task of a component, set up from the command line. */
  private Task createComponentTask(String compId)
    throws ComponentInitException, InvalidComponentException
  {
    if (compId.equals("clocksync") && m_paramManager.checkArgNoCtss())
    {
      return new TaskNTP(nodes());
    }
    if (!compId.equals("nodereach") && !compId.equals("nodecon") && !compId.equals("space")
        && !compId.equals("admprv"))
    {
      throw new InvalidComponentException(s_msgBundle.getMessage("8400", true,
                                                                 new String[] { compId }));
    }
    String[] nodes;
    try
    {
      nodes = VerificationUtil.getNodelist();
    }
    catch (NodelistNotFoundException e)
    {
      throw new ComponentInitException(e.getMessage());
    }
    if (compId.equals("space"))
    {
      TaskSpaceAvail task = new TaskSpaceAvail(nodes);
      task.setLocation(value(Argument.ARG_STORAGELOCATION));
      String size = value(Argument.ARG_DISKSPACE);
      task.setReqdSpace(new StorageSize(Double.parseDouble(size.substring(0, size.length() - 1)),
                                        unit(size.charAt(size.length() - 1))));
      return task;
    }
    if (compId.equals("admprv"))
    {
      TaskAdminPrivileges task = new TaskAdminPrivileges(nodes, value(Argument.ARG_OPERATION));
      if (value(Argument.ARG_GROUP_ORAINV) != null)
      {
        task.setOraInv(value(Argument.ARG_GROUP_ORAINV));
      }
      if (value(Argument.ARG_GROUP_OSDBA) != null)
      {
        task.setOSDBA(value(Argument.ARG_GROUP_OSDBA));
      }
      task.setOracleHome(value(Argument.ARG_ORACLEHOME));
      return task;
    }
    TaskNodeConnectivity task = new TaskNodeConnectivity(nodes);
    if (compId.equals("nodereach"))
    {
      task.setTaskType(TaskNodeConnectivity.NODEREACH);
      task.setSourceNode(value(Argument.ARG_SRCNODE));
    }
    else
    {
      task.setTaskType(TaskNodeConnectivity.NODECON);
      task.setInterfaceList(m_paramManager.getMultiPartArgVal(Argument.ARG_INTERFACELIST));
    }
    return task;
  }

  private String value(int argType)
  {
    return m_paramManager.getSinglePartArgVal(argType);
  }

  /** The unit of a size given as <number>{B|K|M|G}. */
  private static StorageUnit unit(char unit)
  {
    switch (Character.toUpperCase(unit))
    {
    case 'K':
      return StorageUnit.KBYTE;
    case 'M':
      return StorageUnit.MBYTE;
    case 'G':
      return StorageUnit.GBYTE;
    default:
      return StorageUnit.BYTE;
    }
  }

  /** Runs the checks of a stage, in mode 1 (pre) or 2 (post); true when they passed. */
  public boolean verifyStage(String stageId, int mode)
    throws InvalidStageException, StageInitException
  {
    Trace.out("Stage '" + stageId + "' mode " + mode + " with " + m_paramManager);
    Stage stage = StageFactory.createStage(stageId, mode);
    ReportUtil.printReportHeader();
    boolean passed = stage.verify();
    ReportUtil.printReportFooter(stage.getResultSet());
    return passed;
  }

  /**
   * The system requirement checks of the product that -p names, built from its constraints file
   * with the groups -orainv and -osdba give, run one after the other (the checks of a group
   * each), between the report's header and footer; true when they passed on every node.
   */
  private boolean verifySystem() throws ComponentInitException
  {
    String product = value(Argument.ARG_PRODUCT);
    String oraInv = value(Argument.ARG_GROUP_ORAINV);
    String osdba = value(Argument.ARG_GROUP_OSDBA);
    oraInv = (oraInv != null) ? oraInv : VerificationUtil.getOraInventoryGroup();
    osdba = (osdba != null) ? osdba : VerificationUtil.getDefaultDbaGroup();
    VerificationType type;
    ParamPreReq param;
    if (product.equals("crs"))
    {
      type = VerificationType.SYSREQ_CRS;
      param = new ParamPreReqCRSInst();
      ((ParamPreReqCRSInst) param).setOraInv(oraInv);
    }
    else if (product.equals("ha"))
    {
      type = VerificationType.SYSREQ_SI_HA;
      param = new ParamPreReqHAConfig();
      ((ParamPreReqHAConfig) param).setOraInv(oraInv);
      ((ParamPreReqHAConfig) param).setOSDBA(osdba);
    }
    else
    {
      type = VerificationType.SYSREQ_DB;
      param = new ParamPreReqDBInst();
      ((ParamPreReqDBInst) param).setOraInv(oraInv);
      ((ParamPreReqDBInst) param).setOSDBAgroup(osdba);
    }
    Trace.out("System requirements of " + product + " release " + value(Argument.ARG_RELEASE));
    List<Task> tasks;
    try
    {
      tasks = TaskFactory.getInstance().getTaskList(type, nodes(), param, null);
    }
    catch (TaskFactoryException e)
    {
      throw new ComponentInitException(e.getCompleteMessage());
    }
    catch (PreReqNotSupportedException e)
    {
      throw new ComponentInitException(e.getMessage());
    }
    ReportUtil.printReportHeader();
    ResultSet resultSet = new ResultSet();
    for (Task task : tasks)
    {
      perform(task, resultSet);
    }
    ReportUtil.printReportFooter(resultSet);
    return resultSet.anySuccess() && !resultSet.anyFailure();
  }

  /** Performs a task, or its subtasks, and adds the results to the result set. */
  private static void perform(Task task, ResultSet resultSet)
  {
    if (!task.hasSubtasks())
    {
      task.perform();
      resultSet.uploadResultSet(task.getResultSet());
      return;
    }
    try
    {
      for (VerificationTask subtask : task.getSubtasks())
      {
        perform((Task) subtask, resultSet);
      }
    }
    catch (SubtasksUnavailableException e)
    {
      Trace.out(e);
    }
  }

  /** The nodes of the command line. */
  private static String[] nodes() throws ComponentInitException
  {
    try
    {
      return VerificationUtil.getNodelist();
    }
    catch (NodelistNotFoundException e)
    {
      throw new ComponentInitException(e.getMessage());
    }
  }
}
