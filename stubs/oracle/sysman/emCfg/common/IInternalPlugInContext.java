/*
 * Stand-in for the configuration-assistant manager's context handed to an internal plug-in: its
 * micro-step's logger.
 */
package oracle.sysman.emCfg.common;

import java.util.logging.Logger;

public interface IInternalPlugInContext
{
  Logger getPlugInLogger();
}
