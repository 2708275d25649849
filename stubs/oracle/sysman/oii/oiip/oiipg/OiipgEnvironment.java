/*
 * Stand-in for the installation engine's access to the environment of this process.
 */
package oracle.sysman.oii.oiip.oiipg;

public class OiipgEnvironment
{
  /**
   * The value of an environment variable, or null when it isn't set.
   */
  public static String getEnv(String name)
  {
    return System.getenv(name);
  }
}
