/*
 * Stand-in for the installation engine's error of a call made in the wrong state.
 */
package oracle.sysman.oii.oiic;

public class OiicIllegalStateException extends Exception
{
  public OiicIllegalStateException(String message)
  {
    super(message);
  }
}
