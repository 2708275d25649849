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
import java.util.List;

import org.junit.Test;

/**
 * The jobs of the cluster verification programs, each run as its user runs it: a JVM started on
 * the program's main class, its output and exit status read.
 */
public class ProgramsTest
{
  private String out;

  private String err;

  private int run(String... args) throws Exception
  {
    List<String> cmd = new ArrayList<String>(Arrays.asList(
      System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp",
      System.getProperty("java.class.path")));
    cmd.addAll(Arrays.asList(args));
    Process process = new ProcessBuilder(cmd).start();
    process.getOutputStream().close();
    out = read(process.getInputStream());
    err = read(process.getErrorStream());
    return process.waitFor();
  }

  private static String read(InputStream in) throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0;)
    {
      bytes.write(buf, 0, n);
    }
    return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
  }

  private static final String DRIVER = "oracle.ops.verification.client.CluvfyDriver";

  private static final String HELPER = "oracle.ops.verification.client.CVUHelper";

  @Test
  public void helpListsAndCommandHelp() throws Exception
  {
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
    assertEquals("11.2.0.2.0 Build 111810", out.trim());
  }

  @Test
  public void invalidCommandLinePrintsErrorAndUsage() throws Exception
  {
    assertEquals(1, run(DRIVER, "comp", "space", "-l", "/tmp"));
    assertTrue(out, out.contains("ERROR:"));
    assertTrue(out, out.contains("\"-z\" is required for \"space\"."));
    assertTrue(out, out.contains("cluvfy comp space [-n <node_list>] -l <storage_location>"));
    assertEquals(1, run(DRIVER, "comp", "peer", "-n", "node1"));
    assertTrue(out, out.contains("PRVF-8400: No check of this tool verifies the component \"peer\"."));
  }

  /** This machine under two names, and a node that can't be reached. */
  private static String nodes() throws Exception
  {
    return "localhost," + InetAddress.getLocalHost().getHostName() + ",nosuchnode.invalid";
  }

  @Test
  public void spaceCheckFooterFollowsTheNodes() throws Exception
  {
    String dir = System.getProperty("java.io.tmpdir");
    assertEquals(1, run(DRIVER, "comp", "space", "-n", nodes(), "-l", dir, "-z", "1K", "-verbose",
                        "-display_status"));
    assertTrue(out, out.contains("Check: Space available on \"" + dir + "\""));
    assertTrue(out, out.contains("ssh: Could not resolve hostname nosuchnode.invalid")
               || out.contains("Cannot run a command on node nosuchnode.invalid"));
    assertTrue(out, out.contains("Verification of space availability was unsuccessful on some nodes."));
    assertTrue(out, out.contains("NODE_STATUS::localhost:SUCC"));
    assertTrue(out, out.contains("NODE_STATUS::nosuchnode.invalid:EFAIL"));
    assertTrue(out, out.endsWith("OVERALL_STATUS::EFAIL\n"));
    assertEquals(0, run(DRIVER, "comp", "space", "-l", dir, "-z", "1K"));
    assertTrue(out, out.contains("Verification of space availability was successful."));
    assertEquals(1, run(DRIVER, "comp", "space", "-n", "localhost", "-l", dir, "-z", "999999G",
                        "-display_status"));
    assertTrue(out, out.contains("Verification of space availability was unsuccessful on all the specified nodes."));
    assertTrue(out, out.contains("NODE_STATUS::localhost:VFAIL"));
  }

  @Test
  public void nodeReachability() throws Exception
  {
    assertEquals(1, run(DRIVER, "comp", "nodereach", "-n", nodes(), "-srcnode", "localhost",
                        "-verbose"));
    assertTrue(out, out.contains("Check: Node reachability from node \"localhost\""));
    assertTrue(out, out.matches("(?s).*\n  localhost +yes +\n.*\n  nosuchnode.invalid +no +\n.*"));
    assertTrue(out, out.contains("Node reachability check failed from node \"localhost\""));
  }

  @Test
  public void nodeConnectivity() throws Exception
  {
    assertEquals(0, run(DRIVER, "comp", "nodecon", "-n", "localhost", "-verbose"));
    assertTrue(out, out.contains("Interface information for node \"localhost\""));
    assertTrue(out, out.contains("Verification of the hosts file \"/etc/hosts\" passed"));
    assertTrue(out, out.contains("Verification of node connectivity was successful."));
    assertEquals(1, run(DRIVER, "comp", "nodecon", "-n", nodes()));
    assertTrue(out, out.contains("PRVF-6003: Could not get the network interfaces of node \"nosuchnode.invalid\""));
  }

  @Test
  public void adminPrivilegesForInstallingClusterware() throws Exception
  {
    Process id = new ProcessBuilder("id", "-gn").start();
    String group = read(id.getInputStream()).trim();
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
    File root = Files.createTempDirectory("cvuroot").toFile();
    File etc = new File(root, "etc/oracle");
    File bin = new File(root, "crs/bin");
    assertTrue(etc.mkdirs() && bin.mkdirs());
    Files.write(new File(etc, "ocr.loc").toPath(), "ocrconfig_loc=+DATA\nlocal_only=FALSE\n".getBytes());
    Files.write(new File(etc, "olr.loc").toPath(), ("crs_home=" + root + "/crs\n").getBytes());
    File crsctl = new File(bin, "crsctl");
    Files.write(crsctl.toPath(),
                "#!/bin/sh\necho \"Oracle Clusterware active version on the cluster is [11.2.0.2.0]\"\n".getBytes());
    assertTrue(crsctl.setExecutable(true));

    assertEquals(0, run("-Dcvu.config.root=" + root, HELPER, "11.2.0.2.0"));
    assertEquals(root + "/crs", out.trim());
    assertEquals(1, run("-Dcvu.config.root=" + root, HELPER, "12.1.0.1.0"));
    assertEquals("", out);
    assertEquals(1, run("-Dcvu.config.root=" + new File(root, "none"), HELPER, "11.2.0.2.0"));
    assertEquals("", out);
    assertEquals(1, run(HELPER, "11.2"));
    assertTrue(err, err.contains("cvuhelper clusterware-version-required"));
  }

  @Test
  public void grammarSelfTest() throws Exception
  {
    assertEquals(1, run("oracle.ops.verification.framework.param.parser.CLSyntax2"));
    assertTrue(out, out.startsWith("11.2:stage -pre crsinst=>"));
    assertTrue(out, out.contains("\"-n\" is required for \"crsinst\"."));
  }

  @Test
  public void constraintsFileParses() throws Exception
  {
    File dir = Files.createTempDirectory("cvutrace").toFile();
    String parser = "oracle.cluster.verification.constraints.parser.XmlParser";
    assertEquals(0, run("-Dcvu.trace.dir=" + dir, parser));
    String trace = new String(Files.readAllBytes(new File(dir, "trace.log").toPath()));
    assertTrue(trace, trace.contains("crs_prereq.xml") && trace.contains("Root element = HOST"));
    assertFalse(err, err.contains("Exception"));
    File bad = new File(dir, "bad.xml");
    Files.write(bad.toPath(), "<HOST><SYSTEM></HOST>".getBytes());
    assertEquals(0, run("-Dcvu.trace.dir=" + dir, "-Dcvu.prereq.xml=" + bad, parser));
    assertTrue(err, err.contains("XmlParserException: The element type \"SYSTEM\" must be"));
  }

  @Test
  public void systemRequirementsWithFixups() throws Exception
  {
    File fixups = new File(Files.createTempDirectory("fixups").toFile(), "crs");
    assertEquals(1, run(DRIVER, "comp", "sys", "-n", nodes(), "-p", "crs", "-fixup", "-fixupdir",
                        fixups.getPath(), "-verbose"));
    String[] checks = { "Total memory", "Swap space", "Free disk space: localhost:",
                        "User existence: ", "Run level", "Process alive: sshd", "Architecture",
                        "Kernel version", "Kernel parameter: kernel.shmmax", "Package: make-",
                        "Environment variable: PATH", "OS patch: tzdata" };
    int at = 0;
    for (String check : checks)
    {
      at = out.indexOf("Check: " + check, at);
      assertTrue(check + " in " + out, at > 0);
    }
    String arch = read(new ProcessBuilder("uname", "-m").start().getInputStream()).trim();
    assertTrue(out, out.matches("(?s).*\n  localhost +" + arch + " +x86_64/aarch64 +passed.*"));
    assertTrue(out, out.contains("PRVF-3013: Cannot check Total memory on node \"nosuchnode.invalid\""));
    File response = new File(fixups, "localhost/fixup.response");
    assertEquals(out.matches("(?s).*\n  localhost +hard +\\d+ +65536 +failed.*"), response.exists());
    assertTrue(!response.exists()
               || new String(Files.readAllBytes(response.toPath())).endsWith(" hard nofile 65536\n"));
  }

  @Test
  public void haConfigurationAndDatabaseInstallationStages() throws Exception
  {
    assertEquals(1, run(DRIVER, "stage", "-pre", "hacfg", "-osdba", "nosuchgroup1", "-orainv",
                        "nosuchgroup2"));
    assertTrue(out, out.contains("Performing pre-checks for Oracle Restart configuration"));
    assertTrue(out, out.contains("User equivalence check passed for user"));
    assertTrue(out, out.contains("Group existence: nosuchgroup1 check failed"));
    assertTrue(out, out.contains("Group membership: nosuchgroup2(Primary) check failed"));
    assertTrue(out, out.contains("Pre-check for Oracle Restart configuration was unsuccessful."));
    assertEquals(1, run(DRIVER, "stage", "-post", "hacfg"));
    assertTrue(out, out.contains("PRVF-4112: Cannot identify the existing High Availability"));
    assertTrue(out, out.contains("Post-check for Oracle Restart configuration was unsuccessful."));
    assertEquals(1, run(DRIVER, "stage", "-pre", "dbinst", "-n", nodes(), "-d", "/nosuchdir/db"));
    assertTrue(out, out.contains("Verification will proceed with nodes:"));
    assertTrue(out, out.contains("Free disk space: localhost:/ check passed"));
    assertTrue(out, out.contains("Group membership: dba check failed"));
    assertTrue(out, out.contains("Pre-check for database installation was unsuccessful"));
  }

  @Test
  public void clockSynchronizationWithoutCtss() throws Exception
  {
    int status = run(DRIVER, "comp", "clocksync", "-noctss", "-n", "localhost", "-verbose");
    assertTrue(out, out.contains("Checking the NTP configuration file..."));
    assertTrue(out, out.contains("Checking daemon \"ntpd\"..."));
    if (!new File("/etc/ntp.conf").exists())
    {
      assertEquals(1, status);
      assertTrue(out, out.contains("PRVF-5402: The NTP configuration file \"/etc/ntp.conf\" does not exist"));
      assertTrue(out, out.contains("Clock synchronization check using Network Time Protocol (NTP) failed"));
    }
    assertEquals(1, run(DRIVER, "comp", "clocksync", "-n", "localhost"));
    assertTrue(out, out.contains("PRVF-8400: No check of this tool verifies the component \"clocksync\"."));
  }
}
