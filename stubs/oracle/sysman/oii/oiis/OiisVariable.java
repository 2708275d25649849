/*
 * Stand-in for the installation engine's session variable: a name, a type and a value. A
 * variable without a value takes the one its getCalculatedValue proposes; subclasses named in
 * the install definitions propose their own.
 */
package oracle.sysman.oii.oiis;

public class OiisVariable
{
  public static final int STRING = 0;

  public static final int BOOL = 1;

  public static final int STRINGLIST = 2;

  public static final int NUMBER = 3;

  public static final String[] STRINGLIST_DEFAULT = new String[0];

  public static final Integer NUMBER_DEFAULT = Integer.valueOf(0);

  private String name;

  private int type = STRING;

  private Object value;

  public OiisVariable(OiisVariableOwner owner, String name)
  {
    this.name = name;
  }

  public int getType()
  {
    return type;
  }

  public void setValue(Object value)
  {
    this.value = value;
  }

  public Object getValue()
  {
    if (value == null)
    {
      try
      {
        value = getCalculatedValue().getValue();
      }
      catch (Exception e)
      {
        return null;
      }
    }
    return value;
  }

  public OiisAdvisedValue getCalculatedValue() throws OiisVarSettingException,
                                                      oracle.sysman.oii.oiif.oiifb.OiifbCancelException
  {
    return new OiisAdvisedValue(null);
  }
}
