/*
 * Stand-in for a SCAN listener of the clusterware, which can't be had here: a "scan_listener"
 * resource of the stack control tool (see ScanFactory), with its PORT.
 */
package oracle.cluster.scan;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;

public class ScanListener
{
  private CRSResource m_resource;

  ScanListener(CRSResource resource)
  {
    m_resource = resource;
  }

  /** Reads the listener's state again from the clusterware. */
  public void scan() throws ScanException, CRSException
  {
    for (CRSResource listener : CRSResource.fetch("scan_listener"))
    {
      if (listener.getName().equals(m_resource.getName()))
      {
        m_resource = listener;
        return;
      }
    }
    throw new ScanException("The SCAN listener " + m_resource.getName() + " is gone");
  }

  public CRSResource crsResource()
  {
    return m_resource;
  }

  public String getUserAssignedName()
  {
    return m_resource.getName();
  }

  public boolean isRunning()
  {
    return m_resource.isRunning();
  }

  /** The port it listens on; -1 when the clusterware gives none. */
  public int getPort()
  {
    try
    {
      return Integer.parseInt(m_resource.get("PORT"));
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }
}
