/*
 * Stand-in for the installation engine's configuration-command files of a home
 * (<home>/cfgtoollogs/configToolAllCommands, and configToolFailedCommands for the tools that
 * failed, see OiiolTextLogger): the command line that runs the configuration of the home again
 * with the configuration-assistant manager, only the tools not done yet for the failed ones.
 */
package oracle.sysman.oii.oiix;

import java.io.File;

public class OiixCFOps
{
  public static String getCommandForRunConfig(String oracleHome, boolean failed)
  {
    StringBuilder classPath = new StringBuilder();
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
    {
      classPath.append(classPath.length() == 0 ? "" : File.pathSeparator).append(new File(entry).getAbsolutePath());
    }
    return "\"" + System.getProperty("java.home") + File.separator + "bin" + File.separator + "java\" -cp \"" +
      classPath + "\" oracle.sysman.emCfg.client.CfwClient \"" + oracleHome + "\"" + (failed ? " -retry" : "");
  }
}
