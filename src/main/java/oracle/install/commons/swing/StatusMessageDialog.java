package oracle.install.commons.swing;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Level;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * A dialog to display status messages such as errors and warnings.
 * Useful as a replacement for {@link JOptionPane#showMessageDialog(java.awt.Component, Object)}.
 *
 */
public class StatusMessageDialog extends JDialog {
  /**
   * Option for options Ok.
   */
  public static final int OK_OPTION = 0;
  /**
  * Return value from class method if YES is chosen.
  */
  public static final int YES_OPTION = 0;
  /**
   * Return value from class method if NO is chosen.
   */
  public static final int NO_OPTION = 1;
  /**
   * Return value from class method if CANCEL is chosen.
   */
  public static final int CANCEL_OPTION = 2;
  
  protected StatusMessagePane statusMessagePane;
  protected JOptionPane optionPane;
  protected JLabel lblActionRequired;
  
  /**
   * Creates a status message dialog with owner as the parent frame.
   * @param owner frame
   */
  public StatusMessageDialog(Frame owner) {
    super(owner);
    buildUI();
  }
  
  /**
   * Creates a status message dialog with owner as the parent dialog.
   * @param owner Dialog
   */
  public StatusMessageDialog(Dialog owner) {
    super(owner);
    buildUI();
  }
  
  /**
   * Builds the user interface components to display the status messages and the options OK, YES, NO and CANCEL.
   */
  protected void buildUI() {
    // Modal, so the setVisible(true) call in show() blocks until the dialog is hidden, and the
    // option pane's value can then be read as the user's choice.
    super.setModal(true);
    statusMessagePane = new StatusMessagePane();
    optionPane = new JOptionPane();
    lblActionRequired = new JLabel();
    
    BorderLayout layout = new BorderLayout();
    layout.setVgap(5);
    JPanel pnlMain = new JPanel(layout);
    pnlMain.add(statusMessagePane);
    pnlMain.add(lblActionRequired, BorderLayout.SOUTH);
    optionPane.setMessage(pnlMain);
    
    // The dialog closes on a real button choice. Resets to UNINITIALIZED_VALUE or null are
    // ignored, and the isVisible() check keeps changes made in prepare() while hidden from firing
    // a hide.
    optionPane.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent event) {
        if (isVisible() && 
            (event.getSource() == optionPane) && 
            (event.getPropertyName().equals(JOptionPane.VALUE_PROPERTY))) {
          Object value = event.getNewValue();
          if (value != null && value != JOptionPane.UNINITIALIZED_VALUE) {
            setVisible(false);
          }
        }
      }
    });

    getContentPane().add(optionPane);
    pack();
    setResizable(false);  // Can't be resized.
    WindowAdapter adapter = new WindowAdapter() {
      private boolean gotFocus = false;
      public void windowClosing(WindowEvent we) {
        // A null value is not an Integer, so show() returns NO_OPTION or CANCEL_OPTION, or
        // OK_OPTION when OK is the only button. JDialog's default close operation hides the window.
        optionPane.setValue(null);
      }
      
      public void windowGainedFocus(WindowEvent we) {
        // Initial focus goes to the default button on first focus only, so refocusing the window
        // does not move the user's focus back.
        if (!gotFocus) {
          optionPane.selectInitialValue();
          gotFocus = true;
        }
      }
    };
    addWindowListener(adapter);
    addWindowFocusListener(adapter);

    addComponentListener(new ComponentAdapter() {
      public void componentShown(ComponentEvent ce) {
        // Clears any value left from an earlier showing, so a stale choice is not read back.
        optionPane.setValue(JOptionPane.UNINITIALIZED_VALUE);
      }
    });
  }
  
  /**
   * Optionally displays options such as YES, NO, and CANCEL if the aggregate level of status messages contains any WARNING
   * level message.
   * @param level aggregate level
   */
  protected void prepare(Level level) {
    // SEVERE gives an error icon with only OK. WARNING gives Yes/No plus a confirmation prompt.
    // Any other level gives information with OK/Cancel. Levels are compared by identity.
    int messageType = JOptionPane.INFORMATION_MESSAGE;
    int optionType = JOptionPane.OK_CANCEL_OPTION;
    String message = null;
    if (level == Level.SEVERE) {
      messageType = JOptionPane.ERROR_MESSAGE;
      optionType = JOptionPane.DEFAULT_OPTION;
    } else if (level == Level.WARNING) {
      messageType = JOptionPane.WARNING_MESSAGE;
      optionType = JOptionPane.YES_NO_OPTION;
      Application application = Application.getInstance();
      message = application.getString(ResourceURL.resURL("oracle.install.commons.util.resource.StringResourceBundle", "prompt.warning.confirmation"), 
                                      "Are you sure you want to continue ?");
    } else {
      messageType = JOptionPane.INFORMATION_MESSAGE;
    }

    if (message != null) {
      lblActionRequired.setText(message);
      lblActionRequired.setVisible(true);
    } else {
      lblActionRequired.setVisible(false);
    }
    
    optionPane.setMessageType(messageType);
    optionPane.setOptionType(optionType);    
    // Reset before the dialog is shown, so the listener sees a fresh value.
    optionPane.setValue(JOptionPane.UNINITIALIZED_VALUE);
    
    statusMessagePane.reset();
  }
  
  /**
   * Pops up a dialog with a given status message.
   * @param statusMessage status message
   * @return the return value of the dialog, e.g OK_OPTION.
   * @see #OK_OPTION, YES_OPTION, NO_OPTION, CANCEL_OPTION
   */
  public int show(StatusMessage statusMessage) {
    StatusMessages<StatusMessage> statusMessages = new StatusMessages<StatusMessage>();
    statusMessages.add(statusMessage);
    
    int returnCode = show(statusMessages);
    // The list exists only for this call.
    statusMessages.clear();
    return returnCode;
  }

  /**
   * Pops up a dialog with a list of status messages.
   * @param statusMessages list of status messages
   * @return the return value of the dialog, e.g OK_OPTION.
   * @see #OK_OPTION, YES_OPTION, NO_OPTION, CANCEL_OPTION
   */
  public int show(StatusMessages<? extends StatusMessage> statusMessages) {
    // Null or empty input shows nothing and returns OK_OPTION.
    int returnCode = OK_OPTION;
    
    if (statusMessages != null &&
        !statusMessages.isEmpty()) {

      Level level = statusMessages.getAggregateLevel();        
      prepare(level);
      
      // A single message switches the pane to its plain, table-less mode.
      statusMessagePane.setMaxLimit(statusMessages.size() > 1 ? StatusMessagePane.LIMIT_UNLIMITED : 1);

      // if there are warnings and errors, display errors followed by the warnings.
      statusMessages.sortByLevel();      
      for (StatusMessage statusMessage : statusMessages) {
        statusMessagePane.appendStatusMessage(statusMessage);
      }
      
      pack();
      setLocationRelativeTo(getOwner());
      super.setVisible(true);
      // Button indexes come back as Integer. YES_OPTION and OK_OPTION are both 0.
      Object selectedValue = optionPane.getValue();
      if (selectedValue instanceof Integer) {
        returnCode = ((Integer)selectedValue).intValue();
      } else if (optionPane.getOptionType() == JOptionPane.YES_NO_OPTION) {
        returnCode = NO_OPTION;
      } else if (optionPane.getOptionType() == JOptionPane.OK_CANCEL_OPTION) {
        returnCode = CANCEL_OPTION;
      }
    }
    
    return returnCode;
  }
}
