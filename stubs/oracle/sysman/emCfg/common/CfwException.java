/*
 * Stand-in for the configuration-assistant manager's checked exception: a descriptor that can't
 * be read, an id or reference that doesn't resolve, a state file that can't be written.
 */
package oracle.sysman.emCfg.common;

public class CfwException extends Exception
{
  public CfwException(String message)
  {
    super(message);
  }

  public CfwException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
