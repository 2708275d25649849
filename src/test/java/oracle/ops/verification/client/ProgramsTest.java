/*
 * Runs the cluster verification driver, the version helper, the grammar self-test and the
 * constraints parser as child JVMs, and checks their exit status and output against this machine,
 * temporary configuration roots and a clusterware home laid out in the test resources. Every test
 * goes through run, which overwrites out and err on each call, so each assertion reads the output
 * of the run just before it. Entries put in env stay for every later run in the same test method.
 * laidOutRoot, alteredHome and inventory write temporary files that are passed to the programs as
 * -D options placed before the main class name. Several tests depend on the host: its name, its
 * primary group, localhost, ssh, and tools such as id, hostname and uname.
 */
package oracle.ops.verification.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The jobs of the cluster verification programs, each run as its user runs it: a JVM started on
 * the program's main class, its output and exit status read.
 */
public class ProgramsTest
{
  /**
   * Standard output of the most recent run, decoded as UTF-8; it is set only after the child has
   * closed its output.
   */
  private String out;

  /**
   * Standard error of the most recent run, read only after standard output has reached its end.
   */
  private String err;

  /** Settings added to the environment of the programs run. */
  private final Map<String, String> env = new HashMap<String, String>();

  /**
   * Starts a JVM with the test's own java binary and classpath, then appends args as given. JVM
   * options must therefore come before the main class name, and program arguments after it, as in
   * run("-Dcvu.resource.log=...", DRIVER, "comp", ...). The method returns the child's exit
   * status.
   */
  private int run(String... args) throws Exception
  {
    // Uses the java under java.home and the same java.class.path, so the child runs the classes
    // under test on the JVM running the tests.
    List<String> cmd = new ArrayList<String>(Arrays.asList(
      System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp",
      System.getProperty("java.class.path")));
    cmd.addAll(Arrays.asList(args));
    ProcessBuilder builder = new ProcessBuilder(cmd);
    // The child inherits the test's environment, and env is laid over it, so an entry such as PATH
    // replaces the inherited value.
    builder.environment().putAll(env);
    Process process = builder.start();
    // Closing standard input makes any read by the child see end of stream at once instead of
    // waiting for input.
    process.getOutputStream().close();
    // Standard output is drained to its end first, and standard error after it.
    out = read(process.getInputStream());
    err = read(process.getErrorStream());
    // Both streams have already ended here, so this only collects the exit status.
    return process.waitFor();
  }

