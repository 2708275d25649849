package oracle.ops.verification.client;

import java.util.Arrays;

import oracle.ops.mgmt.security.NullSecurityManager;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Helper that prints the clusterware (or HA) home when the active
 * clusterware version matches the required version given on the command line.
 */

public class CVUHelper
{
  // Ctor
  public CVUHelper()
  {
    // Installs a security manager only when none is present, so an existing one is never replaced.
    if (System.getSecurityManager() == null)
    {
      System.setSecurityManager(new NullSecurityManager());
      Trace.out("Security manager is set");
    }
  }

  /** ****************** Private Methods ************************* */
  private void displayUsage()
  {
    System.err.println("USAGE:");
    System.err.println("cvuhelper clusterware-version-required");
  }


  private boolean validateArguments(String[] args)
  {
    if (args.length != 1)
     {
       displayUsage();
       return false;
     }
    else
    {
    // does it have valid dots: x.x.x
    String[] argsArr = args[0].split("\\.");
    Trace.out("length = " + argsArr.length + "args=" + args[0]);
    // Needs at least three dot-separated parts, e.g. "11.2.0" splits to 3; "11.2" gives 2 and is
    // rejected.
    if (argsArr.length < 3)
     {
        displayUsage();
        return false;
     }
    }
   return true;
}

  /** ***************** Public Methods *************************** */
  public static void main(String[] args)
  {
    VerificationUtil.setupTracingCVUHelper(true);
    Trace.out("CVUHelper main()");
    CVUHelper cvuHelper = new CVUHelper();

    // Initial checks
    // Check the platform first
    if (! VerificationUtil.checkPlatform())
    {
      String suppos = VerificationUtil.getSupportedOS();
      String supparch = VerificationUtil.getSupportedArch();
      Trace.out("Invalid platform. This distribution is valid only for OS "
                + suppos + " running on hardware architecture " + supparch);
      System.exit(1);
    }

    // Validate the arguments
    if (! cvuHelper.validateArguments(args))
    {
      Trace.out("Invalid command line" + Arrays.asList(args).toString());
      System.exit(1);
    }

    String crsHome = null;

    // Get the CRS home if CRS is configured, else get the HAS home.
    if (VerificationUtil.isCRSConfigured())
    {
      crsHome = VerificationUtil.getCRSHome(true);
    }
    else if (VerificationUtil.isHAConfigured())
    {
      crsHome = VerificationUtil.getHAHome();
    }
    if (crsHome == null)
    {
      System.exit(1);
    }

    Trace.out("crsHome=" + crsHome);

    // Get the CRS Active version
    String activeVersion = VerificationUtil.getCRSActiveVersion(true);
    if (activeVersion == null)
    {
      System.exit(1);
    }

    // Does the current active version match what is desired ?
    if (args[0].indexOf(activeVersion) >= 0)
    {
      // The home on stdout is the only output on success; callers read it along with exit status
      // 0.
      System.out.println(crsHome);
      Trace.out("==== cvuhelper exiting normally.");
      System.exit(0);
    }
    else
    {
      Trace.out("Active Version = " + activeVersion +
                " doesn't match required Version = " + args[0]);
      System.exit(1);
    }
  }
}
