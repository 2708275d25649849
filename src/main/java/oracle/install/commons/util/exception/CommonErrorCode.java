/*
 * Enumerates general-purpose error codes, each tagged with an id and usually a severity; the
 * class-level annotation gives the whole group one category type, message resource bundle and help
 * id.
 */
package oracle.install.commons.util.exception;

import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

@ErrorCodeCategory(type = "INS",resourceBundle = "oracle.install.commons.util.resource.ErrorCodeResourceBundle",
                   helpId = "oracle.install.commons.util.errorCode.support")
public enum CommonErrorCode implements ErrorCode
{
  /**
   * CheckedException uses this code as its default when no error code is supplied.
   */
  @ErrorCodeDef(id = "00001", severity = Severity.FATAL) UNKNOWN_ERROR,
  @ErrorCodeDef(id = "00002", severity = Severity.FATAL) UNHANDLED_EXCEPTION,
  @ErrorCodeDef(id = "00003", severity = Severity.FATAL) APPLICATION_STARTUP_FAILED,
  @ErrorCodeDef(id = "00004", severity = Severity.TRIVIAL) CORRUPT_APPLICATION_HELP,
  /**
   * No severity is given here, so this code takes the default declared by the severity element of
   * ErrorCodeDef.
   */
  @ErrorCodeDef(id = "00005") INVALID_APPLICATION_CONFIG, 
  
  @ErrorCodeDef(id = "00006", severity = Severity.WARNING) RESOURCE_BUNDLE_NOT_FOUND,
  @ErrorCodeDef(id = "00007", severity = Severity.TRIVIAL) HELP_NOT_AVAILABLE,
  @ErrorCodeDef(id = "00008", severity = Severity.TRIVIAL) HELP_TOPIC_NOT_FOUND
}
