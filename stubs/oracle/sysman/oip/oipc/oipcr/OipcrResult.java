/*
 * Stand-in for the prerequisite engine's result of a rule: a status and the details the rule
 * gave. A result made of details takes the worst of their statuses, FAILED before NOT_EXECUTED
 * before PASSED; one without any detail was not executed.
 */
package oracle.sysman.oip.oipc.oipcr;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OipcrResult implements OipcrIResult
{
  private static final List<String> STATUSES = Arrays.asList("PASSED", "NOT_EXECUTED", "FAILED");

  public static final OipcrIResult PASSED_RESULT = new OipcrResult("PASSED");

  public static final OipcrIResult FAILED_RESULT = new OipcrResult("FAILED");

  public static final OipcrIResult NOT_EXECUTED_RESULT = new OipcrResult("NOT_EXECUTED");

  private String status;

  private List details = Collections.emptyList();

  private OipcrResult(String status)
  {
    this.status = status;
  }

  public OipcrResult(List details)
  {
    this.details = details;
    status = details.isEmpty() ? "NOT_EXECUTED" : "PASSED";
    for (Object detail : details)
    {
      String detailStatus = ((OipcrResultDetails) detail).getResult().getStatus();
      if (STATUSES.indexOf(detailStatus) > STATUSES.indexOf(status))
      {
        status = detailStatus;
      }
    }
  }

  /**
   * A not-executed result whose one detail is the error's message.
   */
  public static OipcrIResult getNotExecutedResult(Exception e)
  {
    return new OipcrResult(Collections.singletonList(
      new OipcrResultDetails(e.getMessage(), null, NOT_EXECUTED_RESULT)));
  }

  public String getStatus()
  {
    return status;
  }

  public List getDetails()
  {
    return details;
  }
}
