/*
 * Stand-in for the installation engine's exception, which can't be had here: an error with its
 * message.
 */
package oracle.sysman.oii.oiix;

public class OiixException extends Exception
{
  public OiixException(String msg)
  {
    super(msg);
  }

  public String getErrorMessage()
  {
    return getMessage();
  }
}
