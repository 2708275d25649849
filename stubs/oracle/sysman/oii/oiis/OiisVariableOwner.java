/*
 * Stand-in for the installation engine's holder of session variables.
 */
package oracle.sysman.oii.oiis;

public interface OiisVariableOwner
{
  OiisVariable getVariable(String name);
}
