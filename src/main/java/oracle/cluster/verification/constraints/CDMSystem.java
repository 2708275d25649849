package oracle.cluster.verification.constraints;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * The system requirements of the constraints XML (SYSTEM): memory, disk space, users and groups,
 * run level, shell limits and processes. The lists are empty, never null, when absent; the run
 * level check is null when there is none.
 */
public class CDMSystem
{
  private final Vector<CDMMemoryConstraints> m_memory = new Vector<CDMMemoryConstraints>();

  private final Vector<CDMSpaceConstraints> m_space = new Vector<CDMSpaceConstraints>();

  private final Vector<CDMUserGroups> m_userGroups = new Vector<CDMUserGroups>();

  private final Vector<CDMShellLimitChecks> m_shellLimits = new Vector<CDMShellLimitChecks>();

  private final Vector<CDMProcessChecks> m_processes = new Vector<CDMProcessChecks>();

  /**
   * Stays null until addRunLevelCheck is called, and getRunLevelCheck returns that null.
   */
  private HashMap<String, Object> m_runLevel = null;

  public void addCDMMemoryConstraints(CDMMemoryConstraints memory)
  {
    // The getters return these vectors themselves, so additions made through a getter also show
    // here.
    m_memory.add(memory);
  }

  public Vector<CDMMemoryConstraints> getCDMMemoryConstraints()
  {
    return m_memory;
  }

  public void addCDMSpaceConstraints(CDMSpaceConstraints space)
  {
    m_space.add(space);
  }

  public Vector<CDMSpaceConstraints> getCDMSpaceConstraints()
  {
    return m_space;
  }

  public void addCDMUserGroups(CDMUserGroups userGroups)
  {
    m_userGroups.add(userGroups);
  }

  public Vector<CDMUserGroups> getCDMUserGroups()
  {
    return m_userGroups;
  }

  /** The run levels of which the nodes must be in one (VALUE), with the check's SEVERITY. */
  public void addRunLevelCheck(List<Integer> runLevels, String severity)
  {
    // A fresh map on each call, so a second run level check replaces the first rather than adding
    // to it.
    m_runLevel = new HashMap<String, Object>();
    // VALUE holds the List of Integer itself, not text; readers must cast it back.
    m_runLevel.put(CDMConstraintTypes.VALUE, runLevels);
    m_runLevel.put(CDMConstraintTypes.SEVERITY, severity);
  }

  public HashMap getRunLevelCheck()
  {
    return m_runLevel;
  }

  public void addCDMShellLimitChecks(CDMShellLimitChecks shellLimits)
  {
    m_shellLimits.add(shellLimits);
  }

  public Vector<CDMShellLimitChecks> getCDMShellLimitChecks()
  {
    return m_shellLimits;
  }

  public void addCDMProcessChecks(CDMProcessChecks processes)
  {
    m_processes.add(processes);
  }

  public Vector<CDMProcessChecks> getCDMProcessChecks()
  {
    return m_processes;
  }
}
