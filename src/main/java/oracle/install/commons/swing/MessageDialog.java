/*
 * Shows a modal, reusable dialog for one or more status messages and returns the Option the user
 * picked. Each show call stores the messages and options in fields. rebuildUI then lays out either
 * a single wrapped text or a list sorted by level, checks whether any message has details, and has
 * prepareOptionPane choose the icon type and buttons from the level returned by getAggregateLevel.
 * The modal setVisible(true) blocks until an OptionButton writes its option into the JOptionPane
 * value or the window is closed. show then reads that value, and reset clears the per-call state
 * so the same instance can be shown again.
 */
package oracle.install.commons.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.logging.Level;

import javax.accessibility.AccessibleContext;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;
import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.Option;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;

/**
 * <p>
 * A full-featured message dialog.
 * </p>
 * 
 * <p>
 * This is an enhanced version of {@link javax.swing.JOptionPane} that provides the following features :
 * <ul>
 * <li>can display a list of status messages</li>
 * <li>aggregates status message levels to decide which type of dialog/icon should be displayed</li>
 * <li>provides an overflow area that can show details about any given status message.</li>
 * <li>interoperable with JOptionPane by using option icons and default titles</li>
 * </ul>
 * 
 * <div><b>Usage:</b>
 * 
 * <pre>
 * JFrame frame = ...
 * MessageDialog dlgMsg = new MessageDialog(frame);
 * StatusMessages&lt;StatusMessage&gt; statusMessages = getStatusMessages();
 * Option result = dlgMsg.show(title, statusMessages, CommonOption.OK);
 * if(CommonOption.OK == result) {
 * 		//do something
 * }
 * </pre>
 * 
 * </div>
 * 
 * @see oracle.install.commons.swing.MessageDialog.CommonOption
 * </p>
 */
public class MessageDialog extends JDialog {
	/**
	 * This class has been created to define a new log level in order to notify the MessageDialog class which type of icon will have to be displayed. 
	 */
	public static class MessageLevel extends Level {
		
		/**
		 * This level indicates that the message should be dealt along a question dialog (question icon).
		 */
		public static final Level QUESTION = new MessageLevel("QUESTION", 1879048192);

		/**
		 * <p>
		 * Builds a new level.
		 * </p>
		 * @param name the level name
		 * @param leader the level leader.
		 */
		protected MessageLevel(String name, int leader) {
			// Level's constructor takes a name and an int value; prepareOptionPane compares levels
			// by identity, so QUESTION is recognised as this exact instance, not by its number.
			super(name, leader);
		}
		
	}

	/**
	 * <p>
	 * A default, generic Option implementation that populates the common set of values used in JOptionPane's.
	 * </p>
	 *
	 */
	public static enum CommonOption implements Option {
		/**
		 * Labels come from the shared resource bundle keyed by the constant itself; toInt returns
		 * the ordinal, so OK=0, CANCEL=1, YES=2, NO=3, and reordering these constants changes
		 * those numbers.
		 */
		OK, CANCEL, YES, NO;

		public String toString() {
			return resource.getString(this);
		}

		public int toInt() {
			return ordinal();
		}

	}

	/**
	 * A button bound to one Option: pressing it stores that option as the option pane's value and
	 * disposes the dialog, which ends the blocking setVisible call in show. The component name is
	 * taken from option.name(), so each button can be looked up by its option's name.
	 */
	protected static class OptionButton extends JButton implements
			ActionListener {
		private Option option;
		private JOptionPane optionPane;
		private JDialog dialog;

		public OptionButton(Option option, JOptionPane optionPane,
				JDialog dialog) {
			SwingUtils.setText(this, option.toString());
			this.option = option;
			this.optionPane = optionPane;
			this.dialog = dialog;
			this.addActionListener(this);
			this.setName(option.name());
		}

		/**
		 * The value must be set before disposing: show reads optionPane.getValue() after the modal
		 * call returns, and the property listener also hides the dialog on any non-null value.
		 */
		public void actionPerformed(ActionEvent e) {
			optionPane.setValue(option);
			dialog.dispose();
		}
	};

