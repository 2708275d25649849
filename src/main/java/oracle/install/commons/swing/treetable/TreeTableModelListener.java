package oracle.install.commons.swing.treetable;

/**
 * This interface represents an object that interested in state 
 * changes in a tree table model 
 */
public interface TreeTableModelListener {

    /**
     * Called whenever the TreeTable model state is modified
     * 
     * @param e  The TreeTable model event.
     */
    public void stateChanged(TreeTableModelEvent e);
}
