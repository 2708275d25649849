/*
 * Stand-in for the installation engine's Windows operations; this machine is no Windows system.
 */
package oracle.sysman.oii.oiix;

public class OiixWinOps
{
  public static String getWindowsSystemDirectory() throws Exception
  {
    throw new UnsupportedOperationException("Not a Windows system: " + System.getProperty("os.name"));
  }
}
