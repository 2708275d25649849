/*
 * Stand-in for the installation engine's configuration-command files of a home
 * (<home>/cfgtoollogs/configToolAllCommands, and configToolFailedCommands for the tools that
 * failed, see OiiolTextLogger). The engine has no separate program that runs them, so the line it
 * gives to start such a file is the shell comment naming the home it configures.
 */
package oracle.sysman.oii.oiix;

public class OiixCFOps
{
  public static String getCommandForRunConfig(String oracleHome, boolean failed)
  {
    return "# " + (failed ? "Failed configuration commands" : "Configuration commands") + " of " +
      oracleHome;
  }
}
