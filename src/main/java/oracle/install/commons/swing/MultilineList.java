package oracle.install.commons.swing;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * A list that supports displaying multi-line text as list items.
 * @param <T> Type of the list item 
 *
 */
@SuppressWarnings("serial")
class MultilineList<T> extends JTable 
{
    /**
     * Holds the items shown as rows; getBestSize and the selection getters read it directly, so
     * items must go through addItem, removeItem or clear.
     */
    private SingleColumnTableModel model = new SingleColumnTableModel(); 
    /**
     * Stays null until setCellRenderer is called; getBestSize relies on the constructor having set
     * it.
     */
    private MultilineTableCellRenderer cellRenderer;
    
	/**
	 * Initializes itself with a custom cell renderer.
	 */
	public MultilineList()
	{
        // Must run before getBestSize, which dereferences cellRenderer; this instance becomes the
        // default renderer for Object cells.
        setCellRenderer(new MultilineTableCellRenderer());
        setModel(model);
        setTableHeader(null);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Replaces the renderer set two lines above, so cellRenderer then points at a different
        // instance from the one the table paints with.
        setDefaultRenderer(Object.class, new MultilineTableCellRenderer());
        SwingUtils.setRowWiseFocusTraveralEnabled(this, true);
	}
	
	@SuppressWarnings("rawtypes")
    MultilineTableCellRenderer getCellRenderer() {
        return cellRenderer;
    }

    @SuppressWarnings("rawtypes")
    void setCellRenderer(MultilineTableCellRenderer cellRenderer) {
        this.cellRenderer = cellRenderer;
        setDefaultRenderer(Object.class, cellRenderer);
    }
	
	/**
	 * Calculate the best size that can be accomodated in the given size
	 * @param maxSize
	 * @return Dimension
	 */
	public Dimension getBestSize(Dimension maxSize)
	{
		Dimension bestSize = new Dimension();
		
		// Fixes the wrap width before measuring, so each row height below reflects text wrapped to
		// maxSize.width.
		cellRenderer.setBestWidth(maxSize.width);
        bestSize.width = maxSize.width;
		
		int size = model.items.size();
		for(int i = 0; i < size; ++i)
		{
            Object item = model.items.get(i);
            // Rendering each item has the side effect of growing the table's row height to fit the
            // wrapped text; the returned component is not needed.
            cellRenderer.getTableCellRendererComponent(this, item, true, false, i, 0);
            // Reads the row height just updated by the render call above, so the total matches the
            // wrapped text.
            bestSize.height += getRowHeight(i);
		}
		bestSize.width = Math.min(bestSize.width, maxSize.width);
		// Clamps to the given bounds; with no items the height stays 0.
		bestSize.height = Math.min(bestSize.height, maxSize.height);
		
		return bestSize;
	}

    /**
     * Sets the item at the specified 0-based index as selected
     * @param index index of the item to be selected
     */
	public void setSelectedIndex(int index)
	{
	    // Replaces any existing selection with this single row; an index outside the rows makes
	    // JTable throw.
	    super.setRowSelectionInterval(index, index);
	}
	
	/**
	 * Returns the item that is represented by the first selected row
	 * @return Item selected row
	 */
	public Object getSelectedValue()
	{
	    Object selectedValue = null;
	    int selectedRow = getSelectedRow();
	    // getSelectedRow returns -1 when nothing is selected, giving null.
	    if(selectedRow >= 0)
	    {
	        selectedValue = model.getValueAt(selectedRow, 0);
	    }
	    
		return selectedValue;
	}
	
	/**
	 * Returns array of item objects present in the selected rows
	 * @return Array of Selected items
	 */
	public Object[] getSelectedValues()
	{
	    ArrayList<Object> selectedValues = new ArrayList<Object>();
	    int[] selectedRows = getSelectedRows();
	    if(selectedRows != null)
	    {
	        for(int row : selectedRows)
	        {
	            selectedValues.add(model.getValueAt(row, 0));
	        }
	    }
		// Returns an empty array, never null, when nothing is selected.
		return selectedValues.toArray();
	}
	
	/**
	 * Adds the given item object to the current list of items
	 * @param item Item to be added
	 */
	public void addItem(Object item)
	{
	    model.addItem(item);
	}
	
	/**
	 * Removes the given item object from the current list of items
	 * @param item Item to be removed
	 */
    public void removeItem(Object item)
    {
        model.removeItem(item);
    }

	
	/**
	 * Clear the current list of items.
	 */
	public void clear()
	{
	    model.clear();
	}
	
	/**
	 * Single unnamed, read-only column backed by a plain list; each change fires its table event,
	 * so the view follows it.
	 */
	static class SingleColumnTableModel extends AbstractTableModel
	{
	    private List<Object> items = new ArrayList<Object>(); 
	    
        public SingleColumnTableModel() {
        }

        @Override
        public int getColumnCount() {
            return 1;
        }

        @Override
        public int getRowCount() {
            return items.size();
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            return items.get(rowIndex);
        }

        @Override
        public String getColumnName(int column) {
            return "";
        }
        
        public void addItem(Object item)
        {
            items.add(item);
            fireTableRowsInserted(items.size() - 1, items.size() - 1);
        }
        
        public void removeItem(Object item)
        {
            // Removes only the first element equal to the item; the remaining rows shift up by
            // one.
            int index = items.indexOf(item);
            if (items.remove(item)) {
                fireTableRowsDeleted(index, index);
            }
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return false;
        }

        public void clear() {
            items.clear();
            fireTableDataChanged();
        }
	}
}
