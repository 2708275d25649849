/*
 * Shows a Summary as a tree, with a save button under it and a file chooser for picking a response
 * file. The tree has a hidden root, then the summary node, then its categories with their
 * variables and its component sets with their components. The tree is rebuilt from scratch each
 * time the summary fires a "Summary.ready" change, and only once isReady reports true. The
 * renderer swaps each node's user object for descriptive text, bold for nodes with children.
 * Callers hook the save button through the listener methods and call getResponseFile to ask for a
 * writable target, where null means no usable file.
 */
package oracle.install.commons.base.summary;

import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

import oracle.install.commons.base.resource.StringResourceBundle;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.XmlBeanStoreFileChooser;
import oracle.install.commons.swing.tree.TreeUtils;
import oracle.install.commons.system.filemgmt.FileSystemErrorCode;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * SummaryPane displays {@link Summary} in the tree.
 */

public class SummaryPane extends JPanel
{


	private JButton btnSave;
	private JFileChooser chooser;
	private Resource resource;
	private JTree tree;
	private SummaryTreeModel treeModel;
	
	/**
	 * Registered on every summary passed to setSummary. Any "Summary.ready" change triggers a
	 * rebuild, and reloadTree itself ignores the call until the summary reports ready.
	 */
	private PropertyChangeListener summaryPropertyListener = new PropertyChangeListener() {
		
		public void propertyChange(PropertyChangeEvent evt) {
			treeModel.reloadTree();			
		}
	};

	/**
	 * Constructor.
	 */
	public SummaryPane()
	{
		Application application = Application.getInstance();
		// Loaded before buildUI and localize because the renderer and localize both read this
		// resource.
		resource = application.getResource(StringResourceBundle.class.getName());  

		buildUI();

		// Must follow buildUI, since it sets text on the button and chooser created there.
		localize();
	}
	

	/**
	 * Returns the instance of {@link Summary}
	 */
	public Summary getSummary() {
		return treeModel.getSummary();
	}

	/**
	 * Sets the summary to be displayed
	 * @param setupSummary
	 */
	public void setSummary(Summary setupSummary) {
		treeModel.setSummary(setupSummary);
	}

	/**
	 * Adds an action listener to the save button
	 * @param listener
	 */
	public void addSaveActionListener(ActionListener listener)
	{
		btnSave.addActionListener(listener);
	}


	/**
	 * Removes the action listener from the save button
	 * @param listener
	 */
	public void removeSaveActionListener(ActionListener listener)
	{
	btnSave.removeActionListener(listener);
	}



	/**
	 * Builds the GUI
	 */
	protected void buildUI()
	{
		btnSave = new JButton();
		btnSave.setName("SummaryPane.btnSave");
		// Kept for the life of the pane, so a later getResponseFile starts from the file chosen
		// before.
		chooser = new XmlBeanStoreFileChooser();


		setLayout(new GridBagLayout());

		tree = new JTree();
		treeModel = new SummaryTreeModel();
		tree.setLargeModel(true);
		tree.setModel(treeModel);
		tree.setCellRenderer(new SummaryTreeCellRenderer(null));
		// The root holds only an empty string, so it is hidden. Root handles let the top-level
		// summary node still be collapsed.
		tree.setRootVisible(false);
		// Scales the default row height by 1.2 and rounds, so a height of 16 becomes 19.
		tree.setRowHeight(Math.round(1.2f * tree.getRowHeight()));
		tree.setShowsRootHandles(true);

		setLayout(new GridBagLayout());

		JScrollPane scrollPane = new JScrollPane(tree);
		// The scroll pane in row 0 takes all extra space. The button in row 1 keeps its natural
		// size and sits at the right edge.
		LayoutUtils.addComponent(scrollPane, this,
				0, 0,					// x, y
				1, 1,					// width, height
				GridBagConstraints.BOTH,		// fill
				GridBagConstraints.CENTER,		// anchor
				1.0, 1.0,				// weightx, weighty
				new Insets(5,5,5,5));	// insets
		LayoutUtils.addComponent(btnSave, this,
				0, 1,					// x, y
				1, 1,	// width, height
				GridBagConstraints.NONE,	// fill
				GridBagConstraints.EAST,	// anchor
				0.0, 0.0,				// weightx, weighty
				new Insets(5,5,5,5));	// insets

	}

	/**
	 *
	 * SummaryTree model
	 *
	 */

	private class SummaryTreeModel extends DefaultTreeModel
	{
		private Summary summary;

		/**
		 * Constructor
		 */

		public SummaryTreeModel()
		{
			// With asksAllowsChildren false, a node counts as a leaf only when it has no children,
			// and the renderer's bold or plain choice follows from that.
			super(new DefaultMutableTreeNode(""), false);
		}

