/*
 * Lists the error codes for SSH support failures, each with a numeric id and a severity. The
 * category annotation puts them under type INS and names their resource bundle and help id.
 */
package oracle.install.commons.net.support;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

@ErrorCodeCategory(type = "INS",
                   resourceBundle = "oracle.install.commons.net.support.resource.ErrorCodeResourceBundle",
                   helpId = "oracle.install.commons.net.support.errorCode.support")
public enum SSHSupportErrorCode implements ErrorCode {

    /**
     * Five codes are FATAL: 06001 to 06004 and 06006.
     */
    @ErrorCodeDef(id = "06001",
                  severity = Severity.FATAL)
    INTERNAL_DRIVER_ERROR,

    @ErrorCodeDef(id = "06002",
                  severity = Severity.FATAL)
    AUTHENTICATION_FAILED,

    @ErrorCodeDef(id = "06003",
                  severity = Severity.FATAL)
    FAILED_TO_ESTABLISH_SSH_CONNECTIVITY,

    @ErrorCodeDef(id = "06004",
                  severity = Severity.FATAL)
    FILE_OPERATION_PERMISSION_DENIED,

    /**
     * The only code with WARNING severity.
     */
    @ErrorCodeDef(id = "06005",
                  severity = Severity.WARNING)
    UNABLE_TO_GET_CONNECTIVITY_DETAILS,

    @ErrorCodeDef(id = "06006",
                  severity = Severity.FATAL)
    PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP,

    /**
     * 06007 and 06008 are the two TRIVIAL codes.
     */
    @ErrorCodeDef(id = "06007",
                  severity = Severity.TRIVIAL)
    SETUP_CHECK_DISABLED,

    @ErrorCodeDef(id = "06008",
                  severity = Severity.TRIVIAL)
    SETUP_DISABLED;
    
}
