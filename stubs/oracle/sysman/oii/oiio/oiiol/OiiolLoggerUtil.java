/*
 * Stand-in for the installation engine's time stamp of log file names.
 */
package oracle.sysman.oii.oiio.oiiol;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OiiolLoggerUtil
{
  private static final String TIME_STAMP = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date());

  /**
   * Returns the time stamp of this run, the same for every log of it.
   */
  public static String getTimeStamp()
  {
    return TIME_STAMP;
  }
}
