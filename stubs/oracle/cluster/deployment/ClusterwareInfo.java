/*
 * Stand-in for the facts of an installed clusterware, which can't be had here. Whether it is
 * configured on a node comes from the registry location file of the node; the rest from the
 * tools of the given home: the cluster name from "<home>/bin/olsnodes -c", and whether the public
 * network gets its addresses from DHCP from the ADDRESS_TYPE of the "network" resources that
 * "<home>/bin/crsctl status resource" reports (see CRSResource).
 */
package oracle.cluster.deployment;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.SystemFactory;

public class ClusterwareInfo
{
  /**
   * Whether the clusterware is configured on the node: its registry location file exists and
   * does not configure the stack for that node only (local_only=TRUE).
   */
  public boolean isCRSConfiguredOnNode(String node) throws InstallException
  {
    String file = new SystemFactory().CreateSystem().getConfigLocation(new Version());
    Command test = new Command(node, new String[] { "/bin/sh", "-c",
      "test -f \"$0\" && ! grep -qi '^local_only=true' \"$0\"", file }, null);
    test.execute();
    if (test.getExitStatus() != 0 && test.getExitStatus() != 1)
    {
      throw new InstallException("Cannot read " + file + " on node " + node + ": "
                                 + test.getError());
    }
    return test.getExitStatus() == 0;
  }

  public String getClusterName(String home) throws InstallException
  {
    try
    {
      String name = CRSResource.run(home, "olsnodes", "-c").trim();
      if (name.length() == 0)
      {
        throw new InstallException("The clusterware of " + home + " has no cluster name");
      }
      return name;
    }
    catch (CRSException e)
    {
      throw new InstallException(e.getMessage(), e);
    }
  }

  public boolean isDHCPServerConfigured(String home) throws InstallException
  {
    try
    {
      for (CRSResource network : CRSResource.fetch(home, "network"))
      {
        if (network.get("ADDRESS_TYPE").equalsIgnoreCase("dhcp"))
        {
          return true;
        }
      }
      return false;
    }
    catch (CRSException e)
    {
      throw new InstallException(e.getMessage(), e);
    }
  }
}