		/**
		 * Returns the summary
		 */
		public Summary getSummary()
		{
			return summary;
		}

		/**
		 * Sets the summary
		 */
		public void setSummary(final Summary summary)
		{
			// Passing the same instance again does nothing, so the listener is not added twice and
			// no rebuild happens.
			if(this.summary != summary) {
				this.summary = summary;
				this.summary.addPropertyChangeListener("Summary.ready", summaryPropertyListener);
				reloadTree();
			}
		}

		/**
		 * Reloads the summary tree
		 */
		public void reloadTree() {
			// Returns quietly before the summary is ready. The "Summary.ready" listener calls back
			// here once it is.
			if( summary != null && summary.isReady() ) {
				// Cleansup previous summay tree entries
				reset();

				// The outer treeModel is this same model instance, so this is the root passed to
				// super.
				DefaultMutableTreeNode root = (DefaultMutableTreeNode) treeModel.getRoot();

				Category category = null;
				ComponentSet componentSet = null;

				try
				{


					// Adds summary to tree.
					DefaultMutableTreeNode summaryNode = new DefaultMutableTreeNode(summary);
					// Every node goes through addNode so the JTree receives an insertion event for
					// each one.
					addNode(root, summaryNode);


					// Adds summary categories to tree
					for(Iterator<Category> iterator = summary.getCategories().iterator(); iterator.hasNext();) {
					category = iterator.next();
					DefaultMutableTreeNode categoryNode = new DefaultMutableTreeNode(category);
					addNode(summaryNode, categoryNode);

					// Adds category variables to tree
					Iterator<Variable> iter = category.getVariables().iterator();
					while (iter.hasNext()) {
						Variable variable = iter.next();
						DefaultMutableTreeNode variableNode = new DefaultMutableTreeNode(variable);
						addNode(categoryNode, variableNode);
					}
					}

					// Adds component sets to tree
					for(Iterator<ComponentSet> componentSetIterator = summary.getComponentSets().iterator(); componentSetIterator.hasNext();)
					{
					 componentSet = componentSetIterator.next();
					 DefaultMutableTreeNode componentSetNode = new DefaultMutableTreeNode(componentSet);
					 addNode(summaryNode, componentSetNode);

					// Adds components to tree.
					Iterator<oracle.install.commons.base.interview.common.bean.Component> iter = componentSet.getComponents().iterator();
					while (iter.hasNext()) {
						oracle.install.commons.base.interview.common.bean.Component component = iter.next();
						DefaultMutableTreeNode componentNode = new DefaultMutableTreeNode(component);
						addNode(componentSetNode, componentNode);
					}
					}
					// Expands tree
					TreeUtils.setSubTreeExpanded(tree, root, true);

				}
				catch(Exception e)
				{
					// Any failure is only printed, and the nodes already added stay in the tree.
					e.printStackTrace();

				}
			}
		}


		/**
		 * Key function that cleansup the summary tree.
		 */
		public void reset()
		{
			DefaultMutableTreeNode root = (DefaultMutableTreeNode) getRoot();

			// Postorder visits children before their parent, so deeper nodes are emptied before
			// the nodes above them.
			Enumeration nodeList = root.postorderEnumeration();

			while(nodeList.hasMoreElements()) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodeList.nextElement();
				if(!node.isLeaf() && node.getChildCount() > 0) {
					// Every child is reported as removed. For a node with three children, the
					// indices are {0, 1, 2}, paired with those three nodes.
					int[] childIndices = new int[node.getChildCount()];
					Object[] children = new Object[node.getChildCount()];
					for (int i=0; i< childIndices.length; i++) {
						children[i] = node.getChildAt(i);
						childIndices[i] = i;
					}

					// The path is taken before removal, and the event is fired only after the
					// children are gone.
					Object[] path = node.getPath();
					node.removeAllChildren();
					fireTreeNodesRemoved(this, path, childIndices, children);
				}
			}
		}