  /**
   * Reads until end of stream: read returns -1 there. It never returns 0, because the buffer is
   * never empty.
   */
  private static String read(InputStream in) throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0;)
    {
      bytes.write(buf, 0, n);
    }
    // Decoding happens once, on all the bytes, so a multibyte character split across two 8192-byte
    // reads still decodes whole.
    return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
  }

  /**
   * Main class of the cluvfy command line, used for the stage and comp tests.
   */
  private static final String DRIVER = "oracle.ops.verification.client.CluvfyDriver";

  /**
   * Main class of the helper that prints the clusterware home for a given active version.
   */
  private static final String HELPER = "oracle.ops.verification.client.CVUHelper";

  @Test
  public void helpListsAndCommandHelp() throws Exception
  {
    // With no arguments the driver prints its usage and exits 0.
    assertEquals(0, run(DRIVER));
    assertTrue(out, out.contains("cluvfy [-help|-version]"));
    assertEquals(0, run(DRIVER, "stage", "-list"));
    assertTrue(out, out.contains("-pre dbinst     : pre-check for database installation"));
    assertEquals(0, run(DRIVER, "comp", "nodecon", "-help"));
    assertTrue(out, out.contains("cluvfy comp nodecon -n <node_list> [-i <interface_list>] [-verbose]"));
    assertTrue(out, out.contains("<interface_list> is the comma separated list of interface names."));
    assertTrue(out, out.contains("DESCRIPTION:"));
  }

  @Test
  public void version() throws Exception
  {
    assertEquals(0, run(DRIVER, "-version"));
    // trim drops the line end, so the output must be exactly the version string.
    assertEquals("11.2.0.2.0 Build 111810", out.trim());
  }

  @Test
  public void invalidCommandLinePrintsErrorAndUsage() throws Exception
  {
    // -l is given but -z is not, so the parser exits 1 and prints the error followed by the usage
    // of space.
    assertEquals(1, run(DRIVER, "comp", "space", "-l", "/tmp"));
    assertTrue(out, out.contains("ERROR:"));
    assertTrue(out, out.contains("\"-z\" is required for \"space\"."));
    assertTrue(out, out.contains("cluvfy comp space [-n <node_list>] -l <storage_location>"));
    // The command line parses, but peer is rejected with PRVF-8400 and status 1.
    assertEquals(1, run(DRIVER, "comp", "peer", "-n", "node1"));
    assertTrue(out, out.contains("PRVF-8400: No check of this tool verifies the component \"peer\"."));
  }

  /** This machine under two names, and a node that can't be reached. */
  private static String nodes() throws Exception
  {
    // .invalid is a reserved top-level domain that never resolves, so the third node always fails
    // while the first two reach this machine.
    return "localhost," + InetAddress.getLocalHost().getHostName() + ",nosuchnode.invalid";
  }

  @Test
  public void spaceCheckFooterFollowsTheNodes() throws Exception
  {
    String dir = System.getProperty("java.io.tmpdir");
    // One unreachable node makes the status 1. -display_status adds NODE_STATUS and OVERALL_STATUS
    // lines to the report.
    assertEquals(1, run(DRIVER, "comp", "space", "-n", nodes(), "-l", dir, "-z", "1K", "-verbose",
                        "-display_status"));
    assertTrue(out, out.contains("Check: Space available on \"" + dir + "\""));
    // The two messages are the two ways the unreachable node can be reported; either one is
    // accepted.
    assertTrue(out, out.contains("ssh: Could not resolve hostname nosuchnode.invalid")
               || out.contains("Cannot run a command on node nosuchnode.invalid"));
    assertTrue(out, out.contains("Verification of space availability was unsuccessful on some nodes."));
    assertTrue(out, out.contains("NODE_STATUS::localhost:SUCC"));
    assertTrue(out, out.contains("NODE_STATUS::nosuchnode.invalid:EFAIL"));
    // The overall status line must be the last line of the output.
    assertTrue(out, out.endsWith("OVERALL_STATUS::EFAIL\n"));
    // Without -n and with 1K required, the check passes and exits 0.
    assertEquals(0, run(DRIVER, "comp", "space", "-l", dir, "-z", "1K"));
    assertTrue(out, out.contains("Verification of space availability was successful."));
    // 999999G is more than the disk holds, so localhost is a verification failure (VFAIL), unlike
    // the operation failure (EFAIL) of the unreachable node above.
    assertEquals(1, run(DRIVER, "comp", "space", "-n", "localhost", "-l", dir, "-z", "999999G",
                        "-display_status"));
    assertTrue(out, out.contains("Verification of space availability was unsuccessful on all the specified nodes."));
    assertTrue(out, out.contains("NODE_STATUS::localhost:VFAIL"));
    // In the clusterware-resource mode the whole report, table rows too, goes to the log file.
    File log = File.createTempFile("cvures", ".log");
    // The -D option comes before DRIVER so it becomes a system property of the child JVM.
    assertEquals(0, run("-Dcvu.resource.log=" + log, DRIVER, "comp", "space", "-n", "localhost",
                        "-l", dir, "-z", "1K", "-verbose"));
    String report = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
    // (?s) lets . match line ends. The row must start on a new line with two spaces, then
    // localhost, the 1KB requirement and passed, padded with trailing spaces.
    assertTrue(report, report.matches("(?s).*\n  localhost +.* +1KB +passed +\n.*"));
    // In this mode nothing naming the node may reach standard output.
    assertFalse(out, out.contains("localhost"));
  }

  @Test
  public void nodeReachability() throws Exception
  {
    // One node is unreachable, so the check exits 1 even with localhost as the source.
    assertEquals(1, run(DRIVER, "comp", "nodereach", "-n", nodes(), "-srcnode", "localhost",
                        "-verbose"));
    assertTrue(out, out.contains("Check: Node reachability from node \"localhost\""));
    // Each row is the node name followed by yes or no; the unreachable node's row must come after
    // localhost's.
    assertTrue(out, out.matches("(?s).*\n  localhost +yes +\n.*\n  nosuchnode.invalid +no +\n.*"));
    assertTrue(out, out.contains("Node reachability check failed from node \"localhost\""));
  }

  @Test
  public void nodeConnectivity() throws Exception
  {
    // A single local node passes the connectivity check, including the /etc/hosts check.
    assertEquals(0, run(DRIVER, "comp", "nodecon", "-n", "localhost", "-verbose"));
    assertTrue(out, out.contains("Interface information for node \"localhost\""));
    assertTrue(out, out.contains("Verification of the hosts file \"/etc/hosts\" passed"));
    assertTrue(out, out.contains("Verification of node connectivity was successful."));
    // Adding the unresolvable node makes the interface lookup fail for it with PRVF-6003.
    assertEquals(1, run(DRIVER, "comp", "nodecon", "-n", nodes()));
    assertTrue(out, out.contains("PRVF-6003: Could not get the network interfaces of node \"nosuchnode.invalid\""));
  }

  @Test
  public void adminPrivilegesForInstallingClusterware() throws Exception
  {
    // id -gn prints the primary group of the user running the tests, so the group given as -orainv
    // is one the user belongs to.
    Process id = new ProcessBuilder("id", "-gn").start();
    String group = read(id.getInputStream()).trim();
    // The status is 1 only because of nosuchnode.invalid; localhost must still show SUCC.
    assertEquals(1, run(DRIVER, "comp", "admprv", "-n", nodes(), "-o", "crs_inst", "-orainv",
                        group, "-display_status"));
    assertTrue(out, out.contains("User equivalence check passed for user \""));
    assertTrue(out, out.contains("\" in group \"" + group + "\" passed"));
    assertTrue(out, out.contains("NODE_STATUS::localhost:SUCC"));
    assertTrue(out, out.contains("NODE_STATUS::nosuchnode.invalid:EFAIL"));
  }

  @Test
  public void cvuHelperPrintsTheHomeOfTheMatchingVersion() throws Exception
  {
    // Builds a root with etc/oracle and crs/bin below it; cvu.config.root points the helper at it.
    File root = Files.createTempDirectory("cvuroot").toFile();
    File etc = new File(root, "etc/oracle");
    File bin = new File(root, "crs/bin");
    // With &&, a failed etc.mkdirs skips bin.mkdirs, and the assertion fails in either case.
    assertTrue(etc.mkdirs() && bin.mkdirs());
    // olr.loc names root/crs as the clusterware home, and the helper finds crsctl under it.
    Files.write(new File(etc, "ocr.loc").toPath(), "ocrconfig_loc=+DATA\nlocal_only=FALSE\n".getBytes());
    Files.write(new File(etc, "olr.loc").toPath(), ("crs_home=" + root + "/crs\n").getBytes());
    File crsctl = new File(bin, "crsctl");
    // This fake crsctl prints only the active-version line, giving 11.2.0.2.0 for any arguments.
    Files.write(crsctl.toPath(),
                "#!/bin/sh\necho \"Oracle Clusterware active version on the cluster is [11.2.0.2.0]\"\n".getBytes());
    assertTrue(crsctl.setExecutable(true));

    // The active version matches, so the helper prints the home and exits 0.
    assertEquals(0, run("-Dcvu.config.root=" + root, HELPER, "11.2.0.2.0"));
    assertEquals(root + "/crs", out.trim());
    // A version that does not match, or a root with no location files, gives status 1 and empty
    // output.
    assertEquals(1, run("-Dcvu.config.root=" + root, HELPER, "12.1.0.1.0"));
    assertEquals("", out);
    assertEquals(1, run("-Dcvu.config.root=" + new File(root, "none"), HELPER, "11.2.0.2.0"));
    assertEquals("", out);
    // Given "11.2", the helper prints its usage to standard error and exits 1.
    assertEquals(1, run(HELPER, "11.2"));
    assertTrue(err, err.contains("cvuhelper clusterware-version-required"));
  }

  /**
   * A root for -Dcvu.config.root whose registry location files configure the clusterware home
   * laid out in the test resources (local_only says whether it is a single-node HA stack).
   */
  private static File laidOutRoot(boolean localOnly) throws Exception
  {
    // A relative path resolved against the working directory, so these tests expect to run from
    // the project root.
    File home = new File("src/test/resources/oracle/ops/verification/clusterware");
    return laidOutRoot(localOnly, home.getAbsolutePath() + "/data/ocr", home);
  }

  /** The same with the registry location and the clusterware home given. */
  private static File laidOutRoot(boolean localOnly, String ocr, File crsHome) throws Exception
  {
    // The OLR location is always the laid-out data/local.olr, whatever crsHome is given.
    File home = new File("src/test/resources/oracle/ops/verification/clusterware");
    File etc = new File(Files.createTempDirectory("cvuroot").toFile(), "etc/oracle");
    assertTrue(etc.mkdirs());
    // ocr.loc holds the registry location and local_only as TRUE or FALSE; olr.loc holds the OLR
    // location and crs_home.
    Files.write(new File(etc, "ocr.loc").toPath(), ("ocrconfig_loc=" + ocr
      + "\nlocal_only=" + (localOnly ? "TRUE" : "FALSE") + "\n").getBytes());
    Files.write(new File(etc, "olr.loc").toPath(), ("olrconfig_loc=" + home.getAbsolutePath()
      + "/data/local.olr\ncrs_home=" + crsHome.getAbsolutePath() + "\n").getBytes());
    // Returns the temporary directory two levels above etc/oracle, the value passed as
    // cvu.config.root.
    return etc.getParentFile().getParentFile();
  }

  /**
   * A home in a temporary folder with the tools of the laid-out home, whose crsctl first takes
   * the branches given (of a shell "case" on its arguments) and else answers as that home's.
   */
  private static File alteredHome(String branches) throws Exception
  {
    File bin = new File("src/test/resources/oracle/ops/verification/clusterware/bin");
    // The new home holds only a bin directory, whose entries link to the laid-out tools.
    File home = Files.createTempDirectory("cvuhome").toFile();
    assertTrue(new File(home, "bin").mkdir());
    for (File tool : bin.getAbsoluteFile().listFiles())
    {
      // The link targets are absolute, because listFiles on an absolute directory gives absolute
      // paths.
      Files.createSymbolicLink(new File(home, "bin/" + tool.getName()).toPath(), tool.toPath());
    }
    File crsctl = new File(home, "bin/crsctl");
    // The link is removed before writing; Files.write follows a symbolic link, so writing through
    // it would overwrite the laid-out crsctl itself.
    Files.delete(crsctl.toPath());
    // The script matches "$*", all its arguments joined by spaces, against the branches. A branch
    // that ends in exit answers alone. Any other call falls past esac and is handed, with its
    // arguments unchanged, to the laid-out crsctl.
    Files.write(crsctl.toPath(), ("#!/bin/sh\nlaidout=" + bin.getAbsolutePath() + "/crsctl\n"
      + "case \"$*\" in\n" + branches + "\nesac\nexec $laidout \"$@\"\n").getBytes());
    assertTrue(crsctl.setExecutable(true));
    return home;
  }

  /** An inventory pointer file whose inventory has the clusterware home on the nodes given. */
  private static File inventory(String... nodes) throws Exception
  {
    // The inventory goes in its own temporary directory, and the pointer file names that
    // directory.
    File dir = Files.createTempDirectory("cvuinv").toFile();
    String group = read(new ProcessBuilder("id", "-gn").start().getInputStream()).trim();
    // One clusterware home named crs, with one node element per name given; inventory() with no
    // arguments lists no nodes.
    StringBuilder xml = new StringBuilder("<inventory><home name=\"crs\" crs=\"true\">");
    for (String node : nodes)
    {
      xml.append("<node name=\"").append(node).append("\"/>");
    }
    Files.write(new File(dir, "inventory.xml").toPath(),
                xml.append("</home></inventory>").toString().getBytes());
    File pointer = new File(dir, "oraInst.loc");
    // inst_group is the user's primary group, read with id -gn as in the admin-privilege test.
    Files.write(pointer.toPath(),
                ("inventory_loc=" + dir + "\ninst_group=" + group + "\n").getBytes());
    return pointer;
  }

  @Test
  public void clusterwareChecksFailWithoutClusterware() throws Exception
  {
    // An empty temporary directory as root: no ocr.loc or olr.loc exists below it.
    String root = "-Dcvu.config.root=" + Files.createTempDirectory("cvuroot");
    // Each of these four components gives the same not-installed error when no registry location
    // is configured.
    for (String comp : new String[] { "crs", "clu", "clumgr", "ocr" })
    {
      assertEquals(1, run(root, DRIVER, "comp", comp));
      assertTrue(out, out.contains("PRVF-10102: The Clusterware is not installed on any of the nodes"));
    }
    // With local_only=TRUE, the crs check still reports that clusterware is not installed, even on
    // the laid-out home.
    assertEquals(1, run("-Dcvu.config.root=" + laidOutRoot(true), DRIVER, "comp", "crs"));
    assertTrue(out, out.contains("PRVF-10102: The Clusterware is not installed on any of the nodes"));
    assertEquals(1, run(root, DRIVER, "comp", "olr"));
    assertTrue(out, out.contains("PRVF-10137: The OLR location or the Clusterware home is not configured"));
    assertEquals(1, run(root, DRIVER, "comp", "ha"));
    assertTrue(out, out.contains("PRVF-4112: Cannot identify the existing High Availability installation"));
    assertEquals(1, run(root, DRIVER, "comp", "nodeapp"));
    assertTrue(out, out.contains("PRVF-10177: Cannot get the node applications: The clusterware is not configured"));
    assertEquals(1, run(root, DRIVER, "comp", "scan"));
    assertTrue(out, out.contains("The SCAN check failed"));
    assertEquals(1, run(root, DRIVER, "comp", "software"));
    assertTrue(out, out.contains("PRVF-5301: Failed to get the Clusterware home"));
  }

  @Test
  public void clusterwareChecksOfALaidOutHome() throws Exception
  {
    String root = "-Dcvu.config.root=" + laidOutRoot(false);
    String home = new File("src/test/resources/oracle/ops/verification/clusterware").getAbsolutePath();
    // Only the part of the host name before the first dot is expected in the report rows.
    String node = InetAddress.getLocalHost().getHostName().split("\\.")[0];
    assertEquals(0, run(root, DRIVER, "comp", "crs", "-verbose"));
    // The row expects the short node name, then crsd and yes.
    assertTrue(out, out.matches("(?s).*\n  " + node + " +crsd +yes +\n.*"));
    assertTrue(out, out.contains("Verification of CRS integrity was successful."));
    assertEquals(0, run(root, DRIVER, "comp", "clumgr"));
    assertEquals(0, run(root, DRIVER, "comp", "clu"));
    assertEquals(0, run(root, DRIVER, "comp", "nodeapp", "-verbose"));
    assertTrue(out, out.matches("(?s).*\n  " + node + " +ora.net1.network +online +\n.*"));
    // The laid-out OCR location is a plain path, which the check reports as an unsupported storage
    // type with status 1.
    assertEquals(1, run(root, DRIVER, "comp", "ocr"));
    assertTrue(out, out.contains("Checking the OCR location \"" + home + "/data/ocr\"..."));
    assertTrue(out, out.contains("PRVF-10031: The OCR location \"" + home + "/data/ocr\" is on a storage type that is not supported"));
    // The status of the OLR check is not asserted, only the location it names.
    run(root, DRIVER, "comp", "olr");
    assertTrue(out, out.contains("Checking the OLR location \"" + home + "/data/local.olr\"..."));
    assertEquals(0, run(root, DRIVER, "comp", "software"));
    assertTrue(out, out.contains(" files of \"" + home + "\" were compared with those of node \""));
    assertEquals(1, run(root, DRIVER, "comp", "scan", "-verbose"));
    assertTrue(out, out.contains("Checking the TNS connection of the SCAN listeners..."));
    assertTrue(out, out.contains("\"localhost\" resolves to the same addresses on all the nodes"));
    assertEquals(1, run(root, DRIVER, "comp", "gns", "-postcrsinst", "-verbose"));
    assertTrue(out, out.contains("The GNS subdomain name \"cluster.example.com\" is a valid domain name"));
    assertTrue(out, out.contains("GNS is running on one node"));
    // cvu.home points the DHCP check at the laid-out home, whose tools report that no DHCP server
    // answered.
    assertEquals(1, run(root, "-Dcvu.home=" + home, DRIVER, "comp", "dhcp", "-clustername", "c1"));
    assertTrue(out, out.contains("CRS-10010: no DHCP server answered"));
    assertTrue(out, out.contains("PRVF-5704: No DHCP server was found on the network at port 67"));
    // The same laid-out home with local_only=TRUE is checked as an Oracle Restart (HA) stack and
    // passes.
    assertEquals(0, run("-Dcvu.config.root=" + laidOutRoot(true), DRIVER, "comp", "ha"));
    assertTrue(out, out.contains("Verification of Oracle Restart integrity was successful."));
  }

  @Test
  public void clusterwareChecksOfAlteredHomesFailWhatTheyFind() throws Exception
  {
    File home = new File("src/test/resources/oracle/ops/verification/clusterware").getAbsoluteFile();
    // "+NOSUCH" gives an OCR location in disk-group form that names no existing disk group. The
    // inventory lists no nodes.
    assertEquals(1, run("-Dcvu.config.root=" + laidOutRoot(false, "+NOSUCH", home),
                        "-Doracle.installer.invPtrLoc=" + inventory(), DRIVER, "comp", "ocr"));
    assertTrue(out, out.contains("PRVF-4195: The disk groups required for the OCR location \"+NOSUCH\""));
    // The discover, request and release calls all print that the DHCP server answered and exit;
    // every other crsctl call reaches the laid-out one. The check then reports 2 addresses where 4
    // are needed.
    File dhcp = alteredHome("\"discover \"*|\"request \"*|\"release \"*) echo \"CRS-10009: DHCP server answered\"; exit ;;");
    assertEquals(1, run("-Dcvu.config.root=" + laidOutRoot(false), "-Dcvu.home=" + dhcp, DRIVER,
                        "comp", "dhcp", "-clustername", "c1"));
    assertTrue(out, out.contains("PRVF-5707: The DHCP server provided 2 addresses but 4 are needed"));
    // "get clientid dhcp" exits with no output. The check must report PRVF-5713 naming the
    // command, and no exception may reach standard error.
    File noClientId = alteredHome("\"get clientid dhcp\"*) exit ;;");
    assertEquals(1, run("-Dcvu.config.root=" + laidOutRoot(false), "-Dcvu.home=" + noClientId, DRIVER,
                        "comp", "dhcp", "-clustername", "c1"));
    assertTrue(out, out.contains("PRVF-5713: Command \"" + noClientId));
    assertFalse(err, err.contains("Exception"));
    // For exactly "status resource", the laid-out output is printed first, then a second SCAN VIP
    // and its listener on port 1522 are appended. printf turns each \n into a line end.
    File scan = alteredHome("\"status resource\") $laidout \"$@\"; printf '\\nNAME=ora.scan2.vip\\n"
      + "TYPE=scan_vip\\nSCAN_NAME=localhost\\nADDRESS=127.0.0.1\\nLISTENER=ora.LISTENER_SCAN2.lsnr\\n"
      + "\\nNAME=ora.LISTENER_SCAN2.lsnr\\nTYPE=scan_listener\\nPORT=1522\\n'; exit ;;");
    // The altered home is given as crs_home, so the SCAN check runs its crsctl.
    assertEquals(1, run("-Dcvu.config.root=" + laidOutRoot(false, home + "/data/ocr", scan), DRIVER,
                        "comp", "scan", "-verbose"));
    // Both listeners must be listed, SCAN1 on 1521 before SCAN2 on 1522.
    assertTrue(out, out.matches("(?s).*LISTENER_SCAN1.lsnr +1521 .*LISTENER_SCAN2.lsnr +1522 .*"));
  }

  @Test
  public void votingDisksAndDeviceRulesOfALaidOutHome() throws Exception
  {
    File root = laidOutRoot(false);
    // The device rules go under the configuration root, in etc/udev/rules.d below it.
    File rules = new File(root, "etc/udev/rules.d");
    assertTrue(rules.mkdirs());
    String group = read(new ProcessBuilder("id", "-gn").start().getInputStream()).trim();
    Files.write(new File(rules, "55-usm.rules").toPath(), ("# ACFS\nKERNEL==\"ofsctl\", MODE=\"0664\"\n"
      + "KERNEL==\"asm/*\", OWNER=\"root\", GROUP=\"" + group + "\", MODE=\"0770\"\n").getBytes());
    assertEquals(0, run("-Dcvu.config.root=" + root, DRIVER, "comp", "acfs", "-verbose"));
    assertTrue(out, out.matches("(?s).*\n  asm/\\* +root +" + group + " +0770 +passed +\n.*"));
    assertEquals(1, run("-Dcvu.config.root=" + root, DRIVER, "comp", "vdisk"));
    assertTrue(out, out.contains("ASM is running on all the nodes"));
    assertTrue(out, out.contains("PRVF-5431: The voting disk check failed"));
    // With an empty root, the ACFS check cannot get the storage attributes and exits 1.
    assertEquals(1, run("-Dcvu.config.root=" + Files.createTempDirectory("cvuroot"), DRIVER, "comp",
                        "acfs"));
    assertTrue(out, out.contains("PRVF-9806: Cannot get the storage attributes"));
  }

  @Test
  public void nodeAdditionAndRemovalStages() throws Exception
  {
    String home = new File("src/test/resources/oracle/ops/verification/clusterware").getAbsolutePath();
    String node = InetAddress.getLocalHost().getHostName().split("\\.")[0];
    // With an empty root, no cluster node list exists, so the node-addition pre-check fails.
    assertEquals(1, run("-Dcvu.config.root=" + Files.createTempDirectory("cvuroot"), DRIVER,
                        "stage", "-pre", "nodeadd", "-n", "localhost"));
    assertTrue(out, out.contains("PRVF-7610: Cannot get the node list of the cluster"));
    String root = "-Dcvu.config.root=" + laidOutRoot(false);
    // localhost is not yet a cluster member, so the pre-check passes; the short host name is
    // already a member and passes too.
    assertEquals(0, run(root, DRIVER, "stage", "-pre", "nodeadd", "-n", "localhost"));
    assertTrue(out, out.contains("Path \"" + home + "\" is writable on the nodes to be added"));
    assertTrue(out, out.contains("Pre-check for node addition was successful."));
    assertEquals(0, run(root, DRIVER, "stage", "-pre", "nodeadd", "-n", node));
    assertTrue(out, out.contains("Node \"" + node + "\" is already a member of the cluster"));
    // After addition, localhost is reported as not a member, while the short host name passes the
    // integrity check.
    assertEquals(1, run(root, DRIVER, "stage", "-post", "nodeadd", "-n", "localhost"));
    assertTrue(out, out.contains("Node \"localhost\" is not a member of the cluster"));
    assertEquals(0, run(root, DRIVER, "stage", "-post", "nodeadd", "-n", node));
    assertTrue(out, out.contains("Cluster integrity check passed"));
    // After removal, the short host name is still listed, so that check fails, while localhost
    // passes.
    assertEquals(1, run(root, DRIVER, "stage", "-post", "nodedel", "-n", node));
    assertTrue(out, out.contains("Node \"" + node + "\" is still in the node list of the cluster"));
    assertEquals(0, run(root, DRIVER, "stage", "-post", "nodedel", "-n", "localhost"));
    assertTrue(out, out.contains("Node removal check passed"));
    // "status resource" exits 1. "check crs" prints that crsd is offline and exits only when
    // CRS_DOWN is set; otherwise the && chain stops, and the call falls through to the laid-out
    // crsctl.
    File noApps = alteredHome("\"status resource\") exit 1 ;;\n"
      + "\"check crs\") [ -n \"$CRS_DOWN\" ] && echo \"crsd is offline\" && exit ;;");
    root = "-Dcvu.config.root=" + laidOutRoot(false, home + "/data/ocr", noApps);
    // The inventory pointer names a file that does not exist, giving PRVF-10103.
    assertEquals(1, run(root, "-Doracle.installer.invPtrLoc=" + new File(noApps, "none"), DRIVER,
                        "stage", "-post", "nodedel", "-n", "localhost"));
    assertTrue(out, out.contains("PRVF-10103: The inventory pointer file"));
    // From here on every run sees CRS_DOWN=yes, so the altered crsctl reports crsd offline and
    // node removal fails.
    env.put("CRS_DOWN", "yes");
    assertEquals(1, run(root, "-Doracle.installer.invPtrLoc=" + inventory(), DRIVER, "stage",
                        "-post", "nodedel", "-n", "localhost"));
    assertTrue(out, out.contains("Node removal check failed"));
  }

  @Test
  public void storageAndNamingChecksOfThisMachine() throws Exception
  {
    String dir = System.getProperty("java.io.tmpdir");
    // The temporary directory is not on a cluster file system, so cfs exits 1.
    assertEquals(1, run(DRIVER, "comp", "cfs", "-f", dir));
    assertTrue(out, out.contains("PRVF-10146: \"" + dir + "\" is not on a cluster file system"));
    // Shared-storage accessibility with one node treats the directory as shared by that node
    // alone.
    assertEquals(0, run(DRIVER, "comp", "ssa", "-n", "localhost", "-s", dir, "-t", "data"));
    assertTrue(out, out.contains("\"" + dir + "\" is shared by the nodes: localhost"));
    // The software check with -d is run over the test resource tree and passes.
    assertEquals(0, run(DRIVER, "comp", "software", "-d", "src/test/resources/oracle/ops"));
    assertEquals(0, run(DRIVER, "comp", "gns", "-precrsinst", "-domain", "cluster.example.com",
                        "-vip", "192.0.2.50"));
    assertTrue(out, out.contains("GNS integrity check passed"));
    // The first address that hostname -I prints belongs to this machine, so the VIP check finds it
    // in use.
    String address = read(new ProcessBuilder("hostname", "-I").start().getInputStream()).split(" ")[0];
    assertEquals(1, run(DRIVER, "comp", "gns", "-precrsinst", "-domain", "cluster.example.com",
                        "-vip", address));
    assertTrue(out, out.contains("PRVF-5229: The GNS VIP \"" + address + "\" is already in use"));
    // A name with an empty label and a loopback VIP must each fail in their own way within one
    // run.
    assertEquals(1, run(DRIVER, "comp", "gns", "-precrsinst", "-domain", "bad..name", "-vip",
                        "127.0.0.1"));
    assertTrue(out, out.contains("PRVF-5223: The GNS subdomain name \"bad..name\" is not a valid domain name"));
    assertTrue(out, out.contains("PRVF-5227: The GNS VIP \"127.0.0.1\" is not valid"));
  }

  @Test
  public void grammarSelfTest() throws Exception
  {
    // The parser's self-test exits 1; the first line of its output begins with the first command
    // it parses.
    assertEquals(1, run("oracle.ops.verification.framework.param.parser.CLSyntax2"));
    assertTrue(out, out.startsWith("11.2:stage -pre crsinst=>"));
    assertTrue(out, out.contains("\"-n\" is required for \"crsinst\"."));
  }

  @Test
  public void constraintsFileParses() throws Exception
  {
    File dir = Files.createTempDirectory("cvutrace").toFile();
    String parser = "oracle.cluster.verification.constraints.parser.XmlParser";
    // The parser writes trace.log into cvu.trace.dir; the trace must name crs_prereq.xml and the
    // HOST root element.
    assertEquals(0, run("-Dcvu.trace.dir=" + dir, parser));
    String trace = new String(Files.readAllBytes(new File(dir, "trace.log").toPath()));
    assertTrue(trace, trace.contains("crs_prereq.xml") && trace.contains("Root element = HOST"));
    assertFalse(err, err.contains("Exception"));
    File bad = new File(dir, "bad.xml");
    Files.write(bad.toPath(), "<HOST><SYSTEM></HOST>".getBytes());
    // A malformed file given as cvu.prereq.xml still exits 0, but the parse error is written to
    // standard error.
    assertEquals(0, run("-Dcvu.trace.dir=" + dir, "-Dcvu.prereq.xml=" + bad, parser));
    assertTrue(err, err.contains("XmlParserException: The element type \"SYSTEM\" must be"));
  }

  @Test
  public void systemRequirementsWithFixups() throws Exception
  {
    File fixups = new File(Files.createTempDirectory("fixups").toFile(), "crs");
    assertEquals(1, run(DRIVER, "comp", "sys", "-n", nodes(), "-p", "crs", "-fixup", "-fixupdir",
                        fixups.getPath(), "-verbose"));
    // The checks must appear in this order in the output.
    String[] checks = { "Total memory", "Swap space", "Free disk space: localhost:",
                        "User existence: ", "Run level", "Process alive: sshd", "Architecture",
                        "Kernel version", "Kernel parameter: kernel.shmmax", "Package: make-",
                        "Environment variable: PATH", "OS patch: tzdata" };
    int at = 0;
    for (String check : checks)
    {
      // Each search starts where the previous check was found, and at > 0 also fails a match at
      // the very start of the output.
      at = out.indexOf("Check: " + check, at);
      assertTrue(check + " in " + out, at > 0);
    }
    String arch = read(new ProcessBuilder("uname", "-m").start().getInputStream()).trim();
    // The row shows the architecture from uname -m, the required x86_64/aarch64, and passed.
    assertTrue(out, out.matches("(?s).*\n  localhost +" + arch + " +x86_64/aarch64 +passed.*"));
    assertTrue(out, out.contains("PRVF-3013: Cannot check Total memory on node \"nosuchnode.invalid\""));
    File response = new File(fixups, "localhost/fixup.response");
    // A fixup response file exists for localhost exactly when its hard limit row shows failed
    // against the required 65536.
    assertEquals(out.matches("(?s).*\n  localhost +hard +\\d+ +65536 +failed.*"), response.exists());
    // If the response exists, its last line must set the hard nofile limit to 65536.
    assertTrue(!response.exists()
               || new String(Files.readAllBytes(response.toPath())).endsWith(" hard nofile 65536\n"));
  }

  @Test
  public void haConfigurationAndDatabaseInstallationStages() throws Exception
  {
    // Neither group exists, so the group checks fail and the Restart pre-check is unsuccessful.
    assertEquals(1, run(DRIVER, "stage", "-pre", "hacfg", "-osdba", "nosuchgroup1", "-orainv",
                        "nosuchgroup2"));
    assertTrue(out, out.contains("Performing pre-checks for Oracle Restart configuration"));
    assertTrue(out, out.contains("User equivalence check passed for user"));
    assertTrue(out, out.contains("Group existence: nosuchgroup1 check failed"));
    assertTrue(out, out.contains("Group membership: nosuchgroup2(Primary) check failed"));
    assertTrue(out, out.contains("Pre-check for Oracle Restart configuration was unsuccessful."));
    // Without an HA installation, the post-check cannot identify one and fails.
    assertEquals(1, run(DRIVER, "stage", "-post", "hacfg"));
    assertTrue(out, out.contains("PRVF-4112: Cannot identify the existing High Availability"));
    assertTrue(out, out.contains("Post-check for Oracle Restart configuration was unsuccessful."));
    // The unreachable node is dropped, as "proceed with nodes" shows; the dba group check fails
    // and the stage exits 1.
    assertEquals(1, run(DRIVER, "stage", "-pre", "dbinst", "-n", nodes(), "-d", "/nosuchdir/db"));
    assertTrue(out, out.contains("Verification will proceed with nodes:"));
    assertTrue(out, out.contains("Free disk space: localhost:/ check passed"));
    assertTrue(out, out.contains("Group membership: dba check failed"));
    assertTrue(out, out.contains("Pre-check for database installation was unsuccessful"));
  }

  @Test
  public void clockSynchronizationWithoutCtss() throws Exception
  {
    // The status is asserted only when /etc/ntp.conf is absent; otherwise the result depends on
    // the host.
    int status = run(DRIVER, "comp", "clocksync", "-noctss", "-n", "localhost", "-verbose");
    assertTrue(out, out.contains("Checking the NTP configuration file..."));
    assertTrue(out, out.contains("Checking daemon \"ntpd\"..."));
    if (!new File("/etc/ntp.conf").exists())
    {
      assertEquals(1, status);
      assertTrue(out, out.contains("PRVF-5402: The NTP configuration file \"/etc/ntp.conf\" does not exist"));
      assertTrue(out, out.contains("Clock synchronization check using Network Time Protocol (NTP) failed"));
    }
    // Without -noctss the clocksync component is rejected with PRVF-8400.
    assertEquals(1, run(DRIVER, "comp", "clocksync", "-n", "localhost"));
    assertTrue(out, out.contains("PRVF-8400: No check of this tool verifies the component \"clocksync\"."));
    // Nodes n1 and n2 through an ssh that answers for them: ntpd runs with -x on its port, and
    // n2's offset to the time server is over the limit, or n2 has no server, as NTP says.
    File bin = Files.createTempDirectory("cvubin").toFile();
    // The fake ssh picks its answer by matching its sixth argument, and tests "$5$NTP", the fifth
    // argument followed by the NTP variable. With NTP=offset, only n2 gives n2offset and reports
    // an offset of 5000 instead of 0.3. With NTP=none, n2 prints "No associations".
    File ssh = new File(bin, "ssh");
    Files.write(ssh.toPath(), ("#!/bin/sh\ncase \"$6\" in\n  *\"test -e\"*|*udp*) echo yes ;;\n"
      + "  *cmdline*) echo \"ntpd -x\" ;;\n  *comm*) echo 1 ;;\n"
      + "  *ntpq*) [ \"$5$NTP\" = n2none ] && echo \"No associations\" && exit\n"
      + "    offset=0.3; [ \"$5$NTP\" = n2offset ] && offset=5000\n"
      + "    printf '====\\n*198.51.100.7 .GPS. 1 u 33 64 377 0.5 %s 0.1\\n' $offset ;;\n"
      + "  *) echo 'OPTIONS=\"-x\"' ;;\nesac\n").getBytes());
    assertTrue(ssh.setExecutable(true));
    // The temporary bin comes first on PATH, so the programs find this ssh before the system's.
    env.put("PATH", bin + ":" + System.getenv("PATH"));
    env.put("NTP", "offset");
    // n2's offset of 5000 makes the offset check fail.
    assertEquals(1, run(DRIVER, "comp", "clocksync", "-noctss", "-n", "n1,n2"));
    assertTrue(out, out.contains("PRVF-5424: The time offset check failed"));
    env.put("NTP", "none");
    // With no server for n2, -display_status shows n2 as a verification failure.
    assertEquals(1, run(DRIVER, "comp", "clocksync", "-noctss", "-n", "n1,n2", "-display_status"));
    assertTrue(out, out.contains("NODE_STATUS::n2:VFAIL"));
  }
}
