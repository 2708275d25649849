/*
 * Carries the id of the view that failed. The id goes to the superclass as the message argument
 * and is kept for getViewId. Two constructors take an explicit severity; the other two leave
 * severity to the superclass.
 */
package oracle.install.commons.flow;

import oracle.install.commons.util.exception.ApplicationException;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;

/**
 * Thrown when a view cannot be found or loaded by the {@link ViewManager}.
 */
public class ViewManagerException extends ApplicationException 
{
  private String viewId;

  public ViewManagerException(ErrorCode errorCode, String viewId)
  {
    super(errorCode, viewId);
    this.viewId = viewId;
  }

  public ViewManagerException(Throwable e, ErrorCode errorCode, String viewId)
  {
    super(e, errorCode, viewId);
    this.viewId = viewId;
  }

  public ViewManagerException(ErrorCode errorCode, Severity severity, String viewId)
  {
    // In the severity forms the id is wrapped in an Object array as the only message argument.
    super(errorCode, severity, new Object[] {viewId});
    this.viewId = viewId;
  }

  public ViewManagerException(Throwable e, ErrorCode errorCode,
                              Severity severity, String viewId)
  {
    super(e, errorCode, severity, new Object[] {viewId});
    this.viewId = viewId;
  }

  public String getViewId()
  {
    return viewId;
  }

}
