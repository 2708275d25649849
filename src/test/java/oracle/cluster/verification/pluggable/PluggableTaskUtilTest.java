/*
 * Checks how PluggableTaskUtil turns a check program's tagged output into node results, how it
 * grades those results against reference data, and how it runs a real program. Each test builds
 * raw per-node results, passes them through mapResultSet, and for grading passes them on through
 * analyzeResult. Both steps are judged by node status numbers and by error info or messages. The
 * last test writes a shell script into a temporary folder and runs it on localhost with an
 * argument taken from a system property.
 */
package oracle.cluster.verification.pluggable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.RangeOperator;
import oracle.ops.verification.framework.util.RangeType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules of pluggable checks: the tags of a check program's output and how its findings are
 * compared with the reference data.
 */
public class PluggableTaskUtilTest
{
  /**
   * JUnit creates a fresh folder before each test and deletes it afterwards, so the script written
   * by the program test does not outlive that test.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * JUnit builds a new test instance for each test method, so every test gets its own util.
   */
  private final PluggableTaskUtil util = new PluggableTaskUtil();

  /** The raw results of a program: each node's output as its last result info. */
  private static ResultSet raw(String... nodesAndOutputs)
  {
    ResultSet raw = new ResultSet();
    // Arguments are read as node and output pairs, two at a time. With an odd count, the read at i
    // + 1 runs past the end of the array.
    for (int i = 0; i < nodesAndOutputs.length; i += 2)
    {
      // Each node starts as successful. The output tags then set the status, as the warn and
      // failure nodes show.
      Result result = new Result(nodesAndOutputs[i], ResultSet.SUCCESSFUL);
      result.addResultInfo(nodesAndOutputs[i + 1]);
      raw.addResult(nodesAndOutputs[i], result);
    }
    return raw;
  }

  @Test
  public void tagsOfTheOutputGiveStatusValuesAndMessages() throws Exception
  {
    ResultSet mapped = util.mapResultSet(raw(
      "n1", "<RESULT>SUCC</RESULT><COLLECTED>42</COLLECTED><EXPECTED>40</EXPECTED>",
      "n2", "<RESULT>warn</RESULT>", "n3", "<RESULT>VFAIL</RESULT>",
      "n4", "<RESULT>EFAIL</RESULT><NLS_MSG><FACILITY>Prve</FACILITY><ID>0021</ID><MSG_DATA>"
        + "<DATA>n4,n5</DATA></MSG_DATA></NLS_MSG>",
      "n5", "no tags", "n6", "<RESULT>VFAIL</RESULT><NLS_MSG><FACILITY>Nosuch</FACILITY>"
        + "<ID>1</ID></NLS_MSG>",
      "n7", "<RESULT>VFAIL</RESULT><GLOBAL_ERROR>yes</GLOBAL_ERROR><NLS_MSG><FACILITY>Prve"
        + "</FACILITY><ID>0033</ID><MSG_DATA><DATA>n7</DATA></MSG_DATA></NLS_MSG>"));
    // Expected statuses of n1 to n7 by position: SUCC gives 1; lowercase warn gives 4, so tag
    // values are matched without case; VFAIL gives 3; EFAIL gives 2; output without tags gives 5.
    // An unknown facility and a global error keep the 3 of VFAIL.
    int[] statuses = { 1, 4, 3, 2, 5, 3, 3 };
    for (int i = 0; i < statuses.length; i++)
    {
      assertEquals("n" + (i + 1), statuses[i], mapped.getResult("n" + (i + 1)).getStatus());
    }
    assertEquals("42", mapped.getResult("n1").getActualValue());
    assertEquals("40", mapped.getResult("n1").getExpectedValue());
    // The facility is upper-cased before the ID, and the DATA value n4,n5 is set into the message
    // text.
    assertEquals("PRVE-0021: Huge Pages feature is not enabled on nodes \"n4,n5\"",
                 mapped.getResult("n4").getErrors().get(0).getErrorMessage());
    // When the RESULT tag is missing, an error info quoting the raw output is recorded instead of
    // a message.
    assertTrue(mapped.getResult("n5").getErrorInfoSet().get(0).toString()
                 .contains("RESULT tags are not found in the command output: \"no tags\""));
    // A facility with no message bundle yields a fixed error message naming the facility, not a
    // failure of the mapping.
    assertEquals("Could not get message bundle for facility \"Nosuch\".",
                 mapped.getResult("n6").getErrors().get(0).getErrorMessage());
    // With GLOBAL_ERROR set, the message goes to the errors of the whole set, as the next
    // assertion shows, and not to the node.
    assertTrue(mapped.getResult("n7").getErrors().isEmpty());
    assertEquals("PRVE-0033: Core files are not enabled on node \"n7\"",
                 mapped.getErrors().get(0).getErrorMessage());
  }

