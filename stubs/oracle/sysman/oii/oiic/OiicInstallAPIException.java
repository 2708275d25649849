/*
 * Stand-in for the installation engine's error of an install operation.
 */
package oracle.sysman.oii.oiic;

public class OiicInstallAPIException extends Exception
{
  public OiicInstallAPIException(String message)
  {
    super(message);
  }
}
