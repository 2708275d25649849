/*
 * Tests the prerequisite rule methods and the query helpers of prereqs.util. Some rules are called
 * directly with an OipcrRulesEngine that holds only ORACLE_HOME. Others are written as a one-line
 * rule file and run by OipcrRulesRunner in a child JVM through runRule and run, so that PATH,
 * ORACLE_BASE, os.name and the inventory pointer can differ from this JVM's. run stores the
 * child's combined output in out and returns its exit code, which the rule tests compare with 0 or
 * 1. Tests that need certain system files skip themselves through Assume when the machine does not
 * fit.
 */
package oracle.install.prereqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.install.prereqs.core.OracleHomeChecks;
import oracle.install.prereqs.util.CRSLatestVersionInfo;
import oracle.install.prereqs.util.CheckSrvCfg;
import oracle.install.prereqs.util.GetGSDState;
import oracle.install.prereqs.util.GetPartitionSize;
import oracle.install.prereqs.util.InstallException;
import oracle.install.prereqs.util.LinuxDHCPImpl;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;
import oracle.sysman.oip.oipc.oipcr.OipcrRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrRulesRunner;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The prerequisite rules, called as the prerequisite engine calls them: in this JVM with the
 * engine stand-in, or through its runner in a JVM of their own where the environment counts; and
 * the helpers of prereqs.util.
 */
public class PrereqsTest
{
  /**
   * Resource bundle reference placed between the rule id and the method reference of a rule line;
   * its trailing space separates the two.
   */
  private static final String TEXTS = "@oracle.install.prereqs.resources.PrereqRes ";

  /**
   * A fresh folder for each test; each child JVM looks for oraInst.loc in it.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Output of the last child JVM; the tests pass it as the assertion message so a failure shows
   * it.
   */
  private String out;

  /**
   * A null home still gives a one-entry map with a null value; checkForSpace answers that with
   * NOT_EXECUTED.
   */
  private static OipcrRulesEngine engine(String oracleHome)
  {
    return new OipcrRulesEngine(Collections.singletonMap("ORACLE_HOME", oracleHome));
  }

  /**
   * Actual value of the first detail of a result, where the rules put the reason they were not
   * executed.
   */
  private static String detail(Object result)
  {
    return ((OipcrResultDetails) ((OipcrResult) result).getDetails().get(0)).getActualValue();
  }

  /**
   * Runs a main class in a JVM with the given environment variables and the inventory pointer
   * file oraInst.loc of the test folder; keeps its output.
   */
  private int run(Map<String, String> env, String... args) throws Exception
  {
    // Uses the java binary and class path of this JVM. The inventory pointer property names
    // oraInst.loc in the test folder whether or not the file was written.
    List<String> cmd = new ArrayList<String>(Arrays.asList(
      System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp",
      System.getProperty("java.class.path"),
      "-Doracle.installer.invPtrLoc=" + new File(folder.getRoot(), "oraInst.loc")));
    cmd.addAll(Arrays.asList(args));
    // Standard error is merged, so out holds both streams in one text.
    ProcessBuilder builder = new ProcessBuilder(cmd).redirectErrorStream(true);
    // The given variables are added on top of the inherited environment and replace any of the
    // same name.
    builder.environment().putAll(env);
    Process process = builder.start();
    // Closing the child's input means a child that reads standard input sees end of stream instead
    // of waiting.
    process.getOutputStream().close();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    InputStream in = process.getInputStream();
    byte[] buf = new byte[8192];
    // All output is read before waitFor; a child that filled the pipe unread could otherwise block
    // and never end.
    for (int n; (n = in.read(buf)) > 0;)
    {
      bytes.write(buf, 0, n);
    }
    out = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    return process.waitFor();
  }

  /**
   * Runs one rule through the runner for the home, with the environment given.
   */
  private int runRule(String rule, String home, Map<String, String> env, String... javaOptions)
    throws Exception
  {
    // The rule file is overwritten on each call. Java options come before the runner class so they
    // reach the child JVM, followed by the rule file and ORACLE_HOME=home.
    File rules = new File(folder.getRoot(), "rules.txt");
    Files.write(rules.toPath(), rule.getBytes(StandardCharsets.UTF_8));
    List<String> args = new ArrayList<String>(Arrays.asList(javaOptions));
    args.addAll(Arrays.asList(OipcrRulesRunner.class.getName(), rules.getPath(), "ORACLE_HOME=" + home));
    return run(env, args.toArray(new String[0]));
  }

