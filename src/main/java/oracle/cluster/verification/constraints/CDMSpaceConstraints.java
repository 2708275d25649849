package oracle.cluster.verification.constraints;

import java.util.HashMap;
import java.util.Hashtable;

/**
 * The disk space requirements (SPACE): one location per LOC, keyed by its variable (or by its
 * value when it has none), each a map of VAR, VALUE, TEMP, SIZE, UNIT and SEVERITY.
 */
public class CDMSpaceConstraints
{
  private final Hashtable<String, HashMap> m_locations = new Hashtable<String, HashMap>();

  public void addInstallLocation(String var, String value, String temp, String size, String unit,
                                 String severity)
  {
    // VALUE, UNIT and SEVERITY come from valueMap. VAR, TEMP and SIZE are added here.
    HashMap<String, String> loc = CDMMemoryConstraints.valueMap(value, unit, severity);
    loc.put(CDMConstraintTypes.VAR, var);
    loc.put(CDMConstraintTypes.TEMP, temp);
    loc.put(CDMConstraintTypes.SIZE, size);
    // A location whose key is already held replaces the earlier one. A null var with a null value
    // gives the key "null".
    m_locations.put((var != null) ? var : String.valueOf(value), loc);
  }

  public Hashtable<String, HashMap> getInstallLocations()
  {
    return m_locations;
  }

  public boolean hasInstallLocation(String key)
  {
    return m_locations.containsKey(key);
  }

  public HashMap getInstallLocation(String key)
  {
    return m_locations.get(key);
  }

  public void removeInstallLocation(String key)
  {
    m_locations.remove(key);
  }
}
