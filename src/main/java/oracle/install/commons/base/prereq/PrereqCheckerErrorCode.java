/*
 * Lists the checker's error codes. Each code is bound by annotation to an id in the INS category
 * and to a severity, and its message text comes from the named resource bundle.
 */
package oracle.install.commons.base.prereq;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

@ErrorCodeCategory(type="INS",
                   resourceBundle="oracle.install.commons.base.prereq.resource.PrereqCheckerErrorResID",
                   helpId="oracle.install.commons.base.prereq.support")
public enum PrereqCheckerErrorCode implements ErrorCode {

  @ErrorCodeDef(id = "13001", severity = Severity.WARNING)
  INSTALL_CVU_EXECUTION_NOT_POSSIBLE,
  @ErrorCodeDef(id = "13010", severity = Severity.WARNING)
  FIXUP_NOT_SUPPORTED,
  @ErrorCodeDef(id = "13011", severity = Severity.WARNING)
  FIXUP_ROUTINES_NOT_AVAILABLE,
  @ErrorCodeDef(id = "13012", severity = Severity.WARNING)
  FIXUP_NOT_PERFORMED,
  /**
   * This is the only FATAL code; every other constant here is a WARNING.
   */
  @ErrorCodeDef(id = "13013", severity = Severity.FATAL)
  MANDATORY_PREREQUISITES_NOT_MET,
  @ErrorCodeDef(id = "13014", severity = Severity.WARNING)
  OPTIONAL_PREREQUISITES_NOT_MET
}
