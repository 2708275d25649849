package oracle.install.commons.util;

/**
 * Generics-based event listener interface.
 * 
 * @param <T> event type
 * 
 */
public interface EventListener<T> extends java.util.EventListener {
    /**
     * Invoked when an event originated from a particular source
     * is fired.
     * 
     * @param    e
     */
    void update(T e);
}
