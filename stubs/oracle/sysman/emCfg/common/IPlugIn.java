/*
 * Stand-in for the configuration-assistant manager's plug-in (a tool) declared by an aggregate.
 */
package oracle.sysman.emCfg.common;

public interface IPlugIn
{
  String getSelfID();

  String getLocalizedDisplayName();
}
