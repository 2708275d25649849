/*
 * Carries a change notification from a tree table model. It holds an id meant to be one of the
 * four constants ADDED, REMOVED, MODIFIED or MOVED, the object that raised the event and the node
 * the change concerns. All three are set in the constructor and only read afterwards.
 */
package oracle.install.commons.swing.treetable;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class represents a state modification event in the 
 * TreeTable model
 */
public class TreeTableModelEvent { 
    
    public static final int ADDED = 1;
    public static final int REMOVED = 2;
    public static final int MODIFIED = 3;
    public static final int MOVED = 4;

    private int id;
    private Object source;
    private DefaultMutableTreeNode activeNode;

    public TreeTableModelEvent(int id, Object source, DefaultMutableTreeNode activeNode) {
        this.id         = id;
        this.source     = source;
        this.activeNode = activeNode;
    }

    public int getId() {
        return id;
    }

    public Object getSource() {
        return source;
    }

    public DefaultMutableTreeNode getActiveNode() {
        return activeNode;
    }
}
