/*
 * Stand-in for the configuration-assistant manager's handle of a plug-in of an aggregate.
 */
package oracle.sysman.emCfg.common;

public interface IPlugInReference
{
}
