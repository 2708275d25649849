/*
 * Stand-in for the prerequisite engine's detail of a rule's result: the value found, the value
 * expected and the outcome.
 */
package oracle.sysman.oip.oipc.oipcr;

public class OipcrResultDetails
{
  private String actual;

  private String expected;

  private OipcrIResult result;

  public OipcrResultDetails(String actual, String expected, OipcrIResult result)
  {
    this.actual = actual;
    this.expected = expected;
    this.result = result;
  }

  public String getActualValue()
  {
    return actual;
  }

  public String getExpectedValue()
  {
    return expected;
  }

  public OipcrIResult getResult()
  {
    return result;
  }
}