  @Test
  public void findingsAreComparedWithTheReference() throws Exception
  {
    ResultSet results = util.mapResultSet(raw("n1", "<RESULT>SUCC</RESULT><COLLECTED>Yes</COLLECTED>",
                                              "n2", "<RESULT>SUCC</RESULT><COLLECTED>yEs</COLLECTED>",
                                              "n3", "<RESULT>EFAIL</RESULT>",
                                              "n4", "<RESULT>SUCC</RESULT><COLLECTED>no</COLLECTED>"));
    ResultSet analyzed = util.analyzeResult(results, new ReferenceInfo(DataType.STRING, "YES",
      new DataComparator(DataComparatorType.EQ_NO_CASE)));
    // Under EQ_NO_CASE, both "Yes" and "yEs" match "YES". n3 keeps the 2 of its EFAIL tag, and
    // n4's "no" fails with 3.
    assertEquals(1, analyzed.getResult("n1").getStatus());
    assertEquals(1, analyzed.getResult("n2").getStatus());
    assertEquals(2, analyzed.getResult("n3").getStatus());
    assertEquals(3, analyzed.getResult("n4").getStatus());
    // The input set's n4 reads 3 as well, so the analysis writes its verdicts into the Result
    // objects it was given.
    assertEquals(3, results.getResult("n4").getStatus());
    // The reference range is integers of at least 10. 12 passes with 1, and 7 fails with 3 and an
    // error info quoting the collected value.
    RangeOfValue atLeast10 = new RangeOfValue(RangeType.INTEGER);
    atLeast10.include(RangeOperator.GE, "10");
    analyzed = util.analyzeResult(util.mapResultSet(raw(
      "n1", "<RESULT>SUCC</RESULT><COLLECTED>12</COLLECTED>",
      "n2", "<RESULT>SUCC</RESULT><COLLECTED>7</COLLECTED>")),
      new ReferenceInfo(DataType.NUMERIC, atLeast10, new DataComparator(DataComparatorType.RANGE)));
    assertEquals(1, analyzed.getResult("n1").getStatus());
    assertEquals(3, analyzed.getResult("n2").getStatus());
    assertTrue(analyzed.getResult("n2").getErrorInfoSet().get(0).toString()
                 .contains("Collected = \"7\""));
    // With no reference at all, the status of the whole set is 2.
    assertEquals(2, util.analyzeResult(results, null).getStatus());
  }

  @Test
  public void programsMustExistAndTheirArgumentsBeResolved() throws Exception
  {
    // The script echoes its first argument inside COLLECTED tags, so the actual value on localhost
    // is the resolved argument.
    File program = folder.newFile("check.sh");
    Files.write(program.toPath(), "echo \"<RESULT>SUCC</RESULT><COLLECTED>$1</COLLECTED>\"\n"
      .getBytes());
    program.setExecutable(true);
    ExecutableInfo info = new ExecutableInfo("check.sh", ExecutableType.SCRIPT,
                                             ExecutableResultType.TAGGED);
    info.setExecutablePath(folder.getRoot().getPath());
    // A DERIVED argument named T_ARG. While that system property is unset, the run throws; once it
    // is set to "found", that value reaches the script.
    info.addExecArgument(new ExecutableArgument("a", ArgType.DERIVED, DataType.STRING, "T_ARG"));
    assertThrows(VerificationExecutableException.class,
                 () -> util.execVerificationExecutable(new String[] { "localhost" }, info));
    System.setProperty("T_ARG", "found");
    try
    {
      assertEquals("found", util.execVerificationExecutable(new String[] { "localhost" }, info)
                              .getResult("localhost").getActualValue());
    }
    finally
    {
      // Cleared in finally, so the property does not leak into later tests in the same JVM even
      // when the assertion fails.
      System.clearProperty("T_ARG");
    }
    // The same info, now naming a file that is absent from the folder, fails with a message
    // starting "Could not find executable".
    info.setExecutableName("nosuch.sh");
    assertTrue(assertThrows(VerificationExecutableException.class,
      () -> util.execVerificationExecutable(new String[] { "localhost" }, info)).getMessage()
                 .startsWith("Could not find executable"));
  }
}
