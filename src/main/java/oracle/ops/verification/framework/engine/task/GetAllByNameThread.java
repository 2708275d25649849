package oracle.ops.verification.framework.engine.task;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Looks up the addresses of a name on this machine in a thread of its own, timing the lookup; a
 * failure is charged to the node the thread is given.
 */
public class GetAllByNameThread extends Thread
{
  private final String m_lookupName;

  private final String m_errNodeName;

  /**
   * Starts empty, so a failed lookup leaves an empty array rather than null.
   */
  private InetAddress[] m_addresses = new InetAddress[0];

  private UnknownHostException m_unknownHostException = null;

  private long m_startTime;

  private long m_endTime;

  public GetAllByNameThread(String lookupName, String errNodeName)
  {
    m_lookupName = lookupName;
    m_errNodeName = errNodeName;
  }

  public void run()
  {
    // The elapsed time is end minus start; read it and the results after join(), which makes this
    // thread's writes visible.
    m_startTime = System.currentTimeMillis();
    try
    {
      m_addresses = InetAddress.getAllByName(m_lookupName);
    }
    catch (UnknownHostException e)
    {
      m_unknownHostException = e;
    }
    // Set after a failed lookup too, so failures are timed as well.
    m_endTime = System.currentTimeMillis();
  }

  public String getLookupName()
  {
    return m_lookupName;
  }

  public String getErrNodeName()
  {
    return m_errNodeName;
  }

  public InetAddress[] getAllIPAddress()
  {
    return m_addresses;
  }

  public UnknownHostException getUnknownHostException()
  {
    return m_unknownHostException;
  }

  public long getCheckStartTime()
  {
    return m_startTime;
  }

  public long getCheckEndTime()
  {
    return m_endTime;
  }
}
