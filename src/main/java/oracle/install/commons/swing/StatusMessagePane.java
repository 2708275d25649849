package oracle.install.commons.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Window;
import java.io.StringReader;
import java.net.URL;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.Element;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

import oracle.install.commons.util.StatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ErrorMessageHelper;

/**
 * A GUI component for displaying a list of status messages. The messages are displayed in HTML.
 *
 */
public class StatusMessagePane extends JPanel {
  private static Logger logger = Logger.getLogger(StatusMessagePane.class.getName());

  /**
   * Stays null when the image resource is missing.
   */
  private static Icon ICON_ERROR;
  static {
    URL url = StatusMessagePane.class.getResource("/oracle/install/commons/swing/resource/error.png");
    if (url != null) {
      ICON_ERROR = new ImageIcon(url);
    }
  }
  
  /**
   * {0} row class, {1} alt/title text, {2}/{3} icon width and height, {4} image file name resolved
   * against the document base URL, {5} message HTML.
   */
  private static final String FMT_MESSAGE =
    "<tr class=\"{0}\"><td align=\"center\" valign=\"top\" width=\"5\"><img alt=\"{1}\" title=\"{1}\" width=\"{2}\" height=\"{3}\" src=\"{4}\"></td><td width=\"100%\">{5}</td</tr>";

  private static final String FMT_MESSAGE_UNIMODE = "<html><body><table id=\"messages\" width=\"100%\"><tr class=\"odd\"><td width=\"100%\">{0}</td</tr></table></body></html>";
  
  public static final Dimension DEFAULT_SIZE = new Dimension(400, 150);
  /**
   * Any value other than 1 selects table mode in appendStatusMessage.
   */
  public static final int LIMIT_UNLIMITED = -1;  // an arbitary negative number that indicates that there is not limit to the number of messages displayed.
  
  // flag to alternate the row color
  private boolean oddRow;
  private JTextPane txpStatusMessages;
  private HTMLDocument htmlDocument;
  private Element messageTableElement;
  private int maxLimit;
  
  /**
   * Creates the status message pane.
   */
  public StatusMessagePane() {
    buildUI();
    setPreferredSize(DEFAULT_SIZE);
    maxLimit = LIMIT_UNLIMITED;
  }
  
  /**
   * Returns the maximum number of messages to display in the UI.
   * @return number of messages to display in the UI. LIMIT_UNLIMITED means unlimited.
   */
  public int getMaxLimit() {
    return maxLimit;
  }
  
  /**
   * Sets the maximum number of messages to display in the UI.
   * @param maxLimit number of messages to display in the UI. LIMIT_UNLIMITED means unlimited.
   */
  public void setMaxLimit(int maxLimit) {
    this.maxLimit = maxLimit;
  }

  /**
   * Builds the user interface components to display the status messages.
   */
  protected void buildUI() {
    txpStatusMessages = new JTextPane();
    txpStatusMessages.setEditable(false);
    txpStatusMessages.setContentType("text/html");
    txpStatusMessages.addHyperlinkListener(ErrorMessageHelper.getSharedErrorCodeHyperLinkListener());
    
    // This cast holds only because the content type was set to text/html on the line above.
    htmlDocument = (HTMLDocument)txpStatusMessages.getDocument();
    StyleSheet stylesheet = htmlDocument.getStyleSheet();
    StringBuffer cssBuffer = new StringBuffer();
    
    // set font to be same as as JTextPane
    Font font = txpStatusMessages.getFont();
    // For a 12-point Dialog font this gives "body {font-size: 12;font-family: Dialog}".
    cssBuffer.append("body {font-size: " + font.getSize() + ";font-family: " + font.getFamily() + "}");
    cssBuffer.append("\n.odd {background-color: #FFFFFF}");
    cssBuffer.append("\n.even {background-color: #EEEEEE}");
    StringReader reader = new StringReader(cssBuffer.toString());
    try {
      stylesheet.loadRules(reader, null);
    } catch (Exception e) {
      // highly unlikely
      logger.warning("Failed to set the CSS. Error: " + e.getMessage());
    } finally {
      reader.close();
    }
    
    // set the base URL.
    URL baseUrl = getClass().getResource("/oracle/install/commons/swing/resource/");
    if (baseUrl != null) {
      // Needed so relative image names such as "error.png" in the row template resolve to the
      // resource folder.
      htmlDocument.setBase(baseUrl);
    } else {
      logger.warning("Failed to set the document base URL.");
    }
    
    setLayout(new BorderLayout());
    
    add(new JScrollPane(txpStatusMessages));
    // Must run during construction, so messageTableElement exists before the first append.
    reset();
  }

  /**
   * Clears the HTML document to remove all status messages.
   */
  public void reset() {
    // Restarting at false makes the first row "even".
    oddRow = false;            
    // setText rebuilds the whole document, so the old table element is gone and must be fetched
    // again by its id.
    txpStatusMessages.setText("<html><body><table id=\"messages\" width=\"100%\"></table></body></html>");

    messageTableElement = htmlDocument.getElement("messages");
  }
  
  /**
   * Appends a status message onto the HTML document.
   * @param statusMessage status message to append
   */
  public void appendStatusMessage(StatusMessage statusMessage) {
    try {
      String message = statusMessage.getMessage();
      if (statusMessage instanceof ErrorMessage) {
        message = ErrorMessageHelper.formatMessage((ErrorMessage)statusMessage, message);
      }
              
      // With a limit of 1, each call replaces the whole text, so only the last appended message
      // stays shown.
      if (maxLimit != 1) {
        // for all non-unimode messages, the UI shows a table of messages.
        // each message is displayed in a row of even and odd colors mainly to aid readability.
        String htmlText = MessageFormat.format(FMT_MESSAGE, 
                                               oddRow ? "odd" : "even",
                                               "",
                                               ICON_ERROR.getIconWidth(),
                                               ICON_ERROR.getIconHeight(),
                                               statusMessage.getLevel() == Level.SEVERE ? "error.png" : "warning.png",
                                               message);
        htmlDocument.insertBeforeEnd(messageTableElement, htmlText);
        // Alternates the row class so that neighbouring rows get different backgrounds.
        oddRow = !oddRow;
      } else {
        // for unimode messages, i.e single messages, the message is displayed plainly without any other headings etc.
        String htmlText = MessageFormat.format(FMT_MESSAGE_UNIMODE, message);
        txpStatusMessages.setText(htmlText);
      }
    } catch (Exception e) {
      // Wraps checked document and formatting exceptions as unchecked.
      throw new RuntimeException(e);
    }
  }    

  /**
   * Shows up a modal dialog with the list of status messages.
   * @param owner component whose window owns the dialog.
   * @param title title for the dialog
   * @param statusMessages list of status messages
   * @return a value that represents the option clicked by the user
   */
  public static int showDialog(Component owner,
                               String title,
                               StatusMessages<? extends StatusMessage> statusMessages) {
    // A null owner, or one with no window, gives an ownerless dialog.
    Window window = null;
    if (owner != null) {
      window = SwingUtilities.windowForComponent(owner);
    }
    
    StatusMessageDialog dialog = null;
    if (window instanceof Dialog) {
      dialog = new StatusMessageDialog((Dialog)window);
    } else if (window instanceof Frame) {
      dialog = new StatusMessageDialog((Frame)window);
    } else {
      dialog = new StatusMessageDialog((Frame)null);
    }
    
    int statusCode = -1;

    dialog.setTitle(title);
    statusCode = dialog.show(statusMessages);
    // The dialog is built per call and released once the user has answered.
    dialog.dispose();
    
    return statusCode;
  }
}
