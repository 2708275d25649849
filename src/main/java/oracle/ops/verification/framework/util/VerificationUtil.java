package oracle.ops.verification.framework.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Helpers of the verification tool: message bundles, tracing, the platform check, fix-up
 * settings, the nodes of a run, user equivalence, the clusterware configuration of this node, the
 * named variables and conditions the checks read, the constraints files of the system
 * requirements, the operating system, the work directory on the nodes, and string joins.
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

  private static final Hashtable<String, Boolean> s_conditions = new Hashtable<String, Boolean>();

  private static final Map<VerificationType, String> PREREQ_XML =
    new EnumMap<VerificationType, String>(VerificationType.class);
  static
  {
    String dir = "/oracle/cluster/verification/constraints/";
    for (VerificationType type : new VerificationType[] { VerificationType.PREREQ_CRS_INST,
                                                          VerificationType.SYSREQ_CRS })
    {
      PREREQ_XML.put(type, dir + "crs_prereq.xml");
    }
    for (VerificationType type : new VerificationType[] { VerificationType.PREREQ_SI_HA_INST,
                                                          VerificationType.PREREQ_SI_HA_CONFIG,
                                                          VerificationType.SYSREQ_SI_HA })
    {
      PREREQ_XML.put(type, dir + "ha_prereq.xml");
    }
    for (VerificationType type : new VerificationType[] { VerificationType.PREREQ_DB_INST,
                                                          VerificationType.PREREQ_SI_DB_INST,
                                                          VerificationType.SYSREQ_DB,
                                                          VerificationType.SYSREQ_SI_DB })
    {
      PREREQ_XML.put(type, dir + "db_prereq.xml");
    }
  }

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

  /** The elements joined with the separator. */
  public static String strArr2List(String[] arr, String separator)
  {
    return (arr == null) ? "" : strCollection2String(Arrays.asList(arr), separator);
  }

  /**
   * The home of the tool on this machine, ending with a separator: the folder the system property
   * "cvu.home" names, else the one that holds the tool's classes (or archive); null when neither
   * can be told.
   */
  public static String getCVHome()
  {
    String home = System.getProperty("cvu.home");
    try
    {
      if (home == null || home.length() == 0)
      {
        home = new File(VerificationUtil.class.getProtectionDomain().getCodeSource().getLocation()
                          .toURI()).getParent();
      }
    }
    catch (URISyntaxException | RuntimeException e)
    {
      Trace.out("Cannot tell the home of the tool: " + e);
    }
    return (home == null) ? null : home.endsWith(File.separator) ? home : home + File.separator;
  }

  /**
   * The constraints XML file of a kind of verification: the file the system property
   * "cvu.prereq.xml" names, else the one shipped for its product (clusterware, HA or database),
   * copied out of the class path when it is packed in an archive.
   */
  public static String getPreReqXmlPath(VerificationType type) throws XmlFilePathException
  {
    String path = System.getProperty("cvu.prereq.xml");
    String resource = PREREQ_XML.get(type);
    if (path == null && resource != null)
    {
      URL url = VerificationUtil.class.getResource(resource);
      try
      {
        if (url != null && url.getProtocol().equals("file"))
        {
          path = new File(url.toURI()).getPath();
        }
        else if (url != null)
        {
          File copy = File.createTempFile("cvu_prereq", ".xml");
          copy.deleteOnExit();
          try (InputStream in = url.openStream())
          {
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
          }
          path = copy.getPath();
        }
      }
      catch (IOException | URISyntaxException e)
      {
        Trace.out("Cannot read " + url + ": " + e);
      }
    }
    if (path == null || !new File(path).isFile())
    {
      throw new XmlFilePathException(getMessageBundle("Prvf").getMessage(
        "3000", true, new String[] { String.valueOf(type), String.valueOf(path) }));
    }
    Trace.out("Constraints of " + type + ": " + path);
    return path;
  }

  /**
   * The XML schema the constraints files are validated against, as the system property
   * "cvu.prereq.xsd" names it; null (no validation) when not set. The release is traced only.
   */
  public static String getPreReqXmlSchemaURI(String version) throws XmlFilePathException
  {
    String path = System.getProperty("cvu.prereq.xsd");
    Trace.out("Constraints schema of release " + version + ": " + path);
    if (path != null && !new File(path).isFile())
    {
      throw new XmlFilePathException(getMessageBundle("Prvf").getMessage(
        "3001", true, new String[] { path }));
    }
    return (path == null) ? null : new File(path).toURI().toString();
  }

  /** Sets a condition that the constraints files test (CRS, HA, DB). */
  public static void setConditionValue(String name, boolean value)
  {
    s_conditions.put(name, Boolean.valueOf(value));
  }

  /**
   * The truth of a condition: the value set in this run, else that of the named variable; no
   * condition (null) holds.
   */
  public static boolean evaluateCondition(String name)
  {
    if (name == null)
    {
      return true;
    }
    Boolean value = s_conditions.get(name);
    return (value != null) ? value.booleanValue() : Boolean.parseBoolean(getVariableValue(name));
  }

  /** The name of the operating system and its distribution, e.g. "Linux (Debian GNU/Linux 12)". */
  public static String getOperatingSystemName()
  {
    String distribution = osRelease().getProperty("PRETTY_NAME");
    return getCurrentOS() + ((distribution == null) ? "" : " (" + distribution + ")");
  }

  /**
   * The release id of the distribution, as the certified systems of the constraints files name
   * it: "<id>-<major version>" from /etc/os-release, e.g. "debian-12", "ol-9".
   */
  public static String getOperatingSystemRelease()
  {
    Properties release = osRelease();
    return release.getProperty("ID", "unknown") + "-"
      + release.getProperty("VERSION_ID", "").split("\\.")[0];
  }

  private static Properties osRelease()
  {
    Properties release = new Properties();
    try (InputStream in = new FileInputStream("/etc/os-release"))
    {
      release.load(in);
    }
    catch (IOException e)
    {
      Trace.out("Cannot read /etc/os-release: " + e);
    }
    for (String key : release.stringPropertyNames())
    {
      release.setProperty(key, release.getProperty(key).replaceAll("^\"|\"$", ""));
    }
    return release;
  }

  /** True in the tool's own test environment, which the variable "cvu.test.env" marks. */
  public static boolean isCVUTestEnv()
  {
    return Boolean.parseBoolean(getVariableValue("cvu.test.env"));
  }

  /**
   * Makes sure the work directory of the tool ("cvu.destloc", default the temporary directory)
   * exists and is writable on each node; the nodes where it does go to succNodes, the others to
   * failNodes with an operation failure in the result set, reported when asked.
   */
  public static void checkDestLoc(String[] nodes, ResultSet resultSet, Vector succNodes,
                                  Vector failNodes, boolean report)
  {
    String dir = System.getProperty("cvu.destloc", System.getProperty("java.io.tmpdir"));
    VerificationCommand[] commands = new VerificationCommand[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      commands[i] = new VerificationCommand(nodes[i], new String[] {
        VerificationCommand.RUN_GENERIC, "mkdir -p " + VerificationCommand.shellQuote(dir)
        + " && test -w " + VerificationCommand.shellQuote(dir) }, null);
    }
    new GlobalHandler().submit(commands, 0, new ResultSet());
    for (VerificationCommand command : commands)
    {
      if (command.getResult().getStatus() == ResultSet.SUCCESSFUL)
      {
        succNodes.add(command.getNode());
        continue;
      }
      String msg = getMessageBundle("Prvf").getMessage("3002", true, new String[] {
        dir, command.getNode(), command.getError() });
      failNodes.add(command.getNode());
      resultSet.addResult(command.getNode(), ResultSet.OPERATION_FAILED);
      resultSet.addErrorDescription(command.getNode(), new ErrorDescription(msg));
      if (report)
      {
        ReportUtil.printError(msg);
      }
    }
  }

  /** The group of the ASM administrators when none is given. */
  public static String getDefaultAsmGroup()
  {
    return "asmadmin";
  }

  /**
   * The group that owns the central inventory: "inst_group" of the inventory pointer file
   * ("oracle.installer.invPtrLoc", default /etc/oraInst.loc), else the default group.
   */
  public static String getOraInventoryGroup()
  {
    Properties pointer = readLocFile(System.getProperty("oracle.installer.invPtrLoc",
                                                        "/etc/oraInst.loc"));
    String group = (pointer == null) ? null : pointer.getProperty("inst_group");
    return (group == null || group.trim().length() == 0) ? getDefaultOraInvGroup() : group.trim();
  }

  /** The clusterware home of this node, or null when the clusterware is not configured. */
  public static String getCRSHome()
  {
    return getCRSHome(false);
  }
}
