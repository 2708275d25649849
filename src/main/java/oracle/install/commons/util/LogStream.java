package oracle.install.commons.util;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An output stream that writes each line it receives to a logger at the given level.
 */
public class LogStream extends OutputStream {

    private Logger logger;

    private Level level;

    private ByteArrayOutputStream line = new ByteArrayOutputStream();

    public LogStream(Logger logger, Level level) {
        this.logger = logger;
        this.level = level;
    }

    @Override
    public synchronized void write(int b) {
        if (b == '\n') {
            flush();
        } else {
            line.write(b);
        }
    }

    @Override
    public synchronized void flush() {
        if (line.size() > 0) {
            logger.log(level, line.toString());
            line.reset();
        }
    }

    @Override
    public void close() {
        flush();
    }
}
