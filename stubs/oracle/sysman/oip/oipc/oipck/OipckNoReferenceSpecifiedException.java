/*
 * Stand-in for the prerequisite engine's error of a reference knowledge source asked for without
 * a reference file.
 */
package oracle.sysman.oip.oipc.oipck;

public class OipckNoReferenceSpecifiedException extends Exception
{
  public OipckNoReferenceSpecifiedException(String name)
  {
    super("No reference file given for the knowledge source " + name);
  }
}
