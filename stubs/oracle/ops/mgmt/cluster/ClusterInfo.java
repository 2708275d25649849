/*
 * Stand-in for the cluster configuration of the cluster management library, which can't be had
 * here. It answers from the clusterware home it is given and the registry location file:
 * - the active version is what "<home>/bin/crsctl query crs activeversion" prints between
 *   brackets, and the CSS daemon runs on a node where "crsctl check css" reports it online;
 * - a node is configured for itself only when its registry location file has "local_only=TRUE";
 * - the registry (OCR) locations are the values of the keys "ocrconfig_loc" and
 *   "ocrmirrorconfig_loc" (then "ocrconfig_loc2" ... in key order) of the registry location file
 *   that NativeSystem names (under the folder of the system property "cvu.config.root");
 * - the voting disks are the lines "<home>/bin/crsctl query css votedisk" prints, one path a line,
 *   followed by "[<disk group>]" when the disk is in an ASM disk group;
 * - a registry location is on a supported storage when it is in an ASM disk group ("+<group>"), a
 *   device, or a file on a shared or cluster file system (nfs, ocfs2, acfs, gfs2); a file on a
 *   local file system is not.
 */
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.SystemFactory;

public class ClusterInfo
{
  private static final List<String> SHARED_FILE_SYSTEMS = java.util.Arrays.asList(
    "nfs", "nfs4", "ocfs2", "acfs", "gfs2");

  private final String m_home;

  public ClusterInfo(String home) throws ClusterInfoException
  {
    if (home == null || !new File(home).isDirectory())
    {
      throw new ClusterInfoException("The clusterware home \"" + home + "\" does not exist");
    }
    m_home = home;
  }

  public ClusterInfo(String home, Version version)
    throws ClusterInfoException, NoSuchCRSHomeException, NoSuchExecutableException
  {
    if (home == null || !new File(home).isDirectory())
    {
      throw new NoSuchCRSHomeException("The clusterware home \"" + home + "\" does not exist");
    }
    if (!new File(crsctl(home)).canExecute())
    {
      throw new NoSuchExecutableException("The clusterware tool " + crsctl(home)
                                          + " does not exist");
    }
    m_home = home;
  }

  /** The active version of the clusterware, as "crsctl query crs activeversion" gives it. */
  public String getCRSActiveVersionString() throws ClusterInfoException
  {
    try
    {
      String output = CRSResource.run(m_home, "crsctl", "query", "crs", "activeversion");
      int start = output.lastIndexOf('[');
      int end = output.indexOf(']', start + 1);
      if (start < 0 || end < 0)
      {
        throw new ClusterInfoException("No active version in: " + output.trim());
      }
      return output.substring(start + 1, end).trim();
    }
    catch (CRSException e)
    {
      throw new ClusterInfoException(e.getMessage());
    }
  }

  /** Whether the cluster synchronization daemon of the home runs on this machine. */
  public static boolean checkCSSStatus(String home, Version version) throws ClusterInfoException
  {
    return checkCSSStatus("localhost", home, version);
  }

  /**
   * Whether the cluster synchronization daemon of the home runs on the node: "crsctl check css"
   * there reports it online (not so on a node that can't be asked). Fails when the home has no
   * such tool on this machine.
   */
  public static boolean checkCSSStatus(String node, String home, Version version)
    throws ClusterInfoException
  {
    if (home == null || (Command.isLocalNode(node) && !new File(crsctl(home)).canExecute()))
    {
      throw new ClusterInfoException("The clusterware tool " + crsctl(home) + " does not exist");
    }
    Command check = new Command(node, new String[] { crsctl(home), "check", "css" }, null);
    return check.execute() && check.getOutput().trim().endsWith("online");
  }