  @Test
  public void checkForSpaceFailsOnASpaceAndIsNotExecutedWithoutHomeOrEngine()
  {
    assertEquals("FAILED", OracleHomeChecks.checkForSpace(engine("/u01/my home"), null).getStatus());
    assertEquals("PASSED", OracleHomeChecks.checkForSpace(engine("/u01/app/oh"), null).getStatus());

    // A null home makes the check fail inside with a NullPointerException, which it reports as not
    // executed.
    Object unset = OracleHomeChecks.checkForSpace(engine(null), null);
    assertEquals("NOT_EXECUTED", ((OipcrResult) unset).getStatus());
    assertTrue(detail(unset), detail(unset).startsWith(":java.lang.NullPointerException:"));

    // Without an engine the result is NOT_EXECUTED with an OUI-15042 message.
    Object noEngine = OracleHomeChecks.checkForSpace(null, null);
    assertEquals("NOT_EXECUTED", ((OipcrResult) noEngine).getStatus());
    assertTrue(detail(noEngine), detail(noEngine).startsWith("OUI-15042: "));
  }

  @Test
  public void checkIfInstallOnRootFailsOnRootsAndBadSeparators() throws Exception
  {
    // An empty reference host file is enough; passing null instead gives NOT_EXECUTED.
    String ref = folder.newFile("refhost.properties").getPath();
    // Homes that fail: null, blank, one with '=', a relative one, a backslash in a slash path, the
    // roots "/", " /. ", "//u01", "C:\" and "C:\.".
    String[] failing = { null, "  ", "/u01/a=b", "oracle", "/u01\\oh", "/", " /. ", "//u01", "C:\\",
                         "C:\\." };
    for (String home : failing)
    {
      assertEquals(home, "FAILED", OracleHomeChecks.checkIfInstallOnRoot(engine(home), ref).getStatus());
    }
    for (String home : new String[] { "/u01/app/oh", "C:\\oracle" })
    {
      assertEquals(home, "PASSED", OracleHomeChecks.checkIfInstallOnRoot(engine(home), ref).getStatus());
    }
    assertEquals("NOT_EXECUTED",
                 OracleHomeChecks.checkIfInstallOnRoot(engine("/u01/app/oh"), null).getStatus());
  }

  @Test
  public void checkOracleBaseFailsOnlyForABaseInsideTheHome() throws Exception
  {
    String rule = "S_CHECK_ORACLE_BASE" + TEXTS + "oracle.install.prereqs.core.OracleHomeChecks#checkOracleBase";
    // ORACLE_BASE inside the home makes the runner exit 1 and print the FAILED line; its parent
    // directory passes with exit 0 and only the PASSED line.
    assertEquals(out, 1, runRule(rule, "/u01/app/oh", Collections.singletonMap("ORACLE_BASE", "/u01/app/oh/base")));
    assertTrue(out, out.startsWith("Validating ORACLE_BASE location (if set) ... FAILED\n"
                                   + "  The environment variable 'ORACLE_BASE' is specified as a subdirectory"));
    assertEquals(out, 0, runRule(rule, "/u01/app/oh", Collections.singletonMap("ORACLE_BASE", "/u01/app")));
    assertEquals("Validating ORACLE_BASE location (if set) ... PASSED\n", out);
  }

