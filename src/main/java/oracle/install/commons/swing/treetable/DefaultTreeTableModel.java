/*
 * Supplies tree-table data from a tree of DefaultMutableTreeNode: child lookups copy a node's
 * children, cell values are delegated to the node accessor, and column count, names and classes
 * count only visible columns. The model listens to each of its columns, so a column's visibility
 * change is fired again to the model's own property listeners as a columnsVisibility event, and
 * setColumns fires a columns event. Structural edits change the nodes first, then fire the
 * matching tree-model notification, then a TreeTableModelEvent with a numeric id (1 added, 2
 * removed, 3 refreshed, 4 moved). This class reads the ordering flag, scheme and node comparator
 * only in addNode.
 */
package oracle.install.commons.swing.treetable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.install.commons.swing.tree.TreeUtils;

/**
 *  Tree table model backed by a tree of DefaultMutableTreeNode objects.
 *  The table columns are described by TreeTableColumn objects; cell
 *  values are answered by a NodeAccessor. Changes to the columns and
 *  to their visibility are reported to property change listeners, and
 *  node additions, removals, moves and refreshes are reported to
 *  TreeTableModelListeners.
 */
public class DefaultTreeTableModel extends AbstractTreeTableModel
                              implements PropertyChangeListener
{
  /** Columns that describe the table's columns */
  protected TreeTableColumn[] columns;
  /** Object responsible to answer objects at (row, col) */
  protected NodeAccessor nodeAccessor;
  
  /**
   * Created in the constructor before setColumns runs, because setColumns fires through it.
   */
  protected PropertyChangeSupport propertyChangeSupport;
  
  /** Whether the description column can be hidden */
  private boolean descriptionColumnHideable;
  /**
   * When true, addNode inserts through TreeUtils.addNodeInOrder; when false it appends with
   * parent.add. Starts true.
   */
  private boolean ordered;
  /**
   * Passed to TreeUtils.addNodeInOrder; starts as TreeUtils.ASCENDING_ORDER.
   */
  private int orderingScheme;
  /**
   * Null until setNodeComparator is called; passed as is to TreeUtils.addNodeInOrder.
   */
  private Comparator nodeComparator;
    
  /**
   * TreeTableModelListeners in registration order; addTreeTableModelListener skips one already
   * present, so each is notified once per event.
   */
  private ArrayList listenerList = new ArrayList();


  /**
   * One column typed TreeTableModel.class makes getTreeColumn report index 0 as the tree column.
   */
  public DefaultTreeTableModel()
  {
    this(new DefaultMutableTreeNode(), 
         new TreeTableColumn[]{new TreeTableColumn("Default Column", 
                                                   TreeTableModel.class)}, 
         new NodeAccessorAdaptor());
  }

  public DefaultTreeTableModel(DefaultMutableTreeNode root)
  {    
    this(root, new TreeTableColumn[]{new TreeTableColumn("Default Column", 
                                                         TreeTableModel.class)}, 
         new NodeAccessorAdaptor());
  }
  
  public DefaultTreeTableModel(DefaultMutableTreeNode root,
                               TreeTableColumn[] columns)
  {    
    this(root, columns, new NodeAccessorAdaptor());
  }
  
  public DefaultTreeTableModel(DefaultMutableTreeNode    root,
                               TreeTableColumn[] columns,
                               NodeAccessor        nodeAccessor)
  {
    super(root);
    this.nodeAccessor = nodeAccessor;
    // Must precede setColumns, which fires a property change through this object.
    propertyChangeSupport = new PropertyChangeSupport(this);
    // Also registers this model as a listener on every column; a null array throws here.
    setColumns(columns);
    descriptionColumnHideable = true;
    ordered = true;
    orderingScheme = TreeUtils.ASCENDING_ORDER;
  }
  
  public Comparator getNodeComparator()
  {
    return nodeComparator;
  }
  
  public void setNodeComparator(Comparator nodeComparator)
  {
    this.nodeComparator = nodeComparator;
  }
  
  public boolean isDescriptionColumnHideable()
  {
    return descriptionColumnHideable;
  }
  
  public void setDescriptionColumnHideable(boolean descriptionColumnHideable)
  {
    this.descriptionColumnHideable = descriptionColumnHideable;
  }
  
  /**
   * Index is into the full columns array, hidden columns included, unlike getColumnName and
   * getColumnClass, which take a visible index.
   */
  public TreeTableColumn getColumnAt(int index)
  {
    return columns[index];
  }
  
  public boolean isOrdered()
  {
    return ordered;
  }
  
  public void setOrdered(boolean ordered)
  {
    this.ordered = ordered;
  }
  
  public int getOrderingScheme()
  {
    return orderingScheme;
  }
  
  public void setOrderingScheme(int orderingScheme)
  {
    this.orderingScheme = orderingScheme;
  }
  
  /**
   * Only the visibility property is forwarded; its null old value means PropertyChangeSupport
   * never drops it as unchanged.
   */
  public void propertyChange(PropertyChangeEvent e) 
  {
    if (e.getPropertyName().equals("TreeTableColumn.visibility"))
    {
      propertyChangeSupport.firePropertyChange("DefaultTreeTableModel.columnsVisibility",
                                               null, columns);
    }
  }
  
  public void addTreeTableModelListener(TreeTableModelListener listener)
  {
    if (!listenerList.contains(listener))
      listenerList.add(listener);      
  }

  public void removeTreeTableModelListener(TreeTableModelListener listener)
  {
    listenerList.remove(listener);  
  }

  public void fireTreeTableModelEvent(int id, DefaultMutableTreeNode srcNode)
  {
    fireTreeTableModelEvent(new TreeTableModelEvent(id, this, srcNode));
  }

  /**
   * Listeners run synchronously on the calling thread in registration order; none may add or
   * remove listeners while this loop runs, or the ArrayList iterator throws
   * ConcurrentModificationException.
   */
  public void fireTreeTableModelEvent(TreeTableModelEvent e)
  {
    TreeTableModelListener listener;
    for (Iterator it = listenerList.iterator(); it.hasNext();)
    {
      listener = (TreeTableModelListener)it.next();
      listener.stateChanged(e);
    }    
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) 
  {
    propertyChangeSupport.addPropertyChangeListener(listener);
  }
      
  public void removePropertyChangeListener(PropertyChangeListener listener) 
  {
    propertyChangeSupport.removePropertyChangeListener(listener);
  }
  
  /** @return An object responsible to answer objects at (row, col).
   */
  public NodeAccessor getNodeAccessor()
  {
    return nodeAccessor;
  }
  
  /** Set an object responsible to answer objects at (row, col).
   */
  public void setNodeAccessor(NodeAccessor nodeAccessor)
  {
    this.nodeAccessor = nodeAccessor;
  }
  
  public TreeTableColumn[] getColumns()
  {
    return columns;
  }

  /**
   * Detaches this model from the previous columns before attaching to the new ones, so a dropped
   * column no longer forwards visibility changes; oldColumns is null only on the first call, made
   * by the constructor.
   */
  public void setColumns(TreeTableColumn[] columns)
  {
    TreeTableColumn[] oldColumns = this.columns;
    if (oldColumns != null)
    {
      for (int i = 0; i < oldColumns.length; i++)
        oldColumns[i].removePropertyChangeListener(this);
    }
    this.columns = columns;
    for (int i = 0; i < this.columns.length; i++)
      this.columns[i].addPropertyChangeListener(this);
    // PropertyChangeSupport drops events whose old and new values are equal and non-null, so
    // passing the same array again notifies no one.
    propertyChangeSupport.firePropertyChange("DefaultTreeTableModel.columns",
                                             oldColumns, columns);                                              
  }
  
  public Object getValueAt(Object node, int column)
  {
    return nodeAccessor.getValueAt(node, column);
  }
  
  /**
   * Built on getChildren, so a node that is not a DefaultMutableTreeNode reports 0 children.
   */
  public int getChildCount(Object node)
  {
    if(node != null)
    {
      Object[] children = getChildren(node);
      
      return (children == null) ? 0 : children.length;
    }
    return 0;
  }
 
  /**
   * Builds a fresh children array on each call; i must be a valid child index of node.
   */
  public Object getChild(Object node, int i)
  {
    if(node != null)
      return getChildren(node)[i];
    return null;
  }

  /**
   * Counts visible columns only; three columns with the middle one hidden give 2.
   */
  public int getColumnCount()
  {
    int count = 0;
    for (int i = 0; i < columns.length; i++)
      count += columns[i].isVisible() ? 1 : 0;
    return count;
  }
  
  /**
   * Maps a visible column index to its position in columns. count starts at -1 and rises at each
   * visible column, so it equals the visible index of the column just reached. With visibility
   * [true, false, true] and columnIndex 1: i=0 count 0, i=1 count stays 0, i=2 count 1, returns 2.
   * Returns -1 when there are fewer visible columns than columnIndex + 1.
   */
  public int translateColumnIndex(int columnIndex)
  {
    // When the description column may not be hidden, the index is returned unchanged without
    // checking visibility.
    if (!descriptionColumnHideable) return columnIndex;
    
    int    newIndex = -1;
    int    count = -1;
    for (int i = 0; i < columns.length; i++)
    {
      count += columns[i].isVisible() ? 1 : 0;
      if (count == columnIndex)
        return i;
    }
    return newIndex;
  }
  
  public String getColumnName(int column) 
  {
    return columns[translateColumnIndex(column)].getName();
  }

  public Class getColumnClass(int column) 
  {
    return columns[translateColumnIndex(column)].getType();
  }
    
  /**
   * Copies the node's children into a new array in child order; returns null for null or for any
   * object that is not a DefaultMutableTreeNode.
   */
  protected Object[] getChildren(Object node)
  {
    if (node != null && (node instanceof DefaultMutableTreeNode))
    {
      DefaultMutableTreeNode defNode = (DefaultMutableTreeNode)node;
      Object[]               children = new Object[defNode.getChildCount()];
      int                    i = 0;
    
      for (Enumeration e = defNode.children(); e.hasMoreElements(); i++)
        children[i] = e.nextElement();
    
      return children;
    }
    return null;
  }

  /**
   * A null node counts as not a leaf; any other node must be a DefaultMutableTreeNode or the cast
   * throws ClassCastException.
   */
  public boolean isLeaf(Object node)
  {
    if(node != null)
    {
      DefaultMutableTreeNode defNode = (DefaultMutableTreeNode)node;
    
      return defNode.isLeaf();
    }
    return false;
  }

  /**
   * Walks the whole tree breadth-first from the root, root included, and stops at the first node
   * for which the comparator returns 0 against searchNode.
   */
  public boolean isDuplicate(DefaultMutableTreeNode searchNode, Comparator comparator)
  {
    DefaultMutableTreeNode root = (DefaultMutableTreeNode)getRoot();
    DefaultMutableTreeNode node;
    Enumeration            orgNodesList;
  	
    orgNodesList = root.breadthFirstEnumeration();
    while (orgNodesList.hasMoreElements())
    {
    	node = (DefaultMutableTreeNode)orgNodesList.nextElement();
      if (comparator.compare(node, searchNode) == 0)
        return true;
    }
    return false;
  }
  
  /**
   * DefaultMutableTreeNode does not override equals, so unless a subclass does, this is an
   * identity test that is true only when searchNode itself is in the tree.
   */
  public boolean isDuplicate(DefaultMutableTreeNode searchNode)
  {     
  	DefaultMutableTreeNode orgNode;
    Enumeration            orgNodesList;
  	
    DefaultMutableTreeNode root = (DefaultMutableTreeNode)getRoot();
    orgNodesList = root.breadthFirstEnumeration();
    while (orgNodesList.hasMoreElements())
    {
      orgNode = (DefaultMutableTreeNode)orgNodesList.nextElement();
      if (orgNode.equals(searchNode))
        return true;
    }
    return false;
  }

  public void addNode(DefaultMutableTreeNode parent, DefaultMutableTreeNode node) throws Exception
  {
    // TreeUtils places the node among the parent's children using orderingScheme and
    // nodeComparator.
    if (ordered)
      TreeUtils.addNodeInOrder(parent, node, orderingScheme, nodeComparator);
    else
      parent.add(node);
    
    // Read after insertion, so the index reflects where the ordered insert put the node.
    int    [] childIndices = {parent.getIndex(node)};
    Object [] path = parent.getPath();
    Object [] children = {node};
    
    // Tree listeners hear of the insertion before TreeTableModelListeners receive id 1.
    fireTreeNodesInserted(this, path, childIndices, children);

    // event id 1: node added
    fireTreeTableModelEvent(1, node);
  }
  
  public boolean removeNode(DefaultMutableTreeNode node) throws Exception
  {
    // The root has no parent to detach from; false tells the caller nothing changed.
    if (node.isRoot()) return false;
      
    DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
    // Index and path are captured before removeFromParent, after which getIndex would return -1.
    int    [] childIndices = {parent.getIndex(node)};
    Object [] path = parent.getPath();
    Object [] children = {node};
    
    node.removeFromParent();
    fireTreeNodesRemoved(this, path, childIndices, children);
    // event id 2: node removed
    fireTreeTableModelEvent(2, node);
    return true;
  }
  
  public boolean isMovable(DefaultMutableTreeNode newParent, 
                                 DefaultMutableTreeNode node)
  {
    // isNodeDescendant counts a node as its own descendant, so this is false when newParent is
    // node itself or anywhere in its subtree; moving there would make a cycle.
    return !node.isNodeDescendant(newParent);
  }
  
  public boolean moveNode(DefaultMutableTreeNode newParent, 
                          DefaultMutableTreeNode node) throws Exception
  {
    if (!isMovable(newParent, node))
      return false;
  
    // node must have a parent: the root cannot be moved.
    DefaultMutableTreeNode oldParent = (DefaultMutableTreeNode)node.getParent();
    int    [] childIndices = {oldParent.getIndex(node)};
    Object [] path = oldParent.getPath();
    Object [] children = {node};
    
    // Reported as a removal and then an insertion; the new position comes from parent.add, so the
    // node is appended without using the ordering settings.
    node.removeFromParent();
    fireTreeNodesRemoved(this, path, childIndices, children);
    
    newParent.add(node);
    childIndices = new int[]{newParent.getIndex(node)};
    path = newParent.getPath();
    children = new Object[]{node};
    fireTreeNodesInserted(this, path, childIndices, children);
    // event id 4: node moved
    fireTreeTableModelEvent(4, node);
    return true;
  }
  
  public void refreshNode(DefaultMutableTreeNode node)
  {
    Object []     path;
    int    []     childIndices;
    
    Object [] children = {node};
    // A non-root node is reported as a child of its parent at its index; the root has no parent,
    // so it is reported with its own path and no child indices.
    if (!node.isRoot())
    {
      DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
	    childIndices = new int[]{parent.getIndex(node)};
      path = (Object [])parent.getPath();
    }
    else
    {
      path = (Object [])node.getPath();
      childIndices = new int[]{};
    }
    fireTreeNodesChanged(this, path, childIndices, children);
    // event id 3: node refreshed
    fireTreeTableModelEvent(3, node);
  }
  
  public void reload()
  {
    reload((DefaultMutableTreeNode)getRoot());
  }
  
  /**
   * Walks the subtree in preorder, and for each node with children fires one nodes-changed
   * notification covering all of them with indices 0 to n-1; a node with 3 children gives indices
   * {0, 1, 2}. The node passed in is reported only as a parent, never as a changed child. Ends
   * with one id 3 event for that node.
   */
  public void reload(DefaultMutableTreeNode root)
  {
    DefaultMutableTreeNode node;
    Object []              path;
    Enumeration            nodeList;
    nodeList = root.preorderEnumeration();
    while (nodeList.hasMoreElements())
    {
      node = (DefaultMutableTreeNode)nodeList.nextElement();
      if (!node.isLeaf() && (node.getChildCount() > 0))
      {
        int                    [] childIndices = new int[node.getChildCount()]; 
        Object                 [] children = new Object[node.getChildCount()]; 
        
        for (int i=0; i<childIndices.length; i++)
        {
          children[i] = node.getChildAt(i);
          childIndices[i] = i;
        }
        path = node.getPath();
        
        fireTreeNodesChanged(this, path, childIndices, children);
      }
    }
    fireTreeTableModelEvent(3, root);
  }
  
  public void reset()
  {
    DefaultMutableTreeNode root = (DefaultMutableTreeNode)getRoot();
    DefaultMutableTreeNode node;
    Enumeration            nodeList;
    // Postorder reaches a node only after its whole subtree, so each removal happens once its
    // descendants have been handled, leaving only the bare root.
    nodeList = root.postorderEnumeration();
    while (nodeList.hasMoreElements())
    {
      node = (DefaultMutableTreeNode)nodeList.nextElement();
      if (!node.isLeaf() && (node.getChildCount() > 0))
      {
        int                    [] childIndices = new int[node.getChildCount()]; 
        Object                 [] children = new Object[node.getChildCount()]; 
        
        for (int i=0; i<childIndices.length; i++)
        {
          children[i] = node.getChildAt(i);
          childIndices[i] = i;
        }
        // Path and child arrays are captured before removeAllChildren detaches every child.
        Object [] path = node.getPath();
        
        node.removeAllChildren();
        
        fireTreeNodesRemoved(this, path, childIndices, children);
      }
    }
    fireTreeTableModelEvent(3, root);
  }
  
  /**
   * Returns the position in the full columns array, hidden columns included, of the first column
   * typed TreeTableModel.class, or -1 if none.
   */
  public int getTreeColumn()
  {    
    for (int i = 0; i < columns.length; i++)
    {
      if (columns[i].getType().equals(TreeTableModel.class))
        return i;
    }
    
    return -1;
  }
}
