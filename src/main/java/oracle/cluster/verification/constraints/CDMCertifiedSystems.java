package oracle.cluster.verification.constraints;

import java.util.HashMap;

/**
 * The certified operating systems (CERTIFIED_SYSTEMS), each keyed by its release id.
 */
public class CDMCertifiedSystems
{
  private final HashMap<String, CDMOperatingSystem> m_systems =
    new HashMap<String, CDMOperatingSystem>();

  public void addCDMOS(String release, CDMOperatingSystem os)
  {
    // A second system with the same release id replaces the first, since the map keeps one entry
    // per key.
    m_systems.put(release, os);
  }

  /** The operating system of the release id, or null when it is not certified. */
  public CDMOperatingSystem getCDMOS(String systemId)
  {
    // Also null for a null id, since HashMap's get finds nothing unless a null key was added.
    return m_systems.get(systemId);
  }
}
