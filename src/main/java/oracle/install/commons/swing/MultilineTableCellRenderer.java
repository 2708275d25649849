/*
 * Renders each table cell as a word-wrapping text area and grows the table's rows so the wrapped
 * text fits. For each row it keeps the text, height and selection state in a weak-keyed cache
 * stored as a client property on the table, and recomputes the height only when a non-null value's
 * text or selection changes. Per-cell heights go into a second client-property map keyed by row
 * and column, and the row is sized to the tallest cell recorded for it. A positive width from
 * setBestWidth takes precedence over the column width.
 */
package oracle.install.commons.swing;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * The renderer used to render cells in the table. 
 * Used to display multi-line texts in the cells.
 * 
 *
 */
@SuppressWarnings("serial")
class MultilineTableCellRenderer<T> extends DefaultTableCellRenderer
{
    /**
     * Client property keys built from the class name, so every instance of this renderer drawing
     * the same table shares one height map and one item cache.
     */
    private static final String KEY_DIMENSION_TABLE =
            MultilineTableCellRenderer.class.getName() 
            + ".dimensionTable";
    private static final String KEY_ITEM_CACHE_TABLE =
            MultilineTableCellRenderer.class.getName() 
            + ".itemCacheTable";

    private static final Color COLOR_ALTERNATE = new Color(0xEE, 0xEE, 0xEE);
    /**
     * Added to the text area's preferred height; for example, 32 pixels of wrapped text gives a
     * row height of 42.
     */
    private static final int ROW_GAP = 10;
    
    /**
     * Cached per row: the rendered text and the height computed for it, plus the selection state,
     * so a change in either forces a new measurement.
     */
    class ItemDetails
    {
        private String text;
        private int height;
        private boolean selected;
        
        public ItemDetails(String text, int height)
        {
            this.text = text;
            this.height = height;
        }
        
        public String getText() {
            return text;
        }
        
        public void setText(String text) {
            this.text = text;
        }
        
        public int getHeight() {
            return height;
        }
        
