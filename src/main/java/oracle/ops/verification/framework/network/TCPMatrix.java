package oracle.ops.verification.framework.network;

import java.util.Arrays;

/**
 * The TCP connectivity of one subnet: the first address runs the test server, and every address
 * (the server's own entry aside) is a client. An entry is 0 when that client's check passed and 2
 * when it failed or has not run; the status is 0 when every client passed, 1 when some did and 2
 * when none did.
 */
public class TCPMatrix
{
  /**
   * These codes serve both the entries and the status.
   */
  private static final int PASSED = 0;

  private static final int PARTIAL = 1;

  private static final int FAILED = 2;

  private final String[] m_nodes;

  private final String[] m_ips;

  private final int[] m_entries;

  /**
   * Stays FAILED until setStatus() counts the entries.
   */
  private int m_status = FAILED;

  public TCPMatrix(String[] nodes, String[] ips)
  {
    m_nodes = nodes;
    m_ips = ips;
    m_entries = new int[nodes.length];
    // A client whose outcome is never recorded counts as failed.
    Arrays.fill(m_entries, FAILED);
  }

  public String getServerName()
  {
    // Index 0 is the server, so the lists must not be empty.
    return m_nodes[0];
  }

  public String getServerIP()
  {
    return m_ips[0];
  }

  public String[] getClientList()
  {
    return m_nodes;
  }

  public String[] getClientIPList()
  {
    return m_ips;
  }

  public int[] getTCPConmatrix()
  {
    return m_entries;
  }

  /** Records the outcome of a client's check: 1 when it communicated, 0 when not. */
  public void setStatus(int client, int outcome)
  {
    // Any outcome other than 1 is recorded as failed.
    m_entries[client] = (outcome == 1) ? PASSED : FAILED;
  }

  /** Works out the status from the entries of the clients. */
  public void setStatus()
  {
    int clients = 0;
    int passed = 0;
    for (int i = 0; i < m_nodes.length; i++)
    {
      // Only the exact node and address pair of entry 0 is skipped. The server node under another
      // address is still a client.
      if (!(m_nodes[i].equals(getServerName()) && m_ips[i].equals(getServerIP())))
      {
        clients++;
        passed += (m_entries[i] == PASSED) ? 1 : 0;
      }
    }
    // With no clients, passed equals clients at 0, which gives PASSED.
    m_status = (passed == clients) ? PASSED : (passed > 0 ? PARTIAL : FAILED);
  }

  public int getStatus()
  {
    return m_status;
  }

  public String toString()
  {
    return "TCPMatrix server " + getServerName() + ":" + getServerIP() + " clients "
      + Arrays.toString(m_nodes) + " " + Arrays.toString(m_ips) + " entries "
      + Arrays.toString(m_entries) + " status " + m_status;
  }
}
