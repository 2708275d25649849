package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.ParamPreReq;
import oracle.cluster.verification.ParamPreReqCRSInst;
import oracle.cluster.verification.ParamPreReqDBConfig;
import oracle.cluster.verification.ParamPreReqDBInst;
import oracle.cluster.verification.ParamPreReqHAConfig;
import oracle.cluster.verification.ParamPreReqNodeAddDel;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.constraints.XmlParserException;
import oracle.cluster.verification.constraints.XmlTaskFactory;
import oracle.cluster.verification.pluggable.DataComparator;
import oracle.cluster.verification.pluggable.DataComparatorType;
import oracle.cluster.verification.pluggable.DataType;
import oracle.cluster.verification.pluggable.ExecutableInfo;
import oracle.cluster.verification.pluggable.ExecutableResultType;
import oracle.cluster.verification.pluggable.ExecutableType;
import oracle.cluster.verification.pluggable.ReferenceInfo;
import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.RangeOperator;
import oracle.ops.verification.framework.util.RangeType;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Builds the tasks of a kind of verification from its constraints file, for the release of this
 * machine's operating system. Before the file is read, the variables and conditions it tests are
 * set: CRS, HA or DB for the product; INSTALL_USER (the current user), INSTALL_GROUP (the
 * inventory group), OSDBA, SHELL (the user's shell, e.g. "bash"), TMP (the temporary directory)
 * and ORACLE_HOME, from the parameters when given. The prerequisites of an installation also get
 * the pluggable checks. The tasks of node addition and removal are built from their parameters
 * instead. Every task, and every subtask, gets the nodes (unless it
 * has its own) and the handler given.
 */
public class TaskFactory
{
  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

  private static TaskFactory s_instance = null;

  /**
   * Synchronized so concurrent first calls share one instance.
   */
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
    // Node addition and removal skip the constraints file and the variables entirely.
    if (param instanceof ParamPreReqNodeAddDel)
    {
      List<Task> tasks = getNodeAddDelTasks(type, nodes, (ParamPreReqNodeAddDel) param);
      for (Task task : tasks)
      {
        prepare(task, nodes, handler);
      }
      return tasks;
    }
    // Set before the file is read, because its conditions and values test these variables.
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
      // The file is read for this machine's operating system release only.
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
    // Only kinds whose name starts with "PREREQ_" and ends with "_INST" get the pluggable checks.
    if (type.name().startsWith("PREREQ_") && type.name().endsWith("_INST"))
    {
      for (Task task : getPluggableTasks(nodes))
      {
        prepare(task, nodes, handler);
        tasks.add(task);
      }
    }
    return tasks;
  }

  /**
   * The pluggable checks of an installation, each a program of the tool (see PluggableTask) that
   * prints what it finds on its node: huge pages (judged over all the nodes by an analyzer
   * program), the hardware clock synchronization at shutdown, core files, the SSH login grace
   * time (0, unlimited, is expected) and the maximum locked memory. They are recommendations, so
   * their failures can be ignored.
   */
  private static List<Task> getPluggableTasks(String[] nodes)
  {
    ExecutableInfo hugePages = program("hugepages.sh");
    // The huge pages results are judged by the analyzer program, not compared with a fixed value.
    hugePages.setReferenceInfo(new ReferenceInfo(DataType.EXECUTABLE, null, new DataComparator(
      DataComparatorType.EXECUTABLE, program("hugepages_analyzer.sh"))));
    ExecutableInfo loginGraceTime = program("sshd_logingrace.sh");
    RangeOfValue unlimited = new RangeOfValue(RangeType.INTEGER);
    try
    {
      // The range holds exactly 0. This include uses only constants, so its failure is rethrown
      // unchecked.
      unlimited.include(RangeOperator.EQ, "0");
    }
    catch (InvalidRangeManipulationException e)
    {
      throw new IllegalStateException(e);
    }
    loginGraceTime.setReferenceInfo(new ReferenceInfo(DataType.NUMERIC, unlimited,
      new DataComparator(DataComparatorType.RANGE)));
    List<Task> tasks = new ArrayList<Task>();
    tasks.add(new PluggableTask("ENABLED_HUGE_PAGE", nodes, hugePages));
    tasks.add(new PluggableTask("HWCLOCK_SHUTDOWN_SYNC", nodes, program("hwclock_sync.sh")));
    tasks.add(new PluggableTask("CORE_FILE_SETTING", nodes, program("core_file.sh")));
    tasks.add(new PluggableTask("SSHD_SETTING", nodes, loginGraceTime));
    tasks.add(new PluggableTask("MAX_LOCKED_MEM", nodes, program("memlock.sh")));
    for (Task task : tasks)
    {
      // Marking them ignorable lets a failed recommendation leave the verification passing.
      task.setSeverity(SeverityType.IGNORABLE);
    }
    return tasks;
  }

  private static ExecutableInfo program(String name)
  {
    // Every pluggable program is a script whose output is tagged.
    return new ExecutableInfo(name, ExecutableType.SCRIPT, ExecutableResultType.TAGGED);
  }

  /**
   * The tasks of node addition and removal on the nodes: before an addition, the shared resources
   * of the cluster for the new nodes and the owner of the Clusterware; after it, the Clusterware
   * daemons and node applications of the new nodes and the cluster they make with the others;
   * after a removal, that the nodes left no node applications or inventory entries behind, with
   * the Clusterware of the remaining nodes.
   */
  private static List<Task> getNodeAddDelTasks(VerificationType type, String[] nodes,
                                               ParamPreReqNodeAddDel param)
  {
    List<Task> tasks = new ArrayList<Task>();
    // After an addition, the daemons and node applications are checked on the given nodes. Cluster
    // membership is checked on the valid new cluster nodes from the parameters.
    if (type == VerificationType.POSTREQ_NODE_ADD)
    {
      tasks.add(new TaskCRSIntegrity(nodes));
      tasks.add(new TaskNodeAppCreation(nodes));
      tasks.add(new TaskClusterIntegrity(param.getValidNewClusterNodes()));
      return tasks;
    }
    TaskNodeAddDelete task = new TaskNodeAddDelete(nodes);
    // In both remaining cases the given nodes are the new nodes.
    task.setNewClusterNodes(nodes);
    if (type == VerificationType.POSTREQ_NODE_DEL)
    {
      task.setTaskType(TaskNodeAddDelete.NODEDELETE);
      // After a removal, the cluster is the valid new cluster node list.
      task.setClusterNodes(param.getValidNewClusterNodes());
      tasks.add(task);
      return tasks;
    }
    // Before an addition, the cluster is the valid existing node list, and the Clusterware owner
    // must be consistent on the new nodes.
    task.setClusterNodes(param.getValidClusterNodes());
    tasks.add(task);
    tasks.add(new TaskCRSUserConsistent(nodes));
    return tasks;
  }

  private static void prepare(Task task, String[] nodes, MultiTaskHandler handler)
    throws TaskFactoryException
  {
    // A task built with its own nodes keeps them. Subtasks follow the same rule at every depth.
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
          // Every subtask must be a Task; any other VerificationTask fails this cast.
          prepare((Task) subtask, nodes, handler);
        }
      }
      catch (SubtasksUnavailableException e)
      {
        // A task whose subtasks can't be listed stops the whole build.
        throw new TaskFactoryException(e.getMessage(), e);
      }
    }
  }

  private static void setVariables(VerificationType type, ParamPreReq param)
  {
    String id = type.getID();
    // These are substring tests on the id, so one id can turn on more than one condition.
    VerificationUtil.setConditionValue("CRS", id.contains("CRS"));
    VerificationUtil.setConditionValue("HA", id.contains("HA"));
    VerificationUtil.setConditionValue("DB", id.contains("DB"));
    String shell = System.getenv("SHELL");
    // Only the last path part is kept, so "/bin/bash" becomes "bash". An unset SHELL gives "sh".
    VerificationUtil.setVariableValue("SHELL", (shell == null) ? "sh" : new File(shell).getName());
    VerificationUtil.setVariableValue("INSTALL_USER", System.getProperty("user.name"));
    VerificationUtil.setVariableValue("TMP", System.getProperty("java.io.tmpdir"));
    String oraInv = null;
    String osdba = null;
    String home = null;
    // Only these four parameter kinds supply values. Any other kind, or null, leaves the defaults
    // below.
    if (param instanceof ParamPreReqCRSInst)
    {
      oraInv = ((ParamPreReqCRSInst) param).getOraInv();
    }
    else if (param instanceof ParamPreReqHAConfig)
    {
      oraInv = ((ParamPreReqHAConfig) param).getOraInv();
      osdba = ((ParamPreReqHAConfig) param).getOSDBA();
    }
    else if (param instanceof ParamPreReqDBConfig)
    {
      home = ((ParamPreReqDBConfig) param).getOracleHome();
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
    // ORACLE_HOME is set only when a home is given and is otherwise left untouched here.
    if (home != null)
    {
      VerificationUtil.setVariableValue("ORACLE_HOME", home);
    }
  }
}
