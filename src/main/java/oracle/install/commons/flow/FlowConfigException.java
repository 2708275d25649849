/*
 * Checked exception for errors in a flow configuration, always tagged with a FlowConfigErrorCode.
 * Each of the six constructors passes its arguments, in the same order, to the CheckedException
 * constructor with the same shape, so any use of the message arguments or severity is left to that
 * base class.
 */
package oracle.install.commons.flow;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.Severity;

@SuppressWarnings("serial")
public class FlowConfigException extends CheckedException
{   
  /**
   * Wraps an underlying failure: the cause comes first, then the code and any message arguments.
   */
  public FlowConfigException(Throwable cause,
                             FlowConfigErrorCode errorCode,
                             Object ...messageArgs)
  {
    super (cause,
           errorCode,
           messageArgs);
  }
  
  public FlowConfigException(FlowConfigErrorCode errorCode,
                             Object ...messageArgs)
  {
    super(errorCode,
          messageArgs);
  }
  
  /**
   * Takes an explicit Severity in place of message arguments; no constructor here accepts both at
   * once.
   */
  public FlowConfigException(FlowConfigErrorCode errorCode,
                             Severity severity)
  {
    super(errorCode,  
          severity);
  }
  
  public FlowConfigException(String message,
                             FlowConfigErrorCode errorCode,
                             Severity severity)
  {
    super(message,
          errorCode,
          severity);
  }
  
  public FlowConfigException(String message,
                             Throwable cause,
                             FlowConfigErrorCode errorCode,
                             Severity severity)
  {
    super(message,
          cause, 
          errorCode, 
          severity);
  } 
  
  public FlowConfigException(Throwable cause,
                             FlowConfigErrorCode errorCode,
                             Severity severity)
  {
    super (cause,
           errorCode,
           severity);
  } 
}
