/*
 * Drives one shared ClusterVerification instance against the machine running the tests, comparing
 * each check's status and error texts with what that machine's own files and commands report. The
 * instance is made once before all tests, so anything a test sets on it or on the JVM lasts into
 * later tests. For that reason the tests reset the config-root property and the fixup mode in
 * finally blocks and clear the condition and variable they set. The helpers turn results into
 * strings and ordered status lists, so that one assertion can check a whole node set. The tests
 * need a Linux host with /proc, the id command, ssh equivalence to localhost and the clusterware
 * home kept in the test resources.
 */
package oracle.cluster.verification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import oracle.ops.verification.framework.engine.task.PluggableTask;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The verification API as an installer calls it, on this machine: each group of calls, the local
 * form giving the result of this node and the node-list form a result set, with a node that
 * can't be reached; the argument checks; and the framework setup that a check needs first.
 */
public class ClusterVerificationTest
{
  /**
   * The first name resolves to this machine, while the second uses the reserved .invalid top-level
   * domain, which never resolves. Node-list tests can therefore expect NODES[1] to come back
   * OPERATION_FAILED while localhost succeeds.
   */
  private static final String[] NODES = { "localhost", "nosuchnode.invalid" };

  /**
   * Shared by all tests and created once. Because getInstance hands back the same object on later
   * calls, any state one test sets on it is seen by the next.
   */
  private static ClusterVerification cv;

  /**
   * This is the local host name as the framework reports it. The local, no-node-list calls name
   * their node by this, not by "localhost".
   */
  private static String host;

  /**
   * Gives each test a fresh directory, which JUnit deletes afterwards; it holds the storage, disk,
   * prerequisite and fixup files.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @BeforeClass
  public static void instance() throws Exception
  {
    // The same absolute directory under java.io.tmpdir is passed as both arguments.
    String work = new File(System.getProperty("java.io.tmpdir"), "cvwork").getPath();
    cv = ClusterVerification.getInstance(work, work);
    host = VerificationUtil.getLocalHost();
  }

  /**
   * Joins each error message, one per line, so startsWith tests the first error and contains tests
   * any of them. A result without errors gives an empty string.
   */
  private static String errors(VerificationResult result)
  {
    StringBuilder sb = new StringBuilder();
    for (VerificationError error : result.getErrors())
    {
      sb.append(error.getErrorMessage()).append('\n');
    }
    return sb.toString();
  }

  private static String primaryGroup() throws Exception
  {
    // The id -gn command prints the current process's primary group name on its first line. The
    // tests use that name as a group the current user belongs to.
    Process id = new ProcessBuilder("id", "-gn").start();
    return new java.util.Scanner(id.getInputStream()).nextLine().trim();
  }

  /** The status of each node, in the order given. */
  private static List<NodeResultStatus> statuses(VerificationResultSet set, String... nodes)
    throws Exception
  {
    // Keeps the order of the nodes passed in, so comparing with list() checks each node's status
    // by position.
    List<NodeResultStatus> statuses = new ArrayList<NodeResultStatus>();
    for (String node : nodes)
    {
      statuses.add(set.getNodeResult(node).getNodeResultStatus());
    }
    return statuses;
  }

  /**
   * Arrays.asList gives a List whose equals compares it element by element, in order, with any
   * List, such as the ArrayList that statuses returns.
   */
  private static List<NodeResultStatus> list(NodeResultStatus... statuses)
  {
    return Arrays.asList(statuses);
  }

  @Test
  public void frameworkSetupLeavesOutNodesAndShortCutsTheCheck() throws Exception
  {
    // A second getInstance call, even with relative paths, returns the existing instance.
    assertSame(cv, ClusterVerification.getInstance("relative", "relative"));
    // Without a node list the check runs on this node only, which is then the single successful
    // node.
    VerificationResultSet setup = cv.checkFrameworkSetup();
    assertEquals(OverallStatus.SUCCESSFUL, setup.getOverallStatus());
    assertEquals(Arrays.asList(host), setup.getSuccessfulNodes());
    // With NODES only the unreachable node fails, and its first error is the PRVF-4019
    // user-equivalence message.
    setup = cv.checkFrameworkSetup(NODES);
    assertEquals(Arrays.asList("nosuchnode.invalid"), setup.getFailedNodes());
    assertTrue(errors(setup.getNodeResult(NODES[1])).startsWith("PRVF-4019: User equivalence"));
    // A memory check on the unreachable node alone fails as an operation with that same
    // user-equivalence error, so the setup check ran first and decided the result.
    VerificationResultSet memory = cv.checkPhysicalMemory(new String[] { NODES[1] }, 1,
                                                          StorageUnit.KBYTE);
    assertEquals(OverallStatus.OPERATION_FAILED, memory.getOverallStatus());
    assertTrue(errors(memory.getNodeResult(NODES[1])).startsWith("PRVF-4019: User equivalence"));
  }

