/*
 * Supplies the calculated default of an interview variable: a BOOL variable defaults to TRUE,
 * STRINGLIST and NUMBER take the inherited defaults, and any other type gets the empty string.
 */
package oracle.install.driver.oui.util;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 *
 * This class overrides the initial value of the OUI Interview Variable 
 * to boolean TRUE.
 *
 */
public class BooleanTrueVar extends OiisVariable {

  public BooleanTrueVar(OiisVariableOwner vo, String name) {
    super(vo, name);
  }

  @Override
  public OiisAdvisedValue getCalculatedValue() throws OiisVarSettingException, OiifbCancelException {
    // The type checks run in order and the first match returns.
    if (getType() == OiisVariable.BOOL) {
      return new OiisAdvisedValue(Boolean.TRUE);
    }
    if (getType() == OiisVariable.STRINGLIST) {
      return new OiisAdvisedValue(STRINGLIST_DEFAULT);
    }
    if (getType() == OiisVariable.NUMBER) {
      return new OiisAdvisedValue(NUMBER_DEFAULT);
    }
    return new OiisAdvisedValue("");
  }

}
