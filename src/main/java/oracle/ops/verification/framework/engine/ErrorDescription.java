package oracle.ops.verification.framework.engine;

import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * An error of a verification: its message with the cause and action of the message id it comes
 * from.
 */
public class ErrorDescription implements VerificationError
{
  private String m_message;

  private final String m_cause;

  private final String m_action;

  public ErrorDescription(String message)
  {
    // With no message id, cause and action are empty strings, not null.
    this(message, "", "");
  }

  public ErrorDescription(String message, String cause, String action)
  {
    m_message = message;
    m_cause = cause;
    m_action = action;
  }

  /** A message already formatted, with the cause and action of the message id it comes from. */
  public ErrorDescription(String message, MessageBundle bundle, String msgId)
  {
    this(message, bundle.getCause(msgId, false), bundle.getAction(msgId, false));
  }

  /**
   * Here the first argument is a message id, not message text; the message is built from the
   * bundle with null arguments.
   */
  public ErrorDescription(String msgId, MessageBundle bundle)
  {
    this(msgId, null, bundle);
  }

  /**
   * The message is formatted with args, and cause and action come from the same id.
   */
  public ErrorDescription(String msgId, String[] args, MessageBundle bundle)
  {
    this(bundle.getMessage(msgId, true, args), bundle.getCause(msgId, false),
         bundle.getAction(msgId, false));
  }

  public String getErrorMessage()
  {
    return m_message;
  }

  /**
   * The message can be reworded after creation, but cause and action stay fixed.
   */
  public void setErrorMessage(String message)
  {
    m_message = message;
  }

  public String getCause()
  {
    return m_cause;
  }

  public String getAction()
  {
    return m_action;
  }

  public String toString()
  {
    return m_message;
  }
}
