package oracle.install.commons.util.exception;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.install.commons.util.Option;
import oracle.install.commons.util.StatusMessages;

/**
 * Application-wide exception manager. Exception is a serious condition which
 * typically disrupts the normal flow of an application. The exceptions are
 * handled and/or reported (must not be both at the same time) in a
 * customizable fashion. It is important not to swallow exceptions --
 * the exception management doctrine of the exception management model must be
 * followed in order to provide a centralized mechanism in the application for
 * the handling of exceptions.
 *
 * The exception manager in this class follows the event publish-subscribe
 * model for the handling of exceptions. Any interested listeners of the
 * particular exception event(s) can register the listener with this class.
 * The associated handleException method in the ExceptionHandler is
 * called when the exception or the super class of the exception is encountered.
 *
 * It is important to note that a particular exception can map to one or more
 * ExceptionHandler instance.
 *
 */
public class ExceptionManager {
    /** Singleton instance */
    public static ExceptionManager instance;
    /** The error advisor which provides the business logic to process the error */
    protected ErrorAdvisor errorAdvisor;
    /** The instance of the exception reporter */
    protected ExceptionReporter exceptionReporter;
    /** The registry of exception handlers */
    protected Map<Class<? extends Throwable>, List<ExceptionHandler>> registry;

    /**
     * Returns the singleton instance of this class.
     *
     * @return the exception manager instance.
     */
    public static ExceptionManager getInstance() {
        // Unsynchronised lazy creation; the catch-all Throwable handler is registered only on
        // first creation.
        if (instance == null) {
            // Create an instance of this class
            instance = new ExceptionManager();
            // Add the default exception handler to help handle all types of exceptions
            instance.addExceptionHandler(Throwable.class, new DefaultExceptionHandler());
        }
        return instance;
    }

    /**
     * Creates the exception manger
     */
    private ExceptionManager() {
        registry = new HashMap<Class<? extends Throwable>, List<ExceptionHandler>>();
        // Set the default reporter
        exceptionReporter = new DefaultExceptionReporter();
        // Set the default error processor
        errorAdvisor = new DefaultErrorAdvisor();
    }

    /**
     * Returns the mapped error processor for this exception manager.
     *
     * @return the error processor.
     */
    public ErrorAdvisor getErrorAdvisor() {
        return errorAdvisor;
    }

    /**
     * Sets the error processor in place of the default processor.
     *
     * @param errorAdvisor the error processor
     */
    public void setErrorAdvisor(ErrorAdvisor errorAdvisor) {
        // Null is ignored so an advisor always exists, whereas setExceptionReporter accepts null
        // and reporting then throws.
        if (errorAdvisor != null) {
            this.errorAdvisor = errorAdvisor;
        }
    }

    /**
     * The exception reporter instance
     *
     * @return the exception reporter.
     *
     * @see ExceptionReporter
     */
    public ExceptionReporter getExceptionReporter() {
        return exceptionReporter;
    }

    /**
     * Sets the instance of the exception reporter for this exception manager.
     *
     * @param exceptionReporter the exception reporter instance.
     */
    public void setExceptionReporter(ExceptionReporter exceptionReporter) {
        this.exceptionReporter = exceptionReporter;
    }

    /**
     * Adds an exception handler which will be notified the instance of the
     * specified exception type is encountered. Please note that this
     * implementation of ExceptionManager allows multiple exception handler
     * instances to handle a particular exception type. The ExceptionManager
     * notifies all those interested in handling exceptions of this type.
     * Note, if there are no registered listeners, the exception instance will
     * not be notified.
     *
     * @param exceptionType the type of exception whose instance will be notified
     * to the exception handler. The exception type must be a subclass of Throwable.
     * @param exceptionHandler the ExceptionHandle implementation to handle the
     * exception when such an exception   occurs.
     */
    public void addExceptionHandler(Class<? extends Throwable> exceptionType,
                                    ExceptionHandler exceptionHandler) {
        List<ExceptionHandler> exceptionHandlerList = registry.get(exceptionType);
        if (exceptionHandlerList == null) {
            exceptionHandlerList = new ArrayList<ExceptionHandler>();
            registry.put(exceptionType, exceptionHandlerList);
        }
        // Duplicates are not checked, so registering the same handler twice makes it run twice.
        exceptionHandlerList.add(exceptionHandler);
    }

