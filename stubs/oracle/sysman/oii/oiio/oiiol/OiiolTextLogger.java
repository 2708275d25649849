/*
 * Stand-in for the installation engine's text log: installActions<time stamp>.log in the logs
 * folder of the central inventory, or in the scratch path on a clean machine; and the files of
 * configuration commands of a home, <home>/cfgtoollogs/configToolAllCommands and, for the tools
 * that failed, configToolFailedCommands.
 */
package oracle.sysman.oii.oiio.oiiol;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.sysman.oii.oiic.OiicAPIInstaller;

public class OiiolTextLogger
{
  public static final int LOG_CONFIG = 1;

  public static final int LOG_GENERAL = 2;

  public static final int LOG_DETAILED = 3;

  public static final int LOG_TRACE = 4;

  public static final int LOG_BASIC = 5;

  public static final int LOG_SEVERE = 6;

  public static final int LOG_WARNING = 7;

  private static final String[] LEVELS = {
    "", "CONFIG", "FINE", "FINER", "FINEST", "INFO", "SEVERE", "WARNING" };

  public static String s_sConfigToolCommands = "configToolAllCommands";

  private static final String FAILED_COMMANDS = "configToolFailedCommands";

  private static File logFile;

  public static void appendText(String text)
  {
    appendText(text, LOG_BASIC);
  }

  public static synchronized void appendText(String text, int level)
  {
    File file = getLogFile();
    if (file != null)
    {
      try
      {
        PrintWriter out = new PrintWriter(new FileWriter(file, true));
        out.printf("%s: %s%n", LEVELS[level], text);
        out.close();
      }
      catch (IOException e)
      {
        System.err.println(text);
      }
    }
  }

  public static synchronized String getCurLogFileName()
  {
    File file = getLogFile();
    return file != null ? file.getPath() : null;
  }

  public static void writePlugInCommands(String oracleHome, String command, boolean failed,
                                         boolean append) throws IOException
  {
    File file = new File(new File(oracleHome, "cfgtoollogs"), failed ? FAILED_COMMANDS : s_sConfigToolCommands);
    file.getParentFile().mkdirs();
    PrintWriter out = new PrintWriter(new FileWriter(file, append));
    out.print(command);
    out.close();
    file.setExecutable(true, false);
  }

  private static File getLogFile()
  {
    if (logFile == null)
    {
      String location = OiicAPIInstaller.getAPIInstallerInstance().getDefaultLogLoc();
      if (location == null)
      {
        location = System.getProperty("oracle.installer.scratchPath");
      }
      if (location != null)
      {
        logFile = new File(location, "installActions" + OiiolLoggerUtil.getTimeStamp() + ".log");
      }
    }
    return logFile;
  }
}
