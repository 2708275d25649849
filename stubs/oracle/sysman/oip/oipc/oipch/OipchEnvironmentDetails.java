/*
 * Stand-in for the prerequisite engine's environment of this machine: the environment variables
 * of this process.
 */
package oracle.sysman.oip.oipc.oipch;

public class OipchEnvironmentDetails
{
  /**
   * The value of an environment variable, or null when it isn't set.
   */
  public String getProperty(String name)
  {
    return System.getenv(name);
  }
}
