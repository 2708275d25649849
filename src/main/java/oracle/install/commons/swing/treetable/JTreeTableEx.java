/*
 * Shows a DefaultTreeTableModel in a table whose tree column is drawn by a JTree, and offers node
 * operations that change the model first, then refresh the table adapter and move the selection to
 * the affected node. It listens to the model's property changes: a new column set reconfigures the
 * tree renderer, and a visibility change makes the table adapter fire a structure change. A header
 * popup opens on a single right click when enabled, and the right and left arrow keys, on release,
 * expand or collapse the selected tree path and set that selection again later on the event
 * thread. The model, tree and root fields are set when setTreeTableModel installs a model.
 */
package oracle.install.commons.swing.treetable;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Enumeration;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/** 
 *  A TreeTable backed by a DefaultTreeTableModel. It extends
 *  JTreeTable and reconfigures its tree when the model's columns
 *  change.
 * 
 *  Convenience methods are added to get, select, add, remove, move
 *  and refresh nodes, and to expand or collapse parts of the tree.
 */
public class JTreeTableEx extends JTreeTable 
                       implements Serializable
{
  /**
   * Holds the model with its DefaultTreeTableModel type so its node methods are reachable; set
   * only in setTreeTableModel.
   */
  private DefaultTreeTableModel           treeTableModel;
  /**
   * Read from the model only in setTreeTableModel; addNode(node) adds under it.
   */
  private DefaultMutableTreeNode          root;
  /**
   * Renderer of the tree column, taken in configureTree; stays null while no column is typed
   * TreeTableModel.class, and most methods below use it directly.
   */
  protected JTree                         tree;

  /**
   * Registered only on the current model; a columns event reruns configureTree, and a visibility
   * event makes the table adapter fire a structure change.
   */
  private final PropertyChangeListener modelListener =
    new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e) 
      {
        if (e.getPropertyName().equals("DefaultTreeTableModel.columns"))
          configureTree();
        else if (e.getPropertyName().equals("DefaultTreeTableModel.columnsVisibility"))
        {
          TreeTableModelAdapter model = (TreeTableModelAdapter) getModel();
          model.fireTableStructureChanged();
        }
      }
    };
  
  private TreeTableHeaderPopup  popup;  
  
  /**
   * Off by default, so header right clicks do nothing until enabled.
   */
  private boolean columnSelectionPopupEnabled;

  public JTreeTableEx()
  {
    this(new DefaultTreeTableModel());
  }
  
  public JTreeTableEx(DefaultTreeTableModel model)
  {
    super(model);
    // Configures the tree, registers modelListener and captures the root.
    setTreeTableModel(model);
    popup = new TreeTableHeaderPopup(this);
    final JTableHeader header = getTableHeader();
    header.add(popup);
    
    header.addMouseListener(new MouseAdapter()
                            {
                              public void mouseClicked(MouseEvent e)
                              {
                                if (columnSelectionPopupEnabled)
                                {
                                  // Only a single click of the third button opens the popup, at
                                  // the click position on the header.
                                  if (e.getClickCount() ==1 &&
                                      e.getButton() == e.BUTTON3)
                                    popup.show(header, e.getX(), e.getY());
                                }
                              }
                            });
        
    InputMap  inputMap = getInputMap();
    ActionMap actionMap = getActionMap();
    
    // The true flag binds the action to key release rather than key press.
    inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0, true),
                 "JTreeTableEx.expand");    
    actionMap.put("JTreeTableEx.expand", new AbstractAction() 
                                         {
                                           public void actionPerformed(ActionEvent e) 
                                           {
                                             final JTree tree = getTree();
                                             final TreePath selectionPath = tree.getSelectionPath();
                                             tree.expandPath(selectionPath);

                                             // The selection is set again on a later event-thread
                                             // turn, after the expansion has been processed.
                                             SwingUtilities.invokeLater(new Runnable()
                                                                        {
                                                                          public void run()
                                                                          {
                                                                            tree.setSelectionPath(selectionPath);
                                                                          }
                                                                        });
                                           }
                                         });
    inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0, true),
                 "JTreeTableEx.collapse");    
    actionMap.put("JTreeTableEx.collapse", new AbstractAction() 
                                           {
                                             public void actionPerformed(ActionEvent e) 
                                             {
                                               final JTree tree = getTree();
                                               final TreePath selectionPath = tree.getSelectionPath();
                                               tree.collapsePath(selectionPath);
                                               SwingUtilities.invokeLater(new Runnable()
                                                                          {
                                                                            public void run()
                                                                            {
                                                                              tree.setSelectionPath(selectionPath);
                                                                            }
                                                                          });
                                             }
                                           });
  }
  
  public void setColumnSelectionPopupEnabled(boolean columnSelectionPopupEnabled) 
  {
    this.columnSelectionPopupEnabled = columnSelectionPopupEnabled;
  }
  
  public boolean isColumnSelectionPopupEnabled() 
  {
    return columnSelectionPopupEnabled;
  }

  private void configureTree()
  {
    // Does nothing when no column is typed TreeTableModel.class, leaving tree as it was.
    if (treeTableModel.getTreeColumn() != -1)
    {             
      // The renderer of the tree column is cast to JTree and used as the tree.
      tree = (JTree) getCellRenderer(0, treeTableModel.getTreeColumn());        
    
      tree.putClientProperty("JTree.lineStyle", "Angled");
    
      // With the root hidden, expandRow(0) below expands the root's first child, which is the
      // first visible row.
      tree.setRootVisible(false);
      tree.setScrollsOnExpand(true);
      tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    
      // Structure change makes the table rebuild its columns after the tree is set up.
      TreeTableModelAdapter model = (TreeTableModelAdapter) super.getModel();
      model.fireTableStructureChanged();
    
      tree.expandRow(0);
    }
  }

  public void setTreeTableModel(DefaultTreeTableModel model)
  {
    // Returning early for the same model keeps modelListener from being registered twice.
    if (treeTableModel == model)
      return;
    
    DefaultTreeTableModel oldModel = treeTableModel;
    super.setTreeTableModel(model);
    treeTableModel = model;
    // Runs before the listener moves to the new model, and the root is read before
    // JTreeTableEx.model is fired, so listeners of that event see the new state.
    configureTree();
    if (oldModel != null)
    {
      oldModel.removePropertyChangeListener(modelListener);
    }
    treeTableModel.addPropertyChangeListener(modelListener);
    root = (DefaultMutableTreeNode) treeTableModel.getRoot();
    firePropertyChange("JTreeTableEx.model", oldModel, model);
  }
  
  public DefaultTreeTableModel getTreeTableModel()
  {
    return treeTableModel;
  }

  public JTree getTree()
  {
    return tree;
  }

  public void reload()
  {
    treeTableModel.reload();
    // The model fires change events for every parent, then the root is expanded so its children
    // stay shown while it is hidden.
    setNodeExpanded(getRoot(), true);
  }
  
  public void setSelectedNodesExpanded(boolean expand)
  {
    // Each selected table row is the same row in the tree, so its tree path is expanded or
    // collapsed.
    int      [] row = getSelectedRows();
    TreePath treePath;
    if (row != null)
    {
      for (int i=0; i<row.length; i++)
      {
        treePath = tree.getPathForRow(row[i]);
        if (expand)
          tree.expandPath(treePath);
        else
          tree.collapsePath(treePath);  
      }
    }
  }
  
  public boolean setNodeExpanded(DefaultMutableTreeNode node, boolean expand)
  {
    boolean      success = false;
    TreePath     path = new TreePath(node.getPath());
    if (expand)
    {
      // The assignment inside the if sets success and tests it at once: true only when expanding a
      // path not yet expanded.
      if (success = !tree.isExpanded(path))
        tree.expandPath(path);
    }
    else
    {
      // True only when collapsing a path not yet collapsed.
      if (success = !tree.isCollapsed(path))
        tree.collapsePath(path);
    }
    return success;
  }
  
  /**
   * Preorder when expanding, so parents open before their children; postorder when collapsing, so
   * children close before their parents. The node with no parent is skipped, and setNodeExpanded
   * comes first in the OR so it runs for every other node; the result is true if any call returned
   * true.
   */
  public boolean setSubTreeExpanded(DefaultMutableTreeNode node, boolean expand)
  {
    boolean                success = false;
    DefaultMutableTreeNode childNode;
    Enumeration e = expand ? node.preorderEnumeration() : 
		    node.postorderEnumeration();
    while (e.hasMoreElements()) 
    {
      childNode = (DefaultMutableTreeNode) e.nextElement();
      if (!childNode.isRoot())
        success = setNodeExpanded(childNode, expand) || success;
    }
    
    return success;
  }
  
  public boolean collapseAll()
  {
    return setSubTreeExpanded((DefaultMutableTreeNode)treeTableModel.getRoot(), false);
  }
  
  public boolean expandAll()
  {
    return setSubTreeExpanded((DefaultMutableTreeNode)treeTableModel.getRoot(), true);
  }
  
  public void reload(DefaultMutableTreeNode orgNode)
  {
    treeTableModel.reload(orgNode);
  }
  
  public void reset()
  {
    // The model empties the tree down to the root; the root is kept hidden, reported changed, and
    // the adapter refreshed.
    treeTableModel.reset();
    tree.setRootVisible(false);
    treeTableModel.refreshNode(root);
    refresh();
  }
  
  public void setTreeRootVisible(boolean visible)
  {
    tree.setRootVisible(visible);
    tree.validate();
    refresh();
  }
  
  public DefaultMutableTreeNode getRoot()
  {
    return root;
  }
  
  public DefaultMutableTreeNode[] getSelectedNodes()
  {
    // One entry per selected table row, in row order, each taken as the last component of the tree
    // path at that row.
    int      [] row = getSelectedRows();
    DefaultMutableTreeNode[] selectedNodes = null;
    TreePath treePath;
    if (row != null)
    {
      selectedNodes = new DefaultMutableTreeNode[row.length]; 
      for (int i=0; i<row.length; i++)
      {
        treePath = tree.getPathForRow(row[i]);
        selectedNodes[i] = (DefaultMutableTreeNode) treePath.getLastPathComponent();  
      }
    }
    return selectedNodes;  
  }
  
  public DefaultMutableTreeNode getSelectedNode()
  {
    int row = getSelectedRow();
    DefaultMutableTreeNode selectedNode = null;
    TreePath treePath;
    // -1 means no row is selected, giving null.
    if (row != -1)
    {
      treePath = tree.getPathForRow(row);
      selectedNode = (DefaultMutableTreeNode) treePath.getLastPathComponent();
    }
    return selectedNode;  
  }
  
  public boolean isDuplicate(DefaultMutableTreeNode searchNode)
  { 
    return treeTableModel.isDuplicate(searchNode);
  }

  public void setSelectedNode(DefaultMutableTreeNode node)
  {
   
      TreePath nodePath = new TreePath(node.getPath());
      // scrollPathToVisible expands collapsed ancestors first, so getRowForPath then finds the
      // node's row.
      tree.scrollPathToVisible(nodePath);
      int row = tree.getRowForPath(nodePath);    
    
      Rectangle rect = getCellRect(row, 0, false);
      scrollRectToVisible(rect);
    
      // The table row is selected now; the tree selection follows on a later event-thread turn.
      getSelectionModel().setSelectionInterval(row, row);
      final TreePath np = nodePath;
      SwingUtilities.invokeLater(new Runnable()
                                 {
                                   public void run()
                                   {
                                     tree.setSelectionPath(np);
                                   }
                                 });  
  
  }
  
  public void highlightNode(DefaultMutableTreeNode node)
  {
    // Reports the node changed and refreshes, then expands and selects it, so the affected node
    // shows after an add or move.
    treeTableModel.refreshNode(node);
    refresh();
    tree.expandPath(new TreePath(node.getPath()));
    setSelectedNode(node);
  }
  
  public DefaultMutableTreeNode addNode(DefaultMutableTreeNode node)
               throws Exception
  {
    return addNode(root, node);
  }
    
  public DefaultMutableTreeNode addNode(DefaultMutableTreeNode parent, 
                                        DefaultMutableTreeNode node)
               throws Exception
  {
    // Insertion order and event firing happen in the model; any exception from it propagates
    // before the table is refreshed.
    treeTableModel.addNode(parent, node);
    refresh();
    highlightNode(node);
    return node;  
  }
  
  public boolean removeNode(DefaultMutableTreeNode node) throws Exception
  {
    // Refreshes only when the model removed the node; the model never removes the root.
    if (treeTableModel.removeNode(node))
    {
      refresh();
      return true;
    }
    else return false;
  }
  
  public boolean moveNode(DefaultMutableTreeNode newParent, 
                          DefaultMutableTreeNode node) throws Exception
  {        
    // The model refuses a move into the node's own subtree; then nothing is refreshed and false is
    // returned.
    if (treeTableModel.moveNode(newParent, node))
    {
      refresh();
      highlightNode(node);
      return true;
    }
    else return false;
  }
  
  public boolean isMovable(DefaultMutableTreeNode newParent, 
                           DefaultMutableTreeNode node)
  {
    return treeTableModel.isMovable(newParent, node);
  }
  
  public void refresh()
  {
    TreeTableModelAdapter model = (TreeTableModelAdapter) super.getModel();
    model.refresh();
  }
  
  public void refreshCell(DefaultMutableTreeNode node, int col)
  {
    TreePath nodePath = new TreePath(node.getPath());
    // getRowForPath returns -1 for a node under a collapsed parent; col is a table column index.
    int row = tree.getRowForPath(nodePath);
    TreeTableModelAdapter model = (TreeTableModelAdapter) super.getModel();
    model.fireTableCellUpdated(row, col);
  }
}
