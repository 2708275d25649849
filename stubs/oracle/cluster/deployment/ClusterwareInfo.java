/*
 * Stand-in for the facts of an installed clusterware, which can't be had here. They come from the
 * tools of the given home: the cluster name from "<home>/bin/olsnodes -c", and whether the public
 * network gets its addresses from DHCP from the ADDRESS_TYPE of the "network" resources that
 * "<home>/bin/crsctl status resource" reports (see CRSResource).
 */
package oracle.cluster.deployment;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.install.InstallException;

public class ClusterwareInfo
{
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
