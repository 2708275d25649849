package oracle.ops.verification.framework.network;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * The connectivity among the addresses of one subnet: entry [i][j] tells whether address i
 * reached address j. The check fills the row of the first address, and the rows of the addresses
 * it did not reach among themselves; two addresses that the first one both reached are taken to
 * reach each other. Its status follows the result codes: 1 when all the addresses reach each
 * other, 3 when not, 5 (unknown) until it is checked.
 */
public class ConMatrix
{
  private final String m_key;

  private final String[] m_nodes;

  private String[] m_ips;

  private final String[] m_interfaces;

  private final boolean[][] m_matrix;

  /**
   * 5 (unknown) stays until setStatus is called.
   */
  private int m_status = 5;

  public ConMatrix(String subnetId, String[] nodes, String[] ips, String[] interfaces)
  {
    m_key = subnetId;
    m_nodes = nodes;
    m_ips = ips;
    m_interfaces = interfaces;
    // One row and column per address. nodes, ips and interfaces are parallel, and toString indexes
    // ips by node position.
    m_matrix = new boolean[nodes.length][nodes.length];
  }

  /** The subnet. */
  public String getKey()
  {
    return m_key;
  }

  public String[] getNodeList()
  {
    return m_nodes;
  }

  /** The nodes, each once. */
  public String[] getUniqueNodeList()
  {
    // Keeps the order in which nodes were first seen.
    return new LinkedHashSet<String>(Arrays.asList(m_nodes)).toArray(new String[0]);
  }

  public String[] getIPList()
  {
    return m_ips;
  }

  public void setIPList(String[] ips)
  {
    m_ips = ips;
  }

  public String[] getInterfaceList()
  {
    return m_interfaces;
  }

  /** The matrix, to be filled in by the check. */
  public boolean[][] getMatrixForChange()
  {
    // The array itself is returned, so the check's writes land in the matrix.
    return m_matrix;
  }

  /**
   * The connectivity to report: [i][j] holds when either address reached the other, or the first
   * address reached both.
   */
  public boolean[][] getMatrixForOutput()
  {
    int n = m_nodes.length;
    boolean[][] output = new boolean[n][n];
    for (int i = 0; i < n; i++)
    {
      for (int j = 0; j < n; j++)
      {
        // The result is symmetric and address 0 is the hub. If address 0 reached 1 and 2, then
        // [1][2] holds even though neither probed the other.
        output[i][j] = m_matrix[i][j] || m_matrix[j][i] || (m_matrix[0][i] && m_matrix[0][j]);
      }
    }
    return output;
  }

  public int getStatus()
  {
    return m_status;
  }

  /** Sets the status; without overwrite only a status still unknown changes. */
  public void setStatus(int status, boolean overwrite)
  {
    // Without overwrite, the first status set sticks.
    if (overwrite || m_status == 5)
    {
      m_status = status;
    }
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("ConMatrix " + m_key + " status " + m_status);
    for (int i = 0; i < m_nodes.length; i++)
    {
      sb.append("\n  " + m_nodes[i] + "[" + m_ips[i] + "] " + Arrays.toString(m_matrix[i]));
    }
    return sb.toString();
  }
}