  @Test
  public void argumentsAreCheckedFirst()
  {
    // Each bad argument is refused with an exception and an exact message. The bad arguments are
    // an empty node list, a relative path, a path that can't be created, a negative run level, a
    // null unit, an empty EnumSet and a path with a wildcard.
    assertEquals("The node list is empty", assertThrows(VerificationException.class,
      () -> cv.checkNodeReachability(new String[0])).getMessage());
    assertEquals("The path \"tmp\" is not absolute", assertThrows(InvalidPathException.class,
      () -> cv.checkSpaceAvailability("tmp", 1, StorageUnit.MBYTE)).getMessage());
    assertEquals("The path \"/nosuchdir\" does not exist or cannot be created on the nodes",
      assertThrows(InvalidPathException.class,
        () -> cv.checkSpaceAvailability("/nosuchdir", 1, StorageUnit.MBYTE)).getMessage());
    assertEquals("The run level is negative",
      assertThrows(VerificationException.class, () -> cv.checkRunlevel(-1)).getMessage());
    assertEquals("The storage unit is missing", assertThrows(VerificationException.class,
      () -> cv.checkPhysicalMemory(NODES, 1, null)).getMessage());
    assertEquals("No kind of user equivalence check is given",
      assertThrows(VerificationException.class,
        () -> cv.checkUserEquiv(EnumSet.noneOf(UserEquivCheckType.class))).getMessage());
    assertEquals("The ASM disk path must not contain wildcard characters",
      assertThrows(VerificationException.class, () -> cv.checkASMDisk("/dev/sd*")).getMessage());
    // The one-argument form also checks its path and refuses a file that does not exist.
    assertThrows(InvalidPathException.class, () -> cv.setPreReqXmlFile("/nosuch/prereq.xml"));
  }

  @Test
  public void nodesAndStorage() throws Exception
  {
    assertEquals(list(NodeResultStatus.SUCCESSFUL, NodeResultStatus.OPERATION_FAILED),
                 statuses(cv.checkNodeReachability(NODES), NODES));
    NodeConnectivityResultSet connectivity = cv.checkNodeConnectivity(new String[] { "localhost" });
    assertEquals(OverallStatus.SUCCESSFUL, connectivity.getOverallStatus());
    String dir = folder.getRoot().getPath();
    assertEquals(OverallStatus.SUCCESSFUL, cv.checkSharedStorageAccessibility(
      new String[] { "localhost" }, dir).getOverallStatus());
    // The local form returns a single VerificationResult, and its node is host.
    VerificationResult space = cv.checkSpaceAvailability(dir, 1, StorageUnit.KBYTE);
    assertEquals(host, space.getNode());
    assertEquals(NodeResultStatus.SUCCESSFUL, space.getNodeResultStatus());
    // Asking for 999999 TB separates the two kinds of failure. The reachable node runs the check
    // and falls short (VERIFICATION_FAILED), while the unreachable node can't run it at all
    // (OPERATION_FAILED).
    assertEquals(list(NodeResultStatus.VERIFICATION_FAILED, NodeResultStatus.OPERATION_FAILED),
                 statuses(cv.checkSpaceAvailability(NODES, dir, 999999, StorageUnit.TBYTE), NODES));
  }

