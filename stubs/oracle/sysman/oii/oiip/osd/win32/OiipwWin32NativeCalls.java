/*
 * Stand-in for the installation engine's Windows native calls. This machine is no Windows
 * system, so each call fails with OiilNativeException.
 */
package oracle.sysman.oii.oiip.osd.win32;

import oracle.sysman.oii.oiil.OiilNativeException;

public class OiipwWin32NativeCalls
{
  public static String getWindowsSystemDirectory() throws OiilNativeException
  {
    throw new OiilNativeException("Windows native calls are not available on " +
                                  System.getProperty("os.name"));
  }

  public static void registerFileToDelete(String file) throws OiilNativeException
  {
    throw new OiilNativeException("Windows native calls are not available on " +
                                  System.getProperty("os.name"));
  }
}
