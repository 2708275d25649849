/*
 * Shows a half-transparent gray overlay with a centered, bevel-bordered message panel of HTML text
 * and an optional icon over a component, as the STATUS layer of that component's Glasspane.
 * getInstance creates one StatusPane per glasspane on first use and returns it afterwards, and the
 * static showMessage and hideMessage helpers go through it. The overlay consumes mouse events and
 * shows a wait cursor, so the component underneath cannot be clicked while it is visible. The
 * exception handler registered in the constructor hides the pane when ExceptionManager passes it a
 * Throwable.
 */
package oracle.install.commons.swing;

import java.awt.AWTEvent;
import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

import oracle.install.commons.util.IconLibrary;
import oracle.install.commons.util.exception.ExceptionHandler;
import oracle.install.commons.util.exception.ExceptionManager;

/**
   * A translucent view that grays out the underlying component and displays
   * information to the user.
   *
   * @see Glasspane
   */
public class StatusPane extends JPanel {
  /**
   * Puts the message in a single cell of a table that fills the pane, so the text is centered both
   * horizontally and vertically.
   */
  private static final String FMT_MESSAGE =
    "<html><body><table width=\"100%\" height=\"100%\"><tr><td align=\"center\" valign=\"middle\">{0}</td></tr></table></body></html>";

  /**
   * Returns the status pane layer of the glass pane for the given component. If there isn't an instance, a new instance
   * is created and returned.
   * @param component root component
   * @return status pane instance
   */
  public static StatusPane getInstance(JComponent component) {    
    Glasspane glasspane = Glasspane.getInstance(component);
    StatusPane instance = (StatusPane)glasspane.getLayer(Glasspane.STATUS);
    // Only the first call for a given glasspane builds and registers a pane, so the constructor
    // and its exception handler registration run once per glasspane.
    if (instance == null) {
      instance = new StatusPane(glasspane);
      glasspane.addLayer(instance, Glasspane.STATUS);
    }
    return instance;
  }

  /**
   * This is the only iconType value that showMessage(String, int) acts on.
   */
  public static int PROGRESS_ICON = 1;
  public static final Dimension DEFAULT_MESSAGE_PANE_SIZE = new Dimension(350, 80);
  private JPanel messagePanel;
  /**
   * Used by relocateMessagePanel, which needs a width and height; the default is 350 by 80.
   */
  private Dimension messagePaneSize = DEFAULT_MESSAGE_PANE_SIZE;
  private HtmlPane txtMessage;
  private JLabel lblIcon;
  private MessagePane layeredPane;
  private ImageIcon defaultIcon;
  private static String DEFAULT_ICON_PATH = "/oracle/install/commons/swing/resource/processing.gif";
  

  private StatusPane(Glasspane glasspane) {
    setOpaque(false);
    // Enabling mouse events makes processMouseEvent run even when no listener is added, and it
    // consumes them.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    // The handler hides this pane, so a failure does not leave the wait overlay covering the
    // component.
    ExceptionManager.getInstance().addExceptionHandler(Throwable.class, new StatusPaneExceptionHandler(this));
    buildUI(glasspane);
    defaultIcon = IconLibrary.getInstance().getIcon(DEFAULT_ICON_PATH);
  }

