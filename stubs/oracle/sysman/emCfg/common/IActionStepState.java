/*
 * Stand-in for the configuration-assistant manager's state of a step of an action.
 */
package oracle.sysman.emCfg.common;

public interface IActionStepState
{
  boolean isRequired();
}
