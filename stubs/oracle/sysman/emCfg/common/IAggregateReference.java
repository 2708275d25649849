/*
 * Stand-in for the configuration-assistant manager's handle of an aggregate, resolved by the
 * session.
 */
package oracle.sysman.emCfg.common;

public interface IAggregateReference
{
}