  protected void buildUI(Glasspane glasspane) {
    setLayout(new BorderLayout());
    setOpaque(false);
      
    messagePanel = new JPanel();
    messagePanel.setBorder(BorderFactory.createRaisedBevelBorder());

    lblIcon = new JLabel();

    txtMessage = new HtmlPane();
    txtMessage.setBorder(BorderFactory.createEmptyBorder());
    txtMessage.setOpaque(true);
    // Gives the text pane the panel's background so the text area blends into the bevelled panel.
    txtMessage.setBackground(messagePanel.getBackground());

    // JLayeredPane has no layout manager by default, so the message panel must be recentered by
    // hand whenever this pane is resized.
    addComponentListener(new ComponentAdapter() {
      public void componentResized(ComponentEvent e) {
        relocateMessagePanel(e.getComponent());
      }
    });
    
    JPanel pnlContent = new JPanel(new GridBagLayout());
    LayoutUtils.addComponent(lblIcon, pnlContent,
                             0, 0, 1, 1,
                             GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0,
                             new Insets(0, 0, 0, 0));
    LayoutUtils.addComponent(txtMessage, pnlContent,
                             1, 0, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0,
                             new Insets(0, 0, 0, 0));

    messagePanel.setLayout(new GridBagLayout());
    LayoutUtils.addComponent(pnlContent, messagePanel,
                             0, 0, 1, 1,
                             GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, 1.0);

    layeredPane = new MessagePane();
    layeredPane.add(messagePanel, JLayeredPane.PALETTE_LAYER);
    add(layeredPane);
    
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

  private void relocateMessagePanel(Component parent) {
    // For an 800 by 600 parent and a 350 by 80 panel, x = 400 - 175 - 1 = 224 and y = 300 - 40 - 1
    // = 259.
    int x = (parent.getWidth() / 2) - ((int)messagePaneSize.getWidth() / 2) - 1;
    int y = (parent.getHeight() / 2) - ((int)messagePaneSize.getHeight() / 2) - 1;
    messagePanel.setBounds(x, y, messagePaneSize.width, messagePaneSize.height);
    messagePanel.setSize(messagePaneSize);
    messagePanel.setPreferredSize(messagePaneSize);
  }

  /**
   * The event is consumed and super is not called, so no mouse listener on this pane or the
   * components behind it sees clicks.
   */
  protected void processMouseEvent(MouseEvent e) {
    e.consume();
  }
 
  public void showMessage(String message, int iconType) {
    // Any other iconType is ignored: no text is set and the pane's visibility is left unchanged.
    if (iconType == PROGRESS_ICON) {
      showMessage(message, defaultIcon);
    }
  }
  
  public void showMessage(String message, Icon icon) {
    if (message != null) {
      txtMessage.setVisible(true);
      txtMessage.setText(MessageFormat.format(FMT_MESSAGE, message));
      // A null icon leaves the previously set icon on the label but hides the label.
      if (icon != null) {
        lblIcon.setIcon(icon);
      }
      lblIcon.setVisible(icon != null);
    } else {
      txtMessage.setVisible(false);
      lblIcon.setVisible(false);
    }

    // With a null message, the gray overlay and panel are hidden, yet the pane itself becomes
    // visible and keeps consuming mouse events.
    layeredPane.setVisible(txtMessage.isVisible() || lblIcon.isVisible());
    setVisible(true);
  } 
  
  public void showMessage(String message) {
    showMessage(message, PROGRESS_ICON);
  }
  
  public static void showMessage(JComponent component, String message, int iconType) {
    StatusPane statusPane = getInstance(component);
    statusPane.showMessage(message, iconType);
  }
  
  public static void showMessage(JComponent component, String message, Icon icon) {
    StatusPane statusPane = getInstance(component);
    statusPane.showMessage(message, icon);
  }
  
  public static void showMessage(JComponent component, String message) {
    StatusPane statusPane = getInstance(component);
    statusPane.showMessage(message);
  }
  
  /**
   * getInstance creates and registers a pane if none exists yet, so hiding can build one.
   */
  public static void hideMessage(JComponent component) {
    StatusPane statusPane = getInstance(component);
    statusPane.setVisible(false);
  }
  
  public Dimension getMessagePaneSize() {
    return messagePaneSize;
  }

  public void setMessagePaneSize(Dimension messagePaneSize) {
    this.messagePaneSize = messagePaneSize;
    // Recenters at once using the current parent's size, rather than waiting for the next resize.
    relocateMessagePanel(getParent());
  }
  
  public void setVisible(boolean aFlag) {
    super.setVisible(aFlag);
  }
  
  private static class StatusPaneExceptionHandler implements ExceptionHandler<Throwable> {
    private StatusPane statusPane;
    
    public StatusPaneExceptionHandler(StatusPane statusPane) {
      this.statusPane = statusPane;
    }
    
    public void handleException(Throwable exception) {
      statusPane.setVisible(false);
    }
  }
  
  private class MessagePane extends JLayeredPane {
    public MessagePane() {
      // Field initializers run before the constructor body, so renderHints already exists here.
      renderHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
    }
    
    private RenderingHints renderHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                                                                   RenderingHints.VALUE_ANTIALIAS_ON);
    private AlphaComposite makeComposite(float alpha) {
      int type = AlphaComposite.SRC_OVER;
      return (AlphaComposite.getInstance(type, alpha));
    }    

    protected void paintComponent(Graphics g) {
      super.paintComponent(g);
      
      Graphics2D g2 = (Graphics2D)g;
      Composite oldComposite = g2.getComposite();
      // SRC_OVER with alpha 0.5 blends the gray half and half with what lies underneath, which
      // produces the grayed-out look.
      g2.setComposite(makeComposite(0.5f));
      
      Rectangle rect = getBounds();      
      Color oldColor = g2.getColor();
      g2.setColor(Color.gray);    
      g2.fillRect(rect.x, rect.y, rect.width, rect.height);
      // The same Graphics is then used to paint the children, so restoring the composite and color
      // keeps the message panel opaque and its colors unchanged.
      g2.setComposite(oldComposite);    
      g2.setColor(oldColor);    
    }
  }
}
