package oracle.install.commons.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Generics-based listener management and event firing interface.
 * 
 * @param <T> the events, which this gear reacts and fires
 * 
 */
public class EventSupport<T> {

    /**
     * Holds listeners as a list.
     */
    private List<EventListener<T>> listeners;

    /**
     * Constructs an instance of this class with empty listener list.
     */
    public EventSupport() {
        listeners = new ArrayList<EventListener<T>>();
    }

    /**
     * Adds listener to this set.
     * 
     * @param    listener
     */
    public void addEventListener(EventListener<T> listener) {
        // null listeners are ignored. The same listener can be added twice and is then notified
        // twice.
        if (listener != null)
            listeners.add(listener);
    }

    /**
     * Removes listener from this set.
     * 
     * @param    listener
     */
    public void removeEventListener(EventListener<T> listener) {
        // Removes one occurrence, so a listener added twice stays registered once.
        if (listener != null)
            listeners.remove(listener);
    }

    /**
     * Fires event to all listeners registered with this set.
     * @param    e
     */
    public void fireEvent(T e) {
        if (e != null) {
            // The listener list is copied once before notifying
            List<EventListener<T>> snapshot = new ArrayList<EventListener<T>>(listeners);
            int n = snapshot.size();
            // Listeners added during notification are not called for this event.
            for (int i = 0; i < n; i++) {
                EventListener<T> fel = snapshot.get(i);
                fel.update(e);
            }
            // The event is released after delivery, so it cannot be fired again with its source
            // and type.
            if(e instanceof EventObject<?,?>) {
            	((EventObject<?, ?>) e).release();            	
            }            
        }
    }
    
    /**
     * Clears references kept by this class,
     * empties the listener list.
     */
    public void release() {
    	listeners.clear();
    	// After release this instance must not be used; adding or firing then throws
    	// NullPointerException.
    	listeners = null;
    }
}
