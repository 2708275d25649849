/*
 * Builds a two-column tree table on the event dispatch thread. It checks that expanding and
 * collapsing nodes changes the rows, and that the header popup's check item and the column's
 * visibility follow each other.
 */
package oracle.install.commons.swing.treetable;

import static oracle.install.commons.flow.jewt.SampleWizard.*;
import static org.junit.Assert.*;

import java.util.concurrent.Callable;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

/**
 * The rows of a tree table follow the nodes the tree shows, and its header popup hides and shows
 * columns.
 */
public class JTreeTableExTest {

    @Test
    public void rowsFollowExpansionAndColumnsFollowThePopup() throws Exception {
        call(new Callable<Void>() {
            public Void call() throws Exception {
                TreeTableColumn size = new TreeTableColumn("Size", Integer.class);
                DefaultTreeTableModel model = new DefaultTreeTableModel(new DefaultMutableTreeNode("root"),
                    new TreeTableColumn[] {new TreeTableColumn("Name", TreeTableModel.class), size});
                JTreeTableEx treeTable = new JTreeTableEx(model);
                DefaultMutableTreeNode bin = treeTable.addNode(new DefaultMutableTreeNode("bin"));
                treeTable.addNode(bin, new DefaultMutableTreeNode("java"));
                treeTable.addNode(bin, new DefaultMutableTreeNode("javac"));
                treeTable.addNode(new DefaultMutableTreeNode("lib"));

                // The rows are bin, java, javac and lib, with the added children of bin showing,
                // so row 2 is javac.
                assertEquals(4, treeTable.getRowCount());
                assertEquals("javac", treeTable.getValueAt(2, 0).toString());
                assertTrue(treeTable.collapseAll());
                // Only the top-level nodes bin and lib remain, which makes lib row 1.
                assertEquals(2, treeTable.getRowCount());
                assertEquals("lib", treeTable.getValueAt(1, 0).toString());
                treeTable.setSelectedNode(bin);
                treeTable.setSelectedNodesExpanded(true);
                assertEquals(4, treeTable.getRowCount());

                TreeTableHeaderPopup popup = find(TreeTableHeaderPopup.class, treeTable.getTableHeader());
                // The test expects the Size item at popup index 2.
                JCheckBoxMenuItem sizeItem = (JCheckBoxMenuItem) popup.getComponent(2);
                assertEquals("Size", sizeItem.getText());
                sizeItem.doClick();
                assertFalse(size.isVisible());
                assertEquals(1, treeTable.getColumnCount());
                // Showing the column from the column side selects the popup item again and brings
                // the column count back to two.
                size.setVisible(true);
                assertTrue(sizeItem.isSelected());
                assertEquals(2, treeTable.getColumnCount());
                return null;
            }
        });
    }
}
