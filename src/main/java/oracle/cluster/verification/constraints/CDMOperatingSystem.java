/*
 * Collects the requirements of one certified OS release, one add call per element, into
 * string-keyed maps and lists that checks read back through the getters. Each getter returns the
 * live collection, so later additions show through it. Kernel parameters share one map between two
 * shapes: a plain requirement map from addKernelProperty, or a list of size steps from
 * addKernelPropertySizeStep. A reader must therefore test each value's type. Packages likewise
 * hold either version text or a RangeOfValue under VALUE.
 */
package oracle.cluster.verification.constraints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import oracle.ops.verification.framework.util.RangeOfValue;

/**
 * The requirements of one certified operating system release (OPERATING_SYSTEM): its attributes
 * (RELEASE, VERSION, NAME, VENDOR, KERNEL_VER), the architectures, OS patches, kernel parameters,
 * packages, system files and environment variables. Kernel parameters are kept in the order of
 * the file, by name: a map of NAME, NAME2, VALUE, EQUAL, ATLEAST, ATMOST, GREATER_THAN, LESS_THAN
 * and SEVERITY, or the list of its size steps. A package is a map of NAME, ARCHITECTURE, SEVERITY
 * and VALUE, which holds the version text or a RangeOfValue of versions.
 */
public class CDMOperatingSystem
{
  /** The type of system file that names the DHCP configuration. */
  public static String DHCP = CDMConstraintTypes.DHCP;

  /**
   * Keyed by the CDMConstraintTypes attribute names; each setAttributes call overwrites all five
   * entries and stores nulls as given.
   */
  private final HashMap<String, String> m_attributes = new HashMap<String, String>();

  /**
   * Holds only two entries, the architecture list under VALUE and the severity under SEVERITY; a
   * second addArchitectureValues call replaces both.
   */
  private final HashMap<String, Object> m_architectures = new HashMap<String, Object>();

  /**
   * Holds one map per addOSPatch call, in call order; duplicate patches are kept.
   */
  private final List<HashMap<String, String>> m_patches = new ArrayList<HashMap<String, String>>();

  /**
   * A LinkedHashMap, so iteration follows first insertion by name; re-adding a name replaces its
   * value but keeps its place.
   */
  private final HashMap<String, Object> m_kernelProperties = new LinkedHashMap<String, Object>();

  private final List<HashMap<String, Object>> m_packages = new ArrayList<HashMap<String, Object>>();

  /**
   * Keyed by system-file type, so a second file of the same type, such as DHCP, replaces the
   * first.
   */
  private final HashMap<String, String> m_systemFiles = new HashMap<String, String>();

  /**
   * Holds one map per variable, in call order; MAX_LENGTH and SET are kept as the strings given.
   */
  private final Vector<HashMap<String, String>> m_envVariables =
    new Vector<HashMap<String, String>>();

  public void setAttributes(String release, String version, String name, String vendor,
                            String kernelVersion)
  {
    m_attributes.put(CDMConstraintTypes.RELEASE, release);
    m_attributes.put(CDMConstraintTypes.VERSION, version);
    m_attributes.put(CDMConstraintTypes.NAME, name);
    m_attributes.put(CDMConstraintTypes.VENDOR, vendor);
    m_attributes.put(CDMConstraintTypes.KERNEL_VER, kernelVersion);
  }

  public HashMap getKernelAttributes()
  {
    return m_attributes;
  }

  public void addArchitectureValues(List<String> architectures, String severity)
  {
    m_architectures.put(CDMConstraintTypes.VALUE, architectures);
    m_architectures.put(CDMConstraintTypes.SEVERITY, severity);
  }

  public HashMap<String, Object> getArchitectureValues()
  {
    return m_architectures;
  }

  public void addOSPatch(String patch, String severity)
  {
    HashMap<String, String> map = new HashMap<String, String>();
    map.put(CDMConstraintTypes.VALUE, patch);
    map.put(CDMConstraintTypes.SEVERITY, severity);
    m_patches.add(map);
  }

