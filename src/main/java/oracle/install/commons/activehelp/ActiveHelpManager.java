/*
 * Tracks which help-enabled component the user points at or focuses and moves one shared
 * ActiveHelpIndicator beside it. Registering a component looks up its HelpInfo by help id, stores
 * it as a client property and adds a mouse listener. Hovering starts a one-shot timer whose delay
 * is longer while a callout is open, and a focus change shows the indicator at once. Both paths
 * end in showHelpIndicator, which reads the HelpInfo back from the component. The single instance
 * is created on the first getInstance call.
 */
package oracle.install.commons.activehelp;

import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.Timer;

import oracle.install.commons.util.Application;

public class ActiveHelpManager {

  private static ActiveHelpManager instance = null;
  
  private static final String KEY_BUBBLE_HELP_INFO = "oracle.install.commons.swing.bubblehelp.helpInfo";
  
  /**
   * Hover timer delays in milliseconds before the indicator moves to the hovered component.
   */
  private static final int SHORTER_COMPONENT_HOVER_PERIOD = 375;
  private static final int LONGER_COMPONENT_HOVER_PERIOD = 3000;
  
  private Timer hoverTimer;
  /**
   * Component currently hovered or focused; it is cleared on mouse exit.
   */
  private JComponent referer;
  
  private ActiveHelpIndicator helpIndicator;
  private ActiveHelpRegistry helpRegistry;
  
  private MouseListener mouseTracker = new MouseAdapter() {

    @Override
    public void mouseEntered(MouseEvent event) {
      referer = (JComponent)event.getSource();
      // Wait longer before moving the indicator while a help bubble is shown
      if( helpIndicator.isShowingHelp() ) {
        hoverTimer.setInitialDelay( LONGER_COMPONENT_HOVER_PERIOD );
      } else {
        hoverTimer.setInitialDelay( SHORTER_COMPONENT_HOVER_PERIOD );
      }
      hoverTimer.start();
    }

    @Override
    public void mouseExited(MouseEvent event) {
      // Clearing the referer and stopping the timer means leaving before the delay ends shows
      // nothing.
      referer = null;
      hoverTimer.stop();
    }
    
  };

  public static ActiveHelpManager getInstance() {
    
    if( instance == null ) {
      instance = new ActiveHelpManager();
    }
    
    return instance;
  }
  
  public static void registerComponent(JComponent component, String helpId) {
    ActiveHelpManager instance = getInstance();
    instance.register(component, helpId);
  }
  
  protected ActiveHelpManager() {
    helpRegistry = new DefaultActiveHelpRegistry();
    helpIndicator = new ActiveHelpIndicator();
    hoverTimer = new Timer(SHORTER_COMPONENT_HOVER_PERIOD, new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        showHelpIndicator();
      }
    });
    hoverTimer.setRepeats(false);
    KeyboardFocusManager focusManager = 
      KeyboardFocusManager.getCurrentKeyboardFocusManager();
    // A focus change skips the hover delay. A newly focused JComponent gets the indicator at once,
    // while focus moving to a non-JComponent or to nothing hides it.
    focusManager.addPropertyChangeListener( 
      new PropertyChangeListener() {

        public void propertyChange(PropertyChangeEvent e) {
          String prop = e.getPropertyName();
          if( "focusOwner".equals(prop) ) {
            Object component = e.getNewValue();
            if( component != null && component instanceof JComponent ) {
              referer = (JComponent)component;
              showHelpIndicator();
            } else {
              hideHelpIndicator();
            }
          }
        }
      }
    );
  }
  
  public ActiveHelpRegistry getHelpRegistry() {
    return helpRegistry;
  }
  
  public void setHelpRegistry(ActiveHelpRegistry helpRegistry) {
    this.helpRegistry = helpRegistry;
  }
  
  /**
   * Does nothing when there is no registry or the id has no HelpInfo. The HelpInfo is kept in a
   * client property, which showHelpIndicator reads back later.
   */
  public void register(JComponent component, String helpId) {
    if( helpRegistry != null ) {
      HelpInfo helpInfo = 
        helpRegistry.getHelpInfo(helpId);
      if( helpInfo != null ) {
        if( component instanceof JComboBox ) {
          // Transfer the help to the combo box editor if there is one
          JComboBox comboBox = (JComboBox)component;
          comboBox.putClientProperty(KEY_BUBBLE_HELP_INFO, helpInfo);
          // For an editable combo box the help is stored on both the combo and its editor
          // component, and the mouse tracking goes to the editor only. A non-editable combo gets
          // both on itself.
          if( comboBox.isEditable() ) {
            ComboBoxEditor editor = comboBox.getEditor();
            if( editor != null ) {
              component = (JComponent)editor.getEditorComponent();
            }
          }
        }
        component.putClientProperty(KEY_BUBBLE_HELP_INFO, helpInfo);
        component.addMouseListener( mouseTracker );
        Application application = Application.getInstance();
        application.registerComponentForHelp( component, helpId );
      }
    }
  }
  
  /**
   * Removes the stored help and the hover listener. For an editable combo box, the editor carries
   * the listener rather than the combo, so the editor is the component to pass.
   */
  public void unregister(JComponent component) {
    if( component != null ) {
      component.putClientProperty(KEY_BUBBLE_HELP_INFO, null);
      component.removeMouseListener( mouseTracker );
    }
  }
  
  protected HelpInfo getHelpInfo(JComponent component) {
    HelpInfo info = null;
    if( component != null ) {
      info = 
        (HelpInfo) component.getClientProperty(KEY_BUBBLE_HELP_INFO);
    }
    return info;
  }
  
  /**
   * Acts only for a showing component that differs from the indicator's current referer and
   * carries HelpInfo, so a repeated hover over the same component leaves the indicator as it is.
   */
  protected void showHelpIndicator() {
    if( referer != null && referer.isShowing() && 
        referer != helpIndicator.getReferer() ) {
      HelpInfo helpInfo = getHelpInfo(referer);
      if( helpInfo != null ) {
        helpIndicator.setReferer(referer);
        helpIndicator.setHelpInfo(helpInfo);
        helpIndicator.setVisible(true);
      }
    }
  }
  
  /**
   * Calling setReferer(null) last also detaches the referer listener and closes any open callout.
   */
  protected void hideHelpIndicator() {
    helpIndicator.setVisible(false);
    helpIndicator.setHelpInfo(null);
    helpIndicator.setReferer(null);
  }
  
  public void attachTo(Window window) {
  }
  
}
