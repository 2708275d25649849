/*
 * Shows the progress and results of prerequisite checks in a two-card Swing panel: a progress card
 * with a message, job progress bar and status line, and a result card with a tree table of checks,
 * status and node filters, retry and fix buttons and an Ignore All box. PrereqChecker events
 * arriving in update drive the cards: task changes load the nodes and job tree, verification start
 * switches to progress, and completion picks the failed-only view or the success text. Retry and
 * fix run the checker's verify on one background thread, while widget changes are queued onto the
 * event thread. Selecting a tree row fills a short HTML summary pane, and a link, the space key or
 * a popup request opens a lazily built details dialog with longer text from MessageBuilder. All
 * filtering goes through one shared PrereqCheckerJobFilter whose node and status the combo boxes
 * and show* methods set.
 */
package oracle.install.commons.base.prereq.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.accessibility.AccessibleContext;
import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.base.prereq.CompositePrereqCheckerJob;
import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.base.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.base.prereq.PrereqCheckerEvent;
import oracle.install.commons.base.prereq.PrereqCheckerException;
import oracle.install.commons.base.prereq.PrereqCheckerJob;
import oracle.install.commons.base.prereq.PrereqCheckerListener;
import oracle.install.commons.swing.ComboBoxAdapter;
import oracle.install.commons.swing.HtmlPane;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.treetable.NodeAccessor;
import oracle.install.commons.swing.treetable.TreeTableColumn;
import oracle.install.commons.swing.treetable.TreeTableModel;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusControl;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.JobFilter;
import oracle.install.commons.util.progress.JobProgressBar;
import oracle.install.commons.util.progress.JobTreeTable;
import oracle.install.commons.util.progress.ProgressModel;
import oracle.install.commons.util.progress.ProgressModelEvent;
import oracle.install.commons.util.progress.ProgressModelListener;
import oracle.install.commons.util.progress.Status;

public class PrereqCheckerPane extends JPanel implements PrereqCheckerListener {

    private static final Logger logger = Logger.getLogger(PrereqCheckerPane.class.getName());

    /**
     * Sentinel item meaning "all" in both the node and status combo boxes, and a user-object value
     * that showDetails refuses to describe. It is always compared by identity, so only this exact
     * instance has that meaning.
     */
    private static final Object NOTHING = new Object();

    /**
     * Names the two cards of the CardLayout; setViewMode maps PROGRESS_MODE to "progress" and
     * RESULT_MODE to "result".
     */
    enum ViewMode {
        PROGRESS_MODE,
        RESULT_MODE
    }

    private MultilineLabel lblMessage;

    private MultilineLabel lblResult;

    private JobProgressBar pbrProgress;

    private MultilineLabel lblStatus;

    /**
     * Hidden until TASKS_CHANGED reports more than one node; MessageBuilder treats its visibility
     * as the sign that the run covers several nodes.
     */
    private JComboBox cbxNodes;

    private JCheckBox chkIgnoreAll;

    private JComboBox cbxStatus;

    private JButton btnRetry;

    private JButton btnFixupRetry;

    private JobTreeTable ttblChecks;

    private CardLayout cardLayout;

    /**
     * Exposed as the bound property "PrereqCheckerPane.failedChecksIgnored", so listeners are told
     * whenever Ignore All flips it.
     */
    private boolean failedChecksIgnored;

    /**
     * One worker thread, so a second retry queues behind a running verify instead of running
     * alongside it, and the event thread is never blocked by verification.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    private NodeComboBoxModel nodeComboBoxModel;

    /**
     * Single filter instance shared by the tree table, the node and status handlers and the
     * Fixable column, so a change made by one is seen by all.
     */
    private PrereqCheckerJobFilter jobFilter;

    private HtmlPane detailsPane;

    private DetailsDialog detailsDialog;

    private JPanel detailsPaneContainer;

    private Resource resource;

    private ProgressModel progressModel;

    /**
     * Reuses one internal buffer, so its messages must be built one at a time; showDetails calls
     * it only from the event thread.
     */
    private MessageBuilder messageBuilder = new MessageBuilder();

    /**
     * Starts as null, so the first setViewMode call in the constructor always switches cards
     * instead of hitting the early return.
     */
    private ViewMode viewMode;

    /**
     * Set when a verification completes and read by setControlPanelEnabled, which keeps the fix
     * button off while no fixup exists even when the other controls are re-enabled.
     */
    private boolean isFixupAvailable;

    public PrereqCheckerPane() {
        super();

        jobFilter = new PrereqCheckerJobFilter();

        Application application = Application.getInstance();
        resource = application.getResource("oracle.install.commons.base.prereq.resource.StringResourceBundle");
        progressModel = new ProgressModel();
        // Whenever a job enters INPROGRESS, the status line on the progress card names it with the
        // "Checking {0}" text; other event types and statuses leave the label unchanged.
        progressModel.addProgressModelListener(new ProgressModelListener() {

            @Override
            public void update(ProgressModelEvent e) {
                switch (e.getType()) {
                    case JOB_STATUS_CHANGED:
                        Job job = e.getJob();
                        switch (job.getStatus()) {
                            case INPROGRESS:
                                lblStatus.setText(resource.getString("prereqCheckerPane.lblCheckInProgress.text",
                                                                     "Checking {0}",
                                                                     job.getDescription()));
                                break;
                        }
                        break;
                }
            }
        });

        // Initialize layout
        cardLayout = new CardLayout();
        // Both cards must be added before setViewMode runs, because CardLayout.show only finds a
        // card by the name it was added under.
        setLayout(cardLayout);
        add(createProgressPane(), "progress");
        add(createResultPane(), "result");

        setViewMode(ViewMode.PROGRESS_MODE);
        
        // Built last, after the result pane exists, because the hyperlink handler it installs
        // calls showDetails, which reads the tree table.
        createDetailsPane();
    }

    private void setViewMode(ViewMode viewMode) {
        // Skips the card switch when the mode is unchanged, so repeated calls from event handlers
        // cost nothing.
        if (this.viewMode == viewMode) {
            return;
        }

        this.viewMode = viewMode;

        switch (viewMode) {
            case PROGRESS_MODE:
                cardLayout.show(this, "progress");
                break;
            case RESULT_MODE:
                cardLayout.show(this, "result");
                break;
        }
    }

    public DetailsDialog getDetailsDialog() {
        // Builds the dialog on first request, using the window that holds detailsPane as owner;
        // after removeNotify has disposed it, the next call builds a fresh one.
        if (detailsDialog == null && detailsPane != null) {
            createDetailsDialog(detailsPane);
        }

        return detailsDialog;
    }

