/*
 * Checks how ParamManager.getInstance parses command lines in CLI mode, and how VerificationUtil
 * validates the fixup directory. Before each test, exit-on-error in CLSyntax2 is switched off and
 * System.out is sent to a buffer. After each test, both are put back. Because of this, a rejected
 * line ends in InvalidCommandlineException, and the text it printed can be inspected. Accepted
 * lines are checked through ParamManager accessors and the variables that parsing stores in
 * VerificationUtil.
 */
package oracle.ops.verification.framework.param;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import oracle.cluster.verification.InvalidPathException;
import oracle.ops.verification.framework.param.ParamManager.OperationMode;
import oracle.ops.verification.framework.param.parser.CLSyntax2;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The command-line rules the driver rests on: values of the options, flags, "-n all", and the errors of
 * the grammar.
 */
public class ParamManagerTest
{
  /**
   * Holds everything printed while a test runs. assertRejected empties it before each line, so
   * output from an earlier line cannot satisfy a later match.
   */
  private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

  private PrintStream stdout;

  @Before
  public void captureOutput()
  {
    // Restored to true in restoreOutput, so the switched-off setting does not carry over into
    // other tests.
    CLSyntax2.setExitOnError(false);
    stdout = System.out;
    // Autoflush is on, so printed text is already in the buffer when an assertion reads it.
    System.setOut(new PrintStream(printed, true));
  }

  @After
  public void restoreOutput()
  {
    System.setOut(stdout);
    CLSyntax2.setExitOnError(true);
  }

  private static ParamManager parse(String line) throws InvalidCommandlineException
  {
    // The line is split on single spaces, so option values cannot contain spaces, and doubled
    // spaces would give empty tokens.
    return ParamManager.getInstance(OperationMode.MODE_CLI, line.split(" "));
  }

  @Test
  public void optionValuesAndFlags() throws Exception
  {
    ParamManager pm = parse("stage -pre dbinst -n node1,node2 -r 11gR2 -d /u01/db -fixup -fixupdir /tmp/fx -verbose");
    assertTrue(pm.checkArgStage() && pm.checkArgPre() && !pm.checkArgComp());
    assertEquals("dbinst", pm.getStageID());
    assertArrayEquals(new String[] { "node1", "node2" }, pm.getMultiPartArgVal(Argument.ARG_NODELIST));
    assertEquals("11gR2", pm.getSinglePartArgVal(Argument.ARG_RELEASE));
    assertEquals("/u01/db", pm.getSinglePartArgVal(Argument.ARG_ORACLEHOME));
    assertEquals("/tmp/fx", pm.getSinglePartArgVal(Argument.ARG_FIXUPDIR));
    assertTrue(pm.checkArgFixup() && pm.checkArgVerbose());
    assertFalse(pm.checkArgDisplayStatus());
    assertNull(pm.getSinglePartArgVal(Argument.ARG_GROUP_OSDBA));

    pm = parse("comp clu -n all -display_status");
    assertEquals("clu", pm.getCompID());
    // "-n all" is recorded as a flag on the argument rather than as a node name, so the value list
    // below has length 0.
    assertTrue(pm.getArgument(Argument.ARG_NODELIST).isAllSpecified());
    assertEquals(0, pm.getMultiPartArgVal(Argument.ARG_NODELIST).length);
    assertTrue(pm.checkArgDisplayStatus() && !pm.checkArgVerbose());

    pm = parse("comp dhcp -clustername mycluster -vipresname vip1,vip2 -port 6767");
    // Parsing dhcp options also stores their values as named variables in VerificationUtil. The
    // port can be read both ways.
    assertEquals("mycluster", VerificationUtil.getVariableValue("CLUSTER_NAME"));
    assertEquals("vip1,vip2", VerificationUtil.getVariableValue("APP_VIP_RESOURCE_NAMES"));
    assertEquals("6767", VerificationUtil.getVariableValue("DHCP_PORT"));
    assertEquals("6767", pm.getSinglePartArgVal(Argument.ARG_PORT));

    // The arguments given through the API are read as well.
    ParamManager.getInstance(OperationMode.MODE_API, "-n node1,node2".split(" "));
    // API mode publishes the node list to VerificationUtil as well, split on the comma into two
    // entries.
    assertArrayEquals(new String[] { "node1", "node2" }, VerificationUtil.getNodelist());
  }

  private void assertRejected(String line, String message)
  {
    // Cleared first so that only this line's output is searched.
    printed.reset();
    try
    {
      parse(line);
      fail("accepted: " + line);
    }
    catch (InvalidCommandlineException e)
    {
      // The expected text may be printed or carried in the exception, so both are joined before
      // the search. The failure message shows both.
      assertTrue(line + " gave " + printed + e.getMessage(),
                 (printed + e.getMessage()).contains(message));
    }
  }

  @Test
  public void missingBadAndUnknownOptions()
  {
    assertRejected("comp nodecon -i eth0", "\"-n\" is required for \"nodecon\".");
    assertRejected("comp nodecon -n", "A value is required for \"-n\".");
    assertRejected("comp nodecon -n node1 -bogus", "Unrecognized symbol \"-bogus\".");
    assertRejected("comp bogus", "Unrecognized symbol \"bogus\".");
    // An unknown first word gives the general syntax error, while an unknown component name after
    // "comp" is reported as an unrecognized symbol.
    assertRejected("bogus", "Invalid command line syntax.");
    assertRejected("comp sys -p crs -r 9i", "\"9i\" is not a valid value for \"-r\".");
    assertRejected("comp nodereach -n 192.168.1.5", "\"-n\" cannot contain IP address.");
    assertRejected("comp sys -p ha -osdba dba,oper", "\"-osdba\" cannot contain multiple values.");
    assertRejected("comp dhcp -clustername c -port sixty", "Value \"sixty\" specified for \"-port\" is not a number.");
    assertRejected("comp admprv -n node1", "\"-o\" is required for \"admprv\".");
    // A requirement can depend on a value: "-o db_config" in turn requires "-d".
    assertRejected("comp admprv -o db_config", "\"-d\" is required for \"db_config\".");
    assertRejected("comp space -l /tmp -z 12X", "Invalid disk space specification syntax.");
  }

  @Test
  public void fixupDirectoryMustBeUsable() throws Exception
  {
    File file = File.createTempFile("cvu", ".txt");
    // The file only supplies an existing path and a temporary parent directory, and it is removed
    // when the JVM exits.
    file.deleteOnExit();
    // Passes without throwing because the nested directory does not exist yet but lies under an
    // existing directory.
    VerificationUtil.assertWritableOrCreatableDir(new File(file.getParentFile(), "cvu-new/fixup").getPath());
    try
    {
      // A relative path is rejected with PRVF-7701, before any other check is reported.
      VerificationUtil.assertWritableOrCreatableDir("fixup");
      fail();
    }
    catch (InvalidPathException e)
    {
      assertEquals("PRVF-7701: The fixup directory must be an absolute path", e.getMessage());
    }
    try
    {
      // An existing regular file is rejected, and the message quotes its path.
      VerificationUtil.assertWritableOrCreatableDir(file.getPath());
      fail();
    }
    catch (InvalidPathException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("\"" + file.getPath() + "\" is not a directory"));
    }
  }
}
