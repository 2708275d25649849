/*
 * Checked exception for failures while a flow runs, always tagged with a FlowErrorCode. Unlike
 * FlowConfigException, it also has constructors that take a Severity together with message
 * arguments. Each of the six constructors passes its arguments, in the same order, to the
 * CheckedException constructor with the same shape.
 */
package oracle.install.commons.flow;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.Severity;

@SuppressWarnings("serial")
public class FlowException extends CheckedException
{
  public FlowException(FlowErrorCode flowErrorCode,
                       Object ...messageArgs)
  {
    super(flowErrorCode,
          messageArgs);
  }
  
  public FlowException(Throwable cause,
                       FlowErrorCode flowErrorCode,
                       Object ...messageArgs)
  {
    super(cause,
          flowErrorCode,
          messageArgs);
  }

  /**
   * Combines an explicit Severity with message arguments for the code.
   */
  public FlowException(FlowErrorCode flowErrorCode,
                       Severity severity,
                       Object ...messageArgs)
  {
    super(flowErrorCode,  
          severity,
          messageArgs);
  }
  
  public FlowException(Throwable cause,
                       FlowErrorCode flowErrorCode,
                       Severity severity,
                       Object ...messageArgs)
  {
    super (cause,
           flowErrorCode,
           severity,
           messageArgs);
  } 
  
  /**
   * Takes ready message text in place of message arguments; the variant below also carries a
   * cause.
   */
  public FlowException(String message,
                       FlowErrorCode flowErrorCode,
                       Severity severity)
  {
    super(message,
          flowErrorCode,
          severity);
  }
  
  public FlowException(String message,
                       Throwable cause,
                       FlowErrorCode flowErrorCode,
                       Severity severity)
  {
    super(message,
          cause, 
          flowErrorCode, 
          severity);
  }   
}
