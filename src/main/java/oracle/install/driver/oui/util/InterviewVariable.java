package oracle.install.driver.oui.util;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 *
 * This extends the OUI Interview variable class
 * and overrides the calculated method to return default
 * value to be FALSE if the variable is of type BOOL
 */
public class InterviewVariable extends OiisVariable {

  public InterviewVariable(OiisVariableOwner vo, String name) {
    super(vo, name);
  }

  /**
   * Boolean variables default to FALSE; other types get the same defaults as in BooleanTrueVar.
   */
  @Override
  public OiisAdvisedValue getCalculatedValue() throws OiisVarSettingException, OiifbCancelException {
    if (getType() == BOOL) {
      return new OiisAdvisedValue(Boolean.FALSE);
    }
    if (getType() == STRINGLIST) {
      return new OiisAdvisedValue(STRINGLIST_DEFAULT);
    }
    if (getType() == NUMBER) {
      return new OiisAdvisedValue(NUMBER_DEFAULT);
    }
    return new OiisAdvisedValue("");
  }

}
