/*
 * Stand-in for a VIP of the clusterware, which can't be had here: a resource of the stack control
 * tool (see CRSResource) whose ADDRESS is the VIP's host name or address.
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.scan.ScanException;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;

public class VIP
{
  private final CRSResource m_resource;

  public VIP(CRSResource resource)
  {
    m_resource = resource;
  }

  /** The name the VIP was given: its host name or address, else the resource name. */
  public String getUserAssignedName() throws SoftwareModuleException, ScanException,
    NotExistsException
  {
    String address = m_resource.get("ADDRESS");
    return (address.length() > 0) ? address : m_resource.getName();
  }

  public boolean isEnabled(Node node)
  {
    return m_resource.isEnabled();
  }

  public boolean isRunning(Node node)
  {
    return m_resource.isRunningOn(node.getName());
  }
}
