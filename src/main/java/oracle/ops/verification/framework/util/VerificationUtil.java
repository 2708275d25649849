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

import oracle.cluster.impl.verification.FixupGeneratorResultImpl;
import oracle.cluster.verification.FixupGeneratorResult;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.NoFixupGeneratorResultException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.constraints.CDMCertifiedSystems;
import oracle.cluster.verification.constraints.XmlParserException;
import oracle.cluster.verification.constraints.parser.XmlParser;
import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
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
  /**
   * checkPlatform requires os.name to equal this exactly, case included.
   */
  private static final String SUPPORTED_OS = "Linux";

  /**
   * JVMs report 64-bit x86 as either "amd64" or "x86_64", so both are listed.
   */
  private static final List<String> SUPPORTED_ARCH = Arrays.asList("amd64", "x86_64", "aarch64");

  /**
   * Only facilities that exist are cached; a missing one is looked up again on each call.
   */
  private static final Hashtable<String, MessageBundle> s_bundles =
    new Hashtable<String, MessageBundle>();

  /**
   * Values set in this run take precedence over system properties of the same name (see
   * getVariableValue).
   */
  private static final Hashtable<String, String> s_variables = new Hashtable<String, String>();

  /**
   * A condition set here takes precedence over the named variable of the same name (see
   * evaluateCondition).
   */
  private static final Hashtable<String, Boolean> s_conditions = new Hashtable<String, Boolean>();

  private static final Map<VerificationType, String> PREREQ_XML =
    new EnumMap<VerificationType, String>(VerificationType.class);
  /**
   * Kinds of verification not listed have no bundled file, and need a file set for them or
   * "cvu.prereq.xml".
   */
  static
  {
    // The leading slash makes getResource search from the class path root, not from this class's
    // package.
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
                                                          VerificationType.PREREQ_DB_CONFIG,
                                                          VerificationType.PREREQ_SI_DB_CONFIG,
                                                          VerificationType.SYSREQ_DB,
                                                          VerificationType.SYSREQ_SI_DB })
    {
      PREREQ_XML.put(type, dir + "db_prereq.xml");
    }
  }

  private static boolean s_defaultFixupRequirement = false;

  private static String s_fixupRootDir = null;

  /**
   * Directories already cleaned and created in this run; read and written only under the class
   * lock.
   */
  private static final Set<String> s_settledFixupRootDirs = new HashSet<String>();

  private static String s_destLoc = null;

  private static String s_cvHome = null;

  private static boolean s_localNodeOperation = false;

  /**
   * Applies to every kind that has no entry of its own in s_preReqXmlFiles.
   */
  private static String s_preReqXmlFile = null;

  private static final Map<VerificationType, String> s_preReqXmlFiles =
    new EnumMap<VerificationType, String>(VerificationType.class);

  /** The messages of a facility ("Prvf", "Prve", ...); null for a facility that has none. */
  public static synchronized MessageBundle getMessageBundle(String facility)
  {
    // The method lock keeps two callers from each creating a bundle for the same facility between
    // get and put.
    MessageBundle bundle = s_bundles.get(facility);
    if (bundle == null)
    {
      try
      {
        // This probes only for a missing resource; the loaded bundle is discarded and
        // MessageBundle is built from the facility name.
        java.util.ResourceBundle.getBundle("oracle.ops.verification.resources." + facility + "Msg");
      }
      catch (java.util.MissingResourceException e)
      {
        // Callers that chain getMessage onto the result get a NullPointerException for a facility
        // without messages.
        return null;
      }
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
    // An empty property counts as unset.
    if (dir == null || dir.length() == 0)
    {
      return null;
    }
    // "/tmp/cvu" becomes "/tmp/cvu/".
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
    // When tracing is off, no file is configured at all.
    if (!Trace.isTraceEnabled())
    {
      return;
    }
    String dir = getTraceLoc();
    if (dir == null)
    {
      // A separator doubled by a java.io.tmpdir that already ends with one still names the same
      // file on Linux.
      dir = System.getProperty("java.io.tmpdir") + File.separator;
    }
    // The last flag appends when no new file is asked for.
    Trace.configure(true, true, true, true, dir + fileName, !newFile);
  }

  /** True when this JVM runs on an OS and hardware this distribution is for. */
  public static boolean checkPlatform()
  {
    return SUPPORTED_OS.equals(getCurrentOS())
      && SUPPORTED_ARCH.contains(System.getProperty("os.arch"));
  }

  /** True when this JVM runs on the OS and hardware given. */
  public static boolean checkPlatform(String osName, String osArch)
  {
    // One arch only: "x86_64" here rejects a JVM that reports "amd64". Both names ignore case,
    // unlike checkPlatform().
    return osName.equalsIgnoreCase(getCurrentOS())
      && osArch.equalsIgnoreCase(System.getProperty("os.arch"));
  }

  /** True when this JVM runs on the OS this distribution is for. */
  public static boolean checkPlatformOS()
  {
    return checkPlatformOS(SUPPORTED_OS);
  }

  /** True when this JVM runs on the OS given. */
  public static boolean checkPlatformOS(String osName)
  {
    return osName.equalsIgnoreCase(getCurrentOS());
  }

  /** Fails with the platform this distribution is for, when this JVM does not run on it. */
  public static void getExecutionEnvironment() throws InvalidEnvironmentException
  {
    if (!checkPlatform())
    {
      // The message lists the OS and the arches joined with "/", e.g. Linux and
      // amd64/x86_64/aarch64.
      throw new InvalidEnvironmentException(getMessageBundle("Prvf").getMessage(
        "9407", true, new String[] { getSupportedOS(), getSupportedArch() }));
    }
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

  /** The fix-up root directory that was set, else the folder "fixup" of the work directory. */
  public static String getFixupRootDir()
  {
    // getDestLoc ends with a separator, so "/u01/cvu/" gives "/u01/cvu/fixup".
    return (s_fixupRootDir != null) ? s_fixupRootDir : getDestLoc() + "fixup";
  }

  /** Traced only: the fix-ups pending are those in the fix-up root directory. */
  public static void setFixupGenerated(boolean generated)
  {
    // Nothing is stored; getFixupGeneratorResult looks in the directory instead.
    Trace.out("Fix-ups generated: " + generated);
  }

  /**
   * The fix-ups the checks generated in the fix-up root directory: the nodes whose folder has a
   * fix-up enabled, and the script "runfixup.sh" written beside them, which applies the fix-ups
   * of the node it runs on (its host name, or the node given as argument) as root.
   */
  public static FixupGeneratorResult getFixupGeneratorResult()
    throws NoFixupGeneratorResultException
  {
    File root = new File(getFixupRootDir());
    List<String> nodes = new ArrayList<String>();
    // listFiles gives null when the root is missing or is not a directory; that counts as no
    // fix-ups.
    File[] dirs = root.listFiles();
    for (File dir : (dirs == null) ? new File[0] : dirs)
    {
      // length() is 0 for a missing or empty fixup.enable, and for plain files in the root, so
      // only folders with a non-empty one count.
      if (new File(dir, "fixup.enable").length() > 0)
      {
        nodes.add(dir.getName());
      }
    }
    // With no such folder the call fails before any script is written.
    if (nodes.isEmpty())
    {
      throw new NoFixupGeneratorResultException(getMessageBundle("Prvf").getMessage(
        "10200", true, new String[] { root.getPath() }));
    }
    File script = new File(root, "runfixup.sh");
    try
    {
      // Each call rewrites the script over any earlier one. Only SHELL_LIMITS=true is acted on,
      // and each run of the script appends fixup.response to limits.conf again.
      Files.write(script.toPath(), ("#!/bin/sh\n"
        + "# Applies the fix-ups generated for this node; run as root, with the node's name as\n"
        + "# argument when its folder is not named by the host name.\n"
        + "dir=\"$(dirname \"$0\")/${1:-$(hostname)}\"\n"
        + "[ -s \"$dir/fixup.enable\" ] || { echo \"No fix-ups in $dir\"; exit 1; }\n"
        + "if grep -q '^SHELL_LIMITS=true' \"$dir/fixup.enable\"; then\n"
        + "  cat \"$dir/fixup.response\" >> /etc/security/limits.conf || exit 1\n"
        + "  echo \"Shell limits of $dir/fixup.response added to /etc/security/limits.conf\"\n"
        + "fi\n").getBytes());
    }
    catch (IOException e)
    {
      throw new NoFixupGeneratorResultException(e.getMessage());
    }
    script.setExecutable(true);
    return new FixupGeneratorResultImpl(script.getPath(), nodes);
  }

  /** True once the fix-up root directory has been cleaned and created in this run. */
  public static synchronized boolean isFixupRootDirSettled(String dir)
  {
    // Entries are matched as exact strings: "/a/b" and "/a/b/" are different directories.
    return s_settledFixupRootDirs.contains(dir);
  }

  /** Marks the directory as settled; null clears every mark. */
  public static synchronized void markFixupRootDirAsSettled(String dir)
  {
    if (dir == null)
    {
      s_settledFixupRootDirs.clear();
    }
    else
    {
      s_settledFixupRootDirs.add(dir);
    }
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
      // "-n all" asks the clusterware for its nodes; otherwise the names given are returned as
      // parsed.
      return nodes.isAllSpecified() ? getStaticNodelist() : nodes.getArgList();
    }
    try
    {
      // Without -n, the run covers this host only, under the host name InetAddress gives.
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
    // No configured home, an olsnodes that can't run or fails, and empty output all end in the
    // same error.
    String output = (home == null) ? null : runCommand(new String[] {
      home + File.separator + "bin" + File.separator + "olsnodes" });
    if (output == null || output.trim().length() == 0)
    {
      throw new NodelistNotFoundException(getMessageBundle("Prvf").getMessage("7610", true));
    }
    // One node per whitespace-separated token: "node1\nnode2\n" gives {node1, node2}.
    return output.trim().split("\\s+");
  }

  /**
   * True when the current user can run commands on the node without a password: always on this
   * machine, through ssh on the others.
   */
  public static boolean isUserEquivalenceOnNode(String node, boolean trace)
  {
    // "true" does nothing and exits 0, so success means only that a command could be run on the
    // node.
    VerificationCommand command = new VerificationCommand(node, new String[] {
      VerificationCommand.RUN_GENERIC, "true" }, null);
    boolean equivalent = command.execute();
    if (trace)
    {
      Trace.out("User equivalence on " + node + ": " + equivalent + " " + command.getError());
    }
    return equivalent;
  }

  /** Whether the checks that follow run on this machine only. */
  public static void setLocalNodeOperation(boolean local)
  {
    s_localNodeOperation = local;
  }

  public static boolean isLocalNodeOperation()
  {
    return s_localNodeOperation;
  }

  /**
   * The nodes where the current user can run commands without a password; the others get an
   * operation failure with the reason in the result set.
   */
  public static String[] getUserEquivalentNodes(String[] nodes, ResultSet resultSet)
  {
    VerificationCommand[] commands = new VerificationCommand[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      commands[i] = new VerificationCommand(nodes[i], new String[] {
        VerificationCommand.RUN_GENERIC, "true" }, null);
    }
    // All nodes go in one submission; each command keeps its own result, so the handler's result
    // set is not read.
    new GlobalHandler().submit(commands, 0, new ResultSet());
    List<String> equivalent = new ArrayList<String>();
    for (VerificationCommand command : commands)
    {
      if (command.getResult().getStatus() == ResultSet.SUCCESSFUL)
      {
        equivalent.add(command.getNode());
        continue;
      }
      // Failed nodes are recorded in the caller's result set; the returned nodes keep their input
      // order.
      resultSet.addResult(command.getNode(), ResultSet.OPERATION_FAILED);
      resultSet.addErrorDescription(command.getNode(), new ErrorDescription(
        getMessageBundle("Prvf").getMessage("4019", true, new String[] {
          getDefaultOracleUser(), command.getNode(), command.getError() })));
    }
    return equivalent.toArray(new String[equivalent.size()]);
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
    // A null or blank path is rejected before anything else is tested.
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
    // Walks up to the nearest existing ancestor: for /u01/a/b with only /u01 present, /u01 is
    // tested.
    File parent = file.getAbsoluteFile().getParentFile();
    while (parent != null && !parent.exists())
    {
      parent = parent.getParentFile();
    }
    // A null parent means no ancestor exists; an ancestor that is a file also fails.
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
    // Any value, even an empty one, turns resource mode on.
    return getLogFileName() != null;
  }

  public static String getLogFileName()
  {
    return System.getProperty("cvu.resource.log");
  }

  /** Minutes a run may take in resource mode: "cvu.resource.interval", default 360. */
  public static int getCVUResCheckIntervalTimeout()
  {
    // A value that is not an integer falls back to 360.
    return Integer.getInteger("cvu.resource.interval", 360).intValue();
  }

  public static boolean isCRSConfigured()
  {
    Properties ocrLoc = readLocFile(configLocation());
    // A readable file without local_only=TRUE means a cluster. The key's absence counts as not
    // local-only; case and surrounding spaces are ignored.
    return ocrLoc != null && !"TRUE".equalsIgnoreCase(ocrLoc.getProperty("local_only", "").trim());
  }

  public static boolean isHAConfigured()
  {
    Properties ocrLoc = readLocFile(configLocation());
    // When the file exists this is the opposite of isCRSConfigured; when it doesn't, both are
    // false.
    return ocrLoc != null && "TRUE".equalsIgnoreCase(ocrLoc.getProperty("local_only", "").trim());
  }

  /** The clusterware home of this node, or null when the clusterware is not configured. */
  public static String getCRSHome(boolean trace)
  {
    // configuredHome also requires an existing directory, so a configured cluster can still give
    // null.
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
    // The cluster takes precedence; for HA the query asks for releaseversion, not activeversion.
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
    // Taken from the last bracket pair: "... is [19.0.0.0.0]" gives "19.0.0.0.0". Output without a
    // closing bracket after it gives null.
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

  /**
   * The clusterware home on a node, as its local registry location file names it, or null with
   * an operation failure and the error in the node's result.
   */
  public static String getCRSHome(String node, Result result)
  {
    // olr.loc is looked for beside this machine's registry location file, at the same path on the
    // node.
    String olrLoc = new File(new File(configLocation()).getParentFile(), "olr.loc").getPath();
    // sed prints every crs_home= value, so several such lines come back together.
    VerificationCommand cat = new VerificationCommand(node, new String[] {
      VerificationCommand.RUN_GENERIC, "sed -n 's/^crs_home=//p' "
        + VerificationCommand.shellQuote(olrLoc) }, null);
    // A failed command and an empty value both count as no home.
    String home = cat.execute() ? cat.getOutput().trim() : "";
    if (home.length() == 0)
    {
      result.setStatus(ResultSet.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription(getMessageBundle("Prvf").getMessage(
        "10100", true, new String[] { node, olrLoc }) + " " + cat.getError()));
      return null;
    }
    return home;
  }

  public static String getCRSActiveVersion()
  {
    return getCRSActiveVersion(false);
  }

  public static Version getCRSActiveVersionObj()
  {
    String version = getCRSActiveVersion(false);
    return (version == null) ? null : new Version(version);
  }

  /** True when the clusterware is configured on this node and its home exists. */
  public static boolean isCRSInstalledOnLocalNode() throws UnknownHostException
  {
    // Called only so that an unresolvable host name fails with UnknownHostException.
    getLocalHost();
    return getCRSHome(false) != null;
  }

  /**
   * Sorts the nodes into those where the clusterware is installed (the registry location file
   * exists without local_only=TRUE and the home that the local registry location file names is a
   * directory) and the others, where that could not be found or the node could not be asked.
   */
  public static void isCRSInstalled(String[] nodes, Vector<String> succNodes,
                                    Vector<String> failNodes) throws NodelistNotFoundException
  {
    String ocrLoc = configLocation();
    String olrLoc = new File(new File(ocrLoc).getParentFile(), "olr.loc").getPath();
    ResultSet resultSet = new ResultSet();
    // One shell test per node, at this machine's paths: the registry file exists, no line reads
    // local_only=true in any case, and olr.loc's crs_home is a directory.
    new oracle.ops.verification.framework.global.GlobalExecution().runGenericCmd(nodes,
      "test -f " + VerificationCommand.shellQuote(ocrLoc) + " && ! grep -qix 'local_only=true' "
        + VerificationCommand.shellQuote(ocrLoc) + " && h=$(sed -n 's/^crs_home=//p' "
        + VerificationCommand.shellQuote(olrLoc) + ") && test -d \"$h\"", null, resultSet);
    for (String node : nodes)
    {
      Result result = resultSet.getResult(node);
      // A node counts only when the command ran and its envelope reports exit code 0.
      boolean installed = result.getStatus() == ResultSet.SUCCESSFUL
        && fetchExecResult((String) result.getResultInfoSet().get(0));
      (installed ? succNodes : failNodes).add(node);
    }
  }

  /**
   * The nodes where the clusterware is installed; the others get a verification failure with
   * the reason in the result set. Null, with the error printed, when there is none.
   */
  public static String[] getNodesWithCRSInstall(String[] nodes, ResultSet resultSet)
  {
    Vector<String> succNodes = new Vector<String>();
    Vector<String> failNodes = new Vector<String>();
    try
    {
      isCRSInstalled(nodes, succNodes, failNodes);
    }
    catch (NodelistNotFoundException e)
    {
      // When the check can't run, every node is treated as lacking the clusterware.
      failNodes.addAll(Arrays.asList(nodes));
    }
    MessageBundle msgs = getMessageBundle("Prvf");
    for (String node : failNodes)
    {
      resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
      resultSet.addErrorDescription(node, new ErrorDescription(msgs.getMessage(
        "10101", true, new String[] { node })));
    }
    // The error is printed here; callers get only null.
    if (succNodes.isEmpty())
    {
      oracle.ops.verification.framework.report.ReportUtil.printError(msgs.getMessage(
        "10102", true, new String[] { strArr2List(nodes) }));
      return null;
    }
    return succNodes.toArray(new String[succNodes.size()]);
  }

  /**
   * The registry locations of the cluster, or null with an operation failure in the result set;
   * the result set is successful when they were found.
   */
  public static String[] getOCRLocations(Version version, ResultSet resultSet)
  {
    // Only ClusterInfoException is caught; runtime failures reach the caller.
    try
    {
      String[] paths = new oracle.ops.mgmt.cluster.ClusterInfo(getCRSHome(false))
        .getOCRLocations(version).getPaths();
      resultSet.setStatus(ResultSet.SUCCESSFUL);
      return paths;
    }
    catch (oracle.ops.mgmt.cluster.ClusterInfoException e)
    {
      Trace.out(e.getMessage());
      resultSet.setStatus(ResultSet.OPERATION_FAILED);
      resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      return null;
    }
  }

  /** True when the location is in an ASM disk group ("+<group>"). */
  public static boolean isASMPath(String location)
  {
    // Null is not an ASM path.
    return location != null && location.startsWith("+");
  }

  /** True when the first release (dotted numbers) is older than the second. */
  public static boolean isVersionPre(String version, String than)
  {
    return new VersionComparator(".").compare(version, than) < 0;
  }

  /** Adds the node to the list of nodes the map holds for the key. */
  public static void updateResultMap(Hashtable map, String key, String node)
  {
    // Raw types: a value already in the map under the key must be a Vector, or the cast throws
    // ClassCastException.
    Vector nodes = (Vector) map.get(key);
    if (nodes == null)
    {
      nodes = new Vector();
      map.put(key, nodes);
    }
    nodes.add(node);
  }

  public static void updateResultMap(Hashtable map, int key, String node)
  {
    // Keys are boxed Integers, kept apart from String keys such as "1".
    Vector nodes = (Vector) map.get(Integer.valueOf(key));
    if (nodes == null)
    {
      nodes = new Vector();
      map.put(Integer.valueOf(key), nodes);
    }
    nodes.add(node);
  }

  /**
   * The owner, group and permissions of a file on each node, by node (nodes where they could not
   * be read are missing, with their results in the result set).
   */
  public static Hashtable<String, Hashtable<String, FileInfo>> getFileAttributes(
    String[] nodes, String file, ResultSet resultSet)
  {
    Hashtable<String, Hashtable<String, FileInfo>> attributes =
      new Hashtable<String, Hashtable<String, FileInfo>>();
    ResultSet infos = new ResultSet();
    new oracle.ops.verification.framework.global.GlobalExecution().getFileInfo(nodes,
      Arrays.asList(file), infos);
    for (String node : nodes)
    {
      Result result = infos.getResult(node);
      if (result.getStatus() == ResultSet.SUCCESSFUL)
      {
        // The first result info is taken as this node's table of file to FileInfo.
        attributes.put(node, (Hashtable<String, FileInfo>) result.getResultInfoSet().get(0));
      }
      else
      {
        // Failed nodes are left out of the map; their results go to the caller's result set.
        resultSet.addResult(node, result);
      }
    }
    return attributes;
  }

  /**
   * Compares the file's owner, group and permissions (octal) on each node with the expected ones
   * (a null or empty one is not compared); the nodes that differ, or whose attributes are missing,
   * with their errors, which also go to the result set as verification failures.
   */
  public static Hashtable<String, List<String>> checkFileAttributes(String[] nodes, String file,
    Hashtable<String, Hashtable<String, FileInfo>> attributes, String owner, String group,
    String permissions, ResultSet resultSet)
  {
    MessageBundle msgs = getMessageBundle("Prvf");
    Hashtable<String, List<String>> failed = new Hashtable<String, List<String>>();
    for (String node : nodes)
    {
      List<String> errors = new ArrayList<String>();
      FileInfo info = (attributes.get(node) == null) ? null : attributes.get(node).get(file);
      // Status "1" marks attributes that could not be read; the FileInfo's own error text is
      // reported.
      if (info == null || info.getStatus().equals("1"))
      {
        // No attributes for the node, as for nodes that getFileAttributes left out.
        errors.add((info == null) ? msgs.getMessage("4160", false) : info.getErrorString());
      }
      else
      {
        if (owner != null && owner.length() > 0 && !owner.equals(info.getFileOwner()))
        {
          errors.add(msgs.getMessage("5005", false, new String[] { file, owner,
                                                                   info.getFileOwner() }));
        }
        if (group != null && group.length() > 0 && !group.equals(info.getFileGroup()))
        {
          errors.add(msgs.getMessage("5007", false, new String[] { file, group,
                                                                   info.getFileGroup() }));
        }
        if (permissions != null && permissions.length() > 0
            && Integer.parseInt(permissions, 8) != Integer.parseInt(info.getFilePermissions(), 8))
        {
          errors.add(msgs.getMessage("5009", false, new String[] { file, permissions,
                                                                   info.getFilePermissions() }));
        }
      }
      if (!errors.isEmpty())
      {
        failed.put(node, errors);
        // Every node gets a result, passed or failed.
        resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
        for (String error : errors)
        {
          resultSet.addErrorDescription(node, new ErrorDescription(error));
        }
      }
      else
      {
        resultSet.addResult(node, ResultSet.SUCCESSFUL);
      }
    }
    return failed;
  }

  /**
   * Sorts the nodes into those where the path exists and the others; true when it exists on all.
   * The type is not used.
   */
  public static boolean pathExists(String[] nodes, String path, int type,
                                   java.util.Collection succNodes,
                                   java.util.Collection failNodes)
  {
    // test -e follows symbolic links, so a link to a missing target counts as missing.
    return testOnNodes(nodes, "test -e " + VerificationCommand.shellQuote(path), succNodes,
                       failNodes);
  }

  /** As pathExists, for a directory the current user can write to. */
  public static boolean isDirPathWritable(String[] nodes, String path,
                                          java.util.Collection succNodes,
                                          java.util.Collection failNodes)
  {
    String quoted = VerificationCommand.shellQuote(path);
    // The path must be a directory that the user running the command can write to.
    return testOnNodes(nodes, "test -d " + quoted + " -a -w " + quoted, succNodes, failNodes);
  }

  private static boolean testOnNodes(String[] nodes, String test, java.util.Collection succNodes,
                                     java.util.Collection failNodes)
  {
    ResultSet resultSet = new ResultSet();
    new oracle.ops.verification.framework.global.GlobalExecution().runGenericCmd(nodes, test,
                                                                               null, resultSet);
    boolean all = true;
    for (String node : nodes)
    {
      Result result = resultSet.getResult(node);
      boolean passed = result.getStatus() == ResultSet.SUCCESSFUL
        && fetchExecResult((String) result.getResultInfoSet().get(0));
      (passed ? succNodes : failNodes).add(node);
      // Every node is still run and sorted after a failure; an empty node list gives true.
      all = all && passed;
    }
    return all;
  }

  /**
   * Whether the nodes mount new volumes by themselves, a setting of another platform; never on
   * the platform this tool runs on (see checkPlatform).
   */
  public static boolean isAutoMountEnabled(String[] nodes)
    throws oracle.ops.verification.framework.storage.StorageException,
           oracle.ops.verification.util.MultiNodeException
  {
    // The declared exceptions are never thrown here.
    return false;
  }

  /**
   * The inventory file of this machine: inventory.xml in the inventory that the pointer file
   * names (the system property "oracle.installer.invPtrLoc", else /etc/oraInst.loc).
   */
  public static String getInventoryFileLocation() throws InvalidOUIInventoryDataException
  {
    // The property replaces the default pointer file path.
    String pointer = System.getProperty("oracle.installer.invPtrLoc", "/etc/oraInst.loc");
    Properties props = readLocFile(pointer);
    // A missing or unreadable pointer file, or one without inventory_loc, fails.
    if (props == null || props.getProperty("inventory_loc") == null)
    {
      throw new InvalidOUIInventoryDataException(getMessageBundle("Prvf").getMessage(
        "10103", true, new String[] { pointer }));
    }
    // Surrounding spaces are trimmed: inventory_loc=/u01/app/oraInventory gives
    // /u01/app/oraInventory/inventory.xml.
    return new File(props.getProperty("inventory_loc").trim(), "inventory.xml").getPath();
  }

  public static String getOCROwner()
  {
    return oracle.ops.verification.framework.config.VDMUtil.getDefaultOcrOwner();
  }

  public static String getOCRPermissions()
  {
    return oracle.ops.verification.framework.config.VDMUtil.getDefaultOcrPermissions();
  }

  public static String getVDiskPermissions()
  {
    return oracle.ops.verification.framework.config.VDMUtil.getDefaultVDiskPermissions();
  }

  /** The owner of the ACFS devices. */
  public static String getUSMDeviceOwner()
  {
    return "root";
  }

  /** The permissions (octal) of the ACFS devices. */
  public static String getDefaultUSMDevPerms()
  {
    return "770";
  }

  /**
   * The owner of the clusterware (or, for isSIHA, the HA) software on a node: the owner of the
   * home's bin folder there; null with an operation failure in the result when it can't be found.
   */
  public static String getCRSUser(String node, Result result, boolean isSIHA)
  {
    // For HA the home is this machine's whatever the node. For a cluster it is read on the node,
    // and a null means the error is already in the result.
    String home = isSIHA ? getHAHome() : getCRSHome(node, result);
    if (home == null)
    {
      result.setStatus(ResultSet.OPERATION_FAILED);
      return null;
    }
    VerificationCommand stat = new VerificationCommand(node, new String[] {
      VerificationCommand.RUN_GENERIC, "stat -c %U " + VerificationCommand.shellQuote(
        home + File.separator + "bin") }, null);
    if (!stat.execute())
    {
      result.setStatus(ResultSet.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription(stat.getError()));
      return null;
    }
    // Success is set only on this path, replacing any earlier status in the result.
    result.setStatus(ResultSet.SUCCESSFUL);
    return stat.getOutput().trim();
  }

  /** The owner of the HA software of this machine, as getCRSUser gives it. */
  public static String getCRSUser(Result result, boolean isSIHA)
  {
    return getCRSUser(result.getNode(), result, isSIHA);
  }

  /** The owner the clusterware files are expected to have: the user who installs it. */
  public static String getDefaultCRSUser()
  {
    return getDefaultOracleUser();
  }

  /** True when this machine has a single-node HA configuration whose home exists. */
  public static boolean isHAInstalled()
  {
    return getHAHome() != null;
  }

  /** The user running the tool. */
  public static String getDefaultOracleUser()
  {
    return System.getProperty("user.name");
  }

  public static boolean isLocalNode(String node)
  {
    return VerificationCommand.isLocalNode(node);
  }

  /** The short host name of this machine. */
  public static String getLocalNodename() throws NodelistNotFoundException
  {
    try
    {
      // Keeps the part before the first dot: "node1.dom" gives "node1".
      return getLocalHost().split("\\.")[0];
    }
    catch (UnknownHostException e)
    {
      throw new NodelistNotFoundException(getMessageBundle("Prvf").getMessage("0002", true));
    }
  }

  /**
   * The distribution of this machine from /etc/os-release: "SUSE-<version>" for the SUSE family,
   * else "<ID>-<version>" in upper case.
   */
  public static String getUniqueDistributionID()
  {
    // Properties keep the quotes of os-release values, so they are stripped below.
    Properties release = readLocFile("/etc/os-release");
    if (release == null)
    {
      // /etc/os-release is missing or unreadable.
      return "UNKNOWN";
    }
    String id = release.getProperty("ID", "").replace("\"", "").toUpperCase();
    String like = release.getProperty("ID_LIKE", "").replace("\"", "").toUpperCase();
    String version = release.getProperty("VERSION_ID", "").replace("\"", "");
    // ID="opensuse-leap" with VERSION_ID="15.5" gives "SUSE-15.5"; ID=ol with VERSION_ID="8.9"
    // gives "OL-8.9". The version keeps its case.
    return ((id.contains("SUSE") || id.equals("SLES") || like.contains("SUSE")) ? "SUSE" : id)
      + "-" + version;
  }

  /** The environment settings that give a home's libraries, to be followed by the library path. */
  public static String[] getLdLibraryStrings()
  {
    return new String[] { "LD_LIBRARY_PATH=" };
  }

  /**
   * The output of a shell command in a result info (see VerificationCommand.envelope); a result
   * info without that envelope is the output itself.
   */
  public static String fetchVerificationValue(String info)
  {
    // Null stays null, and info without both tags comes back whole; "<CV_VAL>abc</CV_VAL>" gives
    // "abc".
    int start = (info == null) ? -1 : info.indexOf("<CV_VAL>");
    int end = (start < 0) ? -1 : info.indexOf("</CV_VAL>", start);
    return (end < 0) ? info : info.substring(start + "<CV_VAL>".length(), end);
  }

  /**
   * Whether the shell command of a result info succeeded; a result info without the envelope is
   * the output of a command that succeeded.
   */
  public static boolean fetchExecResult(String info)
  {
    // Null means failure. An envelope counts only with exit code 0; "<CV_ERES>10</CV_ERES>" fails.
    return info != null && (info.contains("<CV_ERES>0</CV_ERES>") || !info.contains("<CV_ERES>"));
  }

  /**
   * The networks of the node (this machine only) that hold the address: before the clusterware
   * is installed (preCheck) the subnets of its interfaces, all of type "public"; after, the
   * networks that "<home>/bin/oifcfg getif" lists as "<interface> <subnet>[/<prefix length>]
   * <scope> <type>" (without a prefix length, the subnet's trailing zero bits give it).
   */
  public static List<oracle.cluster.cmdtools.OIFCFGResult> getIPNetworks(String node,
    InetAddress address, boolean preCheck)
    throws UnknownHostException, oracle.cluster.install.InstallException,
           oracle.cluster.verification.VerificationException
  {
    // Both the interface list and oifcfg are read locally, so only this machine can be asked.
    if (!isLocalNode(node))
    {
      throw new oracle.cluster.verification.VerificationException(getMessageBundle("Prvf")
        .getMessage("6030", true, new String[] { "oifcfg", node }));
    }
    List<oracle.cluster.cmdtools.OIFCFGResult> networks =
      new ArrayList<oracle.cluster.cmdtools.OIFCFGResult>();
    if (preCheck)
    {
      try
      {
        for (java.net.NetworkInterface nif :
               java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces()))
        {
          for (java.net.InterfaceAddress ifAddress : nif.getInterfaceAddresses())
          {
            InetAddress subnet = subnet(ifAddress.getAddress(), ifAddress.getNetworkPrefixLength());
            // Loopback interfaces are skipped; one interface adds an entry for each of its
            // addresses that matches.
            if (!nif.isLoopback() && subnet.equals(subnet(address,
                                                         ifAddress.getNetworkPrefixLength())))
            {
              networks.add(new oracle.cluster.cmdtools.OIFCFGResult(nif.getName(), subnet,
                                                                     "public"));
            }
          }
        }
      }
      catch (java.net.SocketException e)
      {
        throw new oracle.cluster.verification.VerificationException(e.getMessage());
      }
      return networks;
    }
    String home = getCRSHome(false);
    String output = (home == null) ? null : runCommand(new String[] {
      home + File.separator + "bin" + File.separator + "oifcfg", "getif" });
    // No home, or oifcfg could not run or failed.
    if (output == null)
    {
      throw new oracle.cluster.install.InstallException(getMessageBundle("Prvf").getMessage(
        "10104", true));
    }
    for (String line : output.split("\n"))
    {
      String[] fields = line.trim().split("\\s+");
      // Lines with fewer than four fields are skipped.
      if (fields.length >= 4)
      {
        String[] net = fields[1].split("/");
        // A literal address is parsed without a lookup; a host name here would be resolved.
        InetAddress subnet = InetAddress.getByName(net[0]);
        int bits = subnet.getAddress().length * 8;
        while (net.length == 1 && bits > 0 && subnet.equals(subnet(subnet, bits - 1)))
        {
          bits--;
        }
        // A prefix length given after "/" is used instead; a non-number throws
        // NumberFormatException.
        bits = (net.length > 1) ? Integer.parseInt(net[1]) : bits;
        subnet = subnet(subnet, bits);
        if (subnet.equals(subnet(address, bits)))
        {
          // The interface name and the fourth field (type) are kept; the scope field is not used.
          networks.add(new oracle.cluster.cmdtools.OIFCFGResult(fields[0], subnet, fields[3]));
        }
      }
    }
    return networks;
  }

  /** The address with all but the first prefixLength bits cleared. */
  private static InetAddress subnet(InetAddress address, int prefixLength)
    throws UnknownHostException
  {
    // getAddress returns a new array, so clearing its bits leaves the given address unchanged.
    byte[] bytes = address.getAddress();
    for (int i = 0; i < bytes.length * 8; i++)
    {
      if (i >= prefixLength)
      {
        bytes[i / 8] &= (byte) ~(0x80 >> (i % 8));
      }
    }
    return InetAddress.getByAddress(bytes);
  }

  /** The tokens of the text between the separators, trimmed, empty ones left out. */
  public static List<String> getTokens(String text, String separator)
  {
    List<String> tokens = new ArrayList<String>();
    // The separator is taken literally, not as a regex: "a | b||c" with "|" gives [a, b, c]. Null
    // text throws NullPointerException.
    for (String token : text.split(java.util.regex.Pattern.quote(separator)))
    {
      if (token.trim().length() > 0)
      {
        tokens.add(token.trim());
      }
    }
    return tokens;
  }

  public static String[] getTokensAsArray(String text, String separator)
  {
    List<String> tokens = getTokens(text, separator);
    return tokens.toArray(new String[tokens.size()]);
  }

  public static String[] string2strArr(String text, String separator)
  {
    return getTokensAsArray(text, separator);
  }

  /** The elements joined with commas. */
  public static String strList2List(List<String> list)
  {
    return strCollection2String(list, ",");
  }

  private static String configLocation()
  {
    // The location is asked of the platform system on every call; nothing is cached.
    return new SystemFactory().CreateSystem().getConfigLocation(new Version());
  }

  private static String configuredHome()
  {
    Properties olrLoc = readLocFile(new File(new File(configLocation()).getParentFile(),
                                             "olr.loc").getPath());
    String home = (olrLoc == null) ? null : olrLoc.getProperty("crs_home");
    // A crs_home that is not an existing directory counts as none.
    if (home == null || !new File(home.trim()).isDirectory())
    {
      return null;
    }
    return home.trim();
  }

  private static Properties readLocFile(String path)
  {
    File file = new File(path);
    // A missing path or a directory gives null and is traced.
    if (!file.isFile())
    {
      Trace.out("No configuration file " + path);
      return null;
    }
    Properties props = new Properties();
    try (InputStream in = new FileInputStream(file))
    {
      // Properties.load reads ISO-8859-1 key=value lines, with # and ! lines as comments.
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
    // Only the program is checked first; it must be an absolute path or one relative to the
    // working directory.
    if (!new File(cmd[0]).canExecute())
    {
      Trace.out("Cannot run " + cmd[0]);
      return null;
    }
    File outFile = null;
    try
    {
      // Output goes to a temporary file, not a pipe, so a command with much output can't stall on
      // a full pipe while this waits.
      outFile = File.createTempFile("cvu_cmd", ".out");
      // Standard error is merged in, so the text returned includes error output.
      Process process = new ProcessBuilder(cmd).redirectErrorStream(true)
        .redirectOutput(outFile).start();
      // Waits at most 60 seconds; what was written by then is still read for the trace.
      boolean finished = process.waitFor(60, TimeUnit.SECONDS);
      StringBuilder out = new StringBuilder();
      try (BufferedReader reader =
             new BufferedReader(new InputStreamReader(new FileInputStream(outFile))))
      {
        String line;
        while ((line = reader.readLine()) != null)
        {
          out.append(line).append('\n');
        }
      }
      // exitValue is reached only for a finished process, since || stops first on a timeout; a
      // timed-out process is then destroyed.
      if (!finished || process.exitValue() != 0)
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
    finally
    {
      if (outFile != null)
      {
        // The temporary file is deleted on every path, failures included.
        outFile.delete();
      }
    }
  }

  /** Sets a named variable that the checks read (a command-line value, for example). */
  public static void setVariableValue(String name, String value)
  {
    // Hashtable rejects nulls: a null name or value throws NullPointerException. Use
    // clearVariableValue to unset.
    s_variables.put(name, value);
  }

  public static void clearVariableValue(String name)
  {
    s_variables.remove(name);
  }

  /** A named variable: the value set in this run, else the system property, else null. */
  public static String getVariableValue(String name)
  {
    String value = s_variables.get(name);
    // A variable set here hides a system property of the same name.
    return (value != null) ? value : System.getProperty(name);
  }

  /** The elements joined with commas. */
  public static String strArr2List(String[] arr)
  {
    return (arr == null) ? "" : strCollection2String(Arrays.asList(arr), ",");
  }

  public static String strVect2List(Vector vect)
  {
    // Every element must be a String, or toArray throws ArrayStoreException.
    return strArr2List((String[]) vect.toArray(new String[vect.size()]));
  }

  /** The elements joined with spaces. */
  public static String strArr2String(String[] arr)
  {
    return (arr == null) ? "" : strCollection2String(Arrays.asList(arr), " ");
  }

  public static String strCollection2String(List<String> list, String separator)
  {
    // A null element is joined as "null".
    return (list == null) ? "" : String.join(separator, list);
  }

  /** The elements joined with commas. */
  public static String strCollection2String(java.util.Collection<?> items)
  {
    StringBuilder sb = new StringBuilder();
    for (Object item : (items == null) ? new ArrayList<Object>() : items)
    {
      // Elements are printed by toString, and a null one as "null".
      sb.append((sb.length() > 0) ? "," : "").append(item);
    }
    return sb.toString();
  }

  /** True when the path has a shell wildcard (*, ? or [). */
  public static boolean containsWildCard(String path)
  {
    // Matches anywhere in the path; a null path throws NullPointerException.
    return path.matches(".*[*?\\[].*");
  }

  public static long sizeInBytes(long size, oracle.cluster.verification.StorageUnit unit)
  {
    // The cast drops any fraction of a byte.
    return (long) new oracle.cluster.verification.StorageSize(size, unit).sizeIn(
      oracle.cluster.verification.StorageUnit.BYTE);
  }

  /** The text between the first start tag and the end tag after it, or null. */
  public static String fetchTextByTags(String text, String startTag, String endTag)
  {
    String[] all = fetchTextByTagsRepeat(text, startTag, endTag);
    return (all.length == 0) ? null : all[0];
  }

  /** The texts between each start tag and the end tag after it. */
  public static String[] fetchTextByTagsRepeat(String text, String startTag, String endTag)
  {
    List<String> texts = new ArrayList<String>();
    // Null text gives an empty array.
    int start = (text == null) ? -1 : text.indexOf(startTag);
    while (start >= 0)
    {
      // An unclosed start tag ends the scan. Tags don't nest: "<a><a>x</a></a>" gives "<a>x".
      int end = text.indexOf(endTag, start + startTag.length());
      if (end < 0)
      {
        break;
      }
      texts.add(text.substring(start + startTag.length(), end));
      // The search resumes after the end tag, so matches never overlap.
      start = text.indexOf(startTag, end + endTag.length());
    }
    return texts.toArray(new String[texts.size()]);
  }

  /** The elements joined with the separator. */
  public static String strArr2List(String[] arr, String separator)
  {
    return (arr == null) ? "" : strCollection2String(Arrays.asList(arr), separator);
  }

  public static void setCVHome(String home)
  {
    s_cvHome = home;
  }

  /** Sets the work directory of the tool on the nodes. */
  public static void setDestLoc(String dir)
  {
    s_destLoc = dir;
  }

  /**
   * The work directory of the tool on the nodes, ending with a separator: the one set, else the
   * folder the system property "cvu.destloc" names, else the temporary directory.
   */
  public static String getDestLoc()
  {
    String dir = (s_destLoc != null) ? s_destLoc
      : System.getProperty("cvu.destloc", System.getProperty("java.io.tmpdir"));
    // "/u01/cvu" becomes "/u01/cvu/"; with nothing set, java.io.tmpdir is used.
    return dir.endsWith(File.separator) ? dir : dir + File.separator;
  }

  /** The folder of the tool's programs and their data on the nodes: the work directory. */
  public static String getCVUSubDirPath()
  {
    return getDestLoc();
  }

  /**
   * The home of the tool on this machine, ending with a separator: the one set, else the folder
   * the system property "cvu.home" names, else the one that holds the tool's classes (or
   * archive); null when neither can be told.
   */
  public static String getCVHome()
  {
    String home = (s_cvHome != null) ? s_cvHome : System.getProperty("cvu.home");
    try
    {
      if (home == null || home.length() == 0)
      {
        // For an archive this is the folder that holds it; for a classes directory, the folder
        // above it.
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
    // Order of precedence: the file set for this kind, then the file set for all kinds, then
    // "cvu.prereq.xml", then the bundled resource.
    String path = s_preReqXmlFiles.containsKey(type) ? s_preReqXmlFiles.get(type)
      : (s_preReqXmlFile != null) ? s_preReqXmlFile : System.getProperty("cvu.prereq.xml");
    String resource = PREREQ_XML.get(type);
    if (path == null && resource != null)
    {
      URL url = VerificationUtil.class.getResource(resource);
      try
      {
        // In an unpacked class path the resource file is used in place.
        if (url != null && url.getProtocol().equals("file"))
        {
          path = new File(url.toURI()).getPath();
        }
        else if (url != null)
        {
          // From an archive, the resource is copied to a new temporary file on each call, deleted
          // when the JVM exits.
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
    // A configured path that is not a file fails; the bundled file is not tried in its place.
    if (path == null || !new File(path).isFile())
    {
      throw new XmlFilePathException(getMessageBundle("Prvf").getMessage(
        "3000", true, new String[] { String.valueOf(type), String.valueOf(path) }));
    }
    Trace.out("Constraints of " + type + ": " + path);
    return path;
  }

  /** Uses the constraints file for every kind of verification that has none of its own set. */
  public static void setPreReqXmlFile(String path) throws InvalidPathException
  {
    // The file must exist when it is set; getPreReqXmlPath tests it again on use.
    assertFile(path);
    s_preReqXmlFile = path;
  }

  /** Uses the constraints file for a kind of verification. */
  public static void setPreReqXmlFile(VerificationType type, String path)
    throws InvalidPathException
  {
    assertFile(path);
    s_preReqXmlFiles.put(type, path);
  }

  private static void assertFile(String path) throws InvalidPathException
  {
    if (!new File(path).isFile())
    {
      throw new InvalidPathException(getMessageBundle("Prvf").getMessage("7509", false,
                                                                        new String[] { path }));
    }
  }

  /** Whether the clusterware installation prerequisites are defined for this machine. */
  public static boolean isPreReqSupported() throws VerificationException
  {
    return isPreReqSupported(VerificationType.PREREQ_CRS_INST);
  }

  /**
   * True when the constraints file of the kind of verification certifies the release of this
   * machine's operating system (see getOperatingSystemRelease), false when not; fails when the
   * file can't be read.
   */
  public static boolean isPreReqSupported(VerificationType type) throws VerificationException
  {
    try
    {
      // The file is found and parsed again on every call.
      XmlParser parser = new XmlParser(new File(getPreReqXmlPath(type)));
      parser.parse();
      for (CDMCertifiedSystems systems : parser.getCDMData().getCDMCertifiedSystems())
      {
        // Matched by release id, such as "ol-9".
        if (systems.getCDMOS(getOperatingSystemRelease()) != null)
        {
          return true;
        }
      }
      return false;
    }
    catch (XmlFilePathException | XmlParserException e)
    {
      throw new VerificationException(e.getMessage(), e);
    }
  }

  /**
   * The XML schema the constraints files are validated against, as the system property
   * "cvu.prereq.xsd" names it; null (no validation) when not set. The release is traced only.
   */
  public static String getPreReqXmlSchemaURI(String version) throws XmlFilePathException
  {
    String path = System.getProperty("cvu.prereq.xsd");
    Trace.out("Constraints schema of release " + version + ": " + path);
    // Only a path that is set but is not a file fails; unset means no schema.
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

  public static void clearConditionValue(String name)
  {
    s_conditions.remove(name);
  }

  /**
   * The truth of a condition: the value set in this run, else that of the named variable; no
   * condition (null) holds.
   */
  public static boolean evaluateCondition(String name)
  {
    if (name == null)
    {
      // Having no condition name always holds.
      return true;
    }
    Boolean value = s_conditions.get(name);
    // An unset condition falls back to the variable, and only "true" in any case counts, so an
    // unset variable or "yes" is false.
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
    // Only the major part of VERSION_ID is used: "9.3" gives "ol-9". Without an ID the name is
    // "unknown", and without a VERSION_ID it ends in "-".
    return release.getProperty("ID", "unknown") + "-"
      + release.getProperty("VERSION_ID", "").split("\\.")[0];
  }

  private static Properties osRelease()
  {
    Properties release = new Properties();
    // A missing file leaves the properties empty, so callers get their defaults.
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
      // Strips a leading and a trailing double quote: "\"12\"" gives 12.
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
   * Makes sure the work directory of the tool (see getDestLoc) exists and is writable on each
   * node; the nodes where it does go to succNodes with a successful result, the others to
   * failNodes with an operation failure in the result set, reported when asked.
   */
  public static void checkDestLoc(String[] nodes, ResultSet resultSet, Vector succNodes,
                                  Vector failNodes, boolean report)
  {
    String dir = getDestLoc();
    VerificationCommand[] commands = new VerificationCommand[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      // mkdir -p creates missing parents and succeeds on an existing directory; test -w then
      // checks the user can write to it.
      commands[i] = new VerificationCommand(nodes[i], new String[] {
        VerificationCommand.RUN_GENERIC, "mkdir -p " + VerificationCommand.shellQuote(dir)
        + " && test -w " + VerificationCommand.shellQuote(dir) }, null);
    }
    // All nodes go in one submission; each command holds its own result.
    new GlobalHandler().submit(commands, 0, new ResultSet());
    for (VerificationCommand command : commands)
    {
      if (command.getResult().getStatus() == ResultSet.SUCCESSFUL)
      {
        succNodes.add(command.getNode());
        resultSet.addResult(command.getNode(), ResultSet.SUCCESSFUL);
        continue;
      }
      // The message names the directory, the node and the command's error text.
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
    // A missing or blank inst_group falls back to the default group; surrounding spaces are
    // trimmed.
    return (group == null || group.trim().length() == 0) ? getDefaultOraInvGroup() : group.trim();
  }

  /** The clusterware home of this node, or null when the clusterware is not configured. */
  public static String getCRSHome()
  {
    return getCRSHome(false);
  }
}
