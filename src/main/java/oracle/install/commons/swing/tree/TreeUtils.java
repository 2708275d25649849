package oracle.install.commons.swing.tree;

import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class TreeUtils
{
    public static int ASCENDING_ORDER = 1;
    public static int DESCENDING_ORDER = 2;

    public TreeUtils()
    {
        
    }
    
    /**
     * Construct a tree from a Collection of objects using a 
     * utility class that implements the TreeNodeFactory interface. 
     * This utility class is used to do the following:
     *    The collection of objects are uniquely identified by some form of an ID;
     *       a record without an ID causes a TreeGeneratorException.
     *    The utility class must be able to provide an object ID and a parent
     *       ID for any object. Records whose parent ID is <code> null </code>
     *       or the roots ID are created as root nodes.
     *    Records whose parent cannot be found are added to the root.
     *
     * @param factory        Tree generator utility class. 
     * @param records        Data for generating the tree. 
     * @param orderFlag      ASCENDING_ORDER or DESCENDING_ORDER to sort the
     *                       children, any other value to keep the collection order.
     *
     * @return        DefaultMutableTreeNode Root of built Tree. Empty if
     *                 collection is empty.
     */
    public static DefaultMutableTreeNode createTree(TreeNodeFactory factory, Collection records, int orderFlag) throws TreeGeneratorException
    {
        int index = 0; 
        
        boolean useTreeOrderPolicy = false;
        /* Tree root node */
        DefaultMutableTreeNode root; 
        
        /* Map for storing the nodes */
        HashMap nodeMap;
        
        useTreeOrderPolicy = orderFlag == ASCENDING_ORDER || orderFlag == DESCENDING_ORDER; 
        Comparator comparator = factory.getNodeComparator(); 
        root = factory.getRootNode(); 
        // Two passes let a record appear before its parent: every node exists before any is
        // linked. The collection is iterated twice and must not change in between.
        nodeMap = new HashMap();
        
        /* First pass creates the nodes, second pass links them to their parents */
        for (int pass = 1; pass <= 2; pass++) {
            /* Get the number of objects */
            int nRecords = records.size(); 
            
            Iterator recordIterator = records.iterator();
                        
            index = 0; 

            while (recordIterator.hasNext()) {     
                
                Object record = recordIterator.next(); 
                
                // Counted from 1, so the third record reports index 3.
                index++;
                
                /* Get a record's details */
                Object id = factory.getId(record);
                
                /* validate id */
                if (id == null) {
                    throw new TreeGeneratorException("id not found", record, index);
                }
                
                /* Parent's ID */
                Object parentId = factory.getParentId(record);
                
                
                /* ref reference to the current node */
                DefaultMutableTreeNode curNode;
               
                switch (pass) {
                    case 1:
                        curNode = (parentId == null || factory.isRootsId(parentId))? 
                            factory.createRootNode(record): factory.createNode(record);
                        /* validate node */
                        if (curNode == null) {
                            throw new TreeGeneratorException("Node cannot be Null", record, index);
                        }
                        
                        /* Add the node to nodeMap */
                        nodeMap.put(id, curNode);
                        
                        break;
        
                    case 2:
                        // With duplicate ids, the map holds only the last record's node. Each
                        // duplicate re-adds that same node, and add moves it, so it ends under the
                        // last duplicate's parent.
                        curNode = (DefaultMutableTreeNode)nodeMap.get(id);
        
                        /* Get the parent node from the node map to which the new node be added */
                        DefaultMutableTreeNode parentNode = factory.isRootsId(parentId)?
                            root:(DefaultMutableTreeNode) nodeMap.get(parentId);
                        
                        /* If the parent node does not exist, add the current node to the root */
                        if (parentNode == null) {
                            // A null parent id also ends here, because no node is stored under a
                            // null id.
                            parentNode = root;
                        }
        
                        if (useTreeOrderPolicy) {
                            // Nodes are linked in collection order, so ordering compares each one
                            // only against siblings already placed.
                            addNodeInOrder(parentNode,curNode, orderFlag, comparator);
                        } else {
                            parentNode.add(curNode);
                        }
                      
                        break; 
                    default:
                         
                }
            }    
        }

        nodeMap.clear();
        nodeMap = null;
        
        return root;
    }
    
    /**
     * Places the new node before the first child that sorts after it, so equal nodes keep their
     * arrival order. Example: ascending, children "a","c", adding "b" compares >0 with "a" and <0
     * with "c", so it goes in at index 1. Any other orderFlag appends.
     */
    public static void addNodeInOrder(DefaultMutableTreeNode parentNode,  DefaultMutableTreeNode childNode, int orderFlag, Comparator comparator)
    {
        /*
         * Append the nodes in asc or desc order. If the parent node already has children, 
         * insert the node after determining the correct position. Without a comparator
         * the nodes' string forms are compared.
         */
        if (!parentNode.isLeaf()) {      
            Enumeration e = parentNode.children();                      
            
            int index = 0; 
            
            while (e.hasMoreElements() ) {               
                DefaultMutableTreeNode child = (DefaultMutableTreeNode)e.nextElement();
  
                int equality; 

                if (comparator != null) { 
                    equality = comparator.compare(childNode, child);
                } else {
                    equality =  childNode.toString().compareTo(child.toString());
                } 
                
                if ((orderFlag == ASCENDING_ORDER && equality < 0) || 
                    (orderFlag == DESCENDING_ORDER && equality > 0)
                ) {
                    parentNode.insert(childNode, index);
                    // Needed because children() enumerates the live child list that insert just
                    // changed.
                    break;
                }
                
                index++;
            }

            // This holds only when no insert happened: after an insert, the child count exceeds
            // index.
            if (index == parentNode.getChildCount()) {
                parentNode.add(childNode);
            }
        } else {
            parentNode.add(childNode);
        }
    }    
    
    public static DefaultMutableTreeNode createTree(TreeNodeFactory factory, Collection records) throws TreeGeneratorException
    {
        // -1 matches neither order flag, so children keep the collection order.
        return createTree(factory, records, -1);
    }

    /**
     * Add records to a tree. Create a node for each record of a Collection
     * using a utility class that implements the TreeNodeFactory interface
     * and add the nodes to an existing tree.
     *
     * Each record must have an ID; a record without one causes a
     * TreeGeneratorException. The new nodes are grouped by their parent ID,
     * then the tree is traversed in preorder and each group is added to the
     * tree node whose ID matches the parent ID. Nodes whose parent is not
     * found are not added.
     *
     * @param records Collection of records to be added to a 
     *                 tree.
     * @param factory Tree generator utility class. 
     * @param tree     Tree node
     *
     * @return Root of built Tree.
     */
    public static DefaultMutableTreeNode addToTree(Collection records, DefaultMutableTreeNode tree, 
        TreeNodeFactory factory) throws TreeGeneratorException         
    {        
        /* Map for storing the sub nodes */
        HashedLinkedList nodeMap = new HashedLinkedList();

        /* Create the sub nodes for the records */
        Iterator recordIterator = records.iterator();

        while (recordIterator.hasNext()) {           
            Object record = recordIterator.next();

            Object id = factory.getId(record);

            /* validate id */
            if (id == null) {
                throw new TreeGeneratorException("id not found", record, -1);
            }
           
            /* Parent's ID */
            Object parentId = factory.getParentId(record);     
    
            /* Create a sub node */
            DefaultMutableTreeNode subNode = factory.createNode(record);

            // Groups new nodes by parent id. Nodes of the same parent keep collection order. The
            // node must not be null, since DefaultMutableTreeNode.add rejects null with
            // IllegalArgumentException.
            nodeMap.put(parentId, subNode);
        }

        /* Now lets start traversing the main tree */  
        Enumeration nodes = tree.preorderEnumeration();

        /* Visit every node to check if we need to add the sub nodes */
        while (nodes.hasMoreElements() && !nodeMap.isEmpty()) {             
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
            // The id is taken from the tree node, so the factory must derive ids from nodes too.
            Object id = factory.getId(node);   
                      
            if (nodeMap.containsKey(id)) {
                LinkedList subNodeList = (LinkedList)nodeMap.get(id);
                Iterator subNodeIterator = subNodeList.iterator();
                while (subNodeIterator.hasNext()) {
                    DefaultMutableTreeNode subNode = (DefaultMutableTreeNode)subNodeIterator.next();
                    node.add(subNode);                  
                }                         
                // Removing the group means only the first matching node in preorder receives it.
                // The loop also stops early once every group is placed.
                nodeMap.remove(id);
            }                
        }        

        return tree;
    }

    public static boolean setNodeExpanded(JTree aTree, DefaultMutableTreeNode aNode, boolean aExpandFlag)
    {
        boolean updated = false; 

        /* Path */
        TreePath path = new TreePath(aNode.getPath());

        if (aExpandFlag) {
            // The assignment is intended: the result is true only when the expansion state
            // actually changes.
            if (updated = !aTree.isExpanded(path)) { 
                aTree.expandPath(path);
            }
        } else {
            if (updated = !aTree.isCollapsed(path)) { 
                aTree.collapsePath(path);
            }
        } 
        
        return updated;
    }


    /**
     * Expand Collapse a subtree.
     *
     * Expand or collapse a subtree. Note that
     * the root node is not expanded/collapsed. 
     * This needs to be explicitly done.
     *
     * @param tree JTree.
     * @param node tree node
     * @param isExpandable flag to indicate expansion or contraction.
     * 
     * @return Boolean flag indicating an update to the tree 
     *          because of this operation.
     */
    public static boolean setSubTreeExpanded(JTree tree, DefaultMutableTreeNode node, boolean isExpandable)
    {
        // Parents are expanded before children. Children are collapsed before parents because
        // JTree.collapsePath expands a path's collapsed ancestors and would reopen a parent
        // collapsed first.
        boolean updated = false; 

        /* Expand parents before children, collapse children before parents */
        Enumeration nodes = isExpandable?node.preorderEnumeration() : node.postorderEnumeration();

        /* Iterate through each node. */
        while (nodes.hasMoreElements()) {
            DefaultMutableTreeNode curNode = (DefaultMutableTreeNode) nodes.nextElement();
            
            // Skips only the tree's root, the node without a parent. The given node itself is
            // changed when it has a parent.
            if (!curNode.isRoot()) {
                // Calls setNodeExpanded first so that a true updated never short-circuits the
                // remaining nodes.
                updated = setNodeExpanded(tree, curNode, isExpandable) || updated; 
            }
        }

        return updated;
    }
}
