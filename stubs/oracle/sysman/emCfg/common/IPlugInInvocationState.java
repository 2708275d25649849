/*
 * Stand-in for the configuration-assistant manager's invocation of a plug-in by a micro-step: the
 * plug-in, its command or class, and its arguments as the descriptor writes them.
 */
package oracle.sysman.emCfg.common;

public interface IPlugInInvocationState
{
  String getPlugInID();

  String getCommand();

  String getArg();
}
