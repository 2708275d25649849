/*
 * Stand-in for the configuration-assistant manager's parameter of an aggregate, read and set as a
 * string.
 */
package oracle.sysman.emCfg.common;

public interface IParameter
{
  String getSelfID();

  /**
   * @throws CfwException when the parameter has no value
   */
  String getValueAsSimplestString() throws CfwException;

  /**
   * Sets the value that later runs substitute for %id% in this session.
   */
  void setSimplestAsString(String value) throws CfwException;
}
