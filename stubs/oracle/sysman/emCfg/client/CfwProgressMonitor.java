/*
 * Stand-in for the configuration-assistant manager's progress monitor: registered on an
 * aggregate, it hears of each micro-step of that aggregate's runs as it starts and ends. The
 * hooks do nothing here; subclasses override them.
 */
package oracle.sysman.emCfg.client;

import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IMicroStepStateReference;

public class CfwProgressMonitor
{
  /**
   * @param session the session the monitor watches; the stand-in's hooks don't need it, the
   *                references they get resolve in the session of the run
   */
  public CfwProgressMonitor(CfwSession session)
  {
  }

  public void plugInStart(IMicroStepStateReference microStep) throws CfwException
  {
  }

  public void plugInEnd(IMicroStepStateReference microStep) throws CfwException
  {
  }
}
