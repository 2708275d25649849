/*
 * Checked exception that a Validator or BeanValidator throws when validation fails. Its severity
 * decides how a handler reacts: the console handler prompts on WARNING and shuts down on FATAL.
 */
package oracle.install.commons.flow.validation;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.Severity;

/**
 *  Signals a validation error in the running of UI Flow
 *  
 *
 */
public class ValidationException extends CheckedException {

	/**
	 * Leaves the message and severity to the defaults of CheckedException.
	 */
	public ValidationException() {
		
	}
	
    public ValidationException(String message, Severity severity) {
    	super(message, null, severity);
    }
    
    /**
     * A bare message defaults to FATAL, which makes the console handler end the application; pass
     * Severity.WARNING to let the user continue.
     */
    public ValidationException(String message) {
    	this(message, Severity.FATAL);
    }
    
    public ValidationException(ErrorCode errorCode, Severity severity, Object... messageArgs) {
        super(errorCode, severity, messageArgs);
    }

    public ValidationException(ErrorCode errorCode, Object... messageArgs) {
        super(errorCode, messageArgs);
    }
    
    public ValidationException(Throwable cause, ErrorCode errorCode, Severity severity, Object... messageArgs) {
    	super(cause, errorCode, severity, messageArgs );
    }

    public ValidationException(Throwable cause, ErrorCode errorCode, Object... messageArgs) {
    	super(cause, errorCode, messageArgs );
    }
    
	public ValidationException(ErrorInfo errorInfo) {
		super(errorInfo);
	}

	public ValidationException(Throwable cause, ErrorInfo errorInfo) {
		super(cause, errorInfo);
	}
}
