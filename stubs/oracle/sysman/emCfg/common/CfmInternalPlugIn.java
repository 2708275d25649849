/*
 * Stand-in for the configuration-assistant manager's base of internal plug-ins: a Java class that
 * a descriptor's plug-in names (class attribute). The manager builds it with the context of the
 * micro-step, calls invoke with the step's substituted arguments (true is success) and calls
 * abort from another thread when the action is cancelled.
 */
package oracle.sysman.emCfg.common;

import java.util.logging.Logger;

public abstract class CfmInternalPlugIn
{
  /**
   * The micro-step's logger; its handler writes to the plug-in's file in the log directory.
   */
  protected Logger plugInLogger;

  public CfmInternalPlugIn(IInternalPlugInContext context)
  {
    plugInLogger = context.getPlugInLogger();
  }

  public abstract boolean invoke(String actionID, int stepIndex, int selfIndex, String[] args)
    throws Throwable;

  public abstract void abort();

  public abstract int getWeight();
}
