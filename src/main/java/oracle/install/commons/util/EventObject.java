package oracle.install.commons.util;

/**
 * Generic and enum-based event object.
 * 
 * @param	<T> event source
 * @param	<E> enum type, which specification implements the EventType interface
 * @see EventType
 * 
 */
public class EventObject<T, E extends EventType> {

    /**
     * Source object.
     */
    private T source;

    /**
     * Event type expressed as enum instance.
     * Different parent types can have the same event type
     * values, but must implement EventType interface to assure
     * distinction between events.
     */
    private E type;

    /**
     * Constructs an instance of this class, given source.
     * @param    source
     */
    public EventObject(T source) {
        this(source, null);
    }

    /**
     * Constructs an instance of this class, given source and type.
     * @param    source
     * @param    type
     */
    public EventObject(T source, E type) {
        this.source = source;
        this.type = type;
    }

    /**
     * @return   source object
     */
    public T getSource() {
        return source;
    }

    /**
     * @return   event type
     */
    public E getType() {
        return type;
    }
    
    /**
     * Clears references kept by this class.
     */
    public void release() {
    	// EventSupport calls this after all listeners are notified. A listener that keeps the
    	// event sees a null source and a null type afterwards.
    	type = null;
    	source = null;
    }
}