	/**
	 * Loaded once when the class initializes, through the Application singleton; used for button
	 * labels, the Details text and the accessibility strings.
	 */
	protected static final Resource resource = Application.getInstance()
			.getResource(
					"oracle.install.commons.swing.resource.SwingResourceBundle");
	public static final Option[] OPTIONS_YES_NO = new Option[] { CommonOption.YES,
		CommonOption.NO };
	public static final Option[] OPTIONS_YES_NO_CANCEL = new Option[] { CommonOption.YES,
		CommonOption.NO, CommonOption.CANCEL };
	public static final Option[] OPTIONS_OK_CANCEL = new Option[] { CommonOption.OK,
		CommonOption.CANCEL };
	public static final Option[] OPTIONS_OK = new Option[] { CommonOption.OK };
	/**
	 * Preferred sizes for the list scroll pane, the single-message scroll pane and the details
	 * pane; rebuildUI compares against the unimode one and treats the multimode one as an upper
	 * bound for the list.
	 */
	private static final Dimension DEFAULT_MULTIMODE_MESSAGE_SIZE = new Dimension(
			400, 120);
	private static final Dimension DEFAULT_UNIMODE_MESSAGE_SIZE = new Dimension(400,
			120);
	private static final Dimension DEFAULT_DETAILS_SIZE = new Dimension(400, 150);
	/**
	 * Details are wrapped as an HTML body before they go into the HtmlPane.
	 */
	private static final String FMT_DETAILS = "<html><body>%s</body></html>";

	/**
	 * Per-call state, set by show and cleared by reset; multiMessageMode becomes true only in
	 * rebuildUI when there is more than one message.
	 */
	protected Option[] options;
	protected Option defaultOption;
	protected StatusMessages<? extends StatusMessage> statusMessages;
	protected boolean detailsAvailable;
	protected boolean multiMessageMode;

	protected MultilineList<StatusMessage> lstStatusMessages;
	protected JOptionPane optionPane;
	protected JPanel pnlMessage;
	protected MultilineLabel txaConfirm;
	protected MultilineLabel txaMessage;
	protected JScrollPane multimodeMessagePane;
	protected JScrollPane unimodeMessagePane;
	protected OptionButton defaultButton;
	protected JToggleButton btnDetails;
	protected HtmlPane txpDetails;
	protected JScrollPane detailsPane;

	/**
	 * <p>
	 * Builds a new (not yet shown) MessageDialog instance.
	 * </p>
	 * 
	 * @param owner
	 *            the Frame that owns the dialog.
	 */
	public MessageDialog(Frame owner) {
		super(owner);
		init();
	}

	/**
	 * <p>
	 * Builds a new (not yet shown) MessageDialog instance.
	 * </p>
	 * 
	 * @param owner
	 *            the Dialog that owns the dialog.
	 */
	public MessageDialog(Dialog owner) {
		super(owner);
		init();
	}

	/**
	 * Registers a listener on the Application singleton so the Details button label is refreshed
	 * whenever the locale changes, then builds the components once; later show calls only rebuild
	 * the message panel and buttons.
	 */
	protected void init() {
		Application application = Application.getInstance();
		application.addApplicationListener(new ApplicationListener() {
			public void update(ApplicationEvent e) {
				if (e.getType() == ApplicationEvent.Type.LOCALE_CHANGED) {
					localize();
				}
			}
		});
		this.buildUI();
	}

	/**
	 * The second argument is the fallback text used when the bundle has no such key.
	 */
	protected void localize() {
		String text = resource.getString("MessageDialog.btnDetails.text",
				"&Details*");
		SwingUtils.setText(this.btnDetails, text);
	}

