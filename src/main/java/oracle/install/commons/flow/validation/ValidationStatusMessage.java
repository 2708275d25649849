/*
 * Status message for validation results, gathered in the StatusMessages a CompositeValidator
 * returns. Its constructors pass straight to DefaultErrorMessage.
 */
package oracle.install.commons.flow.validation;

import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;

public class ValidationStatusMessage extends DefaultErrorMessage {

	public ValidationStatusMessage(String message) {
		super(message);
	}

	public ValidationStatusMessage(Throwable cause) {
		super(cause);
	}

	public ValidationStatusMessage(String message, Severity severity) {
		super(message, severity);
	}
	
	public ValidationStatusMessage(ErrorCode errorCode, Object... messageArgs) {
		// Passes a null severity, unlike the next constructor, which takes one explicitly.
		super(errorCode, null, messageArgs);		
	}
	
	public ValidationStatusMessage(ErrorCode errorCode, Severity severity, Object... messageArgs) {	    
	    super(errorCode, severity, messageArgs);		
	}
}
