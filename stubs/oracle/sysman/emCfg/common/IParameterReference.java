/*
 * Stand-in for the configuration-assistant manager's handle of a parameter of an aggregate.
 */
package oracle.sysman.emCfg.common;

public interface IParameterReference
{
}
