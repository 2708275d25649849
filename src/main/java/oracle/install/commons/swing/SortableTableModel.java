package oracle.install.commons.swing;

import javax.swing.table.AbstractTableModel;

/**
 * Represents the sortable table model.
 * 
 *
 */
public abstract class SortableTableModel extends AbstractTableModel
{
    /**
     * Performs sort on the specified column.
     * @param colIndex is the selected column
     */
    protected void sort(int colIndex) {
        // Cycles NONE to ASCENDING to DSCENDING and back to ASCENDING; NONE is never returned to
        // once a column has been sorted.
        SortOrder sortOrder = getColumnSortOrder(colIndex);
        if (sortOrder == SortOrder.NONE) {
            setColumnSortOrder(colIndex, SortOrder.ASCENDING);
        } else if (sortOrder == SortOrder.ASCENDING) {
            setColumnSortOrder(colIndex, SortOrder.DSCENDING);
        } else {
            setColumnSortOrder(colIndex, SortOrder.ASCENDING);
        }
        // Reads the order back so doSort gets whatever setColumnSortOrder stored.
        doSort(colIndex, getColumnSortOrder(colIndex));
    }

    /**
     * Performs sort for the values in the given column and the given sort order.
     * @param columnIndex is the column that needs sorting
     * @param sortOrder is the sort order for the column
     */
    public abstract void doSort(int columnIndex, SortOrder sortOrder);

    /**
     * Gets the sort order for the given column
     * @param columnIndex is the given column
     * @return the sort order of the given column
     */
    public abstract SortOrder getColumnSortOrder(int columnIndex);

    /**
     * Sets the sort order for the given column
     * @param columnIndex is the given column
     * @param sortOrder is the order to be set
     */
    public abstract void setColumnSortOrder(int columnIndex, SortOrder sortOrder);
}
