package oracle.cluster.verification.constraints;

import java.util.HashMap;
import java.util.Vector;

/**
 * The Oracle homes section (ORACLE_HOME): the homes by location and name, the components allowed
 * and disallowed beside them and the components that must (or must not) exist, each with its
 * version bounds.
 */
public class CDMOracleHome
{
  /**
   * A location added twice keeps only the last name given for it.
   */
  private final HashMap<String, String> m_homes = new HashMap<String, String>();

  private final Vector<String[]> m_allowed = new Vector<String[]>();

  private final Vector<String[]> m_disallowed = new Vector<String[]>();

  private final Vector<String[]> m_existence = new Vector<String[]>();

  public void addOracleHome(String location, String name)
  {
    m_homes.put(location, name);
  }

  public void addToAllowedComponents(String name, String atleast, String atmost)
  {
    // Entries are arrays of {name, atleast, atmost}; readers index by position, so keep this
    // order.
    m_allowed.add(new String[] { name, atleast, atmost });
  }

  public void addToDisallowedComponents(String name, String atleast, String atmost)
  {
    m_disallowed.add(new String[] { name, atleast, atmost });
  }

  public void addToExistenceMatrix(String name, String desc, String exists, String atleast,
                                   String atmost)
  {
    // Entries are arrays of {name, desc, exists, atleast, atmost}; readers index by position.
    m_existence.add(new String[] { name, desc, exists, atleast, atmost });
  }
}
