/*
 * Unchecked signal thrown by an aborted Transition; the silent executor catches it to stop.
 */
package oracle.install.commons.flow;

import oracle.install.commons.util.exception.UncheckedException;

public class TransitionAbortedException extends UncheckedException
{

  private static final long serialVersionUID = 1L;
  
}
