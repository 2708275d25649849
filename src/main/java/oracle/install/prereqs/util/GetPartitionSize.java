/*
 * Returns the size in megabytes of a file's storage on Linux or AIX. If Cluster.validateRawDevice
 * accepts the path, the bundled srawutl tool is run with "-s" and its byte count is divided by
 * 1048576. Otherwise "df -k" (or "bdf" on platform 2 in the Linux path) is run and its second
 * field, in kilobytes, is divided by 1024. Tool paths are built once, at class load, from the
 * prereq location. The worker methods are static synchronized, so calls to them run one at a time.
 * Any failure is thrown as a plain Exception to the caller.
 */
package oracle.install.prereqs.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.sysman.oii.oiic.OiicSystemPropertyOps;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPlatform;

public class GetPartitionSize
{
  /**
   * Fixed at class initialization; a later change to the prereq location does not affect it.
   */
  public static final String srawutlLocationLinux = OiicSystemPropertyOps.getPrereqLoc() + "/bin/linux" + "/srawutl";

  /**
   * The raw-device test picks between the srawutl and df routes.
   */
  public static int getPartitionSizeLinux(String filePath)
    throws Exception
  {
    int retval = 0;
    if (Cluster.validateRawDevice(filePath)) {
      retval = getSizeFromRawutlLinux(filePath);
      OiiolTextLogger.appendText("OCR dbf files are on a raw device.");
    } else {
      retval = getSizeFromDFLinux(filePath);
    }
    return retval;
  }

  public static synchronized int getSizeFromRawutlLinux(String filePath)
    throws Exception
  {
    int result;
    OiiolTextLogger.appendText("inside getSizeFromRawutlLinux");
    String cmd = srawutlLocationLinux + " -s " + filePath;
    Runtime runtime = Runtime.getRuntime();
    Process process = runtime.exec(cmd);
    process.waitFor();

    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

    String line = reader.readLine();
    // The first output line must be a bare integer; a null or non-numeric line makes parseLong
    // throw NumberFormatException.
    Long bsize = Long.parseLong(line);
    // Integer division truncates: 524288000 bytes gives 500, and anything under 1048576 gives 0.
    result = (int)(bsize.longValue() / 1048576L);
    reader.close();

    OiiolTextLogger.appendText("getSizeFromRawutlLinux: " + result);
    return result;
  }

  public static synchronized int getSizeFromDFLinux(String filePath) throws Exception {
    OiiolTextLogger.appendText("inside getSizeFromDFLinux");
    String cmd = "df -k " + filePath;

    new OiixPlatform();

    int platID = OiixPlatform.getCurrentPlatform();

    // Platform 2 uses bdf instead of df; both print a header line and then the total size in KB as
    // the second field.
    if (platID == 2)
    {
      cmd = "bdf " + filePath;
    }
    Runtime runtime = Runtime.getRuntime();
    Process process = runtime.exec(cmd);
    process.waitFor();

    Long kbsize = null;
    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
    String line = reader.readLine();
    // Skips the header line and keeps the first data line.
    line = reader.readLine();
    StringTokenizer st = new StringTokenizer(line);

    // Drops the filesystem name so that the next token is the total size.
    st.nextToken();

    // When the filesystem name fills the whole data line, df puts the numbers on the next line,
    // where the size is the first token.
    if (st.hasMoreTokens()) {
      kbsize = Long.parseLong(st.nextToken());
    } else {
      line = reader.readLine();
      if (line != null) {
        st = new StringTokenizer(line);
        kbsize = Long.parseLong(st.nextToken());
      }
    }

    // For example, 2097152 KB / 1024 gives 2048 MB; the remainder is dropped.
    int result = (int)(kbsize.longValue() / 1024L);
    reader.close();

    OiiolTextLogger.appendText("getSizeFromDFLinux: " + result);

    return result;
  }

  /**
   * AIX counterpart of the Linux tool path, also fixed at class load.
   */
  public static final String srawutlLocationAIX = OiicSystemPropertyOps.getPrereqLoc() + "/bin/aix" + "/srawutl";

  public static int getPartitionSizeAIX(String filePath)
    throws Exception
  {
    int retval = 0;
    if (Cluster.validateRawDevice(filePath)) {
      retval = getSizeFromRawutlAIX(filePath);
      OiiolTextLogger.appendText("OCR dbf files are on a raw device.");
    } else {
      retval = getSizeFromDFAIX(filePath);
    }
    return retval;
  }

  public static synchronized int getSizeFromRawutlAIX(String filePath)
    throws Exception
  {
    OiiolTextLogger.appendText("inside getSizeFromRawutlAIX");
    String cmd = srawutlLocationAIX + " -s " + filePath;
    Runtime runtime = Runtime.getRuntime();
    Process process = runtime.exec(cmd);
    process.waitFor();

    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

    String line = reader.readLine();
    Long bsize = Long.parseLong(line);
    int result = (int)(bsize.longValue() / 1048576L);
    reader.close();

    OiiolTextLogger.appendText("getSizeFromRawutlAIX: " + result);
    return result;
  }

  /**
   * Unlike the Linux version, it always reads the size as the second token of the second line and
   * has no handling for a wrapped line.
   */
  public static synchronized int getSizeFromDFAIX(String filePath) throws Exception {
    OiiolTextLogger.appendText("inside getSizeFromDFAIX");
    String cmd = "df -k " + filePath;

    Runtime runtime = Runtime.getRuntime();
    Process process = runtime.exec(cmd);
    process.waitFor();

    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

    String line = reader.readLine();
    line = reader.readLine();
    StringTokenizer st = new StringTokenizer(line);

    st.nextToken();
    Long kbsize = Long.parseLong(st.nextToken());
    int result = (int)(kbsize.longValue() / 1024L);

    reader.close();

    OiiolTextLogger.appendText("getSizeFromDFAIX: " + result);

    return result;
  }
}
