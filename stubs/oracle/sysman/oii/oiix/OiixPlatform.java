/*
 * Stand-in for the installation engine's platform helper: the platform code of this machine,
 * from os.name and os.arch (46 Linux, 912 and 233 Windows), and the platform groups -1 (Unix)
 * and -3 (Windows).
 */
package oracle.sysman.oii.oiix;

public class OiixPlatform
{
  public static int getCurrentPlatform()
  {
    String osName = System.getProperty("os.name");
    if (osName.startsWith("Windows"))
    {
      return System.getProperty("os.arch").contains("64") ? 233 : 912;
    }
    return osName.equals("Linux") ? 46 : -1;
  }

  public static boolean isPlatInGroup(int group, int platform)
  {
    boolean windows = platform == 912 || platform == 233 || platform == 208;
    return group == -3 ? windows : group == -1 && !windows;
  }

  public static String getCurrentPlatformOSName()
  {
    return System.getProperty("os.name");
  }
}