  /**
   * Whether the registry location file of the node (of the release given) configures the stack
   * for that node only ("local_only=TRUE"). Fails when the node has no such file.
   */
  public static boolean isLocalOnly(String node, Version version) throws ClusterInfoException
  {
    String file = new SystemFactory().CreateSystem().getConfigLocation(version);
    Command read = new Command(node, new String[] { "sed", "-n", "s/^local_only=//p", file }, null);
    if (!read.execute())
    {
      throw new ClusterInfoException("Cannot read " + file + " on node " + node + ": "
                                     + read.getError());
    }
    return read.getOutput().trim().equalsIgnoreCase("TRUE");
  }

  /** 0 when the location is on a supported storage, 2 when it is not, 1 when it can't be told. */
  public static int checkOCRStorageType(String location) throws ClusterInfoException
  {
    if (location == null || location.length() == 0)
    {
      throw new ClusterInfoException("No OCR location is given");
    }
    if (location.startsWith("+"))
    {
      return 0;
    }
    try
    {
      Path path = Paths.get(location);
      while (path != null && !Files.exists(path))
      {
        path = path.getParent();
      }
      if (path == null)
      {
        return 1;
      }
      if (path.toString().equals(location)
          && Files.readAttributes(path, BasicFileAttributes.class).isOther())
      {
        return 0;
      }
      return SHARED_FILE_SYSTEMS.contains(Files.getFileStore(path).type()) ? 0 : 2;
    }
    catch (IOException e)
    {
      return 1;
    }
  }

  public VoteDiskInfo[] getVoteDiskLocations()
    throws ClusterInfoException, NoSuchCRSHomeException, NoSuchExecutableException
  {
    return getVoteDiskLocations(new Version());
  }

  public VoteDiskInfo[] getVoteDiskLocations(Version version) throws ClusterInfoException
  {
    List<VoteDiskInfo> disks = new ArrayList<VoteDiskInfo>();
    String output;
    try
    {
      output = CRSResource.run(m_home, "crsctl", "query", "css", "votedisk");
    }
    catch (CRSException e)
    {
      throw new ClusterInfoException(e.getMessage());
    }
    for (String line : output.split("\n"))
    {
      line = line.trim();
      if (line.length() == 0)
      {
        continue;
      }
      int bracket = line.indexOf('[');
      if (bracket > 0 && line.endsWith("]"))
      {
        disks.add(new VoteDiskInfo(line.substring(0, bracket).trim(),
                                   line.substring(bracket + 1, line.length() - 1).trim()));
      }
      else
      {
        disks.add(new VoteDiskInfo(line, null));
      }
    }
    if (disks.isEmpty())
    {
      throw new ClusterInfoException("The clusterware reports no voting disk");
    }
    return disks.toArray(new VoteDiskInfo[disks.size()]);
  }

  public OCRLocations getOCRLocations(Version version) throws ClusterInfoException
  {
    String file = new SystemFactory().CreateSystem().getConfigLocation(version);
    Properties props = new Properties();
    try (InputStream in = new FileInputStream(file))
    {
      props.load(in);
    }
    catch (IOException e)
    {
      throw new ClusterInfoException("Cannot read the OCR location file " + file + ": " + e);
    }
    List<String> paths = new ArrayList<String>();
    for (String key : new TreeSet<String>(props.stringPropertyNames()))
    {
      if ((key.startsWith("ocrconfig_loc") || key.startsWith("ocrmirrorconfig_loc"))
          && props.getProperty(key).trim().length() > 0)
      {
        paths.add(props.getProperty(key).trim());
      }
    }
    if (paths.isEmpty())
    {
      throw new ClusterInfoException("The OCR location file " + file + " names no location");
    }
    return new OCRLocations(paths.toArray(new String[paths.size()]));
  }

  /** The registry locations of the cluster. */
  public static class OCRLocations
  {
    private final String[] m_paths;

    OCRLocations(String[] paths)
    {
      m_paths = paths;
    }

    public String[] getPaths()
    {
      return m_paths;
    }
  }

  private static String crsctl(String home)
  {
    return home + File.separator + "bin" + File.separator + "crsctl";
  }
}
