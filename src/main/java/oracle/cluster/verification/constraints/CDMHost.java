package oracle.cluster.verification.constraints;

import java.util.HashMap;
import java.util.Vector;

/**
 * The constraints of a host, as the constraints XML gives them under HOST: the system
 * requirements, the certified operating systems, and what the other sections name (reference
 * devices, scripts, user inputs, shared directories, network nodes and interconnects, Oracle
 * homes). The lists are empty, never null, when a section is absent.
 */
public class CDMHost
{
  private final Vector<CDMSystem> m_systems = new Vector<CDMSystem>();

  private final Vector<CDMCertifiedSystems> m_certifiedSystems = new Vector<CDMCertifiedSystems>();

  private final Vector<CDMReferenceDevices> m_referenceDevices = new Vector<CDMReferenceDevices>();

  /**
   * Scripts and interconnects keep insertion order, and duplicates are kept.
   */
  private final Vector<String> m_scripts = new Vector<String>();

  private final Vector<CDMUserInputs> m_userInputs = new Vector<CDMUserInputs>();

  /**
   * One entry per directory variable; adding the same variable again replaces its writable flag.
   */
  private final HashMap<String, String> m_directories = new HashMap<String, String>();

  private final Vector<HashMap<String, String>> m_networkNodes =
    new Vector<HashMap<String, String>>();

  private final Vector<String> m_interconnects = new Vector<String>();

  private final Vector<CDMOracleHome> m_oracleHomes = new Vector<CDMOracleHome>();

  public void addCDMSystem(CDMSystem system)
  {
    m_systems.add(system);
  }

  /**
   * Returns the live Vector, not a copy, so changes by the caller change this host.
   */
  public Vector<CDMSystem> getCDMSystems()
  {
    return m_systems;
  }

  public void addCDMCertifiedSystem(CDMCertifiedSystems certifiedSystems)
  {
    m_certifiedSystems.add(certifiedSystems);
  }

  public Vector<CDMCertifiedSystems> getCDMCertifiedSystems()
  {
    // Returns the live Vector, not a copy.
    return m_certifiedSystems;
  }

  public void addCDMReferenceDevices(CDMReferenceDevices devices)
  {
    m_referenceDevices.add(devices);
  }

  public void addScriptConstraint(String scriptVar)
  {
    m_scripts.add(scriptVar);
  }

  public void addCDMUserInput(CDMUserInputs userInputs)
  {
    m_userInputs.add(userInputs);
  }

  /** A shared directory (by its variable) and whether it must be writable. */
  public void addDirectory(String dirVar, String writable)
  {
    m_directories.put(dirVar, writable);
  }

  public void addNetworkNode(String name, String type, String var, String ipVar)
  {
    // Each call adds a new map with NAME, TYPE, VAR and IP_VAR, so a repeated node is kept twice.
    // Null arguments are stored as null values.
    HashMap<String, String> node = new HashMap<String, String>();
    node.put(CDMConstraintTypes.NAME, name);
    node.put(CDMConstraintTypes.TYPE, type);
    node.put(CDMConstraintTypes.VAR, var);
    node.put(CDMConstraintTypes.IP_VAR, ipVar);
    m_networkNodes.add(node);
  }

  public void addInterconnect(String var)
  {
    m_interconnects.add(var);
  }

  public void addCDMOracleHome(CDMOracleHome oracleHome)
  {
    m_oracleHomes.add(oracleHome);
  }
}
