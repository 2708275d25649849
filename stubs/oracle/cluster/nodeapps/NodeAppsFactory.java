/*
 * Stand-in for the node applications of the clusterware, which can't be had here. The VIPs are
 * the resources of type "vip" that the stack control tool of this machine's clusterware home
 * reports (see CRSResource), each on the network numbered by its NETWORK attribute (default 1).
 */
package oracle.cluster.nodeapps;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.scan.ScanException;
import oracle.cluster.util.NotExistsException;

public class NodeAppsFactory
{
  private NodeAppsFactory()
  {
  }

  public static NodeAppsFactory getInstance()
    throws SoftwareModuleException, ScanException, NotExistsException
  {
    try
    {
      CRSResource.home();
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e.getMessage());
    }
    return new NodeAppsFactory();
  }

  /** The VIPs on the given network; NotExistsException when there is none. */
  public List<VIP> getVIPs(int network) throws SoftwareModuleException, ScanException,
    NotExistsException
  {
    List<VIP> vips = new ArrayList<VIP>();
    try
    {
      for (CRSResource resource : CRSResource.fetch("vip"))
      {
        String number = resource.get("NETWORK");
        if ((number.length() == 0 ? "1" : number).equals(String.valueOf(network)))
        {
          vips.add(new VIP(resource));
        }
      }
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e.getMessage());
    }
    if (vips.isEmpty())
    {
      throw new NotExistsException("No VIP is configured on network " + network);
    }
    return vips;
  }
}