  @Test
  public void memoryAndOperatingSystem() throws Exception
  {
    assertEquals(NodeResultStatus.SUCCESSFUL,
                 cv.checkPhysicalMemory(1, StorageUnit.KBYTE).getNodeResultStatus());
    assertEquals(list(NodeResultStatus.VERIFICATION_FAILED, NodeResultStatus.OPERATION_FAILED),
      statuses(cv.checkAvailableMemory(NODES, 999999, StorageUnit.TBYTE), NODES));
    assertEquals(NodeResultStatus.VERIFICATION_FAILED,
                 cv.checkSwapSize(999999, StorageUnit.TBYTE).getNodeResultStatus());
    // Passes because the test itself runs in a java process.
    assertEquals(NodeResultStatus.SUCCESSFUL, cv.checkProcAlive("java").getNodeResultStatus());
    // Assumes the coreutils package is installed at a version that satisfies "1.0".
    assertEquals(NodeResultStatus.SUCCESSFUL,
                 cv.checkPackage("coreutils", "1.0").getNodeResultStatus());
    // The running kernel's own release, read from /proc, satisfies the check. "999.0" is beyond
    // any release and yields exactly one error.
    String release = new String(Files.readAllBytes(new File("/proc/sys/kernel/osrelease")
                                                     .toPath())).trim();
    assertEquals(NodeResultStatus.SUCCESSFUL, cv.checkKernelVersion(release).getNodeResultStatus());
    VerificationResult kernel = cv.checkKernelVersion("999.0");
    assertEquals(NodeResultStatus.VERIFICATION_FAILED, kernel.getNodeResultStatus());
    assertEquals(1, kernel.getErrors().size());
    // The current kernel.shmmni value is read from /proc and passed as the expected value, so the
    // check passes on any machine.
    String shmmni = new String(Files.readAllBytes(new File("/proc/sys/kernel/shmmni").toPath()));
    assertEquals(NodeResultStatus.SUCCESSFUL,
                 cv.checkKernelParam("kernel.shmmni", shmmni.trim()).getNodeResultStatus());
    // No hard limit on open files reaches Long.MAX_VALUE, so this check fails.
    assertEquals(NodeResultStatus.VERIFICATION_FAILED, cv.checkShellLimit(ShellType.BASH,
      ShellResourceType.MAX_FILEDESC, ShellLimitType.HARD, Long.MAX_VALUE).getNodeResultStatus());
    // Both names stand for this machine, so both agree on the time zone. The unreachable node
    // instead gets exactly one error.
    assertEquals(list(NodeResultStatus.SUCCESSFUL, NodeResultStatus.SUCCESSFUL),
                 statuses(cv.checkTZConsistency(new String[] { "localhost", host }, 0),
                          "localhost", host));
    assertEquals(1, cv.checkTZConsistency(NODES, 0).getNodeResult(NODES[1]).getErrors().size());
    // These two calls return plain booleans rather than results.
    assertTrue(cv.checkPlatformOS("Linux"));
    assertFalse(cv.checkPlatformArchitecture("Linux", "sparc"));
  }

  @Test
  public void usersGroupsAndPrivileges() throws Exception
  {
    String user = System.getProperty("user.name");
    // The user's primary group, so the membership check passes.
    String group = primaryGroup();
    assertEquals(NodeResultStatus.SUCCESSFUL, cv.checkUserExistence(user).getNodeResultStatus());
    assertEquals(NodeResultStatus.VERIFICATION_FAILED,
                 cv.checkGroupExistence("nosuchgroup").getNodeResultStatus());
    assertEquals(NodeResultStatus.SUCCESSFUL,
                 cv.checkGroupMembership(user, group, true).getNodeResultStatus());
    // Only localhost passes the ssh check, so the user running the test must have ssh equivalence
    // to localhost.
    VerificationResultSet equivalence = cv.checkUserEquiv(NODES,
      EnumSet.of(UserEquivCheckType.CV_EQUIV_SSH));
    assertEquals(Arrays.asList("localhost"), equivalence.getSuccessfulNodes());
    // The user's own group passes the admin-privilege check for a Clusterware install, while a
    // group that doesn't exist fails the check for a database install.
    assertEquals(NodeResultStatus.SUCCESSFUL, cv.checkAdminPrivCRSInst(group).getNodeResultStatus());
    assertEquals(NodeResultStatus.VERIFICATION_FAILED,
                 cv.checkAdminPrivDBInst("nosuchgroup").getNodeResultStatus());
  }