		/**
		 * Helper method for adding a new node to the tree.
		 * @param parent the parent to which the new child node is to be added.
		 * @param node the model object as the node's value.
		 * @throws Exception when {@link DefaultMutableTreeNode#add(javax.swing.tree.MutableTreeNode)} fails.
		 */
		public void addNode(DefaultMutableTreeNode parent, DefaultMutableTreeNode node) throws Exception
		{
			parent.add(node);
			// Looked up after add, which appends, so this is the new last index. For example, it
			// is 2 for a third child.
			int[] childIndices = {parent.getIndex(node)};
			Object[] path = parent.getPath();
			Object[] children = {node};
			fireTreeNodesInserted(this, path, childIndices, children);
			// Also fires a change event for the node that was just inserted.
			nodeChanged(node);
		}
	}

	/**
	 *
	 * Summary tree cell renderer
	 *
	 */
	private class SummaryTreeCellRenderer extends DefaultTreeCellRenderer
	{
		/**
		 * Both fonts are derived on first use from the renderer's current font and then cached for
		 * all later cells.
		 */
		Font plainFont;
		Font boldFont;
		Icon icon;
		/**
		 * Constructor
		 * @param icon
		 */
		public SummaryTreeCellRenderer(Icon icon)
		{
			this.icon = icon;
		}

		/**
		 * Returns the cell renderer
		 */
		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
		{
			// Only known user-object types get new text. Anything else falls through, and super
			// renders its toString.
			if(value instanceof DefaultMutableTreeNode) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
				Object userObject = node.getUserObject();

				Object newValue = null;
				if(userObject instanceof Summary) {
					newValue = ((Summary) userObject).getDescription();
				} else if(userObject instanceof Category) {
					newValue = ((Category) userObject).getDescription();
				} else if(userObject instanceof Variable) {
					String description = ((Variable) userObject).getDescription();
					Object obj = ((Variable) userObject).getValue();
					if(obj != null) {
						if(obj instanceof Percentage) {
							Percentage percentage = ((Percentage) obj);
							String message = percentage.getDescription();
							if(message == null) {
								// A Percentage without a description falls back to its numeric
								// value. For example, a "Progress" variable at 40 renders as
								// "Progress: 40".
								message = String.valueOf(percentage.getPercentage());
							}
							newValue = description + ": " + message;
						} else {
							newValue = description + ": " + obj;
						}
					} else {
						// A null value shows the localized "not specified" text after the
						// description.
						newValue = description + ": " + resource.getString("SummaryPane.notSpecified", "<Not Specified>");
					}
				} else if(userObject instanceof ComponentSet) {
					newValue = ((ComponentSet) userObject).getDescription();
				} else if(userObject instanceof oracle.install.commons.base.interview.common.bean.Component) {
					oracle.install.commons.base.interview.common.bean.Component component = (oracle.install.commons.base.interview.common.bean.Component) userObject;
					// Components render as "name: version".
					newValue = component.getName() + ": " + component.getVersion();
				}

				if(newValue != null) {
					value = newValue;
				}
			}
			// The super call sets the label text from value and applies the selection colors
			// before the icon and font are overridden.
			super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

			// buildUI passes a null icon, so cells show no icon.
			setIcon(icon);

			Font font = getFont();
			if(!leaf) {
				if(boldFont == null) {
					boldFont = new Font(font.getFamily(), Font.BOLD, font.getSize());
				}
				setFont(boldFont);
			} else {
				if(plainFont == null) {
					plainFont = new Font(font.getFamily(), Font.PLAIN, font.getSize());
				}
				setFont(plainFont);
			}
			return this;
		}
	}

	public void localize()
	{
		SwingUtils.setText(btnSave, resource.getString("SummaryPane.btnSave.text", "&Save Response File..."));
		chooser.setDialogTitle(resource.getString("SummaryPane.SaveDialog.title", "Save Response File"));
	}

	/**
	 * Displays response file chooser
	 * @return response file
	 */
	public File getResponseFile() {
		File responseFile = null;
		Frame parent = (Frame) SwingUtilities.windowForComponent(this);
		Application application = Application.getInstance();

		// The default name from the application is applied only while nothing has been selected
		// yet. On Windows, the chooser also starts in the user's home directory.
		if(chooser.getSelectedFile() == null) {
			String rspName = application.getString("SummaryPane.responseFile.name", null);
			if(rspName != null) {
				if(PlatformInfo.getInstance().isWindows()) {
					chooser.setCurrentDirectory(new File(System.getProperty("user.home")));
				}
				chooser.setSelectedFile(new File(rspName));
			}
		}
		int returnVal = chooser.showSaveDialog(parent);
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			responseFile = chooser.getSelectedFile();
			// The parent directory must be writable. If not, an error is shown and null is
			// returned without asking about overwrite.
			File ParentDir = new File(responseFile.getParent());
			if(!(ParentDir.canWrite()))
			{
				StandardDialog.showError(null,FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE, ParentDir);
				responseFile = null;
			}
			else
			if(responseFile.exists()) {
				String title = chooser.getDialogTitle();
				String message = resource.getString("SummaryPane.fileReplaceConfirmation.text",
				                                    "{0} already exists.\nDo you want to replace it ?",
				                                        responseFile.getPath());
				// Any answer other than Yes, including closing the dialog, discards the choice.
				int result = JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
				if(result != JOptionPane.YES_OPTION) {
				   responseFile = null;
				}
				else
				if(!responseFile.canWrite())
				{
					StandardDialog.showError(null,FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE, responseFile);
					responseFile = null;
				}
			}
		}
		// Null means the dialog was cancelled, the directory or file was not writable, or the
		// overwrite was declined.
		return responseFile;
	}
}
