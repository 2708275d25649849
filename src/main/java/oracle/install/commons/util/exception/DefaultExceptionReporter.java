package oracle.install.commons.util.exception;

import oracle.install.commons.util.Option;

/**
 * Default implementation of ExceptionReporter. This implementation wraps the
 * exception in an error message and passes it to the error advisor of the
 * ExceptionManager.
 *
 */
public class DefaultExceptionReporter implements ExceptionReporter {

    /**
     * {@inheritDoc}
     */
    @Override
    public Option reportException(Object observer, Throwable throwable,
                                  Severity severity, ErrorCode errorCode,
                                  String hint, String message,
                                  Object... errorArgs) {
        // Every report goes through the advisor; no registered ExceptionHandler is called on this
        // path.
        return ExceptionManager.advise(observer,
                                       new DefaultErrorMessage(throwable,
                                                               severity,
                                                               errorCode,
                                                               hint,
                                                               message,
                                                               errorArgs));
    }
}
