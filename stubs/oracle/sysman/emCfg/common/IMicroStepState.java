/*
 * Stand-in for the configuration-assistant manager's state of a micro-step; getStatus and
 * getMicroStepStatus give the same MicroStepStatus.
 */
package oracle.sysman.emCfg.common;

import oracle.sysman.emCfg.types.MicroStepStatus;

public interface IMicroStepState
{
  String getPlugInID();

  IPlugInInvocationState getPlugInInvocationState();

  IActionState getActionState();

  IActionStepState getActionStepState();

  Object getStatus();

  MicroStepStatus getMicroStepStatus();

  /**
   * Why the last run failed (exit status, exception, missing parameter); null after a success.
   */
  String getStatusDetails();
}
