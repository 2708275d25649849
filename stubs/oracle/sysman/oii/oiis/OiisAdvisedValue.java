/*
 * Stand-in for the installation engine's value proposed for a variable.
 */
package oracle.sysman.oii.oiis;

public class OiisAdvisedValue
{
  private Object value;

  public OiisAdvisedValue(Object value)
  {
    this.value = value;
  }

  public Object getValue()
  {
    return value;
  }
}
