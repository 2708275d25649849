package oracle.install.commons.util;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.Severity;

/**
 * <b>HelpManagerException</b> indicates an exception that occurred in the 
 * process of programmatically providing a contextual help for the function 
 * performed by the current screen.
 */
public class HelpManagerException extends CheckedException {

  /**
   * Every constructor passes straight to CheckedException, so error codes and severity are handled
   * there.
   */
  public HelpManagerException() {
    super();
  }

  /**
   * @param errorCode
   * @param messageArgs
   */
  public HelpManagerException(ErrorCode errorCode, Object... messageArgs) {
    super(errorCode, messageArgs);
  }

  /**
   * @param errorCode
   * @param severity
   * @param messageArgs
   */
  public HelpManagerException(ErrorCode errorCode, Severity severity,
      Object... messageArgs) {
    super(errorCode, severity, messageArgs);
  }

  /**
   * @param errorCode
   * @param severity
   * @param helpId
   */
  public HelpManagerException(ErrorCode errorCode, Severity severity,
      String helpId) {
    // This overload takes a single helpId string, unlike the varargs overload that takes message
    // arguments; a lone String argument is matched to this overload only when a Severity is also
    // given.
    super(errorCode, severity, helpId);
  }

  /**
   * @param errorDetails
   */
  public HelpManagerException(ErrorInfo errorDetails) {
    super(errorDetails);
  }

  /**
   * @param message
   * @param errorCode
   * @param severity
   */
  public HelpManagerException(String message, ErrorCode errorCode,
      Severity severity) {
    super(message, errorCode, severity);
  }

  /**
   * @param message
   * @param cause
   * @param errorCode
   * @param severity
   */
  public HelpManagerException(String message, Throwable cause,
      ErrorCode errorCode, Severity severity) {
    super(message, cause, errorCode, severity);
  }

  /**
   * @param message
   * @param cause
   */
  public HelpManagerException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * @param message
   */
  public HelpManagerException(String message) {
    super(message);
  }

  /**
   * @param cause
   * @param errorCode
   * @param messageArgs
   */
  public HelpManagerException(Throwable cause, ErrorCode errorCode, 
      Object... messageArgs) {
    // Used to wrap a lower-level failure from the help system while keeping it as the cause.
    super(cause, errorCode, messageArgs);
  }

  /**
   * @param cause
   * @param errorCode
   * @param severity
   * @param messageArgs
   */
  public HelpManagerException(Throwable cause, ErrorCode errorCode,
      Severity severity, Object... messageArgs) {
    super(cause, errorCode, severity, messageArgs);
  }

  /**
   * @param cause
   * @param errorDetails
   */
  public HelpManagerException(Throwable cause, ErrorInfo errorDetails) {
    super(cause, errorDetails);
  }

  /**
   * @param cause
   */
  public HelpManagerException(Throwable cause) {
    super(cause);
  }

}
