package oracle.ops.verification.framework.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import oracle.cluster.verification.InvalidPathException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;

/**
 * Helpers of the verification tool: message bundles, tracing, the platform check, fix-up
 * settings, the nodes of a run, user equivalence, the clusterware configuration of this node, the
 * named variables the checks read, and string joins.
 *
 * The clusterware configuration is read from the registry location file that NativeSystem names
 * (key=value lines; "local_only=TRUE" marks a single-node HA configuration) and from the local
 * registry location file beside it, whose "crs_home" names the home.
 */
public class VerificationUtil
{
  private static final String SUPPORTED_OS = "Linux";

  private static final List<String> SUPPORTED_ARCH = Arrays.asList("amd64", "x86_64", "aarch64");

  private static final Hashtable<String, MessageBundle> s_bundles =
    new Hashtable<String, MessageBundle>();

  private static final Hashtable<String, String> s_variables = new Hashtable<String, String>();

  private static boolean s_defaultFixupRequirement = false;

  private static String s_fixupRootDir = null;

  private static final Set<String> s_settledFixupRootDirs = new HashSet<String>();

  public static synchronized MessageBundle getMessageBundle(String facility)
  {
    MessageBundle bundle = s_bundles.get(facility);
    if (bundle == null)
    {
      bundle = new MessageBundle(facility);
      s_bundles.put(facility, bundle);
    }
    return bundle;
  }

  /**
   * The trace directory that the system property "cvu.trace.dir" names, ending with a separator,
   * or null.
   */
  public static String getTraceLoc()
  {
    String dir = System.getProperty("cvu.trace.dir");
    if (dir == null || dir.length() == 0)
    {
      return null;
    }
    return dir.endsWith(File.separator) ? dir : dir + File.separator;
  }

  /**
   * Sends the trace (on when TRACING.ENABLED is true) to cvutrace.log in the trace directory, or
   * in the temporary directory; a new file, or appended to the one there.
   */
  public static void setupTracing(boolean newFile)
  {
    configureTrace("cvutrace.log", newFile);
  }

  /** As setupTracing, to cvuhelper.log. */
  public static void setupTracingCVUHelper(boolean newFile)
  {
    configureTrace("cvuhelper.log", newFile);
  }

  private static void configureTrace(String fileName, boolean newFile)
  {
    if (!Trace.isTraceEnabled())
    {
      return;
    }
    String dir = getTraceLoc();
    if (dir == null)
    {
      dir = System.getProperty("java.io.tmpdir") + File.separator;
    }
    Trace.configure(true, true, true, true, dir + fileName, !newFile);
  }

  /** True when this JVM runs on an OS and hardware this distribution is for. */
  public static boolean checkPlatform()
  {
    return SUPPORTED_OS.equals(getCurrentOS())
      && SUPPORTED_ARCH.contains(System.getProperty("os.arch"));
  }

  public static String getSupportedOS()
  {
    return SUPPORTED_OS;
  }

  public static String getSupportedArch()
  {
    return strCollection2String(SUPPORTED_ARCH, "/");
  }

  public static String getCurrentOS()
  {
    return System.getProperty("os.name");
  }

  public static void setDefaultFixupRequirement(boolean required)
  {
    s_defaultFixupRequirement = required;
  }

  public static boolean getDefaultFixupRequirement()
  {
    return s_defaultFixupRequirement;
  }

  public static void setFixupRootDir(String dir)
  {
    s_fixupRootDir = dir;
  }

  public static String getFixupRootDir()
  {
    return s_fixupRootDir;
  }

  /** True once the fix-up root directory has been cleaned and created in this run. */
  public static synchronized boolean isFixupRootDirSettled(String dir)
  {
    return s_settledFixupRootDirs.contains(dir);
  }

  public static synchronized void markFixupRootDirAsSettled(String dir)
  {
    s_settledFixupRootDirs.add(dir);
  }

  /** The host name of this machine. */
  public static String getLocalHost() throws UnknownHostException
  {
    return InetAddress.getLocalHost().getHostName();
  }