    @Override
    public void removeNotify() {
        // Disposes the details dialog when the pane leaves its container so the dialog does not
        // outlive it; getDetailsDialog recreates it if the pane is shown again.
        super.removeNotify();

        if (detailsDialog != null) {
            detailsDialog.dispose();
            detailsDialog = null;
        }
    }

    /**
     * Returns the bordered container around the HTML summary, not the HtmlPane itself; callers
     * place it next to the checks table.
     */
    public Component getDetailsPane() {
        return detailsPaneContainer;
    }

    private JPanel createProgressPane() {
        // 'Message' panel
        lblMessage = new MultilineLabel();
        String text = resource.getString("prereqCheckerPane.lblMessage.text", "");
        lblMessage.setText(text);

        // 'Progress' panel
        pbrProgress = new JobProgressBar();
        pbrProgress.setProgressModel(progressModel);

        // 'Status' panel
        lblStatus = new MultilineLabel();

        // Assemble the components
        JPanel pnlProgress = new JPanel();
        pnlProgress.setLayout(new GridBagLayout());
        // The message, progress bar and status line stack in rows 0 to 2, and the glue in row 3
        // takes all vertical weight so the three stay packed at the top.
        LayoutUtils.addComponent(lblMessage, pnlProgress, 0, 0, 1, 1, 2, GridBagConstraints.WEST, 1.0, 0.0);
        LayoutUtils.addComponent(pbrProgress, pnlProgress, 0, 1, 1, 1, 2, GridBagConstraints.WEST, 1.0, 0.0);
        LayoutUtils.addComponent(lblStatus, pnlProgress, 0, 2, 1, 1, 2, GridBagConstraints.WEST, 1.0, 0.0);
        LayoutUtils.addComponent(Box.createGlue(), pnlProgress, 0, 3, 1, 1, 1, GridBagConstraints.WEST, 1.0, 1.0);

        return pnlProgress;
    }

    private void createDetailsPane() {
        detailsPane = new HtmlPane();
        // Any activated link, such as the "details" anchor the short message ends with, opens the
        // details dialog for the current tree selection; the link target itself is ignored.
        detailsPane.addHyperlinkListener(new HyperlinkListener() {

            @Override
            public void hyperlinkUpdate(HyperlinkEvent e) {
                HyperlinkEvent.EventType eventType = e.getEventType();
                if (eventType == HyperlinkEvent.EventType.ACTIVATED && e.getSource() != null) {
                    showDetails(null, true);
                }
            }
        });
        JScrollPane scrollPane = new JScrollPane(detailsPane);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());

        // Assemble components
        detailsPaneContainer = new JPanel();
        detailsPaneContainer.setBorder(BorderFactory.createEtchedBorder());
        detailsPaneContainer.setLayout(new GridBagLayout());
        Insets insets = new Insets(0, 0, 0, 0);
        LayoutUtils.addComponent(scrollPane,
                                 detailsPaneContainer,
                                 0,
                                 0,
                                 1,
                                 1,
                                 1,
                                 GridBagConstraints.CENTER,
                                 1.0,
                                 1.0,
                                 insets);

