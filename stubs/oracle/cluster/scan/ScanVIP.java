/*
 * Stand-in for a SCAN VIP of the clusterware, which can't be had here: a "scan_vip" resource of
 * the stack control tool (see ScanFactory).
 */
package oracle.cluster.scan;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.util.NotExistsException;

public class ScanVIP
{
  private final CRSResource m_resource;

  ScanVIP(CRSResource resource)
  {
    m_resource = resource;
  }

  public String getScanName() throws SoftwareModuleException, ScanException, NotExistsException
  {
    if (m_resource.get("SCAN_NAME").length() == 0)
    {
      throw new ScanException("SCAN VIP " + m_resource.getName() + " has no SCAN name");
    }
    return m_resource.get("SCAN_NAME");
  }

  public String getUserAssignedName()
  {
    return m_resource.getName();
  }

  public boolean isRunning()
  {
    return m_resource.isRunning();
  }

  /** The listener of the VIP; NotExistsException when the tool reports none by that name. */
  public ScanListener listener() throws ScanVIPException, NotExistsException
  {
    String name = m_resource.get("LISTENER");
    try
    {
      for (CRSResource listener : CRSResource.fetch("scan_listener"))
      {
        if (listener.getName().equals(name))
        {
          return new ScanListener(listener);
        }
      }
    }
    catch (CRSException e)
    {
      throw new ScanVIPException(e.getMessage());
    }
    throw new NotExistsException("The SCAN listener \"" + name + "\" of SCAN VIP "
                                 + m_resource.getName() + " does not exist");
  }

  public InetAddress address() throws ScanVIPException
  {
    try
    {
      return InetAddress.getByName(m_resource.get("ADDRESS"));
    }
    catch (UnknownHostException e)
    {
      throw new ScanVIPException("Address of SCAN VIP " + m_resource.getName() + ": " + e);
    }
  }
}
