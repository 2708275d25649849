/*
 * Runtime counterpart of ValidationException that can also carry a batch of validation status
 * messages. Its other constructors pass straight to UncheckedException.
 */
package oracle.install.commons.flow.validation;

import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.UncheckedException;

/**
 *  Signals a validation error in the running of UI Flow
 *  
 *
 */
public class UncheckedValidationException  extends UncheckedException {
	
	/**
	 * Set only by the StatusMessages constructor; every other constructor leaves it null.
	 */
	private StatusMessages<ValidationStatusMessage> messages;

	public UncheckedValidationException() {
		
	}
	
	/**
	 * Keeps the given collection itself rather than a copy; the superclass gets no message or
	 * severity from this constructor.
	 */
	public UncheckedValidationException(StatusMessages<ValidationStatusMessage> messages) {
		this.messages = messages;
	}

    public UncheckedValidationException(ErrorCode errorCode, Object... messageArgs) {
        super(errorCode, messageArgs);
    }

    public UncheckedValidationException(String message) {
        super(message);
    }
	
    /**
     * Only the message and severity are passed on, with no cause.
     */
    public UncheckedValidationException(String message, Severity severity) {
    	super(message, null, severity);
    }
    
    public UncheckedValidationException(Throwable cause, ErrorCode errorCode, Severity severity, Object... messageArgs) {
    	super(cause, errorCode, severity, messageArgs );
    }

    public UncheckedValidationException(Throwable cause, ErrorCode errorCode, Object... messageArgs) {
    	super(cause, errorCode, messageArgs );
    }

    public UncheckedValidationException(Throwable cause) {
    	super(cause);
    }
	
    /**
     * Returns null unless the StatusMessages constructor was used.
     */
    public StatusMessages<ValidationStatusMessage> getMessages() {
    	return this.messages;
    }
}
