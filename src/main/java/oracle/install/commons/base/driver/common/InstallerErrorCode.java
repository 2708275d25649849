/*
 * Defines the error codes raised by the installer driver for startup and response-file handling.
 */
package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * All six codes are FATAL and numbered 10101 to 10106. They share the INS category and message
 * bundle of the engine codes but have no hint id.
 */
@ErrorCodeCategory(type = "INS",
resourceBundle = "oracle.install.commons.base.resource.ErrorCodeResourceBundle",
helpId = "oracle.install.commons.base.errorCode.support")
public enum InstallerErrorCode implements ErrorCode
{
   @ErrorCodeDef(id = "10101", severity = Severity.FATAL)
   RESPONSE_FILE_NOT_FOUND,

   @ErrorCodeDef(id = "10102", severity = Severity.FATAL)
   INSTALLER_INIT_FAILED,

   @ErrorCodeDef(id = "10103", severity = Severity.FATAL)
   RESPONSE_FILE_EXPECTED,
   
   @ErrorCodeDef(id = "10104", severity = Severity.FATAL)
   RESPONSE_FILE_NOT_ACCESSIBLE,
   
   @ErrorCodeDef(id = "10105", severity = Severity.FATAL)
   INVALID_RESPONSE_FILE,
   
   @ErrorCodeDef(id = "10106", severity = Severity.FATAL)
   UNKNOWN_RESPONSE_FILE_FORMAT;

}
