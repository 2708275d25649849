/*
 * Builds the menu shown on the tree table's header, with one check box per column for showing or
 * hiding that column. It listens to the table for a replaced model and to the model for a changed
 * column list, and rebuilds its items in either case. Each item keeps its check mark and its
 * column's visibility in step in both directions.
 */
package oracle.install.commons.swing.treetable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

/**
 * This class represents the popup menu that is displayed
 * when the user Clicks the right Mouse button on a column 
 * of the JTreeTable's header.
 */
class TreeTableHeaderPopup extends JPopupMenu 
                           implements PropertyChangeListener {
    
    private DefaultTreeTableModel model;

    /**
     * The table listener catches a replaced model, and the model listener catches changes to the
     * column list.
     */
    public TreeTableHeaderPopup(JTreeTableEx treeTable) {
        model = treeTable.getTreeTableModel();
        treeTable.addPropertyChangeListener(this);
        model.addPropertyChangeListener(this);
        buildMenu();
    }

    private void buildMenu() {
        // Clearing first lets repeated rebuilds avoid duplicate items. An empty column list leaves
        // the menu empty.
        removeAll();
        TreeTableColumn columns[] = model.getColumns();
        if(columns.length > 0) {
            JPanel pnlTitle = new JPanel();
            pnlTitle.add(new JLabel("Show"));
            add(pnlTitle);
            add(new JSeparator());
            for(int i = 0; i < columns.length; i++) {
                /* don't display the TreeTableModel column type */
                if(!columns[i].getType().equals(TreeTableModel.class))
                    add(new ColumnMenuItem(columns[i]));
            }
        }
        validate();
    }

    public void propertyChange(PropertyChangeEvent e) {
        String propertyName = e.getPropertyName();
        if(propertyName.equals("JTreeTableEx.model")) {
            // Detaches from the old model before attaching to the new one, so column events from
            // the replaced model no longer rebuild the menu.
            model.removePropertyChangeListener(this);
            model = (DefaultTreeTableModel)e.getNewValue();
            model.addPropertyChangeListener(this);
            buildMenu();
        }
        else if(propertyName.equals("DefaultTreeTableModel.columns")) {
            buildMenu();
        }
        else if(propertyName.equals("DefaultTreeTableModel.columnsVisibility")) {
        }
    }

    /**
     * This class represents a JCheckBoxMenuItem for each column
     * 
     */
    class ColumnMenuItem extends JCheckBoxMenuItem 
                         implements ActionListener, PropertyChangeListener {
        
        private TreeTableColumn column;

        public ColumnMenuItem(TreeTableColumn column) {
            super(column.getName(), column.isVisible());
            this.column = column;
            this.column.addPropertyChangeListener(this);
            addActionListener(this);
        }

        public void actionPerformed(ActionEvent e) {
            // A click pushes the check state to the column. The column's visibility event then
            // reaches propertyChange below, which sets the same state back on the item.
            column.setVisible(isSelected());
        }

        public void propertyChange(PropertyChangeEvent e) {
            if(e.getPropertyName().equals("TreeTableColumn.visibility")) {
                setSelected(column.isVisible());
            }
        }
    }
}
