package oracle.install.commons.swing.treetable;

/**
 * This interface provides the mechanism to return a column value 
 * for a given node.
 */
public interface NodeAccessor {
    /**
     * Returns the value of the node at the specified column.
     * 
     * @param node     The tree node.
     * @param column   The column index.
     * @return The value of the node at the specified column.
     */
    public Object getValueAt(Object node, int column);
}
