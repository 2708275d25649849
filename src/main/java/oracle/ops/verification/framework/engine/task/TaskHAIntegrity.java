package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks that the daemons of the single-node HA stack run: as TaskCRSIntegrity, with
 * "<home>/bin/crsctl check has" of the HA home, on the given (local) node.
 */
public class TaskHAIntegrity extends TaskCRSIntegrity
{
  public TaskHAIntegrity(String[] nodeList)
  {
    super(nodeList, "has", "10122", "10123", "10124", "10125", "10126");
  }

  @Override
  protected String[] nodesToCheck()
  {
    // Without an HA home there is no crsctl to run. Every node is marked an operation failure, and
    // no node list is returned.
    if (VerificationUtil.getHAHome() == null)
    {
      ReportUtil.printError(s_msgBundle.getMessage("4112", true));
      m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
      return null;
    }
    return m_nodeList;
  }

  @Override
  protected String home()
  {
    // crsctl runs from the HA home instead of the Clusterware home.
    return VerificationUtil.getHAHome();
  }
}
