/*
 * Stand-in for the configuration-assistant manager's micro-step statuses. The stand-in's runner
 * records NOT_PERFORMED before a step runs, then PERFORMED_SUCCESS, PERFORMED_FAILED (a required
 * step failed), FAILED_NOTREQUIRED (an optional one failed), WAS_ABORTED (cancelled while it
 * ran), INVALID_TARGET (its command or class can't be started) or USE_OF_UNINITIALIZED_PARAMETER
 * (an argument names a parameter that has no value). The others are the manager's and are never
 * recorded by the stand-in.
 */
package oracle.sysman.emCfg.types;

public enum MicroStepStatus
{
  PERFORMED_SUCCESS,
  PERFORMED_FAILED,
  FAILED_NOTREQUIRED,
  WAS_ABORTED,
  INACTIVE_PLUGIN,
  NOT_PERFORMED,
  ACTION_NOT_FOUND,
  ACTION_ALREADY_REFERENCED,
  AGGREGATE_NOT_AVAILABLE,
  AGGREGATE_INACTIVE,
  INACTIVE_PLUGININVOCATION,
  INVALID_TARGET,
  USE_OF_UNINITIALIZED_PARAMETER,
  UNSPECIFIED_ERROR
}