  public List<HashMap<String, String>> getOSPatches()
  {
    return m_patches;
  }

  public void addEnvVariable(String name, String maxLength, String set)
  {
    HashMap<String, String> map = new HashMap<String, String>();
    map.put(CDMConstraintTypes.ENV_VAR_NAME, name);
    map.put(CDMConstraintTypes.MAX_LENGTH, maxLength);
    map.put(CDMConstraintTypes.SET, set);
    m_envVariables.add(map);
  }

  public Vector<HashMap<String, String>> getEnvVariables()
  {
    return m_envVariables;
  }

  public void addKernelProperty(String name, String name2, String value, String equalTo,
                                String atleast, String atmost, String gthan, String lthan,
                                String severity)
  {
    HashMap<String, String> map = new HashMap<String, String>();
    map.put(CDMConstraintTypes.NAME, name);
    map.put(CDMConstraintTypes.NAME2, name2);
    map.put(CDMConstraintTypes.VALUE, value);
    map.put(CDMConstraintTypes.EQUAL, equalTo);
    map.put(CDMConstraintTypes.ATLEAST, atleast);
    map.put(CDMConstraintTypes.ATMOST, atmost);
    map.put(CDMConstraintTypes.GREATER_THAN, gthan);
    map.put(CDMConstraintTypes.LESS_THAN, lthan);
    map.put(CDMConstraintTypes.SEVERITY, severity);
    // Keyed by name alone, so an earlier map for the same name, or a step list built for it, is
    // replaced.
    m_kernelProperties.put(name, map);
  }

  public void addKernelPropertySizeStep(String paramName, String name, String value, String gthan,
                                        String atLeast, String lthan, String atMost, String unit,
                                        String multiple, String severity, String minValue,
                                        String minUnit, String maxValue, String maxUnit)
  {
    Object steps = m_kernelProperties.get(paramName);
    // Anything that is not already a list, whether absent or a plain map from addKernelProperty,
    // gives way to a fresh step list, which drops that plain map. Example: addKernelProperty for
    // "shmmax" followed by two step calls for "shmmax" leaves a two-element list.
    if (!(steps instanceof List))
    {
      steps = new ArrayList<HashMap<String, String>>();
      m_kernelProperties.put(paramName, steps);
    }
    ((List<HashMap<String, String>>) steps).add(
      CDMMemoryConstraints.stepMap(name, value, gthan, atLeast, lthan, atMost, unit, multiple,
                                   severity, minValue, minUnit, maxValue, maxUnit));
  }

  public HashMap<String, Object> getKernelProperties()
  {
    return m_kernelProperties;
  }

  public void addPackageValueCriteria(String name, String value, String severity, String arch)
  {
    m_packages.add(packageMap(name, value, severity, arch));
  }

  public void addPackageRangeCriteria(String name, RangeOfValue range, String severity,
                                      String arch)
  {
    // Shares packageMap with the text form, so both forms have the same four keys and differ only
    // in the type under VALUE.
    m_packages.add(packageMap(name, range, severity, arch));
  }

  public List<HashMap<String, Object>> getPackages()
  {
    return m_packages;
  }

  public void addSystemFile(String type, String file)
  {
    m_systemFiles.put(type, file);
  }

  /**
   * Stores criteria as given, either text or RangeOfValue, without conversion.
   */
  private static HashMap<String, Object> packageMap(String name, Object criteria, String severity,
                                                    String arch)
  {
    HashMap<String, Object> map = new HashMap<String, Object>();
    map.put(CDMConstraintTypes.NAME, name);
    map.put(CDMConstraintTypes.VALUE, criteria);
    map.put(CDMConstraintTypes.SEVERITY, severity);
    map.put(CDMConstraintTypes.ARCHITECTURE, arch);
    return map;
  }
}
