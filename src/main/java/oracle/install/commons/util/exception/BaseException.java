/*
 * Accessor contract for installer exceptions, implemented by CheckedException, that exposes error
 * code, severity, help id, hint and cause.
 */
package oracle.install.commons.util.exception;

public interface BaseException 
{
  ErrorInfo getErrorInfo();
  
  Severity getSeverity();
  
  ErrorCode getErrorCode();
  
  String getHelpId();
  
  String getMessage();
  
  String getErrorId();
  
  String getHint();
  
  // Note: Declared in {@link Throwable} class.
  Throwable getCause();
}
