/*
 * Stand-in for the prerequisite engine's error of a rule that can't be run; its message is the
 * message id and text.
 */
package oracle.sysman.oip.oipc.oipcr;

public class OipcrExecuteRuleException extends Exception
{
  public OipcrExecuteRuleException(String id, String message)
  {
    super(id + ": " + message);
  }
}
