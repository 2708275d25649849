package oracle.cluster.verification;

import java.util.Arrays;

/**
 * The parameters of the node addition and removal checks: the nodes of the command line, the
 * nodes of the cluster, the cluster the nodes make after the operation, the VIPs of the new
 * nodes, and which of these passed the setup checks.
 */
public class ParamPreReqNodeAddDel extends ParamPreReq
{
  /**
   * The node lists start as empty arrays, so the getters return null only after a setter was given
   * null. The arrays are stored as passed, not copied.
   */
  private String[] m_nodes = new String[0];

  private String[] m_validNodes = new String[0];

  private String[] m_validClusterNodes = new String[0];

  private String[] m_newClusterNodes = new String[0];

  private String[] m_validNewClusterNodes = new String[0];

  private String[] m_validNewNodesList = new String[0];

  /**
   * Unlike the node lists this starts null, which toString prints as "vips=null".
   */
  private String[] m_vipList = null;

  /** The nodes of the command line. */
  public void setNodes(String[] nodes)
  {
    m_nodes = nodes;
  }

  public String[] getNodes()
  {
    return m_nodes;
  }

  /** The nodes of the command line that passed the setup checks. */
  public void setValidNodes(String[] nodes)
  {
    m_validNodes = nodes;
  }

  public String[] getValidNodes()
  {
    return m_validNodes;
  }

  /** The nodes of the cluster that passed the setup checks. */
  public void setValidClusterNodes(String[] nodes)
  {
    m_validClusterNodes = nodes;
  }

  public String[] getValidClusterNodes()
  {
    return m_validClusterNodes;
  }

  /** The nodes of the cluster after the operation. */
  public void setNewClusterNodes(String[] nodes)
  {
    m_newClusterNodes = nodes;
  }

  /** The nodes of the cluster after the operation that passed the setup checks. */
  public void setValidNewClusterNodes(String[] nodes)
  {
    m_validNewClusterNodes = nodes;
  }

  public String[] getValidNewClusterNodes()
  {
    return m_validNewClusterNodes;
  }

  /** The nodes to add that passed the setup checks. */
  public void setValidNewNodesList(String[] nodes)
  {
    m_validNewNodesList = nodes;
  }

  /** The VIPs of the nodes to add, or null. */
  public void setVipList(String[] vips)
  {
    m_vipList = vips;
  }

  public String toString()
  {
    // Arrays.toString prints each list as, for example, "nodes=[n1, n2]"; an empty list gives
    // "[]".
    return "nodes=" + Arrays.toString(m_nodes) + " validNodes=" + Arrays.toString(m_validNodes)
      + " validClusterNodes=" + Arrays.toString(m_validClusterNodes) + " newClusterNodes="
      + Arrays.toString(m_newClusterNodes) + " validNewClusterNodes="
      + Arrays.toString(m_validNewClusterNodes) + " validNewNodes="
      + Arrays.toString(m_validNewNodesList) + " vips=" + Arrays.toString(m_vipList);
  }
}
