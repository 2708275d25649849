/*
 * Displays a CompositeJob as a three-column tree table: a narrow status column, the tree of job
 * descriptions, and a second status column. The tree is made of DefaultMutableTreeNodes holding
 * jobs. Whenever the "job" property changes, it is rebuilt by clearing every node, re-adding the
 * jobs an optional JobFilter accepts, and expanding all rows. The table shares a ProgressModel: a
 * new job is handed to the model as its composite job, and each table change the model reports
 * triggers a full data refresh of the tree table's adapter. The constructor registers both
 * property listeners before calling setProgressModel and setJob, so the initial values pass
 * through them.
 */
package oracle.install.commons.util.progress;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.treetable.DefaultTreeTableModel;
import oracle.install.commons.swing.treetable.JTreeTableEx;
import oracle.install.commons.swing.treetable.NodeAccessor;
import oracle.install.commons.swing.treetable.TreeTableColumn;
import oracle.install.commons.swing.treetable.TreeTableModel;
import oracle.install.commons.swing.treetable.TreeTableModelAdapter;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.resource.ObjectResourceBundle;
import oracle.install.commons.util.progress.resource.StringResourceBundle;

/**
 * A table view of a CompositeJob object to show the hierarchical structure of
 * composite jobs.
 */
public class JobTreeTable extends JTreeTableEx {
    private static final Logger logger = 
        Logger.getLogger(JobTreeTable.class.getName());
    
    /**
     * Root composite job whose tree is shown; it is changed only through setJob so that the "job"
     * listener rebuilds the tree.
     */
    private CompositeJob job;
    
    private boolean compositeJobStatusVisible;
    
    private ProgressModel progressModel;    
    
    /**
     * Filter used by the last successful filter call; null after clear, after filter(null), or
     * before any filter call.
     */
    private JobFilter appliedFilter;
    
    /**
     * One renderer instance serves both Status columns, so setCompositeJobStatusVisible can
     * reconfigure it after construction.
     */
    private StatusCellRenderer statusCellRenderer;

    /**
     * Constructs an instance of JobTreeTable.
     */
    public JobTreeTable() {
        // With no job, setJob(null) fires nothing because the field is already null, so the tree
        // holds only a root node with no user object until a job is set.
        this(null, new ProgressModel());
    }

    /**
     *  Constructs an instance of JobTreeTable.
     * @param job job 
     */
    public JobTreeTable(CompositeJob job) {
        this(job, new ProgressModel());
    }
    
    /**
     * Constructs an instance of JobTreeTable.
     * @param progressModel an instance of ProgressModel.
     */
    public JobTreeTable(ProgressModel progressModel) {
        this(null, progressModel);
    }

    /**
     * Constructs an instance of JobTreeTable.
     */
    public JobTreeTable(CompositeJob job, ProgressModel progressModel) {
        // Columns 0 and 2 render Status values and column 1, typed TreeTableModel, is the tree
        // column; this order matches JobTreeNodeAccessor, which returns the job for column 1 and
        // the status otherwise. The empty names leave the headers blank.
        this(job,progressModel,
            new TreeTableColumn[] 
                { 
                    new TreeTableColumn("", Status.class),

                    new TreeTableColumn("", TreeTableModel.class),
                    
                    new TreeTableColumn("", Status.class)
                },
            new JobTreeNodeAccessor());
    }
    