  @Test
  public void clusterwareChecksAnswerFromTheConfiguration() throws Exception
  {
    File root = folder.newFolder("root");
    // Points the framework at an empty directory for its configuration files, so it finds no
    // Clusterware configured. The finally block clears the property so that later tests see the
    // default.
    System.setProperty("cvu.config.root", root.getPath());
    try
    {
      // With nothing configured, CRS integrity reports PRVF-10101 and the OCR check fails. The CRS
      // user can't be found (PRVF-5324), and the OLR and HA checks throw HAInstalledException.
      assertTrue(errors(cv.checkCRSIntegrity()).contains("PRVF-10101"));
      assertEquals(NodeResultStatus.VERIFICATION_FAILED, cv.checkOCRIntegrity().getNodeResultStatus());
      assertTrue(errors(cv.getCRSUser()).startsWith("PRVF-5324: The Clusterware is not configured"));
      assertThrows(HAInstalledException.class, () -> cv.checkOLRIntegrity());
      assertThrows(HAInstalledException.class, () -> cv.checkHAIntegrity());
      String home = new File("src/test/resources/oracle/ops/verification/clusterware")
        .getAbsolutePath();
      File etc = new File(root, "etc/oracle");
      etc.mkdirs();
      // ocr.loc sets local_only=FALSE, and olr.loc names the clusterware home kept in the test
      // resources. Together they make CRS integrity pass and give the current user as the CRS
      // user.
      Files.write(new File(etc, "ocr.loc").toPath(), "local_only=FALSE\n".getBytes());
      Files.write(new File(etc, "olr.loc").toPath(), ("crs_home=" + home + "\n").getBytes());
      assertEquals(NodeResultStatus.SUCCESSFUL, cv.checkCRSIntegrity().getNodeResultStatus());
      assertEquals(System.getProperty("user.name"), cv.getCRSUser().getActualValue());
    }
    finally
    {
      System.clearProperty("cvu.config.root");
    }
  }

  @Test
  public void asmDisksTheirOwnerGroupAndPermissions() throws Exception
  {
    // Clearing read and write for everyone, then granting both to the owner alone, leaves disk1 at
    // mode 600 whatever the umask. The check with 600 therefore passes, and the check with 660
    // fails with PRVF-10207.
    File disk = folder.newFile("disk1");
    folder.newFile("disk2");
    disk.setReadable(false, false);
    disk.setWritable(false, false);
    disk.setReadable(true, true);
    disk.setWritable(true, true);
    String group = primaryGroup();
    String user = System.getProperty("user.name");
    assertEquals(NodeResultStatus.SUCCESSFUL,
                 cv.checkASMDisk(disk.getPath(), user, group, 600).getNodeResultStatus());
    VerificationResult wrong = cv.checkASMDisk(disk.getPath(), user, group, 660);
    assertTrue(errors(wrong).startsWith("PRVF-10207: The permissions of device"));
    // The wildcard expands to both files, disk1 first and then disk2.
    assertEquals(Arrays.asList(disk.getPath(), new File(folder.getRoot(), "disk2").getPath()),
                 cv.expandDevicePaths("localhost", folder.getRoot() + "/disk*"));
  }

  @Test
  public void prerequisiteTasksFollowTheConstraintsFileAndItsConditions() throws Exception
  {
    File xml = folder.newFile("prereq.xml");
    // The group check sits inside a CONDITION on T_CV, and the certified system is this machine's
    // own release, so the file counts as supported here.
    Files.write(xml.toPath(), ("<HOST><SYSTEM><USERS_GROUPS><CONDITION VAR=\"T_CV\">"
      + "<GROUP VALUE=\"nosuchgroup\"/></CONDITION></USERS_GROUPS></SYSTEM><CERTIFIED_SYSTEMS>"
      + "<OPERATING_SYSTEM RELEASE=\"" + VerificationUtil.getOperatingSystemRelease()
      + "\"/></CERTIFIED_SYSTEMS></HOST>").getBytes());
    cv.setPreReqXmlFile(PreReqType.SI_DB_CONFIG, xml.getPath());
    assertTrue(cv.isPreReqSupported(PreReqType.SI_DB_CONFIG));
    String home = folder.getRoot().getPath();
    // While T_CV is unset, the condition drops the group and no task remains.
    assertEquals(0, cv.getPreReqTasksForSIDBConfig(home).size());
    // Setting the condition to true brings the group-existence task in as the first task.
    cv.setConditionValue("T_CV", true);
    List<VerificationTask> tasks = cv.getPreReqTasksForSIDBConfig(home);
    assertEquals("Group existence: nosuchgroup", tasks.get(0).getElementName());
    cv.clearConditionValue("T_CV");
    // A variable holding the text "true" has the same effect and gives one task. Both the
    // condition and the variable are cleared so that later tests don't inherit them.
    cv.setVariableValue("T_CV", "true");
    assertEquals(1, cv.getPreReqTasksForSIDBConfig(home).size());
    cv.clearVariableValue("T_CV");
    // Once the release is replaced with "aix-7", the file no longer names this machine's release.
    // DB_INST is then reported as unsupported, and asking for its tasks throws.
    Files.write(xml.toPath(), new String(Files.readAllBytes(xml.toPath()))
      .replace(VerificationUtil.getOperatingSystemRelease(), "aix-7").getBytes());
    cv.setPreReqXmlFile(PreReqType.DB_INST, xml.getPath());
    assertFalse(cv.isPreReqSupported(PreReqType.DB_INST));
    assertThrows(PreReqNotSupportedException.class,
                 () -> cv.getPreReqTasksForDBInst(new String[] { "localhost" }));
  }

