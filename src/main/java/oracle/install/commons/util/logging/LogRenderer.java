package oracle.install.commons.util.logging;

import java.util.logging.LogRecord;

/**
 * Receives log records that RendererHandler passes on, which are only those at STATUS level.
 */
public interface LogRenderer {

    /**
     * Render log record to some medium,
     *
     * Publishers register it to the right logger like so:
     * e.g.
     *   MyRenderer myRenderer = new MyRender();
     *   RendererHandler.getInstance().addLogRenderer(myRenderer);
     *
     * @param logRecord
     */
    void render(LogRecord logRecord);
}
