package oracle.install.commons.util.exception;

/**
 * Runtime exception that carries an error code, severity, hint, help id and message, mostly taken
 * from an ErrorInfo.
 */
public class UncheckedException extends RuntimeException implements BaseException {

    private ErrorCode errorCode;

    private Severity severity;

    private String hint;

    private String errorId;

    private String helpId;

    private String message;

    private ErrorInfo errorInfo;

    /**
     * Constructs an UncheckedException with an error info.
     * <p>
     *
     * @param errorInfo
     *            An error info
     */
    public UncheckedException(ErrorInfo errorInfo) {
        // No cause; all fields come from errorInfo, and a null errorInfo leaves every field null.
        this(null, errorInfo);
    }

    /**
     * Creates a BaseException with a cause and error info.
     * <p>
     *
     * @param cause
     *            The cause for the BaseException
     * @param errorInfo
     *            An error info
     */
    public UncheckedException(Throwable cause, ErrorInfo errorInfo) {
        super(cause);

        // Passing null keeps the severity given by errorInfo.
        init(errorInfo, null);
    }

    /**
     * Creates an UncheckedException.
     */
    public UncheckedException() {
        // Without arguments the exception is UNKNOWN_ERROR with FATAL severity.
        this(null, null, CommonErrorCode.UNKNOWN_ERROR, Severity.FATAL);
    }

    /**
     * Creates an UncheckedException with a message and a cause.
     * <p>
     *
     * @param message
     *            The message to be associated with the BaseException
     * @param cause
     *            The cause for the BaseException
     */
    public UncheckedException(String message, Throwable cause) {
        this(message, cause, CommonErrorCode.UNKNOWN_ERROR, Severity.FATAL);
    }

    /**
     * Creates an UncheckedException with a message.
     * <p>
     *
     * @param message
     *            Message to be associated with the BaseException
     */
    public UncheckedException(String message) {
        this(message, null);
    }

    /**
     * Creates an UncheckedException with a cause
     * <p>
     *
     * @param cause
     *            The cause for the BaseException
     */
    public UncheckedException(Throwable cause) {
        this(null, cause);
    }

    /**
     * Creates an UncheckedException with a message,an error code and severity.
     * <p>
     *
     * @param message
     *            The message to be associated with the BaseException
     * @param errorCode
     *            The error code to be associated with the BaseException
     * @param severity
     *            The severity to be associated with the BaseException
     */
    public UncheckedException(String message,
                              ErrorCode errorCode,
                              Severity severity) {
        this(message, null, errorCode, severity);
    }

    /**
     * Creates an UncheckedException with a message,cause, an error code and
     * severity.
     * <p>
     *
     * @param message
     *            The message to be associated with the BaseException
     * @param cause
     *            The cause for the BaseException
     * @param errorCode
     *            The error code to be associated with the BaseException
     * @param severity
     *            The severity to be associated with the BaseException
     */
    public UncheckedException(String message,
                              Throwable cause,
                              ErrorCode errorCode,
                              Severity severity) {
        this(cause, errorCode, severity);
        // A blank message never replaces the one taken from the error code's ErrorInfo.
        if (message != null && message.trim().length() > 0) {
            this.message = message;
        }
    }

    /**
     * Creates a UncheckedException with an error code, a severity and a help
     * id.The hint for the BaseException is derived from the error code.
     * Parent Exception is set to null.
     * <p>
     *
     * @param errorCode
     *            The error code to be associated with the BaseException
     * @param severity
     *            The severity to be associated with the BaseException
     * @param helpId
     *            The help id to be associated with the BaseException
     */
    public UncheckedException(ErrorCode errorCode, Severity severity,
                              String helpId) {
        this(null, errorCode, severity);
        // A blank help id keeps the one taken from the error code's ErrorInfo.
        if (helpId != null && helpId.trim().length() > 0) {
            this.helpId = helpId;
        }
    }

    /**
     * Creates a BaseException with a cause, an error code and message
     * arguments.The severity is derived from the error code. The hint for the
     * BaseException is derived from the error code.
     * <p>
     *
     * @param cause
     *            cause for the BaseException
     * @param errorCode
     *            the error code to be associated with the BaseException
     * @param messageArgs
     *            message arguments (message parameters) used to create the
     *            message
     */
    public UncheckedException(Throwable cause, ErrorCode errorCode,
                              Object... messageArgs) {
        // A null severity means init uses the default of the error code.
        this(cause, errorCode, null, messageArgs);
    }

    /**
     * Creates a BaseException with an error code and message arguments.The
     * severity is derived from the error code. The hint for the BaseException
     * is derived from the error code.Parent Exception is set to null.
     * <p>
     *
     * @param errorCode
     *            the error code to be associated with the BaseException
     * @param messageArgs
     *            message arguments (message parameters) used to create the
     *            message
     */
    public UncheckedException(ErrorCode errorCode, Object... messageArgs) {
        this(null, errorCode, null, messageArgs);
    }

    /**
     * Creates an BaseException with an error code, a severity and can take in
     * message arguments. The hint for the BaseException is derived from the
     * error code.Parent Exception is set to null.
     * <p>
     *
     * @param errorCode
     *            The error code to be associated with the BaseException
     * @param severity
     *            The severity to be associated with the BaseException
     * @param messageArgs
     *            The messageArguments required for creating the error message
     */
    public UncheckedException(ErrorCode errorCode, Severity severity,
                              Object... messageArgs) {
        this(null, errorCode, severity, messageArgs);
    }

    /**
     * Creates a BaseException with a cause, an error code, a severity and can
     * take in message arguments. The hint for the BaseException is derived from
     * the error code.
     * <p>
     *
     * @param cause
     *            The cause for the BaseException
     * @param errorCode
     *            The error code to be associated with the BaseException
     * @param severity
     *            The severity to be associated with the BaseException
     * @param messageArgs
     *            The messageArguments required for creating the error message
     */
    public UncheckedException(Throwable cause, ErrorCode errorCode,
                              Severity severity, Object... messageArgs) {
        super(cause);

        if (errorCode != null) {
            // A given severity overrides the one in the error code's definition; null keeps the
            // definition's.
            init(ErrorInfo.getInstance(errorCode, messageArgs), severity);
        } else { // errorCode == null
            // With no error code only the severity is kept; message, hint and ids stay null.
            this.severity = severity;
        }
    }

    /**
     * Copies every descriptive field from errorInfo; fields set by a constructor after this call
     * override those copies.
     */
    private void init(ErrorInfo errorInfo, Severity severity) {

        this.errorInfo = errorInfo;

        if (this.errorInfo != null) {
            this.errorCode = errorInfo.getErrorCode();
            this.severity = severity == null ? errorInfo.getSeverity() : severity;
            this.helpId = errorInfo.getHelpId();
            this.message = errorInfo.getMessage();
            this.hint = errorInfo.getHint();
            this.errorId = errorInfo.getErrorFQN();
        }
    }

    public Severity getSeverity() {
        return severity;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getHelpId() {
        return helpId;
    }

    @Override
    public String getMessage() {
        // Returns the field set here rather than the superclass message, so a cause's text never
        // shows through.
        return message;
    }

    public String getErrorId() {
        return errorId;
    }

    public String getHint() {
        return hint;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }
}
