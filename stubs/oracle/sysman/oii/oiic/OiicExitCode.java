/*
 * Stand-in for the installation engine's exit code: 0 after a successful install, -1 after a
 * failed one.
 */
package oracle.sysman.oii.oiic;

public class OiicExitCode
{
  private static int exitCode;

  public static int getExitCode()
  {
    return exitCode;
  }

  static void setExitCode(int code)
  {
    exitCode = code;
  }
}
