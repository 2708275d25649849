package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;

/**
 * <code>SetupDriverException</code>
 * 
 */
public class SetupDriverException extends CheckedException
{
  /**
   * Constructs a new instance of this class.
   */
  public SetupDriverException()
  {
    super();
  }

  /**
   * Constructs an instance of this class with the specified error code.
   * 
   * @param errorCode The code for this error
   * @param severity The severity of this error
   * @param messageArgs The message arguments for this error
   */
  public SetupDriverException(ErrorCode errorCode, Severity severity, Object... messageArgs)
  {
    super(errorCode, severity, messageArgs);
  }

  /**
   * Constructs an instance of this class with the specified error code.
   * 
   * @param errorCode The code for this error
   * @param messageArgs The message arguments for this error
   */
  public SetupDriverException(ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }

  /**
   * Constructs a new instance of this class.
   * 
   * @param cause The causing exception
   * @param errorCode The code for this error
   * @param severity The severity of this error
   * @param messageArgs The message arguments for this error
   */
  public SetupDriverException(Throwable cause, ErrorCode errorCode, Severity severity,
    Object... messageArgs)
  {
    super(cause, errorCode, severity, messageArgs);
  }

  /**
   * Constructs a new instance of this class.
   * 
   * @param cause The causing exception
   * @param errorCode The code for this error
   * @param messageArgs The message arguments for this error
   */
  public SetupDriverException(Throwable cause, ErrorCode errorCode, Object... messageArgs)
  {
    super(cause, errorCode, messageArgs);
  }

  /**
   * The cause's message becomes this exception's message. For example, a cause with message "disk
   * full" gives "disk full". A null cause throws NullPointerException here.
   */
  public SetupDriverException(Throwable cause)
  {
    super(cause.getMessage(), cause);
  }

 
}
