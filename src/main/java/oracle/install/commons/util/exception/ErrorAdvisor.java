package oracle.install.commons.util.exception;

import oracle.install.commons.util.StatusMessages;

/**
 * This interface must be implemented by the class which provides the business
 * logic to determine the action on how the exception has to be handled.
 *
 */
public interface ErrorAdvisor {

    /**
     * Returns the {@link Advice} based on the error messages
     * passed in.
     * @param observer Observer of this error message
     * @param errorMessages Collection of error messages which has error details
     *
     * @return One of the Advice defined in {@link Advice}
     * e.g., NONE, ABORT, WITHDRAW.
     */
    public Advice advise(Object observer, StatusMessages<? extends ErrorMessage> errorMessages);
}
