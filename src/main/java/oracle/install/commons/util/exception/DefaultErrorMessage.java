package oracle.install.commons.util.exception;

import java.util.logging.Level;

import oracle.install.commons.util.message.Content;

/**
 * Default implementation of ErrorMessage interface.
 *
 */
public class DefaultErrorMessage implements ErrorMessage {
    private Severity severity;
    private Level level;
    private String message;
    private ErrorInfo errorInfo;
    private Throwable cause;

    /**
     * Constructs an ErrorMessage.
     *
     * @param message the error message designated
     */
    public DefaultErrorMessage(String message) {
        // Severity defaults to FATAL, so a message built from text alone maps to Level.SEVERE.
        this(message, Severity.FATAL);
    }

    /**
     * Constructs an ErrorMessage.
     *
     * @param message the error message designated
     * @param severity Severity of the cause
     */
    public DefaultErrorMessage(String message, Severity severity) {
        this.message = message;
        // A null severity is treated as FATAL so the level lookup below always receives a real
        // severity.
        this.severity = (severity == null) ? Severity.FATAL : severity;
        // The level is derived once here; a later setSeverity call does not update it.
        this.level = ExceptionManager.getLevel(this.severity);
    }

    /**
     * Constructs an ErrorMessage.
     *
     * @param cause the cause exception
     */
    public DefaultErrorMessage(Throwable cause) {
        // Routes to the four-argument constructor with no error code, so the message comes from
        // the cause itself.
        this(cause, null);
    }

    /**
     * Constructs an ErrorMessage
     *
     * @param errorCode the error code of the cause
     * @param messageArgs arguments of the messages
     */
    public DefaultErrorMessage(ErrorCode errorCode, Object... messageArgs) {
        this(errorCode, null, messageArgs);
    }

    /**
     * Constructs an ErrorMessage
     *
     * @param errorCode the error code of the cause
     * @param severity the severity of the cause
     * @param messageArgs the arguments of the messages
     */
    public DefaultErrorMessage(ErrorCode errorCode, Severity severity, Object... messageArgs) {
        this(null, errorCode, severity, messageArgs);
    }

    /**
     * Constructs an ErrorMessage
     *
     * @param cause the cause exception
     * @param errorCode the error code of the cause
     * @param messageArgs the arguments of the messages
     */
    public DefaultErrorMessage(Throwable cause, ErrorCode errorCode, Object... messageArgs) {
        this(cause, errorCode, null, messageArgs);
    }

    /**
     * Constructs an ErrorMessage
     *
     * @param cause the cause exception
     * @param errorCode the error code of the cause
     * @param severity the severity of the cause
     * @param messageArgs the arguments of the messages
     */
    public DefaultErrorMessage(Throwable cause, ErrorCode errorCode, Severity severity, Object... messageArgs) {
        // With an error code, the message and default severity come from the resource-backed
        // ErrorInfo; with no error code, they are taken from the cause.
        if (errorCode != null) {
            // Create the ErrorInfo from the errorCode
            this.errorInfo = ErrorInfo.getInstance(errorCode, messageArgs);
            this.message = errorInfo.getMessage();
            // An explicit severity wins over the one declared on the error code definition.
            this.severity = (severity == null) ? this.errorInfo.getSeverity() : severity;
            // Check to see if there message in the cause. If the cause is generic exception
            // and errorCode is unhandled exception of unknown error, then the error message
            // must be populated from the cause.
            if ((
                    errorCode == CommonErrorCode.UNHANDLED_EXCEPTION ||
                            errorCode == CommonErrorCode.UNKNOWN_ERROR) &&
                    cause != null) {
                // Only the two generic codes give way to the cause's text; for any other code the
                // resolved resource message is kept even when a cause is present.
                String message = cause.getMessage();
                if (message != null) {
                    // ErrorInfo is kept in step so that both views report the same text.
                    this.message = message;
                    // also update the error into.
                    this.errorInfo.setMessage(message);
                }
            }
        } else {
            // Check to see the cause is the subclass of the BaseException
            if (cause instanceof BaseException) {
                BaseException bex = (BaseException) cause;
                // Reuse the ErrorInfo from the BaseException
                this.errorInfo  = bex.getErrorInfo();
                this.message = bex.getMessage();
                this.severity = (severity == null) ? bex.getSeverity() : severity;
            } else {
                if (cause != null) {
                    this.message = cause.getMessage();
                    // A cause with a null message falls back to its class name so the message is
                    // never null while a cause exists.
                    if (this.message == null) {
                        // populate the class name to the message
                        this.message = cause.getClass().getName();
                    }
                }
                // With neither an error code nor a BaseException cause, the message stays null
                // when the cause is null too, and severity defaults to FATAL.
                this.severity = (severity == null) ? Severity.FATAL : severity;
            }
        }
        // Computed after every branch so the level always matches the severity that was finally
        // chosen.
        this.level = ExceptionManager.getLevel(this.severity);
        this.cause = cause;
    }

    /**
     * Constructs an error message.
     * 
     * @param throwable Throwable to handle.
     * @param severity Severity level of the error.
     * @param errorCode The error code definition.
     * @param hint The hint string to set on the error info.
     * @param message Override message
     * @param errorArgs The arguments used to format the message.
     */
    public DefaultErrorMessage(Throwable throwable, Severity severity, ErrorCode errorCode, String hint, String message, Object... errorArgs) {
        // The chained constructor runs first, so the override message and hint below replace
        // whatever it resolved.
        this(throwable, errorCode, severity, errorArgs);
        if (message != null) {
            // override the message
            setMessage(message);
        }
        // Obtain the error info.
        ErrorInfo errorInfo = getErrorInfo();
        // Extra details are copied only when the exception has some, so an existing value is not
        // cleared by null.
        if (throwable instanceof BaseException) {
            // Extract the extra details from the exception.
            BaseException bex = (BaseException)throwable;
            Content content = bex.getErrorInfo().getExtraDetails();
            if (content != null) {
                // update the extra details.
                errorInfo.setExtraDetails(content);
            }
        }
        // ErrorInfo is null when there is no error code and the cause is not a BaseException; the
        // hint is then dropped. A null hint clears any hint resolved from the resources.
        if (errorInfo != null) {
            // Update the hint in the errorInfo bypassing the hintId in the ErrorCodeDef.
            errorInfo.setHint(hint);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Severity getSeverity() {
        return severity;
    }

    /**
     * setSeverity
     * @param severity Severity
     */
    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Level getLevel() {
        return level;
    }

    /**
     * @param level java.util.logging.Level
     */
    public void setLevel(Level level) {
        this.level = level;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * @param message String
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    /**
     * @param errorInfo ErrorInfo
     */
    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Throwable getCause() {
        return cause;
    }

    /**
     * @param cause Throwable
     */
    public void setCause(Throwable cause) {
        this.cause = cause;
    }
}
