package oracle.ops.verification.framework.engine.task;

/**
 * Checks that the cluster manager, the cluster synchronization daemon, runs on the nodes where
 * the Clusterware is installed: as TaskCRSIntegrity, with "<home>/bin/crsctl check css".
 */
public class TaskClusterMgrIntegrity extends TaskCRSIntegrity
{
  public TaskClusterMgrIntegrity(String[] nodeList)
  {
    // "css" is what crsctl checks here. The five keys are the messages this check reports.
    super(nodeList, "css", "10117", "10118", "10119", "10120", "10121");
  }
}
