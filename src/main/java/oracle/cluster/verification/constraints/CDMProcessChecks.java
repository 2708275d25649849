package oracle.cluster.verification.constraints;

import java.util.HashMap;
import java.util.Vector;

/**
 * Processes that must be running (PROCESS), each a map of NAME, EXISTS and SEVERITY.
 */
public class CDMProcessChecks
{
  private final Vector<HashMap> m_processes = new Vector<HashMap>();

  public void addProcessCheck(String name, String exists, String severity)
  {
    HashMap<String, String> map = new HashMap<String, String>();
    map.put(CDMConstraintTypes.NAME, name);
    map.put(CDMConstraintTypes.EXISTS, exists);
    map.put(CDMConstraintTypes.SEVERITY, severity);
    // Each call adds its own map, so a process named twice gives two checks.
    m_processes.add(map);
  }

  public Vector<HashMap> getProcessChecks()
  {
    // This is the vector itself, so changes made through it show here.
    return m_processes;
  }
}