    /**
     * Removes an exception handler which will be notified the instrance of the
     * specified exception type is encountered.
     *
     * @param exceptionType the type of exception whose instance will be notified
     * to the exception handler. The exception type must be subclass of Throwable.
     * @param exceptionHandler the ExceptionHandle implementation to handle the
     * exception when such an exception   occurs.
     */
    public void removeExceptionHandler(Class<? extends Throwable> exceptionType,
                                       ExceptionHandler exceptionHandler) {
        List<ExceptionHandler> exceptionHandlerList = registry.get(exceptionType);
        if (exceptionHandlerList != null) {
            // This removes one occurrence; the entry is dropped once its list is empty so lookups
            // fall back to superclasses.
            exceptionHandlerList.remove(exceptionHandler);
            if (exceptionHandlerList.isEmpty()) {
                registry.remove(exceptionType);
            }
        }
    }

    /**
     * Notifies the registered handlers interested in this exception type by the
     * exception.
     *
     * @param exception the instance of the exception.
     */
    public void handleException(Throwable exception) {
        List<ExceptionHandler> exceptionHandlerList = findExceptionHandler(exception);
        if (exceptionHandlerList != null) {
            for (ExceptionHandler exceptionHandler : exceptionHandlerList) {
                // Handlers run in registration order; an exception thrown by one stops the rest.
                exceptionHandler.handleException(exception);
            }                        
        }
    }
    /**
     * Returns the list of exception handlers interested in the specified
     * exception type instances.
     *
     * @param exception the exception whose type is being searched for in
     * the registry.
     *
     * @return the corresponding exception handler.
     */
    public List<ExceptionHandler> findExceptionHandler(Throwable exception) {
        // Exact class match first; a null exception throws here.
        List<ExceptionHandler> exceptionHandlerList = registry.get(exception.getClass());
        if (exceptionHandlerList == null) {
            // Let us try to find the most suitable exception handler for this exception
            Class<? extends Throwable> givenClass = (Class<? extends Throwable>)exception.getClass();
            ArrayList<Class<? extends Throwable>> superClasses =
                new ArrayList<Class<? extends Throwable>>();
            // We will attempt to find a look up in the registry for the superclass of the
            // registered classes.
            for (Map.Entry<Class<? extends Throwable>, List<ExceptionHandler>> entry :
                registry.entrySet()) {
                Class<? extends Throwable> throwableClass = entry.getKey();
                // Collects every registered type the exception is an instance of; Throwable always
                // matches while the default handler remains.
                if (throwableClass.isAssignableFrom(givenClass)) {
                    superClasses.add(throwableClass);
                }
            }
            // More than one class can occur in the list of superclasses. Here we will
            // sort based on the hierarchical order of the registered classes and select
            // the super class that is the closest match in the hierarchy.
            int n = superClasses.size();
            if (n > 0) {
                // Always between 1st and (n-1) there will be a closer match or worst case,
                // the superclass itself.
                Class<? extends Throwable> bestMatch = superClasses.get(0);
                // Each candidate is compared with the current best match, so the closest
                // registered type is kept whatever the map iteration order.
                for (int i = 1; i < n; i++) {
                    if (bestMatch.isAssignableFrom(superClasses.get(i))) {
                        bestMatch = superClasses.get(i);
                    } 
                }
                exceptionHandlerList = registry.get(bestMatch);
                if (exceptionHandlerList != null) {
                    // add a copy of the exceptionHandler list to this new type
                    exceptionHandlerList = new ArrayList<ExceptionHandler>(exceptionHandlerList);
                    registry.put(givenClass, exceptionHandlerList);
                }
            }
        }        
        return exceptionHandlerList;
    }

    /**
     * Reports or publishes the exception to the listeners registered to be
     * notified when such an exception occurs.
     *
     * @param exception the exception instance.
     *
     * @return The Option indicating what action to be taken.
     *
     * @see Advice
     */
    public Option reportException(Throwable exception) {
        return reportException(null, exception, null, null, null, null);
    }

    /**
     * Reports or publishes the exception to the listeners registered to be
     * notified when such an exception occurs.
     *
     * @param observer the observer of this exception
     * @param exception the exception instance.
     *
     * @return The Option indicating what action to be taken.
     *
     * @see Advice
     */
    public Option reportException(Object observer, Throwable exception) {
        return reportException(observer, exception, null, null, null, null);
    }

