/*
 * Stand-in for the Grid Naming Service of the clusterware, which can't be had here: its "gns"
 * resource (see GNSFactory).
 */
package oracle.cluster.gns;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.ops.mgmt.nodeapps.NodeException;

public class GNS
{
  private final CRSResource m_resource;

  GNS(CRSResource resource)
  {
    m_resource = resource;
  }

  public String getDomain()
  {
    return m_resource.get("DOMAIN");
  }

  public String getVIPAddress()
  {
    return m_resource.get("ADDRESS");
  }

  public boolean isEnabled(Node node)
    throws SoftwareModuleException, GNSException, ServerException, NodeException
  {
    return m_resource.isEnabled();
  }

  public boolean isRunning(Node node)
    throws SoftwareModuleException, GNSException, ServerException, NodeException
  {
    return m_resource.isRunningOn(node.getName());
  }
}