        // Hides the details dialog when this pane is hidden so it does not float over unrelated
        // content.
        addComponentListener(new ComponentAdapter() {

            @Override
            public void componentHidden(ComponentEvent e) {
                hideDetails();
            }
        });
    }


    private JPanel createResultPane() {
        // Nodes
        cbxNodes = new JComboBox();
        // Thirty spaces give the node combo a fixed width that does not depend on the node names
        // loaded later.
        char[] prototype = new char[30];
        Arrays.fill(prototype, ' ');
        String prototypeDisplayValue = new String(prototype);
        cbxNodes.setPrototypeDisplayValue(prototypeDisplayValue);
        cbxNodes.setRenderer(new NodeCellRenderer());
        nodeComboBoxModel = new NodeComboBoxModel();
        cbxNodes.setModel(nodeComboBoxModel);
        // Stays hidden for single-node runs; TASKS_CHANGED shows it only when the checker reports
        // two or more nodes.
        cbxNodes.setVisible(false);

        String text = resource.getString("prereqCheckerPane.cbxNodes.label", "Nodes");
        JLabel lblForNodesComboxBox = new JLabel(text);
        lblForNodesComboxBox.setLabelFor(cbxNodes);

        // Ignore All check box
        chkIgnoreAll = new JCheckBox();
        text = resource.getString("prereqCheckerPane.chkIgnoreAll.text", "Ignore All");
        SwingUtils.setText(chkIgnoreAll, text);

        // Retry button
        btnRetry = new JButton();
        text = resource.getString("prereqCheckerPane.btnRetry.text", "Check Again");
        SwingUtils.setText(btnRetry, text);

        btnFixupRetry = new JButton();
        text = resource.getString("prereqCheckerPane.btnFixupRetry.text", "&Fix && Check Again");
        SwingUtils.setText(btnFixupRetry, text);

        // Status filter
        cbxStatus = new JComboBox();
        cbxStatus.setRenderer(new StatusListCellRenderer());
        // Item order fixes the menu order: "Show All" (the NOTHING sentinel), then failed, then
        // succeeded, with labels supplied by StatusListCellRenderer.
        cbxStatus.addItem(NOTHING);
        cbxStatus.addItem(Status.FAILED);
        cbxStatus.addItem(Status.SUCCEEDED);
        text = resource.getString("prereqCheckerPane.cbxStatus.label", "Status");
        JLabel lblForStatusComboxBox = new JLabel(text);
        lblForStatusComboxBox.setLabelFor(cbxStatus);

        // Result label
        lblResult = new MultilineLabel();
        text = resource.getString("prereqCheckerPane.lblCheckInProgress.text", "");
        lblResult.setText(text);

        // Checks (tree table)
        ttblChecks = new PrereqJobTreeTable(progressModel);

        // Assemble the components
        JPanel pnlResult = new JPanel();
        pnlResult.setLayout(new GridBagLayout());

        // Row 0 holds the result text across all six columns; row 1 holds retry, fix, status
        // filter, node filter, a stretching glue and Ignore All; row 2 holds the table, which
        // takes all spare height.
        LayoutUtils.addComponent(lblResult, pnlResult, 0, 0, 6, 1, 2, GridBagConstraints.CENTER, 1.0, 0.0);
        LayoutUtils.addComponent(btnRetry, pnlResult, 0, 1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0);
        LayoutUtils.addComponent(btnFixupRetry, pnlResult, 1, 1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0);
        LayoutUtils.addComponent(cbxStatus, pnlResult, 2, 1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0);
        LayoutUtils.addComponent(cbxNodes, pnlResult, 3, 1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0);
        LayoutUtils.addComponent(Box.createGlue(), pnlResult, 4, 1, 1, 1, 2, GridBagConstraints.WEST, 1.0, 0.0);
        LayoutUtils.addComponent(chkIgnoreAll, pnlResult, 5, 1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0);
        JScrollPane scrollPane = new JScrollPane(ttblChecks);
        // Paints the empty part of the viewport in the table's background so rows that do not fill
        // the view leave no different-colored band.
        scrollPane.getViewport().setBackground(ttblChecks.getBackground());
        LayoutUtils.addComponent(scrollPane, pnlResult, 0, 2, 6, 1, 1, GridBagConstraints.CENTER, 1.0, 1.0);

        // Attach listeners
        btnRetry.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Deferred to a later event-thread turn so the button press finishes before the
                // pane flips to the progress card.
                SwingUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        doRetry();
                    }
                });
            }
        });

        btnFixupRetry.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                doFixupRetry();
            }
        });

        ComboBoxAdapter.addItemListener(cbxNodes, new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    Object item = e.getItem();
                    // The "All Nodes" sentinel becomes a null node, which the filter reads as no
                    // node restriction.
                    doFilterByNode(item == NOTHING ? null : (String) item);
                }
            }
        });

        chkIgnoreAll.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                boolean selected = e.getStateChange() == ItemEvent.SELECTED;

                // Update the state of the jobs
                CompositeJob job = ttblChecks.getJob();
                if (job != null) {
                    if (selected) {
                        showFailedChecksOnly();
                        replaceJobStatus(job, Status.FAILED, Status.IGNORED);
                    } else {
                        replaceJobStatus(job, Status.IGNORED, Status.FAILED);
                    }
                }

                // While failures are ignored, retry, fix and both filters are disabled so the
                // marked set cannot be rechecked or refiltered underneath the choice.
                setControlPanelEnabled(!selected);
                setFailedChecksIgnored(selected);
            }
        });

        ComboBoxAdapter.addItemListener(cbxStatus, new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    Object item = e.getItem();
                    // The "Show All" sentinel becomes a null status, which makes the filter accept
                    // every job.
                    showResultsByStatus(item == NOTHING ? null : (Status) item);
                }
            }
        });

        pnlResult.addComponentListener(new ComponentAdapter() {

            @Override
            public void componentShown(ComponentEvent e) {
                // Fires an accessible description change whenever the result card appears, so
                // assistive technology announces the outcome text without the user moving focus.
                lblResult.getAccessibleContext().firePropertyChange(AccessibleContext.ACCESSIBLE_DESCRIPTION_PROPERTY,
                                                                    "", lblResult.getText());
            }
        });

        return pnlResult;
    }

    protected void doFilterByNode(String node) {
        // Doesn't apply any filter if already filtered by the same node
        if (jobFilter.getNode() != node) {
            jobFilter.setNode(node);
            ttblChecks.filter(jobFilter);
            ttblChecks.setSelectedNode(getFirstDeepestLeaf(ttblChecks.getRoot()));
        }
    }

    /**
     * Runs the checker's fix on the calling thread, then schedules doRetry; when fixup routines
     * are missing the user is asked whether to check again anyway, and any other failure goes to
     * ExceptionManager and no retry follows.
     */
    protected void doFixupRetry() {
        boolean retry = false;
        PrereqChecker prereqChecker = PrereqChecker.getInstance();
        try {
            prereqChecker.fix();
            retry = true;
        } catch (PrereqCheckerException e) {
            if (e.getErrorCode() == PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE) {
                if (StandardDialog.promptConfirmation(null,
                                                      resource.getString("prereqCheckerPane.noFixupAvailablePrompt.text",
                                                                         "No automatic fixup routine available. Do you want to perform the checks again ?"))) {
                    retry = true;
                }
            } else {
                ExceptionManager.handle(e);
            }
        } catch (Exception e) {
            ExceptionManager.handle(e);
        }

        if (retry) {
            // Queued rather than called directly so the verify run starts after the confirmation
            // dialog and current event have fully finished.
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    doRetry();
                }
            });
        }
    }

    protected void doRetry() {
        try
        {
            // Update GUI
            showProgress();

            // Run verifications
            executorService.submit(new Callable<Void>() {
    
                @Override
                public Void call() throws Exception {
                    PrereqChecker prereqChecker = PrereqChecker.getInstance();
                    prereqChecker.verify();
                    return null;
                }
            });
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    private void hideDetails() {
        if (detailsDialog != null) {
            detailsDialog.setVisible(false);
        }
    }

    /**
     * Resolves which tree node to describe: the given path, or the current selection when the path
     * is null. Only nodes whose user object is a Job are described; popupDialog forces the details
     * dialog open, and otherwise an already open dialog is just refreshed.
     */
    protected void showDetails(TreePath prereqPath, final boolean popupDialog) {
        // If path isn't specified, use selected
        if (prereqPath == null) {
            prereqPath = ttblChecks.getTree().getSelectionPath();
        }

        if (prereqPath != null) {
            Object component = prereqPath.getLastPathComponent();
            if (component instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)component;
                final Object userObject = node.getUserObject();

                // Nothing to show unless the selected node holds a job
                if (userObject == NOTHING || !(userObject instanceof Job)) {
                    return;
                }

                // Deferred to the event thread because selection events and link clicks can arrive
                // while the tree is still changing, and the dialog may need building.
                SwingUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        DetailsDialog detailsDialog = getDetailsDialog();

                        if (popupDialog) {
                            detailsDialog.setVisible(true);
                        }

                        // Builds the long message only when the dialog is showing, so plain
                        // selection changes with the dialog closed cost one short message.
                        if (detailsDialog.isVisible()) {
                            String message =
                                messageBuilder.getDetailedMessage((Job)userObject, cbxNodes.isVisible());
                            detailsDialog.setDetails(message);
                        }

                        // The summary pane always gets the short message, and the caret goes back
                        // to 0 so the view scrolls to the top of the new text.
                        String message = messageBuilder.getShortMessage((Job)userObject);
                        detailsPane.setText(message);
                        detailsPane.setCaretPosition(0);
                    }
                });
            }
        }
    }

    @Override
    public void update(final PrereqCheckerEvent e) {
        Application application = Application.getInstance();
        StatusControl statusControl = application.getStatusControl();

        PrereqCheckerEvent.Type type = e.getType();
        final CompositeJob job = e.getJob();
        final PrereqChecker source = e.getSource();
        switch (type) {
            case NODE_PREPARATION_STARTED:
                statusControl.open();
                SwingUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        String text =
                            resource.getString("prereqCheckerPane.nodePreparation.started",
                                               "Preparing to perform checks...");
                        lblStatus.setText(text);
                    }
                });
                break;
            case NODE_PREPARATION_FAILED:
            case NODE_PREPARATION_FINISHED:
                statusControl.close();
                break;
            case TASKS_CHANGED:
                SwingUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        // Update node information
                        String[] nodes = source.getNodes();
                        nodeComboBoxModel.setNodes(nodes);
                        if (nodes != null && nodes.length > 1) {
                            cbxNodes.setVisible(true);
                        } else {
                            cbxNodes.setVisible(false);
                        }

                        // Update job
                        ttblChecks.setJob(job);
                    }
                });
                break;
            case VERIFICATION_STARTED:
                statusControl.open();
                SwingUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        showProgress();
                        
                        chkIgnoreAll.setEnabled(true);
                        // Clearing Ignore All fires its item listener if it was set, which
                        // restores IGNORED checks to FAILED and re-enables the controls before the
                        // new run's results arrive.
                        chkIgnoreAll.setSelected(false);

                        hideDetails();
                    }
                });
                break;
            case VERIFICATION_COMPLETED:
                SwingUtilities.invokeLater(new Runnable() {
                    
                    @Override
                    public void run() {
                        lblStatus.setText("");

                        // The run counts as successful only when the top composite job reports
                        // SUCCEEDED; any other final status is treated as failure.
                        boolean success = job.getStatus() == Status.SUCCEEDED;

                        boolean enableFixup = false;

                        // On failure the pane shows failed checks only, and the fix button is
                        // enabled only when the top job is a CompositePrereqCheckerJob that
                        // reports itself fixable.
                        if (!success) {
                            showFailedChecksOnly();

                            if (job instanceof CompositePrereqCheckerJob) {
                                CompositePrereqCheckerJob prereqJob = (CompositePrereqCheckerJob)job;
                                enableFixup = prereqJob.isFixable();
                            }
                        }

                        isFixupAvailable = enableFixup;
                        btnFixupRetry.setEnabled(enableFixup);

                        updatePane(success);

                    }
                });
                statusControl.close();
                break;
        }
    }

    public boolean isFailedChecksIgnored() {
        return failedChecksIgnored;
    }

    public void setFailedChecksIgnored(boolean failedChecksIgnored) {
        if (this.failedChecksIgnored != failedChecksIgnored) {
            boolean oldValue = this.failedChecksIgnored;
            this.failedChecksIgnored = failedChecksIgnored;
            // Fires only on a real change, since the guard above skips equal values; listeners
            // receive the old and new flag under this property name.
            super.firePropertyChange("PrereqCheckerPane.failedChecksIgnored", oldValue, failedChecksIgnored);
        }
    }

    /**
     * Can be called from any thread: off the event thread it re-posts itself there, and on it
     * optionally zeroes the progress bar before showing the progress card.
     */
    public void showProgress(final boolean reset) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (reset) {
                pbrProgress.setValue(0);
            }
            setViewMode(ViewMode.PROGRESS_MODE);
        } else {
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    showProgress(reset);
                }
            });
        }
    }

    public void showProgress() {
        showProgress(false);
    }

    /**
     * Selects the first leaf of the filtered tree before switching cards, so the summary pane
     * describes a check as soon as results appear.
     */
    public void showResults() {
        ttblChecks.setSelectedNode(getFirstDeepestLeaf(ttblChecks.getRoot()));
        setViewMode(ViewMode.RESULT_MODE);
    }

    /**
     * Walks the subtree in post-order; its first leaf is reached by always following the first
     * child. For a root with children A(a1, a2) and B the result is a1. A leaf or null input is
     * returned as given.
     */
    private DefaultMutableTreeNode getFirstDeepestLeaf(DefaultMutableTreeNode node) {
        // Default to input node, if it's a leaf
        DefaultMutableTreeNode leafNode = node;

        if (node != null && !node.isLeaf()) {
            Enumeration e = node.depthFirstEnumeration();
            while (e.hasMoreElements()) {
                DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)e.nextElement();
                if (treeNode.isLeaf()) {
                    leafNode = treeNode;
                    break;
                }
            }
        }

        return leafNode;
    }

    private void showResultsByStatus(Status status) {
        // A null status always refilters, because "show all" is requested after a reset; a
        // specific status refilters only when it differs from the filter's current one. The
        // summary is cleared since the old selection may be filtered away.
        if (status == null || status != jobFilter.getStatus()) {
            detailsPane.setText("");
            jobFilter.setStatus(status);
            ttblChecks.filter(jobFilter);
            showResults();
        }
    }

    /**
     * Resets both filter parts, sets both combos to match, then applies the filter directly, so
     * the view is right whether or not setting the combo items fires their listeners;
     * showFailedChecksOnly and showAllChecks follow the same steps.
     */
    public void showSucceededChecksOnly() {
        setViewMode(ViewMode.RESULT_MODE);
        jobFilter.reset();
        cbxStatus.setSelectedItem(Status.SUCCEEDED);
        cbxNodes.setSelectedItem(NOTHING);
        showResultsByStatus(Status.SUCCEEDED);
    }

    public void showAllChecks() {
        setViewMode(ViewMode.RESULT_MODE);
        jobFilter.reset();
        cbxStatus.setSelectedItem(NOTHING);
        cbxNodes.setSelectedItem(NOTHING);
        showResultsByStatus(null);
    }
    
    public void showFailedChecksOnly() {
        setViewMode(ViewMode.RESULT_MODE);
        jobFilter.reset();
        cbxStatus.setSelectedItem(Status.FAILED);
        cbxNodes.setSelectedItem(NOTHING);
        showResultsByStatus(Status.FAILED);
    }

    private void updatePane(boolean success) {
        // Update result label
        String text =
            resource.getString(success ? "prereqCheckerPane.success.message" : "prereqCheckerPane.error.message",
                               "");
        lblResult.setText(text);

        // Update Ignore All enabled state
        chkIgnoreAll.setEnabled(!success);
    }

    protected void setControlPanelEnabled(boolean enabled) {
        btnRetry.setEnabled(enabled);
        cbxStatus.setEnabled(enabled);
        cbxNodes.setEnabled(enabled);
        // Other controls follow the flag directly, but the fix button is on only when enabled is
        // true and a fixup is available; e.g. enabled with no fixup gives a disabled fix button.
        if (!isFixupAvailable && enabled) {
            btnFixupRetry.setEnabled(false);
        } else {
            btnFixupRetry.setEnabled(enabled);
        }
    }

    /**
     * Recursively replaces oldStatus with newStatus on the job and on every descendant of
     * composite jobs; jobs with any other status, and composites with a null job list, keep what
     * they have.
     */
    private void replaceJobStatus(Job job, Status oldStatus, Status newStatus) {
        Status status = job.getStatus();
        if (status == oldStatus) {
            job.setStatus(newStatus);
        }

        if (job instanceof CompositeJob) {
            CompositeJob compositeJob = (CompositeJob)job;
            List<Job> jobs = compositeJob.getJobs();
            if (jobs != null) {
                for (Job j : jobs) {
                    replaceJobStatus(j, oldStatus, newStatus);
                }
            }
        }
    }

    private void createDetailsDialog(Component component) {
        if (detailsDialog == null) {
            // Uses the window holding the summary pane as owner, so the dialog stays with its
            // frame or dialog; with no such window it gets a null Frame owner.
            Window window = SwingUtilities.windowForComponent(component);
            if (window instanceof Frame) {
                detailsDialog = new DetailsDialog((Frame)window);
            } else if (window instanceof Dialog) {
                detailsDialog = new DetailsDialog((Dialog)window);
            } else {
                detailsDialog = new DetailsDialog((Frame)null);
            }

            detailsDialog.setTitle(resource.getString("prereqCheckerPane.detailsDialog.title", "Details"));
        }
    }

    /**
     * Supplies cell values for the four tree-table columns: in-progress marker, the job itself,
     * status, and Fixable text. The top root (a root without parent) shows no marker, status or
     * fix value.
     */
    private class PrereqJobTreeNodeAccessor implements NodeAccessor {

        public Object getValueAt(Object node, int column) {
            Object value = null;
            if (node instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode n = (DefaultMutableTreeNode)node;
                Job job = (Job)n.getUserObject();
                if (job != null) {
                    switch (column) {
                        case 0:
                            // Do not display the overall status
                            if (!n.isRoot() || n.getParent() != null) {
                                Status status = job.getStatus();
                                if (status == Status.INPROGRESS) {
                                    value = status;
                                }
                            }
                            break;
                        case 1:
                            value = job;
                            break;
                        case 2:
                            if (n.isRoot() && n.getParent() == null) {
                                break;
                            }

                            // When a node filter is set, prereq jobs report that node's status; a
                            // null result, or a job of another type, falls back to the job's
                            // overall status.
                            if (jobFilter != null) {
                                if (job instanceof PrereqCheckerJob) {
                                    PrereqCheckerJob prereqCheckerJob = (PrereqCheckerJob)job;
                                    value = prereqCheckerJob.getStatus(jobFilter.getNode());
                                } else if (job instanceof CompositePrereqCheckerJob) {
                                    CompositePrereqCheckerJob prereqCheckerJob = (CompositePrereqCheckerJob)job;
                                    value = prereqCheckerJob.getStatus(jobFilter.getNode());
                                }
                            }

                            if (value == null) {
                                value = job.getStatus();
                            }
                            break;
                        case 3:
                            // Fixable text applies only to leaf prereq checks, not to the root or
                            // composite groups.
                            if (n.isRoot() && n.getParent() == null || !(job instanceof PrereqCheckerJob)) {
                                break;
                            }

                            boolean fixable = false;
                            Status status = null;

                            PrereqCheckerJob prereqCheckerJob = (PrereqCheckerJob)job;

                            // Gets the fixup flag of the prereq job for currently selected node
                            if (jobFilter != null && jobFilter.getNode() != null) {
                                fixable = prereqCheckerJob.isFixable(jobFilter.getNode());
                                status = prereqCheckerJob.getStatus(jobFilter.getNode());
                            } else {
                                fixable = prereqCheckerJob.isFixable();
                                status = prereqCheckerJob.getStatus();
                            }

                            // Updates the fixable info only if prereq was unsuccessful
                            if (status != null && status != Status.SUCCEEDED) {
                                if (fixable) {
                                    value =
                                            resource.getString("prereqCheckerPane.yes", "Yes");
                                } else {
                                    value = resource.getString("prereqCheckerPane.no", "No");
                                }
                            }

                            break;
                    }

                }
            }
            return value;
        }
    }

    /**
     * Shows each node with a host icon and the sentinel as "All Nodes"; the icon is set again
     * after the superclass call because that call resets the label's icon.
     */
    private class NodeCellRenderer extends DefaultListCellRenderer {

        private Icon icon;

        public NodeCellRenderer() {
            URL iconUrl = getClass().getResource("/oracle/install/commons/base/prereq/resource/image/host_ena.png");
            icon = new ImageIcon(iconUrl);
            setIcon(icon);
            setIconTextGap(5);
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                      boolean cellHasFocus) {
            Component component =
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            setIcon(icon);

            if (value == NOTHING) {
                setText(resource.getString("prereqCheckerPane.allNodes.text", "All Nodes"));
            } else {
                setText((String)value);
            }

            return component;
        }
    }

    private class StatusListCellRenderer extends DefaultListCellRenderer {

        public StatusListCellRenderer() {
            super();
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                      boolean cellHasFocus) {
            Component component =
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            // Update text
            String text = null;
            // Any value other than SUCCEEDED or FAILED, including the NOTHING sentinel, is shown
            // as "Show All".
            if (value == Status.SUCCEEDED) {
                text =
                        resource.getString("prereqCheckerPane.cbxStatus.item.succeeded.text", "Show Succeeded");
            } else if (value == Status.FAILED) {
                text =
                        resource.getString("prereqCheckerPane.cbxStatus.item.failed.text", "Show Failed");
            } else {
                text = resource.getString("prereqCheckerPane.cbxStatus.item.all.text", "Show All");
            }
            setText(text);

            return component;
        }
    }

    private class NodeComboBoxModel extends DefaultComboBoxModel {

        public NodeComboBoxModel() {
            super();
        }

        /**
         * Replaces all items; an "All Nodes" sentinel is added first only for more than one node.
         * For ["a","b"] the items are [NOTHING, "a", "b"]; for ["a"] just ["a"]; for null, none.
         */
        public void setNodes(String[] nodes) {
            removeAllElements();

            if (nodes != null) {
                if (nodes.length > 1) {
                    addElement(NOTHING);
                }

                for (String node : nodes) {
                    addElement(node);
                }
            }
        }
    }

    /**
     * Holds the current node and status selection, and decides which jobs the tree table keeps.
     */
    private class PrereqCheckerJobFilter implements JobFilter {

        private String node;

        private Status status;

        public PrereqCheckerJobFilter() {
            super();
        }

        /**
         * Clears both parts so the next filter call accepts every job until a status is set.
         */
        public void reset() {
            node = null;
            status = null;
        }

        public String getNode() {
            return node;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public Status getStatus() {
            return status;
        }

        public void setStatus(Status status) {
            this.status = status;
        }

        @Override
        public boolean accept(Job job) {
            boolean accept = false;

            if (status == null || job instanceof CompositeJob) {
                accept = true;
            } else if (job instanceof PrereqCheckerJob) {
                PrereqCheckerJob prereqCheckerJob = (PrereqCheckerJob)job;
                VerificationResultSet resultSet = prereqCheckerJob.getVerificationResultSet();
                if (node != null) {
                    List<String> nodes =
                        status == Status.FAILED ? resultSet.getFailedNodes() : resultSet.getSuccessfulNodes();
                    if (nodes != null) {
                        accept = nodes.contains(node);
                    }
                } else {
                    accept = status == prereqCheckerJob.getStatus();
                }
            }
            return accept;
        }
    }

    class DetailsDialog extends JDialog {

        private HtmlPane txaMessage;

        private DetailsDialog(Frame parent) {
            super(parent);
            init(parent);
        }

        private DetailsDialog(Dialog parent) {
            super(parent);
            init(parent);
        }

        private void init(Window parent) {
            // Message view
            txaMessage = new HtmlPane();
            txaMessage.setEditable(false);
            txaMessage.setOpaque(false);

            // Size is set before centering, because the offset below uses the dialog's own size.
            setSize(new Dimension(400, 300));

            if (parent != null) {
                Point location = parent.getLocation();
                Dimension parentSize = parent.getSize();
                Dimension size = getSize();
                // Centers over the parent: a parent at (100, 50) sized 800x600 with this 400x300
                // dialog gives x = 100 + 400 - 200 = 300 and y = 50 + 300 - 150 = 200.
                location.x += (parentSize.width / 2) - (size.width / 2);
                location.y += (parentSize.height / 2) - (size.height / 2);
                setLocation(location);
            }

            // Kept above other windows so the details stay visible while the user works in the
            // main window.
            setAlwaysOnTop(true);

            // Assemble the components
            setLayout(new BorderLayout());

            add(new JScrollPane(txaMessage));

            JButton btnClose = new JButton();
            btnClose.setName("PrereqCheckerPane.DetailsDialog.btnClose");
            btnClose.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    doClose();
                }
            });

            btnClose.setText(resource.getString("prereqCheckerFrame.btnClose.text", "Close"));

            JPanel space = new JPanel();
            space.setLayout(new BorderLayout());
            space.add(btnClose, BorderLayout.EAST);

            add(space, BorderLayout.PAGE_END);
        }

        public void setDetails(String message) {
            // Resets the caret so a long message opens scrolled to its top.
            txaMessage.setText(message);
            txaMessage.setCaretPosition(0);
        }

        private void doClose() {
            setVisible(false);
        }
    }

    class MessageBuilder {

        public MessageBuilder() {
            super();
        }

        /**
         * Short form: task description plus a "details" link and the result set's brief outcome,
         * for the summary pane.
         */
        public String getShortMessage(Job job) {
            return getMessage(job, true);
        }

        /**
         * Long form for the dialog: element name, description, node lists with anchors, per-node
         * values and error lists.
         */
        public String getDetailedMessage(Job job, boolean multiNode) {
            return getMessage(job, false);
        }

        private StringBuffer messageBuffer = new StringBuffer();

        private String getMessage(Job job, boolean shortMessage) {
            // Empties the shared buffer so text from the previous message never carries over.
            messageBuffer.setLength(0);

            VerificationTask task = null;
            VerificationResultSet resultSet = null;

            if (job instanceof CompositePrereqCheckerJob) {
                CompositePrereqCheckerJob j = (CompositePrereqCheckerJob)job;
                task = j.getVerificationTask();
                resultSet = j.getVerificationResultSet();
            } else if (job instanceof PrereqCheckerJob) {
                PrereqCheckerJob j = (PrereqCheckerJob)job;
                task = j.getVerificationTask();
                resultSet = j.getVerificationResultSet();
            }

            updateMessageBuffer(messageBuffer, task, shortMessage);

            String node = null;

            boolean multiNodeSummary = false;
            // With the node combo visible, the selected node limits the result part; "All Nodes"
            // instead requests the multi-node summary with per-node sections.
            if (cbxNodes.isVisible()) {
                // Multi-node verification
                Object selectedItem = cbxNodes.getSelectedItem();
                node = selectedItem == NOTHING ? null : (String)selectedItem;
                multiNodeSummary = node == null;
            }

            // A failure while reading results is logged and the text built so far is still
            // returned, so the pane shows at least the task description.
            try {
                updateMessageBuffer(messageBuffer, resultSet, node, shortMessage, multiNodeSummary);
            } catch (Exception e) {
                logger.log(Level.WARNING, "Error occured while building verification result summary", e);
            }

            return messageBuffer.toString();
        }

        /**
         * Appends the task part: the long form prefixes the element name and " - " and uses "n/a"
         * for a missing description; the short form uses an empty string instead and ends with a
         * "details" link whose activation opens the dialog.
         */
        private void updateMessageBuffer(StringBuffer messageBuffer, VerificationTask task, boolean shortMessage) {
            if (task != null) {
                if (!shortMessage) {
                    messageBuffer.append(task.getElementName()).append(" - ");
                }

                String desc = task.getDescription();
                messageBuffer.append(desc != null ? desc :
                                     (!shortMessage ? resource.getString("prereqCheckerPane.details.emptyValue", "n/a") :
                                      ""));

                if (shortMessage) {
                    messageBuffer.append("&nbsp;<a href=\"#\">").append(resource.getString("prereqCheckerPane.lnkMoreDetails.text",
                                                                                            "details")).append("</a>");
                }
            }
        }

        /**
         * A null result set adds nothing. In summary mode it adds the node overview and, for the
         * long form, a section per failed node or per succeeded node depending on overall status;
         * otherwise it renders one node's result, the selected one or, with no node chosen, the
         * first node result.
         */
        private void updateMessageBuffer(StringBuffer messageBuffer, VerificationResultSet resultSet, String node,
                                         boolean shortMessage, boolean multiNodeSummary) throws Exception {
            if (resultSet == null) {
                return;
            }

            // Multi-node summary
            if (multiNodeSummary) {
                updateMessageBuffer(messageBuffer, resultSet, shortMessage);
                if (!shortMessage) {
                    OverallStatus overallStatus = resultSet.getOverallStatus();
                    switch (overallStatus) {
                        case VERIFICATION_FAILED:
                        case OPERATION_FAILED:
                            List<String> failedNodeList = resultSet.getFailedNodes();
                            if (failedNodeList != null && !failedNodeList.isEmpty()) {
                                // Each failed node gets an anchor named after it, so the linked
                                // names in the overview jump to its section, and a "Back to Top"
                                // link returns to the "top" anchor the overview adds.
                                messageBuffer.append("<br></br>");

                                for (String failedNode : failedNodeList) {
                                    VerificationResult result = resultSet.getNodeResult(failedNode);
                                    if (result != null) {
                                        messageBuffer.append("<a name=\"" + failedNode + "\"></a>");
                                        messageBuffer.append(resource.getString("prereqCheckerPane.details.failedNodeResult",
                                                                                "Verification result of failed node: {0}",
                                                                                failedNode));
                                        messageBuffer.append("<br></br>");
                                        updateMessageBuffer(messageBuffer, result, shortMessage);
                                        messageBuffer.append("<a href=\"#top\">" +
                                        resource.getString("prereqCheckerPane.details.backToTop.text", "Back to Top") 
                                        + "</a>");                                        
                                        messageBuffer.append("<br></br>");
                                        messageBuffer.append("<br></br>");
                                    }
                                }
                            }

                            break;
                        case SUCCESSFUL:
                        case WARNING:
                            List<String> succeededNodeList = resultSet.getSuccessfulNodes();
                            if (succeededNodeList != null && !succeededNodeList.isEmpty()) {
                                messageBuffer.append("<br></br><br></br>");

                                for (String succeededNode : succeededNodeList) {
                                    VerificationResult result = resultSet.getNodeResult(succeededNode);
                                    if (result != null) {
                                        messageBuffer.append("<a name=\"" + succeededNode + "\"></a>");
                                        // Succeeded nodes that passed only with a warning get the
                                        // warning heading instead of the succeeded heading.
                                        if (result.getNodeResultStatus() == NodeResultStatus.VERIFICATION_WARNING) {
                                            messageBuffer.append(resource.getString("prereqCheckerPane.details.warningNodeResult",
                                                                                    "Verification WARNING result on node:" +
                                                                                    " {0}", succeededNode));
                                        } else {
                                            messageBuffer.append(resource.getString("prereqCheckerPane.details.succeededNodeResult",
                                                                                    "Verification result of succeeded node:" +
                                                                                    " {0}", succeededNode));
                                        }

                                        messageBuffer.append("<br></br>");
                                        updateMessageBuffer(messageBuffer, result, shortMessage);
                                        messageBuffer.append("<br></br>");
                                    }
                                }
                            }
                            break;
                    }
                }
            } else {
                VerificationResult result = null;

                if (node == null) {
                    // Single-node runs have no node selection, so the first node result stands for
                    // the check; an empty list leaves result null and adds nothing.
                    if (resultSet.hasNodeResults()) {
                        List<VerificationResult> nodeResults = resultSet.getNodeResults();
                        if (nodeResults != null && !nodeResults.isEmpty()) {
                            result = nodeResults.get(0);
                        }
                    }
                } else {
                    result = resultSet.getNodeResult(node);
                }

                updateMessageBuffer(messageBuffer, result, shortMessage);
            }
        }


        /**
         * Renders one node result as a two-row table of expected and actual values, plus its error
         * list in the long form. Each row is read in its own try block, so a failure in one is
         * logged and the table is still closed.
         */
        private void updateMessageBuffer(StringBuffer messageBuffer, VerificationResult result,
                                         boolean shortMessage) throws Exception {
            if (result != null) {
                String emptyValue = resource.getString("prereqCheckerPane.details.emptyValue", "n/a");

                // Expected value
                String expectedValue = emptyValue;
                messageBuffer.append("<table cellspacing=\"1\" cellpadding=\"1\">");
                try {
                    if (result.hasResultValues()) {
                        expectedValue = result.getExpectedValue();
                        // A missing expected value shows as the "n/a" text rather than an empty
                        // cell; the actual value below is treated the same way.
                        expectedValue = expectedValue != null ? expectedValue : emptyValue;
                        messageBuffer.append("<tr><td align=\"left\" nowrap>").append(resource.getString("prereqCheckerPane.details.expectedValue",
                                                                                                         "Expected Value")).append("</td><td>&nbsp;:&nbsp;").append(expectedValue).append("</td></tr>");
                    } else {
                        logger.log(Level.INFO, "Expected value not found.");
                    }
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "Expected value not found. Exception: ", e);
                }

                // Actual value
                String actualValue = emptyValue;
                try {
                    if (result.hasResultValues()) {
                        actualValue = result.getActualValue();
                        actualValue = actualValue != null ? actualValue : emptyValue;
                        messageBuffer.append("<tr><td align=\"left\" nowrap>").append(resource.getString("prereqCheckerPane.details.actualValue",
                                                                                                         "Actual Value")).append("</td><td>&nbsp;:&nbsp;").append(actualValue).append("</td></tr>");
                    } else {
                        logger.log(Level.INFO, "Actual value not found.");
                    }
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "Actual value not found. Exception: ", e);
                }

                messageBuffer.append("</table>");

                // Errors
                if (!shortMessage) {
                    updateMessageBuffer(messageBuffer, result.getErrors());
                }
            }
        }

        /**
         * Renders "[a, b]" with each name linking to the node's anchor. For ["n1","n2"] it gives
         * [<a href="#n1">n1</a>, &nbsp;<a href="#n2">n2</a>].
         */
        private String getNodeList(List<String> nodeList) {
            int n = nodeList.size();
            StringBuffer buffer = new StringBuffer();
            buffer.append("[");
            for (int i = 0; i < n; i++) {
                String node = nodeList.get(i);
                buffer.append("<a href=\"#").append(node).append("\">").append(node).append("</a>");
                if ((i + 1) != n) {
                    buffer.append(", &nbsp;");
                }
            }
            buffer.append("]");
            return buffer.toString();
        }

        /**
         * Adds the "top" anchor and, depending on overall status, lists failed nodes (operation
         * failure) or failed and succeeded nodes (verification failure); other statuses add only
         * the anchor. The long form links failed node names to their sections and also appends the
         * result set's errors.
         */
        private void updateMessageBuffer(StringBuffer messageBuffer, VerificationResultSet resultSet,
                                         boolean shortMessage) {
            if (resultSet != null) {
                List<String> nodeList = null;

                messageBuffer.append("<a name=\"top\"></a>");
                switch (resultSet.getOverallStatus()) {
                    case OPERATION_FAILED:
                        nodeList = resultSet.getFailedNodes();
                        if (nodeList != null && nodeList.size() > 0) {
                            messageBuffer.append("<br></br><br></br>");
                            messageBuffer.append(resource.getString("prereqCheckerPane.details.operationFailedOnNodes",
                                                                    "Operation Failed On Nodes: {0}",
                                                                    shortMessage ? nodeList.toString() :
                                                                    getNodeList(nodeList)));
                            messageBuffer.append("<br></br>");
                        }
                        break;
                    case VERIFICATION_FAILED:
                        nodeList = resultSet.getFailedNodes();
                        if (nodeList != null && nodeList.size() > 0) {
                            messageBuffer.append("<br></br><br></br>");
                            messageBuffer.append(resource.getString("prereqCheckerPane.details.failedNodes",
                                                                    "Check Failed On Nodes: {0}",
                                                                    shortMessage ? nodeList.toString() :
                                                                    getNodeList(nodeList)));
                            messageBuffer.append("<br></br>");
                        }
                        nodeList = resultSet.getSuccessfulNodes();
                        if (nodeList != null && nodeList.size() > 0) {
                            messageBuffer.append(resource.getString("prereqCheckerPane.details.successfulNodes",
                                                                    "Check Succeeded On Nodes: {0}",
                                                                    nodeList.toString()));
                            messageBuffer.append("<br></br>");
                        }
                        break;
                }

                if (!shortMessage) {
                    updateMessageBuffer(messageBuffer, resultSet.getErrors());
                }
            }
        }

        /**
         * Appends an error table only for a non-empty list; errors whose message is null are left
         * out, and cause and action lines appear only when present.
         */
        private void updateMessageBuffer(StringBuffer messageBuffer, List<VerificationError> errors) {
            if (errors != null && !errors.isEmpty()) {
                messageBuffer.append("&nbsp;").append(resource.getString("prereqCheckerPane.details.errorList",
                                                                         "List of errors")).append("<br></br>").append("<table border=\"0\">");

                for (VerificationError error : errors) {
                    String message = error.getErrorMessage();
                    String cause = error.getCause();
                    String action = error.getAction();
                    if (message != null) {
                        messageBuffer.append("<tr>");
                        messageBuffer.append("<td valign=\"top\" align=\"left\" nowrap>").append("&nbsp;-&nbsp;").append("</td>");
                        messageBuffer.append("<td>").append(message).append("<br></br>");
                        if (cause != null) {
                            messageBuffer.append("&nbsp;- Cause:&nbsp;").append(error.getCause()).append("<br></br>");
                        }
                        if (action != null) {
                            messageBuffer.append("&nbsp;- Action:&nbsp;").append(error.getAction()).append("<br></br>");
                        }
                        messageBuffer.append("</td>");
                        messageBuffer.append("</tr>");
                    }
                }

                messageBuffer.append("</table>");
            }
        }
    }

    /**
     * Tree table with the four check columns that hides composite job statuses, opens details on
     * the space key and keeps selection listeners quiet while it refilters.
     */
    protected class PrereqJobTreeTable extends JobTreeTable {

        /**
         * True only while filter runs, so selection listeners ignore the selection changes caused
         * by rebuilding the tree.
         */
        private boolean filtering;

        public PrereqJobTreeTable(ProgressModel progressModel) {
            super(null,
                  progressModel,
                  new TreeTableColumn[] { new TreeTableColumn(" ", Status.class),
                                          new TreeTableColumn(resource.getString("prereqCheckerPane.ttblChecks.column.checks.text",
                                                                                 "Checks"),
                                                              TreeTableModel.class),
                                          new TreeTableColumn(resource.getString("prereqCheckerPane.ttblChecks.column.status.text",
                                                                                 "Status"),
                                                              Status.class),
                                          new TreeTableColumn(resource.getString("prereqCheckerPane.ttblChecks.column.fix.text",
                                                                                 "Fixable"),
                                                              String.class) }, new PrereqJobTreeNodeAccessor());

            // Hide the status of composite jobs
            setCompositeJobStatusVisible(false);

            // Keeps the Fixable column narrow, as it only ever holds a short yes or no.
            getColumnModel().getColumn(3).setMaxWidth(50);

            // For ACCESSIBILITY - pressing the SPACEBAR displays the detailed message
            InputMap inputMap = getInputMap();
            // Bound to key release, so holding space does not open the dialog repeatedly.
            inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, true), "showMoreDetails");

            ActionMap actionMap = getActionMap();
            actionMap.put("showMoreDetails", new AbstractAction() {

                public void actionPerformed(ActionEvent e) {
                    showDetails(null, true);
                }
            });

            getTree().getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {

                @Override
                public void valueChanged(TreeSelectionEvent e) {
                    if (filtering) {
                        return;
                    }

                    // Updates the summary for the new lead row without forcing the dialog open; an
                    // open dialog is refreshed too.
                    showDetails(e.getNewLeadSelectionPath(), false);
                }
            });
        }

        @Override
        public void filter(JobFilter jobFilter) {
            // The flag is raised around the superclass filter so tree selection events fired
            // during the rebuild are dropped by both selection listeners.
            filtering = true;
            super.filter(jobFilter);
            filtering = false;
        }

        @Override
        public AccessibleContext getAccessibleContext() {
            // Creates the custom accessible context lazily and keeps it in the inherited field, so
            // every caller gets the same instance.
            if (accessibleContext == null) {
                accessibleContext = new AccessiblePrereqJobTreeTable();
            }

            return accessibleContext;
        }

        /**
         * Accessible context that announces the selected check through the accessible description
         * instead of the table's row selection.
         */
        protected class AccessiblePrereqJobTreeTable extends JTable.AccessibleJTable
            implements TreeSelectionListener {

            public AccessiblePrereqJobTreeTable() {
                super();
                JTree tree = getTree();
                tree.addTreeSelectionListener(this);
            }

            public void valueChanged(TreeSelectionEvent e) {
                if (filtering) {
                    return;
                }

                TreePath treePath = e.getNewLeadSelectionPath();
                if (treePath != null) {
                    DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)treePath.getLastPathComponent();
                    Object userObject = treeNode.getUserObject();
                    String description = null;
                    if (userObject instanceof Job) {
                        Job job = (Job)userObject;
                        description = job.getDescription();

                        Status status = job.getStatus();

                        String fixupAvailable = "";
                        String tip = "";
                        boolean fixable = false;

                        // Fixup wording is added only for prereq checks that did not succeed;
                        // composite groups and succeeded checks leave it empty.
                        if (status != Status.SUCCEEDED && userObject instanceof PrereqCheckerJob) {
                            // Gets the fixup flag of the prereq job
                            fixable = ((PrereqCheckerJob)userObject).isFixable();
                            fixupAvailable =
                                    fixable ? resource.getString("prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupAvailable",
                                                                 "Fixup routine available") :
                                    resource.getString("prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupNotAvailable",
                                                       "Fixup routine not available");
                        }

                        // Only show tip if the object is a prereq checker job
                        if (userObject instanceof PrereqCheckerJob) {
                            tip =
                                    resource.getString("prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.tip",
                                                       "Press SPACEBAR to view more details");
                        }

                        // Joins description, status, fixup text and tip with ". "; for a succeeded
                        // prereq check the fixup part is empty, so the result holds two adjacent
                        // separators around it.
                        description =
                                String.format("%s. %s. %s. %s", description, status, fixupAvailable, tip);
                    } else if (userObject != null) {
                        description = userObject.toString();
                    }
                    
                    if (description != null) {
                        setAccessibleDescription(description);
                    }

                }

            }

            /**
             * Left empty, so row-selection events of the table announce nothing; announcements
             * come from the tree selection handler above.
             */
            @Override
            public void valueChanged(ListSelectionEvent e) {
            }
        }
    }
}
