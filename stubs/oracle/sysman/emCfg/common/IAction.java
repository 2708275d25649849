/*
 * Stand-in for the configuration-assistant manager's action of an aggregate: its type, and
 * cancelling its run.
 */
package oracle.sysman.emCfg.common;

import oracle.sysman.emCfg.types.ActionType;

public interface IAction
{
  boolean isType(ActionType type);

  /**
   * Stops the run of the action: the running micro-step is aborted and no later one starts; with
   * blocking, returns once the run has ended.
   */
  void cancel(boolean blocking) throws CfwException;
}
