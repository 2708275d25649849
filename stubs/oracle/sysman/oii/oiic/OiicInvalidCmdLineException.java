/*
 * Stand-in for the installation engine's error for a command line it does not accept.
 */
package oracle.sysman.oii.oiic;

public class OiicInvalidCmdLineException extends Exception
{
  public OiicInvalidCmdLineException(String message)
  {
    super(message);
  }

  public String getErrorMessage()
  {
    return getMessage();
  }
}
