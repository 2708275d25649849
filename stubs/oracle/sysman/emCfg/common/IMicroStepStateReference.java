/*
 * Stand-in for the configuration-assistant manager's reference to a micro-step (one tool): its
 * action, the index of its step in the action and its own index in the step.
 */
package oracle.sysman.emCfg.common;

public interface IMicroStepStateReference
{
  String getActionID();

  int getStepIndex();

  int getMicroStepIndex();
}
