package oracle.install.commons.util;

import java.util.logging.Level;

/**
 * A status message given by its level and text.
 */
public class DefaultStatusMessage implements StatusMessage {

    private Level level;

    private String message;

    public DefaultStatusMessage(Level level, String message) {
        this.level = level;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public Level getLevel() {
        return level;
    }
}
