/*
 * Stand-in for the cluster configuration of the cluster management library, which can't be had
 * here. It answers from the clusterware home it is given and the registry location file:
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
