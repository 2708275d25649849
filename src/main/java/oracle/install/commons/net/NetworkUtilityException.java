/*
 * Wraps network utility failures in a checked exception whose constructors pass their arguments
 * unchanged to the matching CheckedException constructor, so the error code, severity, help id,
 * message arguments and cause are all handled there. NetworkUtility.getLocalHostName builds it
 * from the caught UnknownHostException and UNKNOWN_LOCALHOST.
 */
package oracle.install.commons.net;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.Severity;

/**
 * Exception thrown by the network utility.
 *
 */
public class NetworkUtilityException extends CheckedException {

    /**
     * Fixed serialization version id, so it is not computed from the class layout.
     */
    private static final long serialVersionUID = -1L;
    
    public NetworkUtilityException() {
        super();
    }
    
    public NetworkUtilityException(ErrorCode errorCode, Object... messageArgs) {
        super(errorCode, messageArgs);
    }
    
    public NetworkUtilityException(ErrorCode errorCode, Severity severity, Object... messageArgs) {
        super(errorCode, severity, messageArgs);
    }
    
    /**
     * A call with exactly one String after the severity binds here as the help id, because Java
     * tries non-varargs overloads before the Object... one.
     */
    public NetworkUtilityException(ErrorCode errorCode, Severity severity, String helpId) {
        super(errorCode, severity, helpId);
    }
    
    public NetworkUtilityException(ErrorInfo errorInfo) {
        super(errorInfo);
    }
    
    public NetworkUtilityException(Throwable cause, ErrorCode errorCode, Object... messageArgs) {
        super(cause, errorCode, messageArgs);
    }

    public NetworkUtilityException(Throwable cause, ErrorCode errorCode, Severity severity, Object... messageArgs) {
        super(cause, errorCode, severity, messageArgs);
    }
    
    public NetworkUtilityException(Throwable cause, ErrorInfo errorInfo) {
    	super(cause, errorInfo);
    }
    
    public NetworkUtilityException(Throwable cause) {
    	super(cause);
    }

}
