/*
 * Declares the install driver's two fatal error codes in the INS category; the message, cause and
 * action text for each constant is looked up in ErrorCodeResourceBundle, whose rows are keyed by
 * these constants through ResourceKey.
 */
package oracle.install.driver.oui.etc;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Clusterware install driver error codes.
 */
@ErrorCodeCategory( type = "INS",
                    resourceBundle = "oracle.install.driver.oui.resource.ErrorCodeResourceBundle",
                    helpId = "oracle.install.commons.base.errorCode.support" )
public enum InternalDriverErrorCode implements ErrorCode
{
  @ErrorCodeDef( id = "20701", severity = Severity.FATAL )
  SRVM_INTERNAL_ERROR,
  @ErrorCodeDef( id = "20702", severity = Severity.FATAL )
  CVU_INTERNAL_ERROR;  
}
