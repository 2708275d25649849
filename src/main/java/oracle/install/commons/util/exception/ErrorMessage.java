package oracle.install.commons.util.exception;

import oracle.install.commons.util.StatusMessage;

/**
 * This interface represents the error message with severity recorded,
 * resource bundle provided to obtain the details of the message,
 * the cause exception and the detailed error information of category, id,
 * type, cause and action.
 *
 */
public interface ErrorMessage extends StatusMessage {

    /**
     * Returns the cause of this error message.
     *
     * @return a cause exception instance
     */
    public Throwable getCause();

    /**
     * Returns the detailed information about the error code.
     *
     * @return ErrorInfo instance
     */
    public ErrorInfo getErrorInfo();

    /**
     * Returns the severity of this error message.
     *
     * @return severity
     */
    public Severity getSeverity();
}