  /**
   * The nodes of the run: those given with -n, the nodes of the cluster for "-n all", or else this
   * machine.
   */
  public static String[] getNodelist() throws NodelistNotFoundException
  {
    Argument nodes;
    try
    {
      nodes = ParamManager.getInstance().getArgument(Argument.ARG_NODELIST);
    }
    catch (UninitializedParamManagerException e)
    {
      throw new NodelistNotFoundException(e.getMessage());
    }
    if (nodes != null)
    {
      return nodes.isAllSpecified() ? getStaticNodelist() : nodes.getArgList();
    }
    try
    {
      return new String[] { getLocalHost() };
    }
    catch (UnknownHostException e)
    {
      throw new NodelistNotFoundException(getMessageBundle("Prvf").getMessage("0002", true));
    }
  }

  /** The nodes of the cluster, as the clusterware's node listing tool in its home gives them. */
  public static String[] getStaticNodelist() throws NodelistNotFoundException
  {
    String home = getCRSHome(false);
    String output = (home == null) ? null : runCommand(new String[] {
      home + File.separator + "bin" + File.separator + "olsnodes" });
    if (output == null || output.trim().length() == 0)
    {
      throw new NodelistNotFoundException(getMessageBundle("Prvf").getMessage("7610", true));
    }
    return output.trim().split("\\s+");
  }

  /**
   * True when the current user can run commands on the node without a password: always on this
   * machine, through ssh on the others.
   */
  public static boolean isUserEquivalenceOnNode(String node, boolean trace)
  {
    VerificationCommand command = new VerificationCommand(node, new String[] {
      VerificationCommand.RUN_GENERIC, "true" }, null);
    boolean equivalent = command.execute();
    if (trace)
    {
      Trace.out("User equivalence on " + node + ": " + equivalent + " " + command.getError());
    }
    return equivalent;
  }

  /** The group that owns the inventory when none is given. */
  public static String getDefaultOraInvGroup()
  {
    return "oinstall";
  }

  /** The database administrators' group when none is given. */
  public static String getDefaultDbaGroup()
  {
    return "dba";
  }

  /**
   * Accepts an absolute path that is a writable directory, or that does not exist and whose
   * nearest existing parent is a writable directory.
   */
  public static void assertWritableOrCreatableDir(String dir) throws InvalidPathException
  {
    MessageBundle msgs = getMessageBundle("Prvf");
    if (dir == null || dir.trim().length() == 0)
    {
      throw new InvalidPathException(msgs.getMessage("7700", false));
    }
    File file = new File(dir);
    if (!file.isAbsolute())
    {
      throw new InvalidPathException(msgs.getMessage("7701", true));
    }
    if (file.exists())
    {
      if (!file.isDirectory())
      {
        throw new InvalidPathException(msgs.getMessage("7702", true, new String[] { dir }));
      }
      if (!file.canWrite())
      {
        throw new InvalidPathException(msgs.getMessage("7703", true, new String[] { dir }));
      }
      return;
    }
    File parent = file.getAbsoluteFile().getParentFile();
    while (parent != null && !parent.exists())
    {
      parent = parent.getParentFile();
    }
    if (parent == null || !parent.isDirectory() || !parent.canWrite())
    {
      throw new InvalidPathException(msgs.getMessage("7704", true, new String[] { dir }));
    }
  }

  /**
   * True when the tool runs as the clusterware's health-check resource, which the system property
   * "cvu.resource.log" (the log file of that mode) marks.
   */
  public static boolean isCVUResource()
  {
    return getLogFileName() != null;
  }

  public static String getLogFileName()
  {
    return System.getProperty("cvu.resource.log");
  }

  /** Minutes a run may take in resource mode: "cvu.resource.interval", default 360. */
  public static int getCVUResCheckIntervalTimeout()
  {
    return Integer.getInteger("cvu.resource.interval", 360).intValue();
  }

  public static boolean isCRSConfigured()
  {
    Properties ocrLoc = readLocFile(configLocation());
    return ocrLoc != null && !"TRUE".equalsIgnoreCase(ocrLoc.getProperty("local_only", "").trim());
  }

  public static boolean isHAConfigured()
  {
    Properties ocrLoc = readLocFile(configLocation());
    return ocrLoc != null && "TRUE".equalsIgnoreCase(ocrLoc.getProperty("local_only", "").trim());
  }

