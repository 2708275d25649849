/*
 * Prints a validation exception and its severity to standard output, then acts on the severity. A
 * warning prompts the user until they give an answer other than S. A fatal error shuts the
 * application down with a failure status. Any other severity is only printed.
 */
package oracle.install.commons.flow.validation;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.Console;
import oracle.install.commons.util.exception.ExceptionHandler;
import oracle.install.commons.util.exception.Severity;

/**
 * Console implementation of the ExceptionHandler interface
 * for validation 
 *
 */
public class ConsoleValidationExceptionHandler
	implements ExceptionHandler<ValidationException> {

	public ConsoleValidationExceptionHandler() {
		
	}

	/* handleException
	 * @see oracle.install.commons.util.exception.ExceptionHandler#handleException
	 */
	public void handleException(ValidationException e) {
		
		Severity severity = e.getSeverity();
		System.out.printf("[%s] %s\n", severity, e.getMessage());
		if (severity == Severity.WARNING) {
			boolean stop = true;
			do {
				stop = true;
				// Only S repeats the prompt, after printing stack traces. Y or any other answer,
				// including null, returns so the flow carries on.
				String input = Console.getInput("\nDo you want to continue ? ([Y]es or [N]o).(To view stacktrace enter [S])");
				if ("n".equalsIgnoreCase(input)) {
					// Both N on a warning and any FATAL error end the application with a failure.
					Application.getInstance().shutdown(Application.CommonExitStatus.FAILURE);
				}
				else if ("s".equalsIgnoreCase(input)) {
					e.printStackTrace(System.out);
					// The cause is printed as a separate trace when there is one.
					Throwable cause = e.getCause();
					if (cause != null) {
						Console.println("Caused by the following Exception");
						cause.printStackTrace(System.out);
					}
					stop = false;
				}
			} while (!stop);
		}
		else if (severity == Severity.FATAL) {
			Application.getInstance().shutdown(Application.CommonExitStatus.FAILURE);
		}
	}
}
