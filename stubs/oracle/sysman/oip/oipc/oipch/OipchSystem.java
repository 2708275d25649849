/*
 * Stand-in for the prerequisite engine's description of this machine's system.
 */
package oracle.sysman.oip.oipc.oipch;

public class OipchSystem
{
  public OipchEnvironmentDetails getEnvironmentDetails()
  {
    return new OipchEnvironmentDetails();
  }
}
