package oracle.install.commons.util.exception;

import oracle.install.commons.util.Option;

/**
 * The exception reporter is responsible for reporting or publishing the
 * exception to the client.
 *
 */
public interface ExceptionReporter {

    /**
     * Called by
     * {@link ExceptionManager#reportException(Object, Throwable, Severity, ErrorCode, String, String, Object[])}
     * when an exception occurs and interested handlers must be notified.
     * 
     * @param observer Entity representing this error.
     * @param throwable The throwable instance
     * @param severity Severity level of the error.
     * @param errorCode Error code definition
     * @param hint The hint to show with the error.
     * @param message The extra header message.
     * @param errorArgs Arguments to format the message
     *
     * @return the Option indicating what action to be taken
     */
    public Option reportException(Object observer, Throwable throwable, Severity severity,
                                  ErrorCode errorCode, String hint, String message, Object... errorArgs);
}
