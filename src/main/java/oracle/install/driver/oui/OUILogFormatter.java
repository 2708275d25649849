/*
 * Turns a log record into its formatted message text alone, with no level, timestamp or line
 * terminator.
 */
package oracle.install.driver.oui;

import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Log formatter for OUI.
 * 
 */
public class OUILogFormatter extends Formatter {

   /**
    * {@inheritDoc}
    */
   @Override
   public String format(LogRecord logRecord) {

      Level level = logRecord.getLevel();
      String message = formatMessage(logRecord);
      StringBuffer buffer = new StringBuffer();
      if (message != null) {
         buffer.append(message);

         // FINE, FINER and FINEST all have names starting with "FINE", so those records get
         // "loggerName:" prefixed. A null message yields "".
         if (level.getName().startsWith(Level.FINE.getName())) {
            buffer.insert(0, ':');
            buffer.insert(0, logRecord.getLoggerName());
         }
      }

      return buffer.toString();
   }

}