  @Test
  public void checkPathEnvVarMaxLengthHasTheLimitOfThePlatform() throws Exception
  {
    String rule = "S_CHECK_PATH_ENV_VAR_LEN" + TEXTS
                  + "oracle.install.prereqs.core.PathEnvVariableChecks#checkPathEnvVarMaxLength";
    String home = "/u01/app/oh";
    // The PATH is "/" plus 1007 'p's, 1008 characters in all (1024 - 11 - 5). That fails as too
    // long here but passes once the child JVM sees os.name set to Windows XP.
    char[] path = new char[1024 - home.length() - 5];
    Arrays.fill(path, 'p');
    Map<String, String> env = Collections.singletonMap("PATH", "/" + new String(path, 1, path.length - 1));
    assertEquals(out, 1, runRule(rule, home, env));
    assertTrue(out, out.startsWith("Checking the length of PATH environment variable... FAILED\n"));
    assertEquals(out, 0, runRule(rule, home, env, "-Dos.name=Windows XP"));
  }

  @Test
  public void checkPathForOtherOracleHomesFailsOnlyForAnotherHomeOfTheInventory() throws Exception
  {
    // The inventory lists two homes: db1, which is another home, and the home under test.
    File inventory = folder.newFolder("inventory");
    String other = folder.getRoot() + "/db1";
    String home = folder.getRoot() + "/home";
    // The child finds the inventory through oraInst.loc, which run points it at.
    Files.write(new File(folder.getRoot(), "oraInst.loc").toPath(),
                ("inventory_loc=" + inventory).getBytes(StandardCharsets.UTF_8));
    Files.write(new File(inventory, "inventory.xml").toPath(), ("<inventory>"
      + "<home name=\"OraDb1\" location=\"" + other + "\" index=\"1\" aru=\"46\"/>"
      + "<home name=\"OraHome2\" location=\"" + home + "\" index=\"2\" aru=\"46\"/></inventory>")
      .getBytes(StandardCharsets.UTF_8));
    String rule = "S_CHECK_PATH_FOR_OTHER_ORACLEHOMES" + TEXTS
                  + "oracle.install.prereqs.core.PathEnvVariableChecks#checkPathForOtherOracleHomes";
    // A PATH with db1/bin fails; a PATH with the home's own bin passes.
    assertEquals(out, 1, runRule(rule, home, Collections.singletonMap("PATH", "/usr/bin:" + other + "/bin")));
    assertTrue(out, out.startsWith("Checking PATH environment variable... FAILED\n"));
    assertEquals(out, 0, runRule(rule, home, Collections.singletonMap("PATH", home + "/bin:/usr/bin")));
  }

  @Test
  public void getGSDStateRunsGsdctlOfTheHome() throws Exception
  {
    // The host knowledge source of an engine; GetGSDState needs no ORACLE_HOME from it, so null is
    // enough.
    OipchHost host = (OipchHost) engine(null).getKnowledgeSource("host");
    File home = folder.newFolder("home");
    try
    {
      // A home without bin/gsdctl gives error 10000.
      new GetGSDState(home.getPath()).performQuery(host);
      fail("no gsdctl in " + home);
    }
    catch (InstallException e)
    {
      assertEquals("10000", e.getErrorCode());
    }
    File gsdctl = new File(home, "bin/gsdctl");
    gsdctl.getParentFile().mkdir();
    // The stub answers only "stat", and its message is read as the state "Running".
    Files.write(gsdctl.toPath(), "#!/bin/sh\n[ \"$1\" = stat ] && echo 'GSD is running on the local node'\n"
      .getBytes(StandardCharsets.UTF_8));
    gsdctl.setExecutable(true);
    assertEquals("Running", new GetGSDState(home.getPath()).performQuery(host));
  }

