package oracle.ops.verification.framework.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.util.Date;

import oracle.ops.mgmt.trace.Trace;

/**
 * Helpers of the verification tool that reach into the clusterware.
 */
public class HeavyWeightVerificationUtil
{
  /**
   * Appends a message to the clusterware alert log of this node
   * (<home>/log/<host>/alert<host>.log); without a configured clusterware it only goes to the
   * trace.
   */
  public static void printGlobalAlertLog(int msgId, String[] args)
  {
    String line = new Date() + " [cvu] CRS-" + msgId + ": "
      + VerificationUtil.strArr2String(args);
    Trace.out("Alert log: " + line);
    String home = VerificationUtil.getCRSHome(false);
    if (home == null)
    {
      return;
    }
    try
    {
      String host = InetAddress.getLocalHost().getHostName().split("\\.")[0];
      File log = new File(home, "log" + File.separator + host + File.separator + "alert" + host
                          + ".log");
      try (PrintWriter out = new PrintWriter(new FileWriter(log, true)))
      {
        out.println(line);
      }
    }
    catch (IOException e)
    {
      Trace.out("Cannot write the alert log: " + e);
    }
  }
}
