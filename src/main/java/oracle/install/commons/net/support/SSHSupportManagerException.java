/*
 * Defines the checked exception thrown by SSHSupportManager operations. Every constructor only
 * forwards its arguments to CheckedException and adds no state of its own.
 */
package oracle.install.commons.net.support;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;

public class SSHSupportManagerException extends CheckedException {

    public SSHSupportManagerException() {
        super();
    }

    public SSHSupportManagerException(String internalMsg) {
        super(internalMsg);
    }

    /**
     * The overloads differ by whether a cause and an explicit severity are given; messageArgs go
     * with the error code, such as an SSHSupportErrorCode value.
     */
    public SSHSupportManagerException(ErrorCode errorCode, Severity severity,
                                      Object... messageArgs) {
        super(errorCode, severity, messageArgs);
    }

    public SSHSupportManagerException(ErrorCode errorCode,
                                      Object... messageArgs) {
        super(errorCode, messageArgs);
    }

    public SSHSupportManagerException(Throwable cause, ErrorCode errorCode,
                                      Severity severity, Object... messageArgs) {
        super(cause, errorCode, severity, messageArgs);
    }

    public SSHSupportManagerException(Throwable cause, ErrorCode errorCode,
                                      Object... messageArgs) {
        super(cause, errorCode, messageArgs);
    }

    public SSHSupportManagerException(Throwable cause) {
        super(cause);
    }
}
