package oracle.install.commons.util.exception;

/**
 * The exception handler interface which provides the contract to handle a
 * particular class of exception.
 *
 */
public interface ExceptionHandler<T extends Throwable> {

    /**
     * Notifies the handler of the exception. Another contract of the
     * exception mechanism is that the handle method while implementing the
     * code must consider the fact that the exception may have been partially
     * handled by the ExceptionHandler instance to which it was reported earlier.
     *
     * @param throwable the exception to be handled. It is upto the Exceptionhandler
     * to take the desired action of displaying the exception information to the
     * client for example as a dialog or console output.
     */
    public void handleException(T throwable);
}
