package oracle.ops.verification.framework.nativesystem;

import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Queries of the operating system that only Windows answers, such as the domain of the user.
 */
public class NativeMethods
{
  public NativeMethods() throws NativeException
  {
    // The name starts with "Windows" on every Windows JVM. Anywhere else construction fails, so no
    // query runs.
    if (!System.getProperty("os.name").startsWith("Windows"))
    {
      throw new NativeException("Windows queries are not available on " + System.getProperty("os.name"));
    }
  }

  /**
   * Tells whether the current user belongs to a domain. Windows keeps the domain of a user in
   * the USERDOMAIN variable, which names this computer for a local user.
   */
  public void isUserDomainUser(NativeResult result) throws NativeException
  {
    String domain = System.getenv("USERDOMAIN");
    if (domain == null)
    {
      // A missing variable is reported as an error, not as a local user.
      result.setOSError(-1, "USERDOMAIN is not set");
      return;
    }
    // A domain equal to the computer name, ignoring case, means a local user: USERDOMAIN "PC1"
    // with COMPUTERNAME "pc1" gives false.
    result.setResult(!domain.equalsIgnoreCase(System.getenv("COMPUTERNAME")), domain);
  }
}
