/*
 * Stand-in for the configuration-assistant manager's state of an action: the aggregate it belongs
 * to.
 */
package oracle.sysman.emCfg.common;

public interface IActionState
{
  IAggregate getOriginator();
}
