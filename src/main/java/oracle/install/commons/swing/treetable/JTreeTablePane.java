/*
 * Builds a component that puts a tree table in a scroll pane below a toolbar of nine buttons for
 * moving nodes and for expanding or collapsing them. One listener serves every button. It reads
 * the button's numeric action command, takes the table's selected node and calls the matching move
 * or expand method on the table. The listener reads the treeTable field each time it fires, so a
 * table installed later through setTreeTable is the one the buttons act on.
 */
package oracle.install.commons.swing.treetable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class represents a TreeTable instance that is contained
 * in a scrollpane and surrounded by a navigational Toolbar 
 */
class JTreeTablePane extends JComponent implements Serializable {

    /**
     * Shared by the toolbar listener and the scroll pane viewport, and replaced through
     * setTreeTable.
     */
    private JTreeTableEx treeTable;
    private JToolBar toolBar;

    public JTreeTablePane() {
        super();
        buildUI();
    }

    /**
     * Called from the constructor, so an override runs before any field initializers of a
     * subclass. The action command strings set here are what the listener below parses to pick its
     * case.
     */
    protected void buildUI() {
        setLayout(new BorderLayout());
        toolBar = new JToolBar();
        JButton btnMoveUp = new JButton(UIManager.getIcon("TreeTablePane.moveUp"));
        btnMoveUp.setActionCommand("1");
        btnMoveUp.setToolTipText("Move up");
        btnMoveUp.setRolloverEnabled(true);
        btnMoveUp.setRolloverIcon(UIManager.getIcon("TreeTablePane.rollover.moveUp"));
        JButton btnMoveDown = new JButton(UIManager.getIcon("TreeTablePane.moveDown"));
        btnMoveDown.setActionCommand("2");
        btnMoveDown.setRolloverIcon(UIManager.getIcon("TreeTablePane.rollover.moveDown"));
        btnMoveDown.setToolTipText("Move down");
        JButton btnShiftUp = new JButton(UIManager.getIcon("TreeTablePane.shiftUp"));
        btnShiftUp.setActionCommand("3");
        btnShiftUp.setRolloverIcon(UIManager.getIcon("TreeTablePane.rollover.shiftUp"));
        btnShiftUp.setToolTipText("Shift up the hierarchy");
        JButton btnShiftDown = new JButton(UIManager.getIcon("TreeTablePane.shiftDown"));
        btnShiftDown.setActionCommand("4");
        btnShiftDown.setRolloverIcon(UIManager.getIcon("TreeTablePane.rollover.shiftDown"));
        btnShiftDown.setToolTipText("Shift down the hierarchy");
        JButton btnExpandAll = new JButton(UIManager.getIcon("TreeTablePane.expandAll"));
        btnExpandAll.setActionCommand("5");
        btnExpandAll.setRolloverIcon(UIManager.getIcon("TreeTablePane.rollover.expandAll"));
        btnExpandAll.setToolTipText("Expand All");
        JButton btnCollapseAll = new JButton(UIManager.getIcon("TreeTablePane.collapseAll"));
        btnCollapseAll.setActionCommand("6");
        btnCollapseAll.setRolloverIcon(UIManager.getIcon("TreeTablePane.rollover.collapseAll"));
        btnCollapseAll.setToolTipText("Collapse All");
        JButton btnExpandNode = new JButton(UIManager.getIcon("TreeTablePane.expandNode"));
        btnExpandNode.setActionCommand("7");
        btnExpandNode.setRolloverIcon(UIManager.getIcon("TreeTablePane.rollover.expandNode"));
        btnExpandNode.setToolTipText("Expand Selected Nodes");
        JButton btnCollapseNode = new JButton(UIManager.getIcon("TreeTablePane.collapseNode"));
        btnCollapseNode.setActionCommand("8");
        btnCollapseNode.setRolloverIcon(UIManager.getIcon("TreeTablePane.rollover.collapseNode"));
        btnCollapseNode.setToolTipText("Collapse Selected Nodes");
        JButton btnExpandSubtree = new JButton(UIManager.getIcon("TreeTablePane.expandSubtree"));
        btnExpandSubtree.setActionCommand("9");
        btnExpandSubtree.setRolloverIcon(UIManager.getIcon("TreeTablePane.rollover.expandSubtree"));
        btnExpandSubtree.setToolTipText("Expand Subtree");
        // The toolbar order differs from the creation order: the two hierarchy-shift buttons come
        // first.
        toolBar.add(btnShiftUp);
        toolBar.add(btnShiftDown);
        toolBar.add(btnMoveUp);
        toolBar.add(btnMoveDown);
        toolBar.add(btnExpandAll);
        toolBar.add(btnCollapseAll);
        toolBar.add(btnExpandNode);
        toolBar.add(btnCollapseNode);                
        toolBar.add(btnExpandSubtree);
        treeTable = new JTreeTableEx();
        add(toolBar, BorderLayout.NORTH);
        // With no constraint, BorderLayout places the scroll pane in the center. setTreeTable
        // finds it again by scanning the direct children for a JScrollPane.
        add(new JScrollPane(treeTable));
        ActionListener listener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JButton source = (JButton)e.getSource();
                // Command strings "1" to "9" map to the switch cases below. For example, the
                // Expand All button carries "5" and so reaches case 5.
                int index = Integer.parseInt(source.getActionCommand());
                DefaultMutableTreeNode node = treeTable.getSelectedNode();
                // Only Expand All and Collapse All work without a selection. With nothing
                // selected, any other button skips the switch and goes straight to the beep.
                if(node != null || index == 5 || index == 6) {
                    DefaultMutableTreeNode parent;
                    switch(index) {
                        case 1: /* upward */

                        case 2: /* downward */

                            break;

                        case 3: /* shift up */

                            parent = (DefaultMutableTreeNode)node.getParent();
                            // Short-circuit evaluation keeps parent from being dereferenced when
                            // the node is the root. Example: for root > A > B, shifting B moves it
                            // under root, while shifting A stops here because its parent is
                            // already the root.
                            if(node.isRoot() || parent.isRoot())
                                break;
                            try {
                                // Reattaches the node under its grandparent, one level higher in
                                // the hierarchy.
                                treeTable.moveNode((DefaultMutableTreeNode)parent.getParent(), node);
                            }
                            catch(Exception ex) {
                                // A failed move is reported only by a beep.
                                Toolkit.getDefaultToolkit().beep();
                            }
                            // Returning here skips both the reselection and the closing beep.
                            return;

                        case 4: /* shift down */

                            // The node becomes a child of the sibling just before it, one level
                            // deeper. A first child has no previous sibling and is left in place.
                            DefaultMutableTreeNode sibling = node.getPreviousSibling();
                            parent = (DefaultMutableTreeNode)node.getParent();
                            if(sibling == null)
                                break;
                            try {
                                treeTable.moveNode(sibling, node);
                            }
                            catch(Exception ex) {
                                Toolkit.getDefaultToolkit().beep();
                            }
                            return;

                        case 5: /* expand nodes */

                            treeTable.expandAll();
                            break;

                        case 6: /* collapse nodes */

                            treeTable.collapseAll();
                            break;

                        case 7: /* expand node */

                            treeTable.setNodeExpanded(node, true);
                            break;
                            
                        case 8: /* collapse node */

                            treeTable.setNodeExpanded(node, false);
                            break;
                            
                        case 9: /* expand subtree */
                            
                            treeTable.setSubTreeExpanded(node, true);
                            break;
                    }
                    // Reselects the node that was selected before the action. After Expand All or
                    // Collapse All with no selection, there is nothing to restore.
                    if(node != null)
                        treeTable.setSelectedNode(node);
                }
                // Reached by every path except a shift up or shift down that got as far as calling
                // moveNode.
                Toolkit.getDefaultToolkit().beep();
            }
        };
        btnShiftUp.addActionListener(listener);
        btnShiftDown.addActionListener(listener);
        btnMoveUp.addActionListener(listener);
        btnMoveDown.addActionListener(listener);
        btnExpandAll.addActionListener(listener);
        btnCollapseAll.addActionListener(listener);
        btnExpandNode.addActionListener(listener);
        btnCollapseNode.addActionListener(listener);
        btnExpandSubtree.addActionListener(listener);
    }

    public JTreeTableEx getTreeTable() {
        return treeTable;
    }

    /**
     * Also swaps the viewport of each scroll pane among the direct children, so the new table is
     * shown and the existing button listener acts on it.
     */
    public void setTreeTable(JTreeTableEx treetable) {
        treeTable = treetable;
        for (Component c : getComponents())
            if (c instanceof JScrollPane)
                ((JScrollPane)c).setViewportView(treetable);
    }

    public JToolBar getToolBar() {
        return toolBar;
    }

    public void setToolBar(JToolBar toolbar) {
        toolBar = toolbar;
    }
}
