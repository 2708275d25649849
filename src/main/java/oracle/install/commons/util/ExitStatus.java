package oracle.install.commons.util;

/**
 * <code>ExitStatus</code> interface represents appropriate method
 * to express result of certain application run.
 *
 * @see Application#shutdown(ExitStatus)
 *
 */
public interface ExitStatus extends StatusMessage {
    /**
     * @return   integer value associated with the status item.
     */
    int getIntValue();
    /**
     * @return  name of enum instance.
     * @see java.lang.Enum#name()
     */
    String name();
}
