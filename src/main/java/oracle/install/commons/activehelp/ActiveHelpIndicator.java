/*
 * Shows a small icon beside a chosen Swing component, and after the mouse rests on that icon, a
 * Callout holding the component's HelpInfo. setReferer adds a listener to the component so that
 * the icon follows it when it moves or resizes and hides when it hides. Both relocate and
 * showCallout go through addToActiveHelpPane, which lays one shared JLayeredPane onto the
 * glasspane found for the current referer, not for the component being added. The icon's reported
 * size is fixed from the icon's dimensions.
 */
package oracle.install.commons.activehelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import oracle.install.commons.swing.Glasspane;
import oracle.install.commons.util.IconLibrary;

class ActiveHelpIndicator extends JComponent {
  
  private HelpInfo helpInfo;
  private Callout callout;
  /**
   * Component the indicator sits beside; it carries refererListener, which must be removed when
   * the referer changes.
   */
  private JComponent referer;
  private ImageIcon indicatorIcon;
  private Dimension size;
  private RefererListener refererListener;
  /**
   * One layered pane holds both this indicator and the callout; it is added to a glasspane only
   * when the referer's glasspane differs from the last one used.
   */
  private JLayeredPane activeHelpPane = new JLayeredPane();
  /**
   * One-shot timer that opens the callout once the mouse has stayed on the icon for 375 ms;
   * leaving the icon stops it, so a brief pass shows nothing.
   */
  private Timer hoverTimer;
  private Glasspane refererGlasspane;
  
  public ActiveHelpIndicator() {
    this(null);
  }
  
  public ActiveHelpIndicator(ImageIcon indicatorIcon) {
    // With no icon given, the library image is tried first, then a built-in IndicatorIcon if that
    // image cannot be loaded.
    if( indicatorIcon == null ) {
      IconLibrary iconLib = IconLibrary.getInstance();
      indicatorIcon = iconLib.getIcon("/oracle/install/commons/activehelp/resource/image/audit-assist.png");
      if( indicatorIcon == null ) {
        indicatorIcon = new IndicatorIcon();
      }
    }
    this.indicatorIcon = indicatorIcon;
    // The size is fixed here and returned by the overridden size getters, so later bounds changes
    // do not alter what callers see.
    this.size = 
        new Dimension(this.indicatorIcon.getIconWidth(), 
                      this.indicatorIcon.getIconHeight());
    refererListener = new RefererListener();
    callout = new Callout();
    hoverTimer = new Timer(375, new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        showCallout();
      }
    });
    hoverTimer.setRepeats(false);
    addMouseListener(new MouseAdapter() {
      @Override
      public void mouseEntered(MouseEvent e) {
        hoverTimer.start();
      }
      @Override
      public void mouseExited(MouseEvent e) {
        hoverTimer.stop();
      }
    });
    setBounds(0, 0, size.width, size.height);
    // Hiding the indicator closes any callout that is open for it.
    addComponentListener(new ComponentAdapter() {
      @Override
      public void componentHidden(ComponentEvent e) {
        hideCallout();
      }
    });
    // Starts hidden; it is made visible by the manager or by events from the referer.
    setVisible(false);
  }

  /**
   * Makes sure the active help pane is on the referer's glasspane and that the component has a
   * parent, adding it at palette layer when it has none. A component that already has a parent is
   * left where it is. The returned parent is the coordinate space relocate converts into.
   */
  public Component addToActiveHelpPane(JComponent component) {
    Component parent = component.getParent();
    Glasspane tmpGlasspane = Glasspane.getInstance(referer);
    if( refererGlasspane == null || refererGlasspane != tmpGlasspane ) {
      tmpGlasspane.addLayer(activeHelpPane);
      refererGlasspane = tmpGlasspane;
    }
    if( parent == null ) {
      activeHelpPane.add(component, JLayeredPane.PALETTE_LAYER);
      parent = activeHelpPane;
    }
    return parent;
  }
  
  public boolean isShowingHelp() {
    return callout.isVisible();
  }
  
  public HelpInfo getHelpInfo() {
    return helpInfo;
  }
  
  public void setHelpInfo(HelpInfo helpInfo) {
    this.helpInfo = helpInfo;
    callout.setHelpInfo(helpInfo);
  }
  
  /**
   * Adds the callout to the pane if needed, then fills it with the current help and referer before
   * making it visible.
   */
  private void showCallout() {
    addToActiveHelpPane(callout);
    callout.setHelpInfo(this.helpInfo);
    callout.setReferer(this.referer);
    callout.setVisible(true);
  }
  
  /**
   * Clears the callout's referer and help as well as hiding it, so the callout keeps no stale
   * component.
   */
  private void hideCallout() {
    callout.setReferer(null);
    callout.setHelpInfo(null);
    callout.setVisible(false);
  }
  
  /**
   * The size getters ignore the bounds and report the icon's dimensions.
   */
  public int getHeight() {
    return this.size.height;
  }
  
  public int getWidth() {
    return this.size.width;
  }
  
  public Dimension getSize() {
    return this.size;
  }
  
  public Dimension getPreferredSize() {
    return this.size;
  }
  
  protected void paintComponent(Graphics g) {
    this.indicatorIcon.paintIcon(this, g, 0, 0);
  }
  
  /**
   * Detaches from the previous referer and closes its callout first. Passing the same component
   * again only re-adds the listener and skips relocation; passing null hides the indicator.
   */
  public void setReferer(JComponent referer) {
    if( this.referer != null ) {
      this.referer.removeComponentListener(refererListener);
      hideCallout();
    }
    if( referer != null ) {
      if( this.referer != referer ) {
        this.referer = referer;
        this.referer.addComponentListener(refererListener);
        relocate(this.referer);
      } else {
        this.referer.addComponentListener(refererListener);
      }
    } else {
      this.referer = null;
      setVisible( false );
    }
  }
  
  public JComponent getReferer() {
    return this.referer;
  }
  
  private void relocate(JComponent referer) {
    /* Place the indicator just left of the referer component when there is
     * room for it, otherwise just right of the referer component.
     */
    Point referLocation = referer.getLocationOnScreen();
    Component parent = addToActiveHelpPane(this);
    if( parent != null ) {
      SwingUtilities.convertPointFromScreen(referLocation, parent);
      // Example: a referer at x=100 with a 16-pixel icon gives 84, so the icon goes left at x=84;
      // a referer at x=10 gives a negative value, so the icon goes to 10 plus the referer's width.
      if( referLocation.x - size.width > 0 ) {
        referLocation.translate(-this.size.width, 0);
      } else {
        referLocation.translate(referer.getWidth(), 0);
      }
      setLocation(referLocation);
    }
  }

  /**
   * Keeps the indicator tied to the referer: hiding hides both the indicator and the callout,
   * showing brings the indicator back, and moves or resizes reposition it.
   */
  class RefererListener implements ComponentListener {

    public void componentHidden(ComponentEvent e) {
      hideCallout();
      setVisible( false );
    }

    public void componentMoved(final ComponentEvent e) {
      // Relocation is queued on the event thread so that it runs after the current event has been
      // handled.
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          Component referer = e.getComponent();
          relocate((JComponent) referer);
        }
      });    
    }

    public void componentResized(final ComponentEvent e) {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          Component referer = e.getComponent();
          relocate((JComponent) referer);
          setVisible( true );
        }
      });
    }

    public void componentShown(ComponentEvent e) {
      setVisible(true);
    }
  }
}
