package oracle.ops.verification.framework.util;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.storage.ASMDiskGroup;

/**
 * The ASM instances and disk groups of the nodes, as the clusterware reports them: ASM runs on a
 * node where its resource of type "asm" runs, and a disk group (a resource of type "diskgroup"
 * whose NAME is the group and SIZE its size in megabytes) is mounted where its resource runs.
 */
public class ASMDiskGroupsUtil
{
  private final String[] m_nodes;

  public ASMDiskGroupsUtil(String[] nodes)
  {
    m_nodes = nodes;
  }

  public boolean isASMRunning(String node) throws ASMDiskGroupsUtilException
  {
    try
    {
      // True as soon as one "asm" resource runs on the node.
      for (CRSResource asm : CRSResource.fetch("asm"))
      {
        if (asm.isRunningOn(node))
        {
          return true;
        }
      }
      return false;
    }
    catch (CRSException e)
    {
      throw new ASMDiskGroupsUtilException(e.getMessage());
    }
  }

  /**
   * Puts the disk groups mounted on each node into the table, by node, and a successful result
   * for each node into the result set.
   */
  public void getDiskGroups(String[] nodes, ResultSet resultSet,
                            Hashtable<String, List<ASMDiskGroup>> diskGroups)
    throws ASMDiskGroupsUtilException
  {
    List<CRSResource> groups;
    try
    {
      // Fetched once and used for every node.
      groups = CRSResource.fetch("diskgroup");
    }
    catch (CRSException e)
    {
      throw new ASMDiskGroupsUtilException(e.getMessage());
    }
    for (String node : nodes)
    {
      List<ASMDiskGroup> mounted = new ArrayList<ASMDiskGroup>();
      for (CRSResource group : groups)
      {
        if (group.isRunningOn(node))
        {
          String size = group.get("SIZE");
          mounted.add(new ASMDiskGroup(group.getName(), new StorageSize(
            size.matches("\\d+") ? Double.parseDouble(size) : 0, StorageUnit.MBYTE)));
        }
      }
      // m_nodes appears only in this trace line.
      Trace.out("Disk groups of " + node + " among " + VerificationUtil.strArr2List(m_nodes)
                + ": " + mounted);
      diskGroups.put(node, mounted);
      // Every node is marked successful, including one with no disk groups mounted.
      resultSet.addResult(node, ResultSet.SUCCESSFUL);
    }
  }
}
