/*
 * Stand-in for the security manager of the cluster management library, which can't be had here:
 * a security manager that permits everything.
 */
package oracle.ops.mgmt.security;

import java.security.Permission;

public class NullSecurityManager extends SecurityManager
{
  public void checkPermission(Permission perm)
  {
  }

  public void checkPermission(Permission perm, Object context)
  {
  }
}
