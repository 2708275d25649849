/*
 * Stand-in for the Grid Naming Service (GNS) configuration of the clusterware, which can't be had
 * here: the resource of type "gns" that the stack control tool of this machine's clusterware home
 * reports (see CRSResource), with its DOMAIN and VIP ADDRESS, and the resource of type "gns_vip".
 */
package oracle.cluster.gns;

import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.nodeapps.VIP;

public class GNSFactory
{
  private final CRSResource m_gns;

  private final CRSResource m_vip;

  private GNSFactory(CRSResource gns, CRSResource vip)
  {
    m_gns = gns;
    m_vip = vip;
  }

  /** SoftwareModuleException without clusterware, GNSException when GNS is not configured. */
  public static GNSFactory getInstance() throws SoftwareModuleException, GNSException
  {
    try
    {
      List<CRSResource> gns = CRSResource.fetch("gns");
      List<CRSResource> vip = CRSResource.fetch("gns_vip");
      if (gns.isEmpty() || vip.isEmpty())
      {
        throw new GNSException("GNS is not configured in the clusterware");
      }
      return new GNSFactory(gns.get(0), vip.get(0));
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e.getMessage());
    }
  }

  public GNS getGNS()
  {
    return new GNS(m_gns);
  }

  public VIP getGNSVIP()
  {
    return new VIP(m_vip);
  }
}
