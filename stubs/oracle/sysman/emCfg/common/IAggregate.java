/*
 * Stand-in for the configuration-assistant manager's aggregate: one descriptor (its format is at
 * the top of client/Aggregate.java) with its parameters, plug-ins, actions and the aggregates it
 * refers to. An aggregate resolves only the references it handed out itself.
 */
package oracle.sysman.emCfg.common;

import oracle.sysman.emCfg.client.CfwProgressMonitor;
import oracle.sysman.emCfg.types.ActionType;

public interface IAggregate
{
  String getSelfID();

  String getOracleHome();

  /**
   * One reference per micro-step of the actions of the type: those of the referred aggregates
   * first (in the order they are referred, each once), then the aggregate's own, step by step.
   * With retry, only the micro-steps that have not succeeded. The descriptor format marks no
   * tool as recommended, silent or detached, so those flags select every tool.
   */
  IMicroStepStateReference[] listTools(boolean recommendedOnly, boolean silentOnly,
                                       boolean retry, boolean skipDetached, ActionType type)
    throws CfwException;

  /**
   * Runs the micro-steps that listTools gives, in order, on this thread when blocking, else on a
   * new one. A failed required micro-step ends the run; the progress listeners hear each start
   * and end.
   */
  void performAction(boolean blocking, boolean silentOnly, boolean retry, boolean skipDetached,
                     ActionType type) throws CfwException;

  /**
   * Runs the given micro-steps, as the other form does; with retry, those that have succeeded
   * are left out.
   */
  void performAction(boolean blocking, boolean silentOnly, boolean retry, boolean skipDetached,
                     IMicroStepStateReference[] tools, ActionType type) throws CfwException;

  IActionReference[] getActionReferences() throws CfwException;

  IAction getAction(IActionReference reference) throws CfwException;

  /**
   * The referred aggregates, theirs in turn and so on, each once.
   */
  IAggregateReference[] getAllReferredAggregateReferences() throws CfwException;

  IAggregateReference[] getReferredAggregateReferences() throws CfwException;

  IParameterReference[] getParameterReferences() throws CfwException;

  IParameter getParameter(IParameterReference reference) throws CfwException;

  IPlugInReference[] getPlugInReferences() throws CfwException;

  IPlugIn getPlugIn(IPlugInReference reference) throws CfwException;

  void addProgressListener(CfwProgressMonitor monitor) throws CfwException;

  void removeProgressListener(CfwProgressMonitor monitor) throws CfwException;
}
