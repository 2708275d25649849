package oracle.install.commons.swing.treetable;

/**
 * This class is an adaptor for the NodeAccessor interface
 * implementation.
 */
public class NodeAccessorAdaptor implements NodeAccessor {

    /**
     * Default accessor that returns the node itself for every column, whatever the index.
     */
    public NodeAccessorAdaptor() {
    }

    public Object getValueAt(Object node, int column) {
        return node;
    }
}
