/*
 * Collects the user, group and membership constraints into three lists of string maps keyed by
 * CDMConstraintTypes constants, which a checker reads back through the getters. Only groups are
 * deduplicated by name; users and memberships keep every call, repeats included.
 */
package oracle.cluster.verification.constraints;

import java.util.HashMap;
import java.util.Vector;

/**
 * The users and groups that must exist (USERS_GROUPS), and which users must belong to which
 * groups (a GROUP inside a USER; ACTIVE "true" asks for the primary group). A group named twice
 * is kept once.
 */
public class CDMUserGroups
{
  private final Vector<HashMap<String, String>> m_users = new Vector<HashMap<String, String>>();

  private final Vector<HashMap<String, String>> m_groups = new Vector<HashMap<String, String>>();

  private final Vector<HashMap<String, String>> m_memberships =
    new Vector<HashMap<String, String>>();

  public void addUserConstraint(String user, String severity)
  {
    HashMap<String, String> map = new HashMap<String, String>();
    map.put(CDMConstraintTypes.USER_VALUE, user);
    map.put(CDMConstraintTypes.SEVERITY, severity);
    m_users.add(map);
  }

  public void addGroupConstraint(String group, String active, String severity)
  {
    // The first entry for a name wins, so adding "dba" with active "true" and then "dba" with
    // "false" keeps "true"; group must not be null, since equals is called on it.
    for (HashMap<String, String> known : m_groups)
    {
      if (group.equals(known.get(CDMConstraintTypes.GROUP_VALUE)))
      {
        return;
      }
    }
    m_groups.add(groupMap(group, active, severity));
  }

  public void addUserGroupMembership(String user, String group, String active, String severity)
  {
    // A membership carries the group keys plus USER_VALUE.
    HashMap<String, String> map = groupMap(group, active, severity);
    map.put(CDMConstraintTypes.USER_VALUE, user);
    m_memberships.add(map);
  }

  /**
   * The getters hand out the stored vectors themselves, so callers see later additions.
   */
  public Vector<HashMap<String, String>> getUserConstraints()
  {
    return m_users;
  }

  public Vector<HashMap<String, String>> getGroupConstraints()
  {
    return m_groups;
  }

  public Vector<HashMap<String, String>> getUserGroups()
  {
    return m_memberships;
  }

  private static HashMap<String, String> groupMap(String group, String active, String severity)
  {
    HashMap<String, String> map = new HashMap<String, String>();
    map.put(CDMConstraintTypes.GROUP_VALUE, group);
    map.put(CDMConstraintTypes.ACTIVE, active);
    map.put(CDMConstraintTypes.SEVERITY, severity);
    return map;
  }
}
