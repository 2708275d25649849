package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.ParamPreReq;
import oracle.cluster.verification.ParamPreReqCRSInst;
import oracle.cluster.verification.ParamPreReqDBInst;
import oracle.cluster.verification.ParamPreReqHAConfig;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.constraints.XmlParserException;
import oracle.cluster.verification.constraints.XmlTaskFactory;
import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Builds the tasks of a kind of verification from its constraints file, for the release of this
 * machine's operating system. Before the file is read, the variables and conditions it tests are
 * set: CRS, HA or DB for the product; INSTALL_USER (the current user), INSTALL_GROUP (the
 * inventory group), OSDBA, SHELL (the user's shell, e.g. "bash"), TMP (the temporary directory)
 * and ORACLE_HOME, from the parameters when given. Every task, and every subtask, gets the nodes
 * (unless it has its own) and the handler given.
 */
public class TaskFactory
{
  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

  private static TaskFactory s_instance = null;

  public static synchronized TaskFactory getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new TaskFactory();
    }
    return s_instance;
  }

  private TaskFactory()
  {
  }

  public List<Task> getTaskList(VerificationType type, String[] nodes)
    throws TaskFactoryException, PreReqNotSupportedException
  {
    return getTaskList(type, nodes, null, null);
  }

  public List<Task> getTaskList(VerificationType type, String[] nodes, ParamPreReq param)
    throws TaskFactoryException, PreReqNotSupportedException
  {
    return getTaskList(type, nodes, param, null);
  }

  public List<Task> getTaskList(VerificationType type, String[] nodes, ParamPreReq param,
                                MultiTaskHandler handler)
    throws TaskFactoryException, PreReqNotSupportedException
  {
    Trace.out("Tasks of " + type + " on " + VerificationUtil.strArr2List(nodes) + " with " + param);
    setVariables(type, param);
    String path;
    try
    {
      path = VerificationUtil.getPreReqXmlPath(type);
    }
    catch (XmlFilePathException e)
    {
      throw new TaskFactoryException(s_msgBundle.getMessage("3003", false,
                                                            new String[] { type.toString() }), e);
    }
    List<Task> tasks = new ArrayList<Task>();
    try
    {
      for (Task task : XmlTaskFactory.getInstance().getTasks(
             path, VerificationUtil.getOperatingSystemRelease(), nodes))
      {
        prepare(task, nodes, handler);
        tasks.add(task);
      }
    }
    catch (XmlParserException e)
    {
      throw new TaskFactoryException(s_msgBundle.getMessage("3004", false, new String[] { path }),
                                     e);
    }
    return tasks;
  }

  private static void prepare(Task task, String[] nodes, MultiTaskHandler handler)
    throws TaskFactoryException
  {
    if (task.getNodeList() == null)
    {
      task.setNodeList(nodes);
    }
    task.setMultiTaskHandler(handler);
    if (task.hasSubtasks())
    {
      try
      {
        for (VerificationTask subtask : task.getSubtasks())
        {
          prepare((Task) subtask, nodes, handler);
        }
      }
      catch (SubtasksUnavailableException e)
      {
        throw new TaskFactoryException(e.getMessage(), e);
      }
    }
  }

  private static void setVariables(VerificationType type, ParamPreReq param)
  {
    String id = type.getID();
    VerificationUtil.setConditionValue("CRS", id.contains("CRS"));
    VerificationUtil.setConditionValue("HA", id.contains("HA"));
    VerificationUtil.setConditionValue("DB", id.contains("DB"));
    String shell = System.getenv("SHELL");
    VerificationUtil.setVariableValue("SHELL", (shell == null) ? "sh" : new File(shell).getName());
    VerificationUtil.setVariableValue("INSTALL_USER", System.getProperty("user.name"));
    VerificationUtil.setVariableValue("TMP", System.getProperty("java.io.tmpdir"));
    String oraInv = null;
    String osdba = null;
    String home = null;
    if (param instanceof ParamPreReqCRSInst)
    {
      oraInv = ((ParamPreReqCRSInst) param).getOraInv();
    }
    else if (param instanceof ParamPreReqHAConfig)
    {
      oraInv = ((ParamPreReqHAConfig) param).getOraInv();
      osdba = ((ParamPreReqHAConfig) param).getOSDBA();
    }
    else if (param instanceof ParamPreReqDBInst)
    {
      oraInv = ((ParamPreReqDBInst) param).getOraInv();
      osdba = ((ParamPreReqDBInst) param).getOSDBAgroup();
      home = ((ParamPreReqDBInst) param).getOrclHome();
    }
    VerificationUtil.setVariableValue("INSTALL_GROUP", (oraInv != null) ? oraInv
                                      : VerificationUtil.getOraInventoryGroup());
    VerificationUtil.setVariableValue("OSDBA", (osdba != null) ? osdba
                                      : VerificationUtil.getDefaultDbaGroup());
    if (home != null)
    {
      VerificationUtil.setVariableValue("ORACLE_HOME", home);
    }
  }
}
