package oracle.install.commons.swing.tree;

import java.util.Comparator;

import javax.swing.tree.DefaultMutableTreeNode;

/*
* A factory that needs to be implemented so that while generating the tree it can be invoked
* for node creation and return the nodes
* */
public interface TreeNodeFactory {
    public DefaultMutableTreeNode getRootNode();
    public DefaultMutableTreeNode createNode(Object aRecord);
    public DefaultMutableTreeNode createRootNode(Object aRecord);
    /**
     * Also called on tree nodes by addToTree, so it must accept DefaultMutableTreeNode as well as
     * records.
     */
    public Object getId(Object aRecord);
    public Object getParentId(Object aRecord);
    /**
     * May receive null, since createTree checks this before looking up the parent.
     */
    public boolean isRootsId(Object aId);
    /**
     * May return null; addNodeInOrder then compares the nodes' toString values.
     */
    public Comparator getNodeComparator();
}
