package oracle.cluster.verification.constraints;

import java.util.HashMap;
import java.util.Vector;

/**
 * The user inputs an installation asks for (USER_INPUTS): the variables of the cluster name, the
 * SID and the installing user, and the locations, each with the condition it came under.
 */
public class CDMUserInputs
{
  private final HashMap<String, String> m_attributes = new HashMap<String, String>();

  private final Vector<String[]> m_locations = new Vector<String[]>();

  public void setAttributes(String clusterNameVar, String sidVar, String installUserVar)
  {
    // A second call overwrites all three variables together.
    m_attributes.put(CDMConstraintTypes.CLUSTERNAME, clusterNameVar);
    m_attributes.put(CDMConstraintTypes.SID, sidVar);
    m_attributes.put(CDMConstraintTypes.INSTALL_USER, installUserVar);
  }

  public void addLocation(String conditionVar, String locVar)
  {
    // Entries are arrays of {conditionVar, locVar}; readers index by position.
    m_locations.add(new String[] { conditionVar, locVar });
  }
}