    /**
     * Constructs an instance of JobTreeTable.
     */
    public JobTreeTable(CompositeJob job, ProgressModel progressModel, 
                        TreeTableColumn[] treeTableColumn,
                        NodeAccessor nodeAccessor) {
        // The initial tree comes from the static unfiltered buildTree, because no instance exists
        // yet; for a non-null job it is rebuilt right after by filter(null) through the "job"
        // listener.
        super(new DefaultTreeTableModel(buildTree(job, null),
                                        treeTableColumn, 
                                        nodeAccessor));
        
        getTreeTableModel().setOrdered(false);

        statusCellRenderer = new StatusCellRenderer();
        setDefaultRenderer(Status.class, statusCellRenderer);
        
        // Add a custom cell renderer
        JTree tree = getTree();
        // The root stays visible so that an empty tree still shows one row, which
        // JobTreeCellRenderer labels as having no results.
        tree.setRootVisible(true);
        tree.setCellRenderer(new JobTreeCellRenderer());
        
        // Set single selection model
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        // Change status model if job changes
        addPropertyChangeListener("job", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                CompositeJob job = (CompositeJob)evt.getNewValue();
                // A non-null new job replaces the progress model's composite jobs and rebuilds the
                // tree with no filter; setting null leaves both as they were.
                if (job != null) {
                    JobTreeTable.this.progressModel.setCompositeJobs(job);
                    filter(null);
                }                    
            }
        });
        
        // Forward table changes of a new progress model to this table
        addPropertyChangeListener("progressModel", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                ProgressModel progressModel = 
                    (ProgressModel)evt.getNewValue();
                // Only a non-null model is bridged, and each new model gets its own forwarding
                // listener.
                if (progressModel != null) {
                    bridgeProgressModel(progressModel);
                }
            }
        });
        
        // The calls come after both listeners are registered, so the initial model is bridged and
        // the initial job is handed to it. Each call fires only when its argument is non-null,
        // since both fields start out null.
        setProgressModel(progressModel);
        setJob(job);
                      
        SwingUtils.setRowWiseFocusTraveralEnabled(this, true);
        
        // Caps the leading status column at 18 pixels and the trailing one at 80, leaving the rest
        // of the width to the tree column.
        getColumnModel().getColumn(0).setMaxWidth(18);
        getColumnModel().getColumn(2).setMaxWidth(80);
        
        getTableHeader().setReorderingAllowed(false);
        
        this.compositeJobStatusVisible = true;
    }
    
    public boolean isCompositeJobStatusVisible() {
        return compositeJobStatusVisible;
    }
    
    /**
     * Also passes the flag to the shared status renderer's setDistinguishCompositeJobStatus.
     */
    public void setCompositeJobStatusVisible(boolean compositeJobStatusVisible) {
        this.compositeJobStatusVisible = compositeJobStatusVisible;
        statusCellRenderer.setDistinguishCompositeJobStatus(compositeJobStatusVisible);
    }
    
    /**
     * Acts only when the table model is a TreeTableModelAdapter. Every change the progress model
     * reports, whatever rows it names, becomes a full fireTableDataChanged on the adapter, because
     * the progress model's row numbers index its flat job list and need not match tree rows.
     */
    private void bridgeProgressModel(ProgressModel progressModel) {
        TableModel tableModel = getModel();
        if (tableModel instanceof TreeTableModelAdapter) {
            final TreeTableModelAdapter adapter = (TreeTableModelAdapter)tableModel;
            progressModel.addTableModelListener(new TableModelListener() {
                public void tableChanged(TableModelEvent e) {
                    adapter.fireTableDataChanged();
                }
            });
        }
    }

    /**
     * Fires "job" only when the reference differs, so setting the same job again does not rebuild
     * the tree; call filter for that.
     */
    public void setJob(CompositeJob job) {
        if (this.job != job) {
            Job oldValue = this.job;
            this.job = job;
            firePropertyChange("job", oldValue, job);
        }
    }
    
    public CompositeJob getJob() {
        return job;
    }

    /**
     * It sets the progress model.
     * @param progressModel
     */
    public void setProgressModel(ProgressModel progressModel) {
        if (this.progressModel != progressModel) {
            ProgressModel oldValue = this.progressModel;
            this.progressModel = progressModel;
            firePropertyChange("progressModel", oldValue, progressModel);
        }
    }
    
    public ProgressModel getProgressModel() {
        return progressModel;
    }

    /**
     * Removes the nodes from the root down and refreshes. Any exception is logged as a warning and
     * not thrown, and in that case appliedFilter keeps its earlier value.
     */
    public void clear() {
        try {
            DefaultMutableTreeNode rootNode = getRoot();
            clearTree(rootNode);
            refresh();
            appliedFilter = null;
        } catch (Exception e) {
            logger.log(Level.WARNING, 
                      "Error while clearing the JobTreeTable.", e);
        }
    }
    
    /**
     * Does nothing when no job is set. Otherwise it clears the nodes, reloads, refills the same
     * root node from the job and expands every row. If the filter rejects every sub job, buildTree
     * returns null, but the root has already been given the job as its user object and stays as a
     * leaf, which the renderer shows as "No results". On an exception the warning is logged and
     * appliedFilter keeps its earlier value.
     */
    public void filter(JobFilter jobFilter) {
        if (job != null) {
            try {
                DefaultMutableTreeNode rootNode = getRoot();
                clearTree(rootNode);
                reload();
                buildTree(job, rootNode, jobFilter);
                refresh();
                setNodeExpanded(rootNode, true);
                expandAll();
                appliedFilter = jobFilter;
            } catch (Exception e) {
                logger.log(Level.WARNING, 
                          "Error while filtering the JobTreeTable.", e);
            }
        }
    }
    
    public JobFilter getAppliedFilter() {
        return appliedFilter;
    }
    
    /**
     * Depth-first removal. Children are copied into a list first because removing nodes while
     * walking children() would change that enumeration. Each child subtree is cleared before its
     * parent, so leaves go first and the given node goes last.
     */
    private void clearTree(DefaultMutableTreeNode jobTree) throws Exception {
        if (jobTree.isLeaf()) {
            removeNode(jobTree);
        } else {
            List<DefaultMutableTreeNode> children = new ArrayList<DefaultMutableTreeNode>();
            Enumeration e = jobTree.children();
            while (e.hasMoreElements()) {
                children.add((DefaultMutableTreeNode)e.nextElement());
            }
            
            for (DefaultMutableTreeNode node : children) {
                clearTree(node);
            }
            
            removeNode(jobTree);
        }
    }
    
    /**
     * Builds the filtered subtree for the given job. A composite job without
     * any accepted sub jobs yields null.
     */
    private DefaultMutableTreeNode buildTree(Job job, 
                                             DefaultMutableTreeNode rootNode,
                                             JobFilter jobFilter) throws Exception {
        // Reuses the caller's root node when given, so filter keeps the tree's existing root; sub
        // jobs always get new nodes.
        DefaultMutableTreeNode treeNode = 
            rootNode == null ? new DefaultMutableTreeNode() : rootNode;
        treeNode.setUserObject(job);
        
        if (job instanceof CompositeJob) {
            CompositeJob compositeJob = (CompositeJob)job;            
            List<Job> jobs = compositeJob.getJobs();
            for (Job j : jobs) {
                // A rejected job drops its whole subtree. The filter is never asked about the top
                // job itself.
                if (jobFilter != null && !jobFilter.accept(j)) {                    
                    continue;
                }
                
                DefaultMutableTreeNode subNode = buildTree(j, null, jobFilter);
                
                // Null means a composite sub job had no accepted children, so it is left out. For
                // example, composite A with children B and C, where the filter rejects both,
                // yields null for A, and A is not added.
                if (subNode != null) {
                    addNode(treeNode, subNode);
                }
            }
            
            // Applies to composite jobs only. A plain job always yields a node, while a composite
            // with no accepted sub jobs, including one with an empty job list, yields null.
            if (treeNode.isLeaf()) {
                treeNode = null;
            }
        }
        
        return treeNode;
    }
    
    /**
     * Unfiltered variant used by the constructor before the instance exists. It adds nodes with
     * DefaultMutableTreeNode.add rather than addNode and keeps empty composites as leaves; a null
     * job gives a single node holding null.
     */
    private static DefaultMutableTreeNode buildTree(Job job, DefaultMutableTreeNode rootNode) {
        DefaultMutableTreeNode treeNode = 
            rootNode == null ? new DefaultMutableTreeNode() : rootNode;
        treeNode.setUserObject(job);
        
        if (job instanceof CompositeJob) {
            CompositeJob compositeJob = (CompositeJob)job;
            List<Job> jobs = compositeJob.getJobs();
            for (Job j : jobs) {
                treeNode.add(buildTree(j, null));
            }
        }
        
        return treeNode;
    }
    
    /**
     * Draws each node as its job's description, with a job icon for leaves and a composite-job
     * icon for nodes with children. A root that is also a leaf shows no icon and the localized "No
     * results" text instead. The icon and string resources are looked up once, when the renderer
     * is created.
     */
    private static class JobTreeCellRenderer extends DefaultTreeCellRenderer {
        private Resource iconTable;
        private Resource stringTable;

        public JobTreeCellRenderer() {
            Application application = Application.getInstance();
            iconTable = application.getResource(ObjectResourceBundle.class.getName());
            stringTable = application.getResource(StringResourceBundle.class.getName());
        }
        
        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                      boolean sel,
                                                      boolean expanded,
                                                      boolean leaf, int row,
                                                      boolean hasFocus) {
            boolean rootLeaf = false;

            if (value instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
                Object userObject = node.getUserObject();
                // Other user objects, such as the null held by an empty root, leave the value as
                // the node itself for the default rendering.
                if (userObject instanceof Job) {
                    value = ((Job) userObject).getDescription();
                }
                rootLeaf = node.isRoot() && leaf;

            }

            Component component = super.getTreeCellRendererComponent(tree, value, sel,
                                                                     expanded,
                                                                     leaf, row,
                                                                     hasFocus);
            // The icon follows the tree's leaf flag, so a composite job with no sub jobs gets the
            // plain job icon.
            if (!rootLeaf) {
                Icon icon = null;
                if (leaf) {
                    icon = iconTable.getIcon("JobTreeTable.jobIcon");
                } else {
                    icon = iconTable.getIcon("JobTreeTable.compositeJobIcon");
                }

                setIcon(icon);
            }else{
                setIcon(null);
                // "No results" is the fallback text returned when the string table lacks the key.
                setText(stringTable.getString("JobTreeTable.rootLeafCell.text", "No results"));
            }

            return component;
        }

    }
    
    /**
     * Supplies cell values: column 1 yields the job itself for the tree column, and any other
     * column yields the job's status. The top root node gives null for the status columns, so its
     * status cells are blank. A node with a null user object gives null in every column.
     */
    private static class JobTreeNodeAccessor implements NodeAccessor {
        public Object getValueAt(Object node, int column) {
            Object value = null;
            if (node instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode n = (DefaultMutableTreeNode)node;
                Job job = (Job)n.getUserObject();
                if (job != null) {
                    switch (column) {
                        case 1:
                            value = job;
                            break;
                        default:
                            if (n.isRoot() && n.getParent() == null) {
                                break;
                            }
                            value = job.getStatus();
                            break;
                    }
                }
            }
            
            return value;
        }
    }
}
