package oracle.install.commons.util;

/**
 * The <code>ApplicationEvent</code> class is the event object
 * for Application events.
 *
 * @see Application
 * @see Application#addApplicationListener
 * @see ApplicationListener
 */
public class ApplicationEvent extends EventObject<Application, ApplicationEvent.Type> {

    /**
     * Represents types of application events.
     */
    public enum Type implements EventType {
        /**
         * Represents locale change within an application.
         */
        LOCALE_CHANGED,
        /**
        * Represents application shutdown.
        */
       SHUTDOWN,
       /**
        * Represents application suspension.
        */
       PAUSE,
       /**
        * Represents opposite event to PAUSE.
        */
       RESUME,
       /**
        * Represents application restart.
        */
       RESTART
    }

    /**
     * Arguments passed along with event.
     */
    Object[] args;

    /**
     * Constructs an instance of this class given event source,
     * type and extra arguments.
     * 
     * @param    source
     * @param    type
     * @param    args
     */
    public ApplicationEvent(Application source, Type type, Object... args) {
        // A null source is replaced by the singleton, which creates a plain Application if none
        // exists yet.
        super( (source == null) ? Application.getInstance() : source, type);
        // The varargs array is kept as passed; it is an empty array when no extra arguments are
        // given.
        this.args = args;
    }

    /**
     * Constructs an instance of this class given event type 
     * and extra arguments.
     * 
     * @param    type
     * @param    args
     */
    public ApplicationEvent(Type type, Object... args) {
        this(null, type, args);
    }
}