	/**
	 * Creates every component once: a details pane hidden until the toggle is selected, a list for
	 * several messages, a label for a single one, and a JOptionPane whose message is pnlMessage,
	 * filled in later by rebuildUI. The dialog is modal, so setVisible(true) in show blocks. It is
	 * not resizable, so size changes go through pack.
	 */
	protected void buildUI() {
		super.setModal(true);
		super.setResizable(false);

		this.txpDetails = new HtmlPane();
		this.txpDetails.setOpaque(false);
		// Sets the accessible description each time the details pane gains focus, telling
		// screen-reader users how to move through it.
		this.txpDetails.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				AccessibleContext accessibleContext = e.getComponent().getAccessibleContext();
				if (accessibleContext != null) {
					String description = resource.getString("MessageDialog.txpDetails.onFocusGained.accessibleDescription",
                            "Use arrow keys to go through the details.");
					accessibleContext.setAccessibleDescription(description);
				}
			}
		});
		this.detailsPane = new JScrollPane(txpDetails);
		this.detailsPane.setPreferredSize(DEFAULT_DETAILS_SIZE);
		this.detailsPane.setVisible(false);

		this.lstStatusMessages = new MultilineList<StatusMessage>();
		this.lstStatusMessages.setName("MessageDialog.lstStatus");
		// Selecting a row asks getDetails for that message and shows the result; when there are no
		// details, populateDetails disables and deselects the Details toggle.
		this.lstStatusMessages.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						StatusMessage statusMessage = (StatusMessage) MessageDialog.this.lstStatusMessages
								.getSelectedValue();
						String details = getDetails(statusMessage);
						populateDetails(details);
					}
				});
		// Rows show only the message text; a null value renders as an empty string.
		this.lstStatusMessages.setCellRenderer(new MultilineTableCellRenderer<StatusMessage>() {
			public String getText(StatusMessage value) {
				return value != null ? value.getMessage() : "";
			}
		});
		// Ctrl+C without Shift copies the text of every selected row to the system clipboard, each
		// followed by a newline; for example, selected rows A and B give A, newline, B, newline.
		this.lstStatusMessages.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				int keyCode = e.getKeyCode();
				if (keyCode == KeyEvent.VK_C
						&& (e.getModifiers() & InputEvent.CTRL_MASK) == InputEvent.CTRL_MASK
						&& (e.getModifiers() & InputEvent.SHIFT_MASK) != InputEvent.SHIFT_MASK) {
					Object[] items = MessageDialog.this.lstStatusMessages
							.getSelectedValues();
					StringBuffer buffer = new StringBuffer();
					for (Object item : items) {
						StatusMessage m = (StatusMessage) item;
						buffer.append(m.getMessage());
						buffer.append('\n');
					}
					Clipboard clipboard = Toolkit.getDefaultToolkit()
							.getSystemClipboard();
					StringSelection selection = new StringSelection(buffer
							.toString());
					clipboard.setContents(selection, selection);
				}

			}
		});

		this.txaConfirm = new MultilineLabel();
		this.txaConfirm.setFocusable(true);

		this.btnDetails = new JToggleButton(){
			// Lazily replaces the standard accessible context with one that updates its
			// description on focus and on state change.
			public AccessibleContext getAccessibleContext() {
                if (accessibleContext == null) {
                    accessibleContext = new AccessibleDetailsButton();
                }
                return accessibleContext;
            }
			
        	class AccessibleDetailsButton extends AccessibleJToggleButton {
        		
        		public AccessibleDetailsButton() {
        			super();
        		    // On focus, the description tells the user whether Space will expand or
        		    // collapse the details, depending on the current selection state.
        		    addFocusListener(new FocusAdapter() {
        		      public void focusGained(FocusEvent e) {
        		        String description = null;
        		        if(!isSelected()){
        		          description =  resource.getString("MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription", 
                                  "Press SPACEBAR to expand details section.");
        		        }else{
        		          description =  resource.getString("MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription", 
                                  "Press SPACEBAR to collapse details section.");
        		        }
        		        AccessibleDetailsButton.this.setAccessibleDescription(description);
        		       
        		      }
        		    });
        		  }


				/**
				 * After the base handling, announces the new expanded or collapsed state.
				 */
				public void itemStateChanged(ItemEvent e) {
        		    super.itemStateChanged( e );
        		    String description = null;    
        		    if(e.getStateChange() == ItemEvent.SELECTED){
        		      description = resource.getString("MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription", 
                              "Details section expanded. Press TAB to go to details section.");
        		    }else{
        		      description = resource.getString("MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription", 
                              "Details section collapsed.");
        		    }
        		    super.setAccessibleDescription(description);
        		}
        	}
        };
		this.btnDetails.setName("MessageDialog.btnDetails");
		// Toggling shows or hides the details pane and repacks the non-resizable dialog to fit. In
		// list mode, if no row is selected, row 0 is selected first so its details are loaded
		// through the list selection listener before the pane appears.
		this.btnDetails.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (MessageDialog.this.multiMessageMode
						&& MessageDialog.this.lstStatusMessages
								.getSelectedValue() == null) {
					MessageDialog.this.lstStatusMessages.setSelectedIndex(0);
				}
				boolean selected = e.getStateChange() == ItemEvent.SELECTED;
				MessageDialog.this.detailsPane.setVisible(selected);
				MessageDialog.this.pack();
			}
		});

		// The message panel becomes the option pane's message; its contents are replaced on each
		// rebuildUI.
		this.optionPane = new JOptionPane();
		this.txaMessage = new MultilineLabel();
		this.txaMessage.setOpaque(false);
		this.txaMessage.setFocusable(true);
		this.multimodeMessagePane = new JScrollPane(lstStatusMessages);
		this.multimodeMessagePane.setPreferredSize(DEFAULT_MULTIMODE_MESSAGE_SIZE);
		this.unimodeMessagePane = new JScrollPane(txaMessage);
		this.unimodeMessagePane.setPreferredSize(DEFAULT_UNIMODE_MESSAGE_SIZE);
		this.pnlMessage = new JPanel();
		this.pnlMessage.setLayout(new GridBagLayout());
		this.optionPane.setMessage(this.pnlMessage);

		JPanel pnlMain = new JPanel();
		pnlMain.setLayout(new GridBagLayout());
		// The option pane in row 0 takes all extra space; the details pane in row 1 stretches only
		// horizontally, with weighty 0.
		LayoutUtils.addComponent(this.optionPane, pnlMain, 0, 0, 1, 1, GridBagConstraints.BOTH,
				GridBagConstraints.NORTHWEST, 1, 1, LayoutUtils.EMPTY_INSETS);
		LayoutUtils.addComponent(this.detailsPane, pnlMain, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 1, 0, LayoutUtils.EMPTY_INSETS);

		// Called here because btnDetails now exists; the locale listener calls it again later.
		localize();

		// Hides the dialog once the option pane value becomes a real choice. The isVisible check
		// ignores the setValue(defaultOption) done in prepareOptionPane before the dialog is
		// shown. Null and UNINITIALIZED_VALUE are ignored so that the resets to null do not close
		// it.
		this.optionPane.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent event) {
				if (MessageDialog.this.isVisible()
						&& (event.getSource() == MessageDialog.this.optionPane)
						&& (event.getPropertyName().equals(JOptionPane.VALUE_PROPERTY))) {
					if (event.getNewValue() != null
							&& event.getNewValue() != JOptionPane.UNINITIALIZED_VALUE) {
						MessageDialog.this.setVisible(false);
					}
				}
			}
		});

		Container contentPane = this.getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.add(pnlMain, BorderLayout.CENTER);

		// Closing the window stores null as the value, so show falls back to returning
		// defaultOption.
		WindowAdapter adapter = new WindowAdapter() {
			private boolean gotFocus = false;

			public void windowClosing(WindowEvent we) {
				MessageDialog.this.optionPane.setValue(null);
				MessageDialog.this.dispose();
			}

			// gotFocus is set once and never cleared, so the initial selection is applied only on
			// the first focus gain of this adapter, which lives as long as the dialog.
			public void windowGainedFocus(WindowEvent we) {
				if (!gotFocus) {
					MessageDialog.this.optionPane.selectInitialValue();
					gotFocus = true;
				}
			}
		};
		this.addWindowListener(adapter);
		this.addWindowFocusListener(adapter);
		// Each time the dialog appears, the value preset by prepareOptionPane is cleared to null,
		// so closing without a button press is not read as that option; focus then goes to the
		// default button if one was created.
		this.addComponentListener(new ComponentAdapter() {
			public void componentShown(ComponentEvent ce) {
				MessageDialog.this.optionPane.setValue(null);
				if (MessageDialog.this.defaultButton != null) {
					MessageDialog.this.defaultButton.grabFocus();
				}
			}
		});

		SwingUtils.setGenericFocusTraversalEnabled(txpDetails, true);
	}

	/**
	 * Hook for the details text of one message, where null or blank means none. Here it always
	 * returns null, so the Details button and pane come into use only when an override returns
	 * text.
	 */
	protected String getDetails(StatusMessage statusMessage) {
		return null;
	}
	
	/* maps an option pane message type to a root pane decoration style */
	private int styleFromMessageType(int messageType) {
	    switch (messageType) {
	        case JOptionPane.ERROR_MESSAGE:
	            return JRootPane.ERROR_DIALOG;
	        case JOptionPane.QUESTION_MESSAGE:
	            return JRootPane.QUESTION_DIALOG;
	        case JOptionPane.WARNING_MESSAGE:
	            return JRootPane.WARNING_DIALOG;
	        case JOptionPane.INFORMATION_MESSAGE:
	            return JRootPane.INFORMATION_DIALOG;
	        case JOptionPane.PLAIN_MESSAGE:
	        // Plain messages and any unrecognised type both map to PLAIN_DIALOG.
	        default:
	            return JRootPane.PLAIN_DIALOG;
	    }
	}

	/**
	 * Rebuilds the message panel for the current statusMessages and prepares the buttons; it
	 * returns without change when there are none. More than one message selects list mode, sorted
	 * by level; exactly one goes into the label with the caret at the start, so the view begins at
	 * the top.
	 */
	protected void rebuildUI() {
		if (this.statusMessages == null || this.statusMessages.isEmpty()) {
			return;
		}

		if (this.statusMessages.size() > 1) {
			this.multiMessageMode = true;
			this.statusMessages.sortByLevel();
			this.lstStatusMessages.clear();
			for (StatusMessage statusMessage : this.statusMessages) {
				this.lstStatusMessages.addItem(statusMessage);
			}
		} else {
			StatusMessage statusMessage = this.statusMessages.get(0);
			this.txaMessage.setText(statusMessage.getMessage());
			this.txaMessage.setCaretPosition(0);
		}

		// Scans the messages in order and stops at the first with non-empty details, so
		// detailsAvailable ends true if any message has details. The counter only records the
		// first message's details, which are shown initially; for example, if only the third
		// message has details, firstMessageDetails stays null and the loop breaks at i = 2.
		String firstMessageDetails = null;
		this.detailsAvailable = false;
		int i = 0;
		for (StatusMessage statusMessage : this.statusMessages) {
			String details = getDetails(statusMessage);
			if (i == 0) {
				firstMessageDetails = details;
			}
			this.detailsAvailable = !StringUtils.isEmpty(details);
			if (this.detailsAvailable) {
				break;
			}
			i++;
		}

		// Removes the previous call's components before re-adding them in grid rows 0 to 2.
		this.pnlMessage.removeAll();
		Insets insets = new Insets(2, 0, 2, 0);
		int msgCompFillStyle = GridBagConstraints.BOTH;
		double msgCompWeighty = 1;
		Component msgComp = null;
		if (!this.multiMessageMode) {
				// Clears any size forced by an earlier call, so getBestSize measures the text
				// itself.
				this.txaMessage.setPreferredSize(null);
				Dimension bestSize = SwingUtils.getBestSize(this.txaMessage,
						DEFAULT_UNIMODE_MESSAGE_SIZE);
				// When a Details button will be shown, the width is pinned to the default 400.
				if (this.detailsAvailable) {
					bestSize.width = DEFAULT_UNIMODE_MESSAGE_SIZE.width;
				}
				// A size different from the 400x120 default puts the label directly into the panel
				// at that size, filling only horizontally, and gives the details pane the same
				// width. A size equal to the default uses the fixed-size scroll pane instead.
				if (!bestSize.equals(DEFAULT_UNIMODE_MESSAGE_SIZE)) {
					msgComp = this.txaMessage;
					this.txaMessage.setPreferredSize(bestSize);
					msgCompFillStyle = GridBagConstraints.HORIZONTAL;
					msgCompWeighty = 0;

					Dimension detailsSize = new Dimension(bestSize.width,
							DEFAULT_DETAILS_SIZE.height);
					this.detailsPane.setPreferredSize(detailsSize);
				} else {
					this.unimodeMessagePane.setViewportView(txaMessage);
					msgComp = this.unimodeMessagePane;
				}
		} else {
			// Shrinks the 400x120 bound by the scroll pane and viewport insets, asks the list for
			// its best size inside that, then adds the insets back. With 1-pixel borders on each
			// side of the scroll pane and none on the viewport, both deltas are 2: the list gets
			// at most 398x118, and a 398x60 answer becomes a 400x62 pane.
			msgComp = multimodeMessagePane;
			Insets scrollPaneInsets = multimodeMessagePane.getInsets();
			Insets viewPortInsets = multimodeMessagePane.getViewport().getInsets();
			Dimension maxSize = new Dimension(DEFAULT_MULTIMODE_MESSAGE_SIZE);
			int widthDelta = scrollPaneInsets.right + scrollPaneInsets.left + viewPortInsets.left + viewPortInsets.right;
			int heightDelta = scrollPaneInsets.top + scrollPaneInsets.bottom + viewPortInsets.top + viewPortInsets.bottom;
			maxSize.width -= widthDelta;
			maxSize.height -= heightDelta;
			Dimension bestSize = this.lstStatusMessages.getBestSize(maxSize);
			bestSize.width += widthDelta;
			bestSize.height += heightDelta;
			this.multimodeMessagePane.setPreferredSize(bestSize);
		}
		LayoutUtils.addComponent(msgComp, this.pnlMessage, 0, 0, 1, 1,
				msgCompFillStyle, GridBagConstraints.WEST, 1, msgCompWeighty,
				insets);
		// The glue in row 1 absorbs extra height, keeping the message at the top and txaConfirm at
		// the bottom.
		LayoutUtils.addComponent(Box.createGlue(), this.pnlMessage, 0, 1, 1, 1,
				GridBagConstraints.BOTH, GridBagConstraints.WEST, 1, 1,
				LayoutUtils.EMPTY_INSETS);
		LayoutUtils.addComponent(this.txaConfirm, this.pnlMessage, 0, 2, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0,
				new Insets(2, 0, 0, 0));
		// Loads the first message's details, which also sets the Details button's visibility and
		// enabled state for the current mode.
		populateDetails(firstMessageDetails);
		Level level = this.statusMessages.getAggregateLevel();
		// The icon type and default buttons depend on the level from getAggregateLevel; the
		// Details button is added only when some message has details.
		prepareOptionPane(level, this.detailsAvailable, this.defaultOption,
				this.options);

		this.pnlMessage.validate();
		this.optionPane.validate();
		
		/* use window decorations matching the message type when the look and feel supports them */
	    if (JDialog.isDefaultLookAndFeelDecorated()) {
	        boolean supportsWindowDecorations = 
	        UIManager.getLookAndFeel().getSupportsWindowDecorations();
	        if (supportsWindowDecorations) {
	            setUndecorated(true);
	            getRootPane().setWindowDecorationStyle(
	                    styleFromMessageType(this.optionPane.getMessageType()));
	        }
	    }
		// Sizes the dialog to the new layout before show positions and displays it.
		super.pack();
	}

	/**
	 * Puts non-blank details into the HTML pane and returns true; null or blank leaves the old
	 * text and returns false. In list mode the button stays visible and is enabled only when there
	 * are details, and it is deselected when there are none, which hides the pane. In single mode
	 * it is simply shown or hidden.
	 */
	protected boolean populateDetails(String details) {
		boolean updated = false;
		if (null != details && details.trim().length() > 0) {
			details = String.format(FMT_DETAILS, details);
			this.txpDetails.setText(details);
			this.txpDetails.setCaretPosition(0);
			updated = true;

			if (this.multiMessageMode) {
				this.btnDetails.setVisible(true);
				this.btnDetails.setEnabled(true);
			} else {
				this.btnDetails.setVisible(true);
			}
		} else {
			if (this.multiMessageMode) {
				this.btnDetails.setVisible(true);
				this.btnDetails.setEnabled(false);
				this.btnDetails.setSelected(false);
			} else {
				this.btnDetails.setVisible(false);
			}
		}
		return updated;
	}

	/**
	 * Chooses the message type by the identity of level. SEVERE gives an error with OK by default;
	 * WARNING and QUESTION give Yes/No defaulting to No; anything else, including null, gives an
	 * information message with OK. These defaults apply only when no options are passed; passed
	 * options keep the caller's defaultOption.
	 */
	protected void prepareOptionPane(Level level, boolean detailsAvailable,
			Option defaultOption, Option... options) {
		int messageType = JOptionPane.INFORMATION_MESSAGE;
		if (level == Level.SEVERE) {
			messageType = JOptionPane.ERROR_MESSAGE;
			if (options == null || options.length == 0) {
				options = OPTIONS_OK;
				defaultOption = CommonOption.OK;
			}
		} else if (level == Level.WARNING) {
			messageType = JOptionPane.WARNING_MESSAGE;
			if (options == null || options.length == 0) {
				options = OPTIONS_YES_NO;
				defaultOption = CommonOption.NO;
			}
		} else if (level == MessageLevel.QUESTION) {
			messageType = JOptionPane.QUESTION_MESSAGE;
			if (options == null || options.length == 0) {
				options = OPTIONS_YES_NO;
				defaultOption = CommonOption.NO;
			}
		} else {
			messageType = JOptionPane.INFORMATION_MESSAGE;
			if (options == null || options.length == 0) {
				options = OPTIONS_OK;
				defaultOption = CommonOption.OK;
			}
		}

		// Builds one OptionButton per option, and the one identical to defaultOption becomes the
		// initial selection and defaultButton; for example, WARNING with no options yields Yes and
		// No buttons, with No as the default.
		ArrayList<Object> buttons = new ArrayList<Object>();
		for (int i = 0; i < options.length; i++) {
			OptionButton optionButton = new OptionButton(options[i],
					this.optionPane, this);
			if (defaultOption == options[i]) {
				this.optionPane.setInitialSelectionValue(optionButton);
				optionButton.setDefaultCapable(true);
				this.defaultButton = optionButton;
			}
			buttons.add(optionButton);
		}
		if (detailsAvailable) {
			buttons.add(this.btnDetails);
		}
		this.optionPane.setMessageType(messageType);
		// Presets the value; the componentShown listener clears it again when the dialog appears.
		this.optionPane.setValue(defaultOption);
		this.optionPane.setOptions(buttons.toArray());
	}

	/**
	 * Clears the per-call state after each show, so the next call starts in single-message mode
	 * with details hidden and the toggle deselected and enabled.
	 */
	protected void reset() {
		this.lstStatusMessages.clear();
		this.options = null;
		this.defaultOption = null;
		this.statusMessages = null;
		this.detailsAvailable = false;
		this.multiMessageMode = false;
		this.btnDetails.setSelected(false);
		this.btnDetails.setEnabled(true);
		this.btnDetails.setVisible(false);
		this.detailsPane.setVisible(false);
	}

	/**
	 * A null title falls back to the application name.
	 */
	protected String getTitle(String title) {
		title = title == null ? Application.getInstance().getName() : title;
		return title;
	}

	/**
	 * <p>
	 * Shows a new MessageDialog instance.
	 * </p>
	 * 
	 * @param title
	 *            the dialog title.
	 * @param message
	 *            the message text.
	 * @param defaultOption
	 *            the option that should be selected initially
	 * @param options
	 *            the options to display
	 * @return the option that was pressed by the user to terminate the dialog.
	 */
	public Option show(String title, String message, Option defaultOption,
			Option... options) {
		// A null message shows nothing and returns defaultOption; otherwise the text is shown as
		// an INFO status message.
		Option option = null;
		if (message != null) {
			option = show(title, new DefaultStatusMessage(Level.INFO, message),
					defaultOption, options);
		}
		return option == null ? defaultOption : option;
	}

	/**
	 * <p>
	 * Shows a new MessageDialog instance.
	 * </p>
	 * 
	 * @param title
	 *            the dialog title.
	 * @param message
	 *            the (level-sensitive) status message..
	 * @param defaultOption
	 *            the option that should be selected initially
	 * @param options
	 *            the options to display
	 * @return the option that was pressed by the user to terminate the dialog.
	 */
	public Option show(String title, StatusMessage message,
			Option defaultOption, Option... options) {
		// Wraps the single message in a temporary collection, which is cleared after the dialog
		// closes.
		Option option = null;
		if (message != null) {
			StatusMessages<StatusMessage> statusMessages = new StatusMessages<StatusMessage>();
			statusMessages.add(message);
			option = this.show(title, statusMessages, defaultOption, options);
			statusMessages.clear();
		}
		return option == null ? defaultOption : option;
	}

	/**
	 * <p>
	 * Shows a new MessageDialog instance.
	 * </p>
	 * 
	 * @param title
	 *            the dialog title.
	 * @param statusMessages
	 *            the collection of status messages.
	 * @param defaultOption
	 *            the option that should be selected initially
	 * @param options
	 *            the options to display
	 * @return the option that was pressed by the user to terminate the dialog.
	 */
	public Option show(String title,
			StatusMessages<? extends StatusMessage> statusMessages,
			Option defaultOption, Option... options) {
		// Null or empty messages return defaultOption without showing anything. Otherwise
		// setVisible(true) blocks until the dialog closes, and a non-Option value, such as null
		// after closing the window, also yields defaultOption.
		Option option = null;
		if (statusMessages != null && !statusMessages.isEmpty()) {
			this.statusMessages = statusMessages;
			this.defaultOption = defaultOption;
			this.options = options;
			this.rebuildUI();
			title = getTitle(title);
			super.setTitle(title);
			super.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			super.setLocationRelativeTo(this.getOwner());
			super.setVisible(true);
			Object value = this.optionPane.getValue();
			if (value instanceof Option) {
				option = (Option) value;
			}
			this.reset();
		}
		return option == null ? defaultOption : option;
	}

	/**
	 * Shows plain text with a single OK button, defaulting to OK.
	 */
	public Option show(String title, String message) {
		return show(title, message, CommonOption.OK, OPTIONS_OK);
	}

	public Option show(String title, StatusMessage message) {
		// Passes a null default and no options, so prepareOptionPane picks the buttons by level,
		// and closing the window then returns null.
		return show(title, message, null);
	}

	public Option show(String title,
			StatusMessages<? extends StatusMessage> statusMessages) {
		return show(title, statusMessages, null);
	}
}
