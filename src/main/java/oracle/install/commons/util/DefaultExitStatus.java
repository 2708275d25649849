package oracle.install.commons.util;

import java.util.logging.Level;

/**
 * Represents default exit status item.
 *
 */
public class DefaultExitStatus implements ExitStatus {

    /**
     * Represents integer value of exit status item.
     */
    private int intValue;

    /**
     * Represents message associated with exit status item.
     */
   private String message;

   /**
    * Represents level associated with exit status item.
    */
   private Level level;

   /**
    * Represents name of exit status item.
    */
   private String name;

   /**
    * Constructs an instance of this class.
    * @param    intValue
    * @param    level
    */
   public DefaultExitStatus(int intValue, Level level) {
       // This form leaves name and message null, so getMessage() and name() return null.
       this.intValue = intValue;
       this.level = level;
   }

   /**
    * Constructs an instance of this class.
    * @param    intValue
    * @param    level
    * @param    name
    * @param    message
    */
   public DefaultExitStatus(int intValue,
                            Level level,
                            String name,
                            String message) {
       this.intValue = intValue;
       this.level = level;
       this.message = message;
       this.name = name;
   }

    /**
     * @return   level of the exit status item.
     * @see  ExitStatus#getLevel()
     */
    @Override
    public Level getLevel() {
        return level;
    }

    /**
     * @return   message associated with exit status item
     * @see  ExitStatus#getMessage()
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * @return   integer value associated with exit status item
     * @see  ExitStatus#getIntValue()
     */
    @Override
    public int getIntValue() {
        return intValue;
    }

    /**
     * @return  name of exit status item
     * @see java.lang.Enum#name()
     */
    public String name() {
        // Gives the same name() an enum constant has, so this class and enum-based statuses both
        // satisfy ExitStatus.
        return name;
    }
}
