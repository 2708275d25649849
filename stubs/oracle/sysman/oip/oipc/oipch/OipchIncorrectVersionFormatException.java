/*
 * Stand-in for the prerequisite engine's error of a version that isn't written as dotted numbers.
 */
package oracle.sysman.oip.oipc.oipch;

public class OipchIncorrectVersionFormatException extends Exception
{
  public OipchIncorrectVersionFormatException(String version)
  {
    super("Incorrect version format: " + version);
  }
}
