package oracle.ops.verification.framework.storage;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Finds the type of the storage at a location on a node. A location "+<group>" is an ASM disk
 * group; a block device is a DISK; any other existing path is a file on the file system that
 * holds it, which is NAS for nfs and cifs, OCFS for ocfs2, ACFS for acfs, and else a local
 * FILESYSTEM. The node answers the one-line probe that probeCommand gives:
 * "DISK <device> - <device> <bytes> -" or "FS <path> <fstype> <source> <bytes> <mount point>".
 */
public class TypeFinder
{
  public TypeFinder() throws StorageException
  {
  }

  /** The storage of the location on this machine. */
  public StorageInfo getStorageInstance(String location) throws StorageException
  {
    try
    {
      return getStorageInstance(location, VerificationUtil.getLocalHost());
    }
    catch (UnknownHostException e)
    {
      throw new StorageException(e.getMessage());
    }
  }

  public StorageInfo getStorageInstance(String location, String node) throws StorageException
  {
    return getStorageInstance(location, new String[] { node }).get(0);
  }

  /** The storage of the location on each node, in the order of the nodes. */
  public List<StorageInfo> getStorageInstance(String location, String[] nodes)
    throws StorageException
  {
    List<StorageInfo> infos = new ArrayList<StorageInfo>();
    // An ASM location runs no probe. "+DATA" gives signature "DATA" and size 0 on every node.
    if (location.startsWith("+"))
    {
      for (String node : nodes)
      {
        infos.add(new StorageInfo(node, location, location, StorageInfo.ASM,
                                  location.substring(1), 0));
      }
      return infos;
    }
    VerificationCommand[] probes = new VerificationCommand[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      probes[i] = new VerificationCommand(nodes[i], new String[] {
        VerificationCommand.RUN_GENERIC, probeCommand(location) }, null);
    }
    // All node probes are submitted together, and their outputs are read only after submit
    // returns.
    new GlobalHandler().submit(probes, 0, new ResultSet());
    for (VerificationCommand probe : probes)
    {
      // The error text is joined to the output so that a failed probe's message ends up in the
      // StorageException.
      infos.add(parse(probe.getNode(), location, probe.getOutput() + " " + probe.getError()));
    }
    return infos;
  }

  /** The shell command that prints the probe line of the location. */
  public static String probeCommand(String location)
  {
    // The location is shell-quoted so that it reaches the shell as one literal word.
    return "p=" + VerificationCommand.shellQuote(location) + "; if [ -b \"$p\" ]; then "
      + "d=$(readlink -f \"$p\"); s=$(cat /sys/class/block/$(basename \"$d\")/size 2>/dev/null "
      + "|| echo 0); echo \"DISK $d - $d $((s * 512)) -\"; elif [ -e \"$p\" ]; then "
      + "df -PTk \"$p\" | awk -v p=\"$(readlink -f \"$p\")\" "
      + "'NR==2{print \"FS\", p, $2, $1, $3*1024, $7}'; else echo \"NOTFOUND $p\"; fi";
  }

  /** The storage a probe line describes; StorageException when the location was not found. */
  public static StorageInfo parse(String node, String location, String output)
    throws StorageException
  {
    String[] fields = output.trim().split("\\s+");
    Trace.out("Storage of " + location + " on " + node + ": " + output.trim());
    // "NOTFOUND ..." and empty or short output fall here.
    if (fields.length < 6 || !(fields[0].equals("DISK") || fields[0].equals("FS")))
    {
      throw new StorageException("Location \"" + location + "\" was not found on node \""
                                 + node + "\": " + output.trim());
    }
    // A size that is not all digits becomes 0 instead of failing.
    long bytes = fields[4].matches("\\d+") ? Long.parseLong(fields[4]) : 0;
    int type = StorageInfo.DISK;
    if (fields[0].equals("FS"))
    {
      String fsType = fields[2].toLowerCase();
      // The "nfs" prefix also covers types such as nfs4.
      type = (fsType.startsWith("nfs") || fsType.equals("cifs")) ? StorageInfo.NAS
        : fsType.equals("ocfs2") ? StorageInfo.OCFS
        : fsType.equals("acfs") ? StorageInfo.ACFS : StorageInfo.FILESYSTEM;
    }
    // fields[1] is the resolved path; fields[3] (device or file system source) is what nodes are
    // compared by.
    return new StorageInfo(node, location, fields[1], type, fields[3], bytes);
  }
}
