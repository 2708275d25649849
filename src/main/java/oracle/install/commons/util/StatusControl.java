package oracle.install.commons.util;

import java.util.logging.Logger;

/**
 * The status control class is used to abstract long running tasks and present
 * status data to the user. The actual appearance of this class is completely
 * up to the application techies once an instance has been provided to
 * executing code.
 *
 */
public class StatusControl
{
  /**
   * <code>Logger</code> used to record messages.
   */
  private static Logger logger = Logger.getLogger(StatusControl.class.getName());

  /**
   * Enables the status control.
   */
  public void open()
  {
  }

  /**
   * Displays the message.
   *
   * @param message The message.
   */
  public void showMessage(String message)
  {
    // This is the only behaviour in the base class; every other method is a no-op. Subclasses
    // override just what they display.
    logger.info(message);
  }

  /**
   * Sets a deadline for the processing described by the current status.
   *
   * @param deadline The timeout value.
   */
  public void setTimeout(long deadline)
  {
  }

  /**
   * Removes all status messages (not close).
   */
  public void clean()
  {
  }

  /**
   * Closes this control.
   */
  public void close()
  {
  }
}