  @Test
  public void fixupsOfAFailedShellLimit() throws Exception
  {
    File root = new File(folder.getRoot(), "fixups");
    cv.setFixupRootDir(root.getPath());
    // A check run again after the clean-up makes its fix-ups again.
    for (int run = 0; run < 2; run++)
    {
      // Fixup generation is on only for this one check. The finally block turns it off even when
      // the check throws, so later checks make no fixups.
      cv.setDefaultFixupRequirement(true);
      try
      {
        cv.checkShellLimit(new String[] { "localhost" }, ShellType.BASH,
                           ShellResourceType.MAX_FILEDESC, ShellLimitType.HARD, 99999999);
      }
      finally
      {
        cv.setDefaultFixupRequirement(false);
      }
      FixupGeneratorResult fixups = cv.getFixupGeneratorResult();
      // Only localhost is fixable, its script is executable, and its response file holds the user,
      // "hard nofile" and the requested value.
      assertEquals(Arrays.asList("localhost"), fixups.getFixableNodes());
      assertTrue(new File(fixups.getFixupScript()).canExecute());
      assertEquals(System.getProperty("user.name") + " hard nofile 99999999\n", new String(
        Files.readAllBytes(new File(root, "localhost/fixup.response").toPath())));
      // Cleanup removes the whole root directory. After that no fixup result remains, and asking
      // for one throws.
      cv.cleanupFixupRootDir();
      assertFalse(root.exists());
      assertThrows(NoFixupGeneratorResultException.class, () -> cv.getFixupGeneratorResult());
    }
  }

  @Test
  public void commandsOfAHomeRunOnTheNodes() throws Exception
  {
    String home = new File("src/test/resources/oracle/ops/verification/clusterware")
      .getAbsolutePath();
    // Runs "crsctl check css" from the clusterware home in the test resources. On localhost the
    // output is "cssd is online", and on the unreachable node the operation fails.
    CommandExecResultSet result = cv.executeCommand(NODES, home, CommandExecID.CRSCTL,
                                                    new String[] { "check", "css" }, 0);
    assertEquals("cssd is online", result.getNodeResult("localhost").getActualValue().trim());
    assertEquals(list(NodeResultStatus.SUCCESSFUL, NodeResultStatus.OPERATION_FAILED),
                 statuses(result, NODES));
  }

  @Test
  public void pluggableChecksOfAnInstallationRunTheirPrograms() throws Exception
  {
    List<String> names = new ArrayList<String>();
    // Runs only the pluggable tasks among the SIHA install prerequisites. Each must return node
    // results, and their ids are collected in order.
    for (VerificationTask task : cv.getPreReqTasksForSIHAInst())
    {
      if (!(task instanceof PluggableTask))
      {
        continue;
      }
      names.add(((PluggableTask) task).getTaskID());
      VerificationResultSet result = task.verify();
      assertTrue(task.getElementName(), result.hasNodeResults());
      if (names.size() == 1)
      {
        String meminfo = new String(Files.readAllBytes(new File("/proc/meminfo").toPath()));
        // PRVE-0021 is expected exactly when no huge pages are configured and MemTotal exceeds
        // 4194304 kB. For example, MemTotal 8388608 with HugePages_Total 0 expects the error,
        // while 2097152 does not. The second pattern reads MemTotal from the start of
        // /proc/meminfo, where it is the first line.
        boolean expected = meminfo.matches("(?s).*HugePages_Total: *0\n.*")
          && Long.parseLong(meminfo.replaceAll("(?s)^MemTotal: *(\\d+).*", "$1")) > 4194304;
        assertEquals("Huge Pages Existence", task.getElementName());
        assertEquals(expected, errors(result.getNodeResult(host)).contains("PRVE-0021"));
      }
    }
    // Exactly these five pluggable checks, in this order.
    assertArrayEquals(new String[] { "ENABLED_HUGE_PAGE", "HWCLOCK_SHUTDOWN_SYNC",
                                     "CORE_FILE_SETTING", "SSHD_SETTING", "MAX_LOCKED_MEM" },
                      names.toArray());
  }
}
