package oracle.cluster.impl.verification;

import java.util.ArrayList;

import oracle.cluster.verification.NodeConnectivityResultSet;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * The result of a node connectivity check as the verification API gives it: the node results,
 * and the subnets found, those fit for virtual IPs and those fit for the private interconnect.
 */
public class NodeConnectivityResultSetImpl extends ResultSet implements NodeConnectivityResultSet
{
  /**
   * The lists start empty, not null. Each setter keeps the caller's list itself, not a copy, and a
   * null argument leaves that field null.
   */
  private ArrayList<SubnetAndInterfaceInfoImpl> m_availableSubnets =
    new ArrayList<SubnetAndInterfaceInfoImpl>();

  private ArrayList<SubnetAndInterfaceInfoImpl> m_vipInterfaces =
    new ArrayList<SubnetAndInterfaceInfoImpl>();

  private ArrayList<SubnetAndInterfaceInfoImpl> m_privateInterfaces =
    new ArrayList<SubnetAndInterfaceInfoImpl>();

  public void setAvailableSubnets(ArrayList<SubnetAndInterfaceInfoImpl> subnets)
  {
    m_availableSubnets = subnets;
  }

  public void setVIPInterfaces(ArrayList<SubnetAndInterfaceInfoImpl> subnets)
  {
    m_vipInterfaces = subnets;
  }

  public void setPrivateInterfaces(ArrayList<SubnetAndInterfaceInfoImpl> subnets)
  {
    m_privateInterfaces = subnets;
  }
}
