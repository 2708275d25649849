/*
 * Stand-in for the configuration-assistant manager's handle of an action of an aggregate.
 */
package oracle.sysman.emCfg.common;

public interface IActionReference
{
}