  /** The clusterware home of this node, or null when the clusterware is not configured. */
  public static String getCRSHome(boolean trace)
  {
    String home = isCRSConfigured() ? configuredHome() : null;
    if (trace)
    {
      Trace.out("CRS home: " + home);
    }
    return home;
  }

  /** The home of the single-node HA configuration, or null when there is none. */
  public static String getHAHome()
  {
    return isHAConfigured() ? configuredHome() : null;
  }

  /**
   * The active version of the clusterware (or of the HA stack) as its control tool in the home
   * reports it between brackets, or null.
   */
  public static String getCRSActiveVersion(boolean trace)
  {
    boolean crs = isCRSConfigured();
    String home = crs ? getCRSHome(false) : getHAHome();
    if (home == null)
    {
      return null;
    }
    String output = runCommand(new String[] {
      home + File.separator + "bin" + File.separator + "crsctl", "query",
      crs ? "crs" : "has", crs ? "activeversion" : "releaseversion" });
    String version = null;
    if (output != null && output.lastIndexOf('[') >= 0
        && output.indexOf(']', output.lastIndexOf('[')) > 0)
    {
      int start = output.lastIndexOf('[') + 1;
      version = output.substring(start, output.indexOf(']', start)).trim();
    }
    if (trace)
    {
      Trace.out("Active version: " + version + " from: " + output);
    }
    return version;
  }

  private static String configLocation()
  {
    return new SystemFactory().CreateSystem().getConfigLocation(new Version());
  }

  private static String configuredHome()
  {
    Properties olrLoc = readLocFile(new File(new File(configLocation()).getParentFile(),
                                             "olr.loc").getPath());
    String home = (olrLoc == null) ? null : olrLoc.getProperty("crs_home");
    if (home == null || !new File(home.trim()).isDirectory())
    {
      return null;
    }
    return home.trim();
  }

  private static Properties readLocFile(String path)
  {
    File file = new File(path);
    if (!file.isFile())
    {
      Trace.out("No configuration file " + path);
      return null;
    }
    Properties props = new Properties();
    try (InputStream in = new FileInputStream(file))
    {
      props.load(in);
      return props;
    }
    catch (IOException e)
    {
      Trace.out("Cannot read " + path + ": " + e);
      return null;
    }
  }

  /** Runs a local command; its standard output, or null when it can't run or fails. */
  private static String runCommand(String[] cmd)
  {
    if (!new File(cmd[0]).canExecute())
    {
      Trace.out("Cannot run " + cmd[0]);
      return null;
    }
    try
    {
      Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      StringBuilder out = new StringBuilder();
      try (BufferedReader reader =
             new BufferedReader(new InputStreamReader(process.getInputStream())))
      {
        String line;
        while ((line = reader.readLine()) != null)
        {
          out.append(line).append('\n');
        }
      }
      if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0)
      {
        process.destroy();
        Trace.out(strArr2String(cmd) + " failed: " + out);
        return null;
      }
      return out.toString();
    }
    catch (IOException | InterruptedException e)
    {
      Trace.out(strArr2String(cmd) + " failed: " + e);
      return null;
    }
  }

  /** Sets a named variable that the checks read (a command-line value, for example). */
  public static void setVariableValue(String name, String value)
  {
    s_variables.put(name, value);
  }

  /** A named variable: the value set in this run, else the system property, else null. */
  public static String getVariableValue(String name)
  {
    String value = s_variables.get(name);
    return (value != null) ? value : System.getProperty(name);
  }

  /** The elements joined with commas. */
  public static String strArr2List(String[] arr)
  {
    return (arr == null) ? "" : strCollection2String(Arrays.asList(arr), ",");
  }

  public static String strVect2List(Vector vect)
  {
    return strArr2List((String[]) vect.toArray(new String[vect.size()]));
  }

  /** The elements joined with spaces. */
  public static String strArr2String(String[] arr)
  {
    return (arr == null) ? "" : strCollection2String(Arrays.asList(arr), " ");
  }

  public static String strCollection2String(List<String> list, String separator)
  {
    return (list == null) ? "" : String.join(separator, list);
  }
}
