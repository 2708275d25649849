/*
 * Stand-in for the prerequisite engine's result of a rule.
 */
package oracle.sysman.oip.oipc.oipcr;

public interface OipcrIResult
{
  /**
   * PASSED, FAILED or NOT_EXECUTED.
   */
  String getStatus();
}
