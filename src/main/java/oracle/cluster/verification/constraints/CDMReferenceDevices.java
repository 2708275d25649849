package oracle.cluster.verification.constraints;

import java.util.HashMap;
import java.util.Vector;

/**
 * The reference devices of the cluster (REFERENCE_DEVICES): the device variable, mount
 * parameters and redundant locations.
 */
public class CDMReferenceDevices
{
  private final Vector<String> m_devices = new Vector<String>();

  private final HashMap<String, String> m_mountParameters = new HashMap<String, String>();

  private final Vector<String> m_redundantLocs = new Vector<String>();

  public void addDevice(String deviceVar)
  {
    // Devices keep the order they were added in, and a device added twice is kept twice.
    m_devices.add(deviceVar);
  }

  public void addMountParameters(String name, String value)
  {
    // A parameter named twice keeps only the last value.
    m_mountParameters.put(name, value);
  }

  public void addRedundantLocs(String locVar)
  {
    m_redundantLocs.add(locVar);
  }
}
