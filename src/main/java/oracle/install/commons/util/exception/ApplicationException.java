/*
 * Runtime exception that passes each constructor's arguments unchanged to UncheckedException and
 * adds no state of its own, so it carries whatever cause, error info, error code, severity and
 * message arguments the superclass records.
 */
package oracle.install.commons.util.exception;

/**
 * A generic runtime application exception. 
 * 
 */
public class ApplicationException extends UncheckedException
{
  public ApplicationException(Throwable cause, ErrorInfo errorInfo)
  {
    super(cause, errorInfo);
  }
  
  public ApplicationException(ErrorCode errorCode,Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }

  public ApplicationException(ErrorCode errorCode, 
                              Severity severity, 
                              Object... messageArgs)
  {
    super(errorCode, severity, messageArgs);
  }
  
  /**
   * The cause comes first in these overloads so that the varargs message arguments can trail after
   * the error code.
   */
  public ApplicationException(Throwable cause,
                              ErrorCode errorCode, 
                              Object... messageArgs)
  {
    super(cause, errorCode, messageArgs);
  }
  
  public ApplicationException(Throwable cause,
                              ErrorCode errorCode,
                              Severity severity, 
                              Object... messageArgs)
  {
    super(cause, errorCode, severity, messageArgs);
  }
  
  public ApplicationException(Throwable cause)
  {
    super(cause);
  }
}
