package oracle.install.commons.util.exception;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.Console;
import oracle.install.commons.util.Option;

/**
 * Console reporter: prints the error, asks the user whether to go on after a warning and shuts
 * down after a fatal error.
 */
public class TextualExceptionReporter implements ExceptionReporter {

    private Logger logger = Logger.getLogger(getClass().getName());

    public TextualExceptionReporter() {
        super();
    }

    @Override
    public Option reportException(Object requester,
                                  Throwable exp,
                                  Severity severity,
                                  ErrorCode errorCode,
                                  String exceptionHint,
                                  String userMessage,
                                  Object... messageArgs) {

        // A report that carries only the exception takes its severity and text from the error
        // information of the exception.
        if (userMessage == null && exp instanceof BaseException) {
            BaseException baseException = (BaseException) exp;
            severity = (severity == null) ? baseException.getSeverity() : severity;
            exceptionHint = (exceptionHint == null) ? baseException.getErrorInfo().getHint() : exceptionHint;
            userMessage = baseException.getErrorInfo().getDetailedMessage();
        }
        // A null message prints as the word "null"; without a hint the line holds the message
        // alone, on the console and in the log record.
        exceptionHint = (exceptionHint == null) ? "" : exceptionHint + ": ";
        userMessage = (userMessage == null) ? "null" : userMessage;
        System.out.printf("%s%s\n", exceptionHint, userMessage);
        logger.log(Level.INFO, exceptionHint + userMessage);
        if (severity == Severity.WARNING) {
            boolean stop = true;
            do {
                // Reset on each pass; only the stacktrace answer keeps the prompt loop running.
                stop = true;
                String input =
                    Console.getInput("The application may be unstable.\n" +
                                            "Do you want to continue ? ([Y]es or [N]o)." +
                                            "(To view stacktrace enter [S])");

                // Only "n" ends the application; "y", empty input or anything else lets it
                // continue.
                if ("n".equalsIgnoreCase(input)) {
                    Application.getInstance().shutdown(Application.CommonExitStatus.FAILURE);
                } else if ("s".equalsIgnoreCase(input)) {
                    // The stacktrace option prints nothing when exp is null; the cause may be null
                    // and then only the heading is printed.
                    if (exp != null) {
                        exp.printStackTrace(System.out);
                        Throwable cause = exp.getCause();
                        Console.println("Caused by the following Exception");
                        if (cause != null) {
                            cause.printStackTrace(System.out);
                        }
                    }
                    stop = false;
                }
            } while (!stop);
        }
        //fatal exception

        else if (severity == Severity.FATAL) {
            logger.log(Level.SEVERE, "Irrecoverable application error.");
            Application.getInstance().shutdown(Application.CommonExitStatus.FAILURE);
        }

        // Always null, even when the user chose to continue, so callers get no advice option from
        // the console.
        return null;
    }
}
