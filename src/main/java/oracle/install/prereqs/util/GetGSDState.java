/*
 * Reports the GSD state under a stored Oracle home by running "gsdctl stat" and reading the first
 * output line. Only seven platform IDs run anything: some use gsdctl.bat with no environment, and
 * the rest use gsdctl with ORACLE_HOME set. For platform 46, the host's OS vendor and version may
 * add LD_ASSUME_KERNEL. The result is "Running", "Not Running" or "NOT EXECUTED". It is an empty
 * string on any other platform. Any Throwable is rethrown as an InstallException with code 10000
 * and severity 2.
 */
package oracle.install.prereqs.util;

import java.util.ArrayList;

import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchIncorrectVersionFormatException;
import oracle.sysman.oip.oipc.oipch.OipchLinuxOSVersion;
import oracle.sysman.oip.oipc.oipch.OipchLinuxVersion;
import oracle.sysman.oip.oipc.oipch.OipchOS;
import oracle.sysman.oip.oipc.oipch.OipchVendor;
import oracle.sysman.oip.oipc.oipch.OipchVersion;

public class GetGSDState
{
  /**
   * Starts empty and is replaced by the constructor argument; commands are built by plain
   * concatenation onto it.
   */
  String oracleHome = "";

  public GetGSDState(String oraHome)
  {
    this.oracleHome = oraHome;
  }

  public Object performQuery(OipchHost oHost)
    throws InstallException
  {
    new OiixPlatform();
    int platID = OiixPlatform.getCurrentPlatform();
    String command = "";
    String result = "";
    RunLocalUnixCommand commandObject = null;
    try {
      // Platforms outside this set skip the whole block, so the method returns "".
      if ((platID == 453) || (platID == 912) || (platID == 233) || (platID == 2) || (platID == 610) || (platID == 208) || (platID == 46))
      {
        if ((platID == 453) || (platID == 2) || (platID == 610)) {
          command = this.oracleHome + "/bin/gsdctl stat";
        }
        if (platID == 46) {
          command = this.oracleHome + "/bin/gsdctl stat";
        }
        if ((platID == 912) || (platID == 233) || (platID == 208))
          command = this.oracleHome + "/bin/gsdctl.bat stat";


        ArrayList<String> envList = new ArrayList<>();
        envList.add("ORACLE_HOME=" + this.oracleHome);
        // Adds LD_ASSUME_KERNEL only when the vendor string equals "redhat" and comparing the
        // current OS version with redhat-4 returns exactly 1.
        if (platID == 46) {
          OipchOS os = oHost.getOS();
          OipchVersion currentVersion = os.getOSVersion();
          OipchVendor vendor = os.getOSVendor();

          OipchLinuxOSVersion version4 = null;
          try {
            version4 = new OipchLinuxOSVersion("redhat-" + new OipchLinuxVersion("4"));
            if (vendor.getVendor().equals("redhat")) {
              int compareResult = currentVersion.compare(version4);
              if (compareResult == 1)
                envList.add("LD_ASSUME_KERNEL=2.4.19");
            }
          }
          catch (OipchIncorrectVersionFormatException e) {
            e.printStackTrace();
          }
        }

        // The .bat platforms use the constructor without an environment array, so the ORACLE_HOME
        // entry built above is not passed to them.
        if ((platID == 912) || (platID == 233) || (platID == 208)) {
          commandObject = new RunLocalUnixCommand(command, platID);
        }
        else {
          String[] envArray = envList.toArray(new String[0]);

          commandObject = new RunLocalUnixCommand(command, envArray, platID);
        }

        // Output is read from outStore right after construction; this method makes no separate run
        // call.
        String[] lines = commandObject.outStore;

        // Only the first line is compared, ignoring case; any other text, or no output at all,
        // gives "NOT EXECUTED".
        if (lines.length > 0) {
          if (lines[0].equalsIgnoreCase("GSD is running on the local node"))
          {
            result = "Running";
          }

          else if (lines[0].equalsIgnoreCase("GSD is not running on the local node"))
          {
            result = "Not Running";
          }
          else
            result = "NOT EXECUTED";
        }
        else {
          result = "NOT EXECUTED";
        }
      }

    }
    catch (Throwable t)
    {
      InstallException excep = new InstallException(t);
      excep.setErrorCode("10000");
      excep.setSeverity(2);
      throw excep;
    }

    return result;
  }
}
