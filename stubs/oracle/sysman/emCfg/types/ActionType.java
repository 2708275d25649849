/*
 * Stand-in for the configuration-assistant manager's action types: the kind of work an action of
 * an aggregate descriptor does (its type attribute). Only configuration is used here.
 */
package oracle.sysman.emCfg.types;

public enum ActionType
{
  CONFIGURATION
}
