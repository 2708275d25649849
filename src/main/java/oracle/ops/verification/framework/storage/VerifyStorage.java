package oracle.ops.verification.framework.storage;

import java.util.List;

import oracle.cluster.verification.OracleFileType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Whether a location is the same storage on several nodes. It is when every node has it, with the
 * same type and the same signature (device or file system source), and the type can be shared: an
 * ASM disk group, a disk, or a NAS or cluster file system. A location on a single node is shared
 * by that node alone when it exists there.
 */
public class VerifyStorage
{
  public boolean isShared(String location, String[] nodes, OracleFileType fileType)
    throws StorageException, MultiNodeException
  {
    List<StorageInfo> infos;
    try
    {
      infos = new TypeFinder().getStorageInstance(location, nodes);
    }
    catch (StorageException e)
    {
      Trace.out("Not shared, " + fileType + " location " + location + ": " + e.getMessage());
      return false;
    }
    StorageInfo first = infos.get(0);
    // A single node shares the location once the probe found it there.
    if (nodes.length == 1)
    {
      return true;
    }
    for (StorageInfo info : infos)
    {
      // Every node must match the first node's type and signature, and local file systems never
      // count. Because a DISK signature is the resolved device path, /dev/sdb on one node and
      // /dev/sdc on another are not shared.
      if (info.getType() != first.getType() || !info.getSignature().equals(first.getSignature())
          || info.getType() == StorageInfo.FILESYSTEM)
      {
        Trace.out("Not shared, " + fileType + " location: " + first + " and " + info);
        return false;
      }
    }
    return true;
  }

  /** True when the location on the node is on a cluster file system. */
  public boolean isOCFS(String node, String location) throws StorageException, MultiNodeException
  {
    return new TypeFinder().getStorageInstance(location, node).getType() == StorageInfo.OCFS;
  }

  /** True when the drive of the node is the same device on the other nodes. */
  public boolean isSharedDevice(String node, String[] nodes, String drive)
    throws StorageException, MultiNodeException
  {
    String[] all = new String[nodes.length + 1];
    // The given node comes first, so its storage is the reference the others are compared with.
    all[0] = node;
    System.arraycopy(nodes, 0, all, 1, nodes.length);
    // The file type appears only in the trace messages.
    return isShared(drive, all, OracleFileType.RAC_DATA_FILES);
  }
}
