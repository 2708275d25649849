package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks the node applications of the nodes, as the Clusterware reports its resources: the VIP
 * of the node (a resource of type "vip" whose NODE is the node), the network ("network") and the
 * notification service ("ons"). Each node's result holds a TaskNACData per application: status 1
 * when it runs on the node, 0 when it exists but does not run there, 210 when it does not exist.
 * The node applications pass when they all run on every node.
 */
public class TaskNodeAppCreation extends Task
{
  /**
   * Only the VIP is matched to a node. A network or ons resource of any node counts for every
   * node.
   */
  private static final String[] TYPES = { "vip", "network", "ons" };

  private String[] m_nodesWithCRS = null;

  private boolean m_deletedResource = false;

  public TaskNodeAppCreation(String[] nodeList)
  {
    super(nodeList);
  }

  /** The nodes where the Clusterware is installed, to ask. */
  public void setNodesWithCRS(String[] nodes)
  {
    m_nodesWithCRS = nodes;
  }

  /** Whether the applications are expected to be gone (after the removal of their nodes). */
  public void setDeletedResource(boolean deleted)
  {
    m_deletedResource = deleted;
  }

  @Override
  public boolean performTask()
  {
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("10172", false));
    boolean passed = performCommonTask(m_nodeList, true);
    ReportUtil.printResult(s_msgBundle.getMessage(passed ? "10173" : "10174", false));
    return passed;
  }

  /**
   * Finds the node applications of the nodes: each node gets a successful result with their data,
   * or, without Clusterware, an operation failure. With judge, a node passes only when its
   * applications all run (or, for deleted resources, none exists), and the table and errors are
   * reported. True when every node passed.
   */
  public boolean performCommonTask(String[] nodes, boolean judge)
  {
    List<CRSResource> resources;
    try
    {
      // Resources are fetched once and matched against every node below.
      resources = CRSResource.fetch(null);
    }
    catch (CRSException e)
    {
      String error = s_msgBundle.getMessage("10177", true, new String[] { e.getMessage() });
      ReportUtil.printError(error);
      // Without the Clusterware every node fails the operation, and no table is written.
      m_resultSet.addResult(nodes, ResultSet.OPERATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription(error));
      return false;
    }
    if (judge)
    {
      ReportUtil.writeColHeaders(ReportUtil.NODENAME, s_msgBundle.getMessage("10178", false),
                                 s_msgBundle.getMessage("8018", false));
    }
    for (String node : nodes)
    {
      // A node starts as successful; judge may lower it to a verification failure.
      Result result = new Result(node, ResultSet.SUCCESSFUL);
      for (String type : TYPES)
      {
        // An application stays missing (210) unless a matching resource is found.
        TaskNACData data = new TaskNACData(type, 210);
        for (CRSResource resource : resources)
        {
          // Types are compared ignoring case. A later match overwrites an earlier one, so the last
          // matching resource wins.
          if (resource.get("TYPE").equalsIgnoreCase(type)
              && (!type.equals("vip") || resource.get("NODE").equalsIgnoreCase(node)))
          {
            data = new TaskNACData(resource.getName(), resource.isRunningOn(node) ? 1 : 0);
          }
        }
        result.addResultInfo(data);
        if (judge)
        {
          // judge writes one table row per application, not per node.
          judge(node, data, result);
        }
      }
      m_resultSet.addResult(node, result);
    }
    // This covers every result in m_resultSet, including any added before this call.
    return !m_resultSet.anyFailure();
  }

  private void judge(String node, TaskNACData data, Result result)
  {
    // Status 1, 0 and anything else (210) each map to their own state text.
    String state = s_msgBundle.getMessage((data.getStatus() == 1) ? "8221"
                                          : (data.getStatus() == 0) ? "8209" : "8210", false);
    ReportUtil.writeRecord(node, data.getName(), state);
    String error = null;
    // When the nodes are expected to be deleted, any existing application fails, whether it runs
    // or not.
    if (m_deletedResource && data.getStatus() != 210)
    {
      error = s_msgBundle.getMessage("4868", true, new String[] { data.getName(), node });
    }
    else if (!m_deletedResource && data.getStatus() != 1)
    {
      // A stopped application and a missing one get different messages.
      error = s_msgBundle.getMessage((data.getStatus() == 0) ? "10175" : "10176", true,
                                     new String[] { data.getName(), node });
    }
    if (error != null)
    {
      ReportUtil.printError(error);
      // One failing application fails the node. A later passing one never resets the status.
      result.setStatus(ResultSet.VERIFICATION_FAILED);
      result.addErrorDescription(new ErrorDescription(error));
    }
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("10179", false);
  }

  @Override
  public String getDefaultDescription()
  {
    // The nodes with the Clusterware are named when they were set, otherwise the node list.
    return s_msgBundle.getMessage("10180", false, new String[] {
      VerificationUtil.strArr2List((m_nodesWithCRS != null) ? m_nodesWithCRS : m_nodeList) });
  }

  /** A node application of a node: its name and status (1 running, 0 stopped, 210 missing). */
  public static class TaskNACData
  {
    private final String m_name;

    private final int m_status;

    TaskNACData(String name, int status)
    {
      m_name = name;
      m_status = status;
    }

    public String getName()
    {
      return m_name;
    }

    public int getStatus()
    {
      return m_status;
    }
  }
}
