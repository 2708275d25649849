/*
 * Stand-in for the SCAN configuration of the clusterware, which can't be had here. The SCAN VIPs
 * are the resources of type "scan_vip" that the stack control tool of this machine's clusterware
 * home reports (see CRSResource): SCAN_NAME is the SCAN name, ADDRESS its address and LISTENER
 * the name of its listener, a resource of type "scan_listener" with a PORT.
 */
package oracle.cluster.scan;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.util.NotExistsException;

public class ScanFactory
{
  private ScanFactory()
  {
  }

  /** The SCAN configuration of this machine's clusterware; SoftwareModuleException without one. */
  public static ScanFactory getInstance() throws SoftwareModuleException, NotExistsException
  {
    try
    {
      CRSResource.home();
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e.getMessage());
    }
    return new ScanFactory();
  }

  /** The SCAN VIPs; NotExistsException when none is configured. */
  public List<ScanVIP> getScanVIPs() throws SoftwareModuleException, NotExistsException
  {
    List<ScanVIP> vips = new ArrayList<ScanVIP>();
    try
    {
      for (CRSResource resource : CRSResource.fetch("scan_vip"))
      {
        vips.add(new ScanVIP(resource));
      }
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e.getMessage());
    }
    if (vips.isEmpty())
    {
      throw new NotExistsException("No SCAN VIP is configured in the clusterware");
    }
    return vips;
  }
}
