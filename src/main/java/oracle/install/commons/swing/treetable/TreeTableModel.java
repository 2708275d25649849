package oracle.install.commons.swing.treetable;

import javax.swing.tree.TreeModel;

/**
 * This class represents a data container for the 
 * TreeTable components such as JTreeTableEx.
 */                 
public interface TreeTableModel extends TreeModel {

    /**
     * Gets the number of columns.
     * 
     * @return The number of columns.
     */
    public int getColumnCount();

    /**
     * Gets the name of the column at the specified index.
     * 
     * @param column  The column index.
     * @return The name of the column at the specified index.
     */
    public String getColumnName(int column);

    /**
     * Gets the class type of the column at the specified index.
     * 
     * @param column  The column index.
     * @return The class type of the column at the specified index.
     */
    public Class getColumnClass(int column);

    /**
     * Gets the value of a cell.
     * 
     * @param node    The row.
     * @param column  The column index.
     * @return The value of the cell.
     */
    public Object getValueAt(Object node, int column);

    /**
     * Returns a boolean indicating whether a cell is editable or not.
     * 
     * @param node    The row
     * @param column  The column index.
     * @return true if the cell is editable
     */
    public boolean isCellEditable(Object node, int column);

    /**
     * Sets a value for a cell.
     * 
     * @param value   The value to set.
     * @param node    The row.
     * @param column  The column index.
     */
    public void setValueAt(Object value, Object node, int column);
}
