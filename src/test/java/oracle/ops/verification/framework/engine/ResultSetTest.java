package oracle.ops.verification.framework.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import oracle.cluster.verification.OverallStatus;

import org.junit.Test;

/**
 * How node results add up: a node keeps its worst status, and the set's status is the worst of
 * its nodes (operation failure, verification failure, warning, success).
 */
public class ResultSetTest
{
  @Test
  public void worstStatusWins()
  {
    ResultSet rs = new ResultSet();
    rs.addResult(new String[] { "a", "b" }, ResultSet.SUCCESSFUL);
    // getOverallStatus gives an OverallStatus value, while getStatus gives the ResultSet constant;
    // both read the same worst status.
    assertEquals(OverallStatus.SUCCESSFUL, rs.getOverallStatus());
    rs.addResult("a", ResultSet.WARNING);
    assertEquals(ResultSet.WARNING, rs.getStatus());
    assertFalse(rs.anyFailure());
    rs.addResult("b", ResultSet.VERIFICATION_FAILED);
    // A later success on "b" does not lower its recorded worst status.
    rs.addResult("b", ResultSet.SUCCESSFUL);
    assertEquals(ResultSet.VERIFICATION_FAILED, rs.getResult("b").getStatus());
    assertEquals(ResultSet.VERIFICATION_FAILED, rs.getStatus());
    rs.addResult("c", ResultSet.OPERATION_FAILED);
    assertEquals(OverallStatus.OPERATION_FAILED, rs.getOverallStatus());
    // By now "a" holds a warning, "b" a verification failure and "c" an operation failure.
    assertFalse(rs.anySuccess()); // a warning is no success here
    rs.addResult("d", ResultSet.SUCCESSFUL);
    assertTrue(rs.anyFailure() && rs.anySuccess());
    String[] failed = rs.getFailureNodes();
    Arrays.sort(failed);
    assertArrayEquals(new String[] { "b", "c" }, failed);

    ResultSet target = new ResultSet();
    target.addResult("b", ResultSet.WARNING);
    // Uploading keeps the worse status per node, so the target's "b" warning becomes a
    // verification failure and "c" adds an operation failure.
    target.uploadResultSet(rs);
    assertEquals(ResultSet.VERIFICATION_FAILED, target.getResult("b").getStatus());
    assertEquals(ResultSet.OPERATION_FAILED, target.getStatus());
  }
}
