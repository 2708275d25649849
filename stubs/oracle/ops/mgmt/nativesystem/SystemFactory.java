/*
 * Stand-in for the platform factory of the cluster management library, which can't be had here:
 * creates the NativeSystem of the platform this JVM runs on.
 */
package oracle.ops.mgmt.nativesystem;

public class SystemFactory
{
  public NativeSystem CreateSystem()
  {
    return new NativeSystem(System.getProperty("os.name"));
  }
}
