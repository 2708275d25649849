/*
 * Carries checked failures of the prerequisite checker. Each constructor passes its mix of cause,
 * error code, severity and message arguments straight to CheckedException.
 */
package oracle.install.commons.base.prereq;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;

public class PrereqCheckerException extends CheckedException {
  
  /**
   * A fixed value keeps the serialized form stable across recompiles.
   */
  private static final long serialVersionUID = -1172462451773377084L;
  
  public PrereqCheckerException() {
  }
  
  public PrereqCheckerException(ErrorCode errorCode, Object... messageArgs) {
    super(errorCode, messageArgs);
  }
  
  public PrereqCheckerException(ErrorCode errorCode, Severity severity, Object... messageArgs) {
    super(errorCode, severity, messageArgs);
  }
  
  public PrereqCheckerException(Throwable cause, ErrorCode errorCode, Object... messageArgs) {
    super(cause, errorCode, messageArgs);
  }
  
  public PrereqCheckerException(Throwable cause, ErrorCode errorCode, Severity severity, Object... messageArgs) {
    super(cause, errorCode, severity, messageArgs);
  }
  
  /**
   * fix uses this form to wrap a VerificationException raised while getting the verification
   * service.
   */
  public PrereqCheckerException(Throwable cause) {
    super(cause);
  }
}
