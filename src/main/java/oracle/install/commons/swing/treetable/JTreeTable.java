package oracle.install.commons.swing.treetable;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

/**
 * A table whose column of type TreeTableModel.class shows a tree: the tree is that column's
 * renderer, drawn one row at a time, and the table's rows are the rows the tree shows. The table
 * model is a TreeTableModelAdapter over the tree table model; the tree's selection follows the
 * table's; a click in the tree column is passed to the tree, so its handles expand and collapse
 * nodes.
 */
public class JTreeTable extends JTable {

    private TreeTableCellRenderer tree;

    public JTreeTable(TreeTableModel treeTableModel) {
        super();
        setTreeTableModel(treeTableModel);
    }

    public void setTreeTableModel(TreeTableModel treeTableModel) {
        tree = new TreeTableCellRenderer(treeTableModel);
        super.setModel(new TreeTableModelAdapter(treeTableModel, tree));

        // One selection for both: the table's rows select the tree's rows.
        final ListSelectionModel tableSelectionModel = getSelectionModel();
        tree.setSelectionModel(new DefaultTreeSelectionModel() {
            {
                tableSelectionModel.addListSelectionListener(new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent e) {
                        if (!e.getValueIsAdjusting()) {
                            clearSelection();
                            for (int row : getSelectedRows()) {
                                TreePath path = tree.getPathForRow(row);
                                if (path != null) {
                                    addSelectionPath(path);
                                }
                            }
                        }
                    }
                });
            }
        });

        setDefaultRenderer(TreeTableModel.class, tree);
        setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor());
        setShowGrid(false);
        tree.setRowHeight(getRowHeight());
    }

    @Override
    public void setRowHeight(int rowHeight) {
        super.setRowHeight(rowHeight);
        if (tree != null) {
            tree.setRowHeight(rowHeight);
        }
    }

    /**
     * The tree of the tree column, painted as the cell of each row in turn.
     */
    private class TreeTableCellRenderer extends JTree implements TableCellRenderer {

        private int visibleRow;

        TreeTableCellRenderer(TreeTableModel treeTableModel) {
            super(treeTableModel);
        }

        @Override
        public void setBounds(int x, int y, int width, int height) {
            super.setBounds(x, 0, width, JTreeTable.this.getHeight());
        }

        @Override
        public void paint(Graphics g) {
            g.translate(0, -visibleRow * getRowHeight());
            super.paint(g);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                       boolean hasFocus, int row, int column) {
            setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
            visibleRow = row;
            return this;
        }
    }

    /**
     * Edits nothing: it hands a mouse event in the tree column to the tree.
     */
    private class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor {

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                                                     int row, int column) {
            return tree;
        }

        public Object getCellEditorValue() {
            return null;
        }

        @Override
        public boolean isCellEditable(EventObject e) {
            if (e instanceof MouseEvent) {
                MouseEvent me = (MouseEvent) e;
                for (int column = getColumnCount() - 1; column >= 0; column--) {
                    if (getColumnClass(column) == TreeTableModel.class) {
                        MouseEvent treeEvent = new MouseEvent(tree, me.getID(), me.getWhen(), me.getModifiers(),
                            me.getX() - getCellRect(0, column, true).x, me.getY(), me.getClickCount(),
                            me.isPopupTrigger());
                        tree.dispatchEvent(treeEvent);
                        break;
                    }
                }
            }
            return false;
        }
    }
}
