package oracle.install.commons.util.exception;

/**
 * Generic exception class that is used by other Installer exception
 * classes. Use its sub-classes to provide meaningful information
 * when propagating exceptions.
 * 
 */
public class CheckedException extends Exception implements BaseException
{
  /**
   * These fields are filled by init() from an ErrorInfo. They stay null when no error code or info
   * is supplied.
   */
  private ErrorCode errorCode;
  private Severity severity;
  private String hint;
  
  private String errorId;
  private String helpId;
  private String message;
  
  private ErrorInfo errorInfo;
  
  public CheckedException(ErrorInfo errorInfo)
  {
    this(null, errorInfo);
  }
  
  public CheckedException(Throwable cause, ErrorInfo errorInfo)
  {
    super(cause);
    // A null severity here means the ErrorInfo's own severity is used. A null errorInfo leaves
    // every field null.
    init(errorInfo, null);
  }
  
  /**
   * Constructs the instance.  ErrorCode is defaulted to 
   * {@link CommonErrorCode#UNKNOWN_ERROR} and severity to {@link Severity#FATAL}.
   */
  public CheckedException()
  {
    this(null, null, CommonErrorCode.UNKNOWN_ERROR, Severity.FATAL);
  }
  
  public CheckedException(String message, Throwable cause)
  {
    this(message, cause, CommonErrorCode.UNKNOWN_ERROR, Severity.FATAL);
  }
  
  public CheckedException(String message)
  {
    this(message, null);
  }
  
  public CheckedException(Throwable cause)
  {
    this(null, cause);
  }
  
  public CheckedException(String message, ErrorCode errorCode, Severity severity)
  {
    this(message, null, errorCode, severity);
  }

  /**
   * Constructs the instance with the given <code>message</code>,
   * <code>cause</code>, <code>errorCode</code> and <code>severity</code>.
   * 
   * @param message
   * @param cause
   * @param errorCode
   * @param severity
   */
  public CheckedException(String message, 
                           Throwable cause, 
                           ErrorCode errorCode, 
                           Severity severity)
  {
    // Only a non-blank message replaces the one from the error code. A message of "  " keeps the
    // resource text.
    this(cause, errorCode, severity, new Object[0]);
    if(message != null && message.trim().length() > 0)
      this.message = message;
  }
  
  /**
   * Constructs the instance with the given <code>errorCode</code>,
   * <code>severity</code> and <code>helpId</code>.
   * 
   * @param errorCode
   * @param severity
   * @param helpId
   */
  public CheckedException(ErrorCode errorCode, Severity severity, String helpId)
  {
    // The null argument binds to the String message parameter, so the message comes from the error
    // code. helpId overrides only when it is non-blank.
    this(null, errorCode, severity);
    if(helpId != null && helpId.trim().length() > 0)
      this.helpId = helpId;
  }

  /**
   * Constructs the instance with the given <code>cause</code>,
   * <code>errorCode</code> and <code>messageArgs</code>.  Uses the
   * default severity of the <code>errorCode</code> as the severity
   * for this exception.
   * 
   * @param cause
   * @param errorCode
   * @param messageArgs
   */
  public CheckedException(Throwable cause,
                           ErrorCode errorCode, 
                           Object... messageArgs)
  {
    // A null severity means the error code's default severity applies.
    this(cause, errorCode, null, messageArgs);
  }
  
  /**
   * Constructs the instance with the given <code>errorCode</code> and 
   * <code>messageArgs</code>. Uses the default severity of the 
   * <code>errorCode</code> as the severity for this exception.
   * 
   * @param errorCode
   * @param messageArgs
   */
  public CheckedException(ErrorCode errorCode, Object... messageArgs)
  {
    this(null, errorCode, null, messageArgs);
  }
  
  /**
   * Constructs the instance with the given <code>errorCode</code>, 
   * <code>severity</code>, and <code>messageArgs</code>.
   * <p>
   * For optional nested exception specification, use 
   * {@link CheckedException#CheckedException(Throwable,
   * ErrorCode, Severity, Object...)} instead.
   * </p>
   *
   * @param errorCode the error code of this exception.
   * @param severity the severity of the error to be mapped to
   *    installer response. eg., {@link Severity#FATAL}. If 
   *    {@code null}, <code>errorCode.severity</code> is used. 
   * @param messageArgs list of message arguments used to instantiate
   *    object of type {@link ErrorInfo}. The arguments are
   *    inserted in the message string defined in the resource bundle.
   *    Refer to {@link java.text.MessageFormat} for the formatting details
   *    applicable.
   */
  public CheckedException(ErrorCode errorCode, 
                           Severity severity, 
                           Object... messageArgs)
  {
    this(null, errorCode, severity, messageArgs);
  }
  
  /**
   * Constructs the exception instance with the given <code>cause</code>,
   * <code>errorCode</code>, <code>severity</code> and 
   * <code>messageArgs</code>.
   * 
   * @param cause
   * @param errorCode
   * @param severity
   * @param messageArgs
   */
  public CheckedException(Throwable cause,
                           ErrorCode errorCode,
                           Severity severity, 
                           Object... messageArgs)
  {
    super(cause);
    // Without an error code no ErrorInfo exists. Message, hint, help id and error id then stay
    // null, and only severity is stored.
    if(errorCode != null)
    {
      // messageArgs are inserted into the error code's message text.
      errorInfo = ErrorInfo.getInstance(errorCode, messageArgs);
      init(errorInfo, severity);
    }
    else
      this.severity = severity;
  }
  
  private void init(ErrorInfo errorInfo, Severity severity)
  {
    this.errorInfo = errorInfo;
    if(this.errorInfo != null)
    {
      this.errorCode = errorInfo.getErrorCode();

      // Use the severity passed in, if any. If none, use the one
      // defined at the ErrorInfo.
      this.severity = (severity == null ? errorInfo.getSeverity() : severity);
    
      this.helpId = errorInfo.getHelpId();
      this.message = errorInfo.getMessage();
      this.hint = errorInfo.getHint();
      
      // The error id is the fully qualified error name taken from ErrorInfo.
      this.errorId = errorInfo.getErrorFQN();
    }
  }
  
  public Severity getSeverity()
  {
    return this.severity;
  }
  
  public ErrorCode getErrorCode()
  {
    return this.errorCode;
  }
  
  public String getHelpId()
  {
    return helpId;
  }

  /**
   * Overrides Throwable so the resolved message is returned, not the detail derived from the
   * cause.
   */
  @Override
  public String getMessage()
  {
    return this.message;
  }
  
  public String getErrorId()
  {
    return this.errorId;
  }

  public String getHint()
  {
    return this.hint;
  }
  
  public ErrorInfo getErrorInfo()
  {
    return this.errorInfo;
  }
}
