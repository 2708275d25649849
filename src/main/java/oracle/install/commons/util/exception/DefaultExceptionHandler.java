package oracle.install.commons.util.exception;

import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.Option;

/**
 * Default global exception handler. This implementation reports the exception
 * and shuts down the application when the advice is ABORT or WITHDRAW. This
 * class handles all types of <code>java.lang.Throwable</code>.
 *
 */
public class DefaultExceptionHandler implements ExceptionHandler<Throwable> {
    private static Logger logger = Logger.getLogger(DefaultExceptionHandler.class.getName());

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleException(Throwable exception) {
        // Report the exception and then based on the advice code determine
        // what actions to be applied.
        Option option = ExceptionManager.report(exception);
        // Any other advice returns without shutting down. ABORT is logged as unconditional before
        // shutdown, while WITHDRAW shuts down silently.
        if (option == Advice.ABORT || option == Advice.WITHDRAW) {
            if (option == Advice.ABORT) {
                logger.severe("Unconditional Exit");
            }
            // Shutdown the application
            Application.getInstance().shutdown(Application.CommonExitStatus.FAILURE);
        }
    }
}