    /**
     * Reports or publishes the exception to the listeners registered to be
     * notified when such an exception occurs.
     * 
     * @param throwable The throwable instance.
     * @param severity The severity level for the execption.
     * @param errorCode The error code definition.
     * @param hint The hint that will be displayed in the error form.
     * @return The Option indicating what action to be taken.
     */
    public Option reportException(Throwable throwable, Severity severity,
                                  ErrorCode errorCode, String hint) {
        return reportException(null, throwable, severity, errorCode, hint, null);
    }

    /**
     * Reports or publishes the exception to the listeners registered to be
     * notified when such an exception occurs.
     * 
     * @param observer The observer of this error.
     * @param throwable The throwable instance.
     * @param severity The severity level for the execption.
     * @param errorCode The error code definition.
     * @param hint The hint that will be displayed in the error form.
     * @return The Option indicating what action to be taken.
     */
    public Option reportException(Object observer, Throwable throwable, Severity severity,
                                  ErrorCode errorCode, String hint) {
        return reportException(observer, throwable, severity, errorCode, hint, null);
    }

    /**
     * Reports or publishes the exception to the listeners registered to be
     * notified when such an exception occurs.
     * 
     * @param throwable The throwable instance.
     * @param severity The severity level for the execption.
     * @param errorCode The error code definition.
     * @param hint The hint that will be displayed in the error form.
     * @param message The report message that will appear along with the actual message.
     * @param errorArgs The list of arguments to form the message.
     * @return The Option indicating what action to be taken.
     */
    public Option reportException(Throwable throwable, Severity severity,
                                  ErrorCode errorCode, String hint,
                                  String message, Object... errorArgs) {
        return reportException(null, throwable, severity, errorCode, hint,  message, errorArgs);
    }

    /**
     * Reports or publishes the exception to the listeners registered to be
     * notified when such an exception occurs.
     * 
     * @param observer The observer of this error.
     * @param throwable The throwable instance.
     * @param severity The severity level for the execption.
     * @param errorCode The error code definition.
     * @param hint The hint that will be displayed in the error form.
     * @param message The report message that will appear along with the actual message.
     * @param errorArgs The list of arguments to form the message.
     * @return The Option indicating what action to be taken.
     */
    public Option reportException(Object observer, Throwable throwable, Severity severity,
                                  ErrorCode errorCode, String hint,
                                  String message, Object... errorArgs) {
        // Use the reporter of this object to report the exception
        return exceptionReporter.reportException(observer, throwable, severity,
                                                 errorCode, hint, message, errorArgs);
    }

    /**
     * Handles or processes the error using a business logic in order to provide the
     * application the business logic that is used to take appropriate action based
     * on the error occurred.
     *
     * @param observer Entity representing this error
     * @param errorMessage Error message to process
     *
     * @return the option indicating the next action to be taken.
     *
     * @see ErrorAdvisor
     * @see Advice
     */
    public Advice adviseError(Object observer, ErrorMessage errorMessage) {
        StatusMessages<ErrorMessage> errorMessages = new StatusMessages<ErrorMessage>();
        errorMessages.add(errorMessage);
        return adviseError(observer, errorMessages);
    }

    /**
     * Handles or processes the error using a business logic in order to provide the
     * application the business logic that is used to take appropriate action based
     * on the error occurred.
     *
     * @param observer Entity representing this error
     * @param errorMessages Collection of the error messages to process
     *
     * @return the option indicating the next action to be taken.
     *
     * @see ErrorAdvisor
     * @see Advice
     */
    public Advice adviseError(Object observer, StatusMessages<? extends ErrorMessage> errorMessages) {
        // NONE is the answer when no advisor is set.
        Advice advice = Advice.NONE;
        ErrorAdvisor errorAdvisor = getErrorAdvisor();
        if (errorAdvisor != null) {
            advice = errorAdvisor.advise(observer, errorMessages);
        }
        return advice;
    }
    
