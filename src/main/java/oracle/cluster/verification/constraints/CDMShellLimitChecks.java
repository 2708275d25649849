package oracle.cluster.verification.constraints;

import java.util.HashMap;
import java.util.Vector;

/**
 * The shell limits to check (SHELL_LIMIT_CHECKS) for the shell the choice variable selected: file
 * descriptors and processes, each limit a map of VAR (the choice variable), SELECTION (the shell),
 * LIMIT_TYPE ("HARD" or "SOFT"), LIMIT and SEVERITY.
 */
public class CDMShellLimitChecks
{
  private final Vector<HashMap<String, String>> m_fileDescriptors =
    new Vector<HashMap<String, String>>();

  private final Vector<HashMap<String, String>> m_processes = new Vector<HashMap<String, String>>();

  public void addFileDescriptorLimit(String shellVar, String selection, String limitType,
                                     String limit, String severity)
  {
    // Both limit lists share the map layout of limitMap, so one reader serves either list.
    m_fileDescriptors.add(limitMap(shellVar, selection, limitType, limit, severity));
  }

  public void addMaxProcessLimits(String shellVar, String selection, String limitType,
                                  String limit, String severity)
  {
    m_processes.add(limitMap(shellVar, selection, limitType, limit, severity));
  }

  public Vector<HashMap<String, String>> getFileDescriptorLimits()
  {
    // These are the vectors themselves, so changes made through them show here.
    return m_fileDescriptors;
  }

  public Vector<HashMap<String, String>> getMaxProcessLimits()
  {
    return m_processes;
  }

  /**
   * Every limit map holds the same five keys, even when a value is null.
   */
  private static HashMap<String, String> limitMap(String shellVar, String selection,
                                                  String limitType, String limit, String severity)
  {
    HashMap<String, String> map = new HashMap<String, String>();
    map.put(CDMConstraintTypes.VAR, shellVar);
    map.put(CDMConstraintTypes.SELECTION, selection);
    map.put(CDMConstraintTypes.LIMIT_TYPE, limitType);
    map.put(CDMConstraintTypes.LIMIT, limit);
    map.put(CDMConstraintTypes.SEVERITY, severity);
    return map;
  }
}
