package oracle.install.commons.util;

/**
 * Interface for the event types of the 
 * <code>EventObject</code> class.
 *
 */
public interface EventType {
    
    /**
     * @return   ordinal value of enum instance.
     * @see  java.lang.Enum#ordinal()
     * @see  java.lang.Enum#compareTo(Enum)
     */
    int ordinal();

    /**
     * @return  name of enum instance.
     * @see java.lang.Enum#name()
     */
    String name();
}