    /**
     * Builds a list of exception messages for which the given exception is the cause.
     * The first element in the list is the 1st cause exception message.
     * 
     * @param exception Instance of exception from which the causes are enumerated.
     * @param causes List of cause exception message.
     */
    public static void enumCauses(Throwable exception, List<String> causes) {
        // Recurses down the cause chain; a cause with no message is skipped unless it is a
        // NullPointerException, which is recorded by its class name.
        Throwable cause = exception.getCause();
        if (cause != null) {
            String message = cause.getLocalizedMessage();
            if(message != null) {
                causes.add(message);
            } else {
                if(cause instanceof NullPointerException) {
                    causes.add(NullPointerException.class.getName());
                }
            }
            enumCauses(cause, causes);
        }
    }

    /**
     * Handles the exception. Observer is not specified in this method.
     *
     * @param throwable the throwable
     *
     * @see ExceptionHandler
     */
    public static void handle(Throwable throwable) {
        ExceptionManager exceptionManager = ExceptionManager.getInstance();
        exceptionManager.handleException(throwable);
    }

    /**
     * Reports the exception. Observer is not specified in this method.
     *
     * @param throwable the throwable
     *
     * @return the option returned by the exception reporter.
     *
     * @see ExceptionReporter
     */
    public static Option report(Throwable throwable) {
        ExceptionManager exceptionManager = ExceptionManager.getInstance();
        return exceptionManager.reportException(throwable);
    }

    /**
     * Reports the exception.
     *
     * @param observer Entity corresponding to this throwable
     * @param throwable the throwable
     *
     * @return the option returned by the exception reporter.
     *
     * @see ExceptionReporter
     */
    public static Option report(Object observer, Throwable throwable) {
        ExceptionManager exceptionManager = ExceptionManager.getInstance();
        return exceptionManager.reportException(observer, throwable);
    }

    /**
     * Handles the error.
     *
     * @param observer Entity representing this error.
     * @param errorMessage Error message to process
     *
     * @return the decision taken to proceed.
     *
     * @see ErrorAdvisor
     */
    public static Advice advise(Object observer, ErrorMessage errorMessage) {
        ExceptionManager exceptionManager = ExceptionManager.getInstance();
        return exceptionManager.adviseError(observer, errorMessage);
    }
    
    /**
     * Handles a collection of the error messages.
     *
     * @param observer Entity representing these errors.
     * @param errorMessages Collection of error messages to process
     *
     * @return the decision taken to proceed.
     *
     * @see ErrorAdvisor
     */
    public static Advice advise(Object observer, StatusMessages<? extends ErrorMessage> errorMessages) {
        ExceptionManager exceptionManager = ExceptionManager.getInstance();
        return exceptionManager.adviseError(observer, errorMessages);
    }
    
    /**
     * Handles the error. Observer is not specified in this method.
     *
     * @param errorMessage Error message to process
     *
     * @return the decision taken to proceed.
     *
     * @see ErrorAdvisor
     */
    public static Advice advise(ErrorMessage errorMessage) {
        return advise(null, errorMessage);
    }
    
    /**
     * Handles a collection of the error messages. Observer is not specified in
     * this method.
     *
     * @param errorMessages Collection of error messages to process
     *
     * @return the decision taken to proceed.
     *
     * @see ErrorAdvisor
     */
    public static Advice advise(StatusMessages<? extends ErrorMessage> errorMessages) {
        return advise(null, errorMessages);
    }

    /**
     * Returns the severity for the given level.
     * 
     * @param level JDK Level two which the severity equivalent has to be found.
     * @return Severity for the given Level.
     */
    public static Severity getSeverity(Level level) {
        // Any level other than SEVERE or WARNING, including null, maps to TRIVIAL; the match is by
        // identity, not by value.
        return (level == Level.SEVERE) ? Severity.FATAL :
               (level == Level.WARNING) ? Severity.WARNING : Severity.TRIVIAL;
    }

    /**
     * Returns the Severity equivalent level.
     *
     * @param severity For which level has to be returned.
     * @return Level for the severity.
     */
    public static Level getLevel(Severity severity) {
        // Any severity other than FATAL or WARNING, including null, maps to INFO, so a round trip
        // from TRIVIAL gives INFO and back gives TRIVIAL.
        return (severity == Severity.FATAL) ? Level.SEVERE :
                (severity == Severity.WARNING) ? Level.WARNING : Level.INFO;
    }
}