  @Test
  public void clusterQueriesOfAClusterwareHome() throws Exception
  {
    // A clusterware home kept with the tests; localhost reports the stack up and the node that
    // cannot be resolved reports false.
    String home = new File("src/test/resources/oracle/ops/verification/clusterware").getAbsolutePath();
    CRSLatestVersionInfo info = new CRSLatestVersionInfo(home, home, new String[] { "localhost", "nosuchnode.invalid" });
    assertTrue(info.isLatestCRSInstalledOnAllNodes());
    assertEquals("[[localhost, true], [nosuchnode.invalid, false]]",
                 Arrays.deepToString(info.isCSSStackUpOnAllNodes()));
    // A directory that does not exist is not writable.
    assertFalse(info.isDirectoryWritable("localhost", folder.getRoot() + "/none"));
    try
    {
      // A folder without clusterware gives error 10009 once the stack is queried.
      new CRSLatestVersionInfo(folder.getRoot().getPath(), new String[] { "localhost" }).isCSSStackUpOnAllNodes();
      fail("no clusterware in " + folder.getRoot());
    }
    catch (InstallException e)
    {
      assertEquals("10009", e.getErrorCode());
    }
    File etc = folder.newFolder("etc", "oracle");
    // A local-only configuration file under etc/oracle, found through cvu.config.root, makes
    // CheckSrvCfg answer TRUE for localhost.
    Files.write(new File(etc, "ocr.loc").toPath(), "local_only=TRUE\n".getBytes(StandardCharsets.UTF_8));
    Vector<Object> inputs = new Vector<Object>(Collections.singletonList(new OiilActionInputElement("nodeName", "localhost")));
    System.setProperty("cvu.config.root", folder.getRoot().getPath());
    try
    {
      assertEquals(Boolean.TRUE, new CheckSrvCfg().performQuery(inputs));
    }
    finally
    {
      // The property is cleared even on failure, so later tests read the real configuration root.
      System.clearProperty("cvu.config.root");
    }
    // The size is in megabytes: total bytes divided by 1048576 (1024 × 1024).
    assertEquals(Files.getFileStore(folder.getRoot().toPath()).getTotalSpace() / 1048576,
                 GetPartitionSize.getPartitionSizeLinux(folder.getRoot().getPath()));
  }

  @Test
  public void linuxDHCPImplFindsNoInterfaceFileOfTheAddress() throws Exception
  {
    // Runs only where the machine has no ifcfg-lo file, so the loopback address has no interface
    // file; the child exits 0 and reports NOT EXECUTED.
    Assume.assumeFalse(new File("/etc/sysconfig/network-scripts/ifcfg-lo").exists()
                       || new File("/etc/sysconfig/nic-config/ifcfg-lo").exists());
    assertEquals(0, run(Collections.<String, String>emptyMap(), LinuxDHCPImpl.class.getName(), "127.0.0.1", "redhat"));
    assertTrue(out, out.endsWith("NETWORK INTERFACE name :lo\nRESULT:NOT EXECUTED\n"));
  }

  @Test
  public void linuxDHCPImplReadsQuotedValues() throws Exception
  {
    // The check reads the files where the system keeps them; a machine that has them keeps them.
    File sysconfig = new File("/etc/sysconfig");
    // Runs only if /etc/sysconfig is absent and can be created, so no existing file is touched.
    Assume.assumeTrue(!sysconfig.exists() && sysconfig.mkdir());
    try
    {
      File redhat = new File(sysconfig, "network-scripts/ifcfg-lo");
      redhat.getParentFile().mkdir();
      Files.write(redhat.toPath(), "DEVICE=lo\nBOOTPROTO=\"static\"\n".getBytes(StandardCharsets.UTF_8));
      // The redhat file's quoted "static" reads as a static address, so the check gives SUCCESS.
      assertEquals("SUCCESS", new LinuxDHCPImpl().checkIfStaticIPOnLinux("lo", "127.0.0.1", "redhat"));
      File suse = new File(sysconfig, "network/ifcfg-eth-id-00:16:3e:00:00:01");
      suse.getParentFile().mkdir();
      Files.write(suse.toPath(), "IPADDR='127.0.0.1'\nBOOTPROTO='dhcp'\n".getBytes(StandardCharsets.UTF_8));
      // The suse file is found by its quoted IPADDR, and its dhcp boot protocol gives FAILURE.
      assertEquals("FAILURE", new LinuxDHCPImpl().checkIfStaticIPOnLinux("lo", "127.0.0.1", "suse"));
    }
    finally
    {
      // Files are deleted before their directories and sysconfig last, because File.delete does
      // not remove a directory that is not empty.
      for (File file : new File[] { new File(sysconfig, "network-scripts/ifcfg-lo"), new File(sysconfig, "network-scripts"),
                                    new File(sysconfig, "network/ifcfg-eth-id-00:16:3e:00:00:01"),
                                    new File(sysconfig, "network"), sysconfig })
      {
        file.delete();
      }
    }
  }
}
