package oracle.install.commons.base.logging;

import java.util.logging.Level;

/**
 * LevelEx extends Logger Level with a few additional levels
 * 
 */
public class LevelEx extends Level
{
    /**
     * DRIVER level intended to be used by the 
     * application level driver.  It will be
     * displayed on the UI.
     */
    public static final Level DRIVER = new LevelEx("DRIVER", Level.INFO.intValue());

    /**
     * STATUS level intended to alert the user 
     * to application status.  Should be more 
     * granular than INFO and driver should use 
     * it for user level status.
     */
    public static final Level STATUS = new LevelEx("STATUS", Level.INFO.intValue());
    
    /**
     * ERROR level intended for reporting 
     * errors to the user.
     */
    public static final Level ERROR  = new LevelEx("ERROR", Level.SEVERE.intValue() + 1);

    /**
     * DRIVER and STATUS carry INFO's value, so level thresholds treat them exactly like INFO.
     * ERROR is SEVERE plus one, 1001, so it passes any threshold SEVERE passes.
     */
    protected LevelEx(String name, int value)
    {
        super(name, value);
    }
}