        public void setHeight(int height) {
            this.height = height;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
    
    private JTextArea textArea;
    private int bestWidth;
    
    /**
     * Creates a new renderer instance.
     */
    public MultilineTableCellRenderer() {
        this.textArea = new JTextArea();
        this.textArea.setLineWrap(true);
        this.textArea.setWrapStyleWord(true);
    }
    
    /**
     * Gets the width in which the text of the cell needs to be accomodated.
     */
    public int getBestWidth() {
        return bestWidth;
    }
    
    /**
     * Sets the width in which the text of the cell needs to be accomodated.
     * @param bestWidth width to be set
     */
    public void setBestWidth(int bestWidth) {
        this.bestWidth = bestWidth;
    }

    
    /**
     * Returns the string to be rendered for the value
     * @param value the value to render
     * @return Text to render
     */
    public String getText(T value) {
        return value == null ? "" : value.toString();
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        Component component = super.getTableCellRendererComponent(table, value, isSelected,
                hasFocus, row, column);

        if (isSelected) {
            textArea.setBackground(component.getBackground());
            textArea.setForeground(component.getForeground());
        } else {
            // Show every alternate row with different background color.
            Color bg = component.getBackground();
            Color fg = component.getForeground();
            // Even rows get the light grey, unless the foreground already equals that grey, which
            // would leave the text invisible.
            if (row % 2 == 0 && !fg.equals(COLOR_ALTERNATE)) {
                bg = COLOR_ALTERNATE;
            }
            textArea.setBackground(bg);
            textArea.setForeground(fg);
        }

        textArea.setFont(component.getFont());

        // Takes the border from the default renderer, so the focus highlight it chose carries over
        // to the text area.
        if (component instanceof JComponent) {
            JComponent c = (JComponent) component;
            textArea.setBorder(c.getBorder());
        }

        String text = getText((T) value);
        textArea.setText(text);
        // WeakHashMap entries may be dropped by garbage collection; a dropped row is simply
        // measured again on its next render.
        @SuppressWarnings("rawtypes")
        Map<Integer, ItemDetails> itemCache =
                (Map) table.getClientProperty(KEY_ITEM_CACHE_TABLE);
        if (itemCache == null) {
            itemCache = new WeakHashMap<Integer, ItemDetails>();
            table.putClientProperty(KEY_ITEM_CACHE_TABLE, itemCache);
        }
        ItemDetails itemDetails = itemCache.get(row);
        // First render of this row, or its entry was dropped: measure and cache its height.
        if (itemDetails == null) {
            itemDetails = new ItemDetails(text, 0);
            itemDetails = updateRequiredHeight(table, row, column,
                    itemDetails);
            itemCache.put(row, itemDetails);
        }
        else {
            // A null value skips the new measurement and keeps the cached height.
            if (value != null && (isSelected != itemDetails.isSelected() ||
                !text.equals(itemDetails.getText()))) {
                itemDetails.setText(text);
                itemDetails = updateRequiredHeight(table, row, column,
                        itemDetails);
            }
            textArea.setSize(getBestWidth(), itemDetails.getHeight());
        }
        itemDetails.setSelected(isSelected);

        return textArea;
    }

    private ItemDetails updateRequiredHeight(JTable table, int row, int column,
            ItemDetails itemDetails) {
        TableColumnModel columnModel = table.getColumnModel();
        int bestWidth = getBestWidth();
        // Zero or negative means no best width was set, so the current column width is used to
        // wrap.
        if (bestWidth <= 0) {
            bestWidth = columnModel.getColumn(column).getWidth();
        }
        // Sizing the text area first makes getPreferredSize report the height needed when wrapping
        // at this width.
        textArea.setSize(bestWidth, table.getRowHeight(row));
        int heightRequired = textArea.getPreferredSize().height + ROW_GAP;
        // Records this cell and then takes the row's maximum, so with column 0 needing 42 and
        // column 1 needing 60 the row becomes 60.
        updateRequiredCellHeight(table, row, column, heightRequired);
        heightRequired = findMaximumRowHeight(table, row, column);
        // Only changes the row height when it differs, avoiding a needless resize of the table.
        if (heightRequired != table.getRowHeight(row)) {
            table.setRowHeight(row, heightRequired);
        }
        itemDetails.setHeight(heightRequired);
        return itemDetails;
    }

    @SuppressWarnings("unchecked")
    private void updateRequiredCellHeight(JTable table, int row, int column, int height) {
        Map<Integer, Map<Integer, Integer>> dimensionTable =
                (Map<Integer, Map<Integer, Integer>>) table.getClientProperty(KEY_DIMENSION_TABLE);
        if (dimensionTable == null) {
            dimensionTable = new HashMap<Integer, Map<Integer, Integer>>();
            table.putClientProperty(KEY_DIMENSION_TABLE, dimensionTable);
        }
        Map<Integer, Integer> rowheights = dimensionTable.get(row);
        if (rowheights == null) {
            rowheights = new HashMap<Integer, Integer>();
            dimensionTable.put(row, rowheights);
        }
        rowheights.put(column, height);
    }

    @SuppressWarnings("unchecked")
    private int findMaximumRowHeight(JTable table, int row, int column) {
        int maximum_height = 0;
        Map<Integer, Map<Integer, Integer>> dimensionTable =
                (Map<Integer, Map<Integer, Integer>>) table.getClientProperty(KEY_DIMENSION_TABLE);
        // Returns 0 if no heights have been recorded for the table or for this row.
        if (dimensionTable != null) {
            Map<Integer, Integer> rowheights = dimensionTable.get(new Integer(row));
            if (rowheights == null) {
                return 0;
            }
            for (Map.Entry<Integer, Integer> e : rowheights.entrySet()) {
                int cellHeight = e.getValue().intValue();
                maximum_height = Math.max(maximum_height, cellHeight);
            }
        }
        return maximum_height;
    }
}
