/*
 * Stand-in for the installation engine's access to the Windows services; this machine is no
 * Windows system.
 */
package oracle.sysman.oii.oiix;

public class OiixServiceOps
{
  public static Object[] getAllOracleServices() throws Exception
  {
    throw new UnsupportedOperationException("Not a Windows system: " + System.getProperty("os.name"));
  }

  public static String getServiceExeName(String service) throws Exception
  {
    throw new UnsupportedOperationException("Not a Windows system: " + System.getProperty("os.name"));
  }

  public static int getServiceStartType(String service) throws Exception
  {
    throw new UnsupportedOperationException("Not a Windows system: " + System.getProperty("os.name"));
  }
}
