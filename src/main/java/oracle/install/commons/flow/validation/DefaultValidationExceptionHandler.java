/*
 * Logs each validation exception at SEVERE level and then returns; ValidationHelper registers it
 * as the handler for ValidationException.
 */
package oracle.install.commons.flow.validation;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.exception.ExceptionHandler;

/**
 * The default implementation of the ExceptionHandler interface
 * for validation 
 *
 */
public class DefaultValidationExceptionHandler implements ExceptionHandler<ValidationException> {

	private static Logger logger = Logger.getLogger(DefaultValidationExceptionHandler.class.getName());
	
	public DefaultValidationExceptionHandler() {
		
	}

	/* handleException
	 * @see oracle.install.commons.util.exception.ExceptionHandler#handleException
	 */
	public void handleException(ValidationException e) {
		
		// The exception fills the single {0} parameter, so the log shows its toString rather than
		// a stack trace.
		logger.log(Level.SEVERE, "Validation Failed. Reason: {0}", e);
	}

}
