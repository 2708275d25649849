package oracle.ops.verification.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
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
}
