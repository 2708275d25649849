package oracle.install.commons.util;

import java.util.logging.Level;

/**
 * The base class describing a status message.
 *
 */
public interface StatusMessage
{
  /**
   * Returns the status message.
   *
   * @return  The status message.
   */
  String getMessage();

  /**
   * Returns the level of this message.
   *
   * @return  The level of this message.
   */
  Level getLevel();
}
