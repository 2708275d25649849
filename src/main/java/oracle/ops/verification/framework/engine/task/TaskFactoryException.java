package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.VerificationConstants;

/**
 * Thrown when the tasks of a verification can't be built; its complete message adds the causes.
 */
public class TaskFactoryException extends Exception
{
  public TaskFactoryException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  /** The message, then the message of each cause. */
  public String getCompleteMessage()
  {
    StringBuilder text = new StringBuilder(getMessage());
    // Walks the whole cause chain, one line per cause. For example, "A" caused by "B" gives "A",
    // LSEP, "B". A cause with no message adds "null".
    for (Throwable cause = getCause(); cause != null; cause = cause.getCause())
    {
      text.append(VerificationConstants.LSEP).append(cause.getMessage());
    }
    return text.toString();
  }
}
