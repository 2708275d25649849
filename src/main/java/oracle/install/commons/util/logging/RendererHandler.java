package oracle.install.commons.util.logging;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Filter;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.install.commons.base.logging.LevelEx;

/**
 * RendererHandler maintains a list of log renderers and passes STATUS log
 * records to them.
 *
 */
public class RendererHandler extends Handler implements Filter {

    /**
     * Static, so the block below logs once when the class is loaded.
     */
    private static Logger logger = Logger.getLogger(RendererHandler.class.getName());

    private List<LogRenderer> rendererList = new ArrayList<LogRenderer>();

    private static RendererHandler registeredInstance;

    static {
        logger.info("LogPublisher Successfully Loaded.");
    }

    public RendererHandler() {
    	// The last handler built becomes the one getInstance returns; before any is built it
    	// returns null.
    	registeredInstance = this;
    }

    /**
     * Adds LogRenderer for publishing STATUS messages
     *
     * @param logRenderer
     */
    public void addLogRenderer(LogRenderer logRenderer) {
        // Not synchronized; adding or removing renderers while records are published can break the
        // iteration in publish.
        rendererList.add(logRenderer);
    }

    /**
     * Removes LogRenderer
     *
     * @param logRenderer
     */
    public void removeLogRenderer(LogRenderer logRenderer) {

        rendererList.remove(logRenderer);
    }

    @Override
    public void close() throws SecurityException {
    }

    @Override
    public void flush() {
    }

    /**
     * Filter method
     *
     * @param logRecord
     * @return true if log records' level is STATUS
     */
    @Override
    public boolean isLoggable(LogRecord logRecord) {

        // Compares by identity, so only the STATUS level constant itself passes, not another level
        // with the same value.
        return logRecord.getLevel() == LevelEx.STATUS;
    }

    @Override
    public void publish(LogRecord logRecord) {
        // Checked here as well because the handler filters by itself, whatever filter the logging
        // setup installs.
        if (isLoggable(logRecord)) {
            for (LogRenderer renderer : rendererList) {

                renderer.render(logRecord);
            }
        }
    }
    
    public static RendererHandler getInstance(){
    	return registeredInstance;
    }
}
