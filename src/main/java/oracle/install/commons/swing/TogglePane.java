package oracle.install.commons.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

/**
 * A component that combines a toggle button and a content panel in which whenever
 * a user deselect a toggle button a content panel will be visually disabled but
 * still remained visible .
 * 
 */
public class TogglePane extends JPanel {

  /**
   * Property for setting/replacing toggle pane content
   */
  public static final String PROPERTY_CONTENT = "TogglePane.content";

  /**
   * Property for setting/replacing toggle pane button
   */
  public static final String PROPERTY_TOGGLE_BUTTON = "TogglePane.toggleButton";

  /**
   * Property for setting/changing gap between content and button.
   */
  public static final String PROPERTY_CONTENT_BUTTON_GAP = "TogglePane.contentButtonGap";

  /**
   * Property for setting/changing content disabled on deselect property.
   */
  public static final String PROPERTY_CONTENT_DISABLED_ON_DESELECT = "TogglePane.contentDisabledOnDeselect";

  private JToggleButton toggleButton;

  private Component content;

  private boolean contentDisabledOnDeselect;

  private int contentButtonGap;

  private Component strut;

  private PropertyChangeListener propertyListener;

  private PropertyChangeListener iconChangeListener;

  private ItemListener itemListener;

  /**
   * Creates a toggle pane with no button and content
   */
  public TogglePane() {
    this(null, null);
  }

  /**
   * Creates a toggle pane with specified toggle button and content and with a
   * default gap between button and content
   * 
   * @param toggleButton
   *          Toggle button which determines enabling of the content.
   * @param content
   *          Content panel of the toggle component
   */
  public TogglePane(JToggleButton toggleButton, Component content) {
    this(toggleButton, content, LayoutUtils.STANDARD_INSETS.top);
  }

  /**
   * Creates a toggle pane with specified gap between toggle button and content
   * 
   * @param toggleButton
   *          Toggle button which determines enabling of the content.
   * @param content
   *          Content panel of the toggle component
   */
  public TogglePane(JToggleButton toggleButton, Component content,
      int contentButtonGap) {
    this(toggleButton, content, false, contentButtonGap);
  }

  /**
   * Creates a toggle pane with specified toggle button and content and content
   * disabled on deselect property.
   * 
   * @param toggleButton
   *          Toggle button which determines enabling of the content.
   * @param content
   *          Content panel of the toggle component
   * @param contentDisabledOnDeselect
   *          Content is visually disabled when toggle button is deselect at GUI
   *          level
   */
  public TogglePane(JToggleButton toggleButton, Component content,
      boolean contentDisabledOnDeselect) {
    this(toggleButton, content, contentDisabledOnDeselect,
        LayoutUtils.STANDARD_INSETS.top);
  }

  /**
   * Creates a toggle pane with specified layout gap between button and content
   * 
   * @param toggleButton
   *          Toggle button which determines enabling of the content.
   * @param content
   *          Content panel of the toggle component
   * @param contentDisabledOnDeselect
   *          Content is visually disabled when toggle button is deselect at GUI
   *          level
   */
  public TogglePane(JToggleButton toggleButton, Component content,
      boolean contentDisabledOnDeselect, int contentButtonGap) {
    // The button and content may both be null here; buildUI then does nothing until both are set
    // through the setters, whose property events trigger a rebuild.
    this.toggleButton = toggleButton;
    this.content = content;
    this.contentDisabledOnDeselect = contentDisabledOnDeselect;
    this.contentButtonGap = contentButtonGap;

    // enables or disables content panel based on toggle button state
    itemListener = new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        // The flag is read on every event, so changing it later takes effect on the next toggle
        // without re-registering the listener; when it is false the content enabled state is never
        // touched.
        if (TogglePane.this.contentDisabledOnDeselect) {
          boolean selected = e.getStateChange() == ItemEvent.SELECTED;
          SwingUtils.setComponentEnabled(TogglePane.this.content, selected);
        }
      }
    };

    // re-layout the UI when ever content or toggle button is replaced
    propertyListener = new PropertyChangeListener() {
      public void propertyChange(final PropertyChangeEvent evt) {
        // build UI in event handling thread
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            buildUI();
            validate();
          }
        });
      }
    };

    // create a width of toggle button icon and to align content panel with the
    // icon
    iconChangeListener = new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        // The new icon may be null; getStrut then measures a bare toggle button instead of the
        // icon.
        Icon icon = (Icon) evt.getNewValue();
        getStrut(icon);
        validate();
      }
    };

    // Listeners follow the button's membership in this container, so a button removed by removeAll
    // stops driving the content and is attached again when added back.
    addContainerListener(new ContainerListener() {
      public void componentAdded(ContainerEvent e) {
        Component addedChild = e.getChild();
        // Identity comparison against the current field, so a replaced button is matched only if
        // the field still points at it when the event arrives.
        if (addedChild == TogglePane.this.toggleButton) {
          addListeners();
        }
      }

      public void componentRemoved(ContainerEvent e) {
        Component removedChild = e.getChild();
        if (removedChild == TogglePane.this.toggleButton) {
          removeListeners();
        }
      }
    });

    // add listeners
    addPropertyChangeListener(PROPERTY_CONTENT, propertyListener);
    // The content-disabled flag is not registered here, so changing it never triggers a rebuild.
    addPropertyChangeListener(PROPERTY_CONTENT_BUTTON_GAP, propertyListener);
    addPropertyChangeListener(PROPERTY_TOGGLE_BUTTON, propertyListener);

    // build UI
    buildUI();
  }

  /**
   * Gets the content of this toggle pane
   * 
   * @return Returns the content of toggle pane
   */
  public Component getContent() {
    return content;
  }

  /**
   * Sets the content of this toggle pane
   * 
   * @param content
   *          Content of this component.
   */
  public void setContent(Component content) {
    // Null and the current content are both ignored, so content can be replaced but never cleared.
    if (content != null && this.content != content) {
      Component oldValue = this.content;
      this.content = content;

      firePropertyChange(PROPERTY_CONTENT, oldValue, this.content);
    }
  }

  /**
   * Returns layout gap between button anc content
   * 
   * @return Layout gap between button and content
   */
  public int getContentButtonGap() {
    return contentButtonGap;
  }

  /**
   * Sets layout gap between button and content
   * 
   * @param contentButtonGap
   *          Button and content gap
   */
  public void setContentButtonGap(int contentButtonGap) {
    // Negative gaps are silently ignored rather than rejected.
    if (contentButtonGap >= 0 && contentButtonGap != this.contentButtonGap) {
      int oldValue = this.contentButtonGap;
      this.contentButtonGap = contentButtonGap;
      firePropertyChange(PROPERTY_CONTENT_BUTTON_GAP, oldValue,
          this.contentButtonGap);
    }
  }

  /**
   * Indicates a content is visually disabled when user deselect a
   * toggle button at GUI level.
   * 
   * @return true to visually disabled content when toggle button is
   *         deselected else false
   */
  public boolean isContentDisabledOnDeselect() {
    return contentDisabledOnDeselect;
  }

  /**
   * Indicates a content is visually disabled when user deselect a
   * toggle button at GUI level.
   * 
   * @param contentDisabledOnDeselect
   *          true to visually disabled content when toggle button is
   *          deselected else false
   */
  public void setContentDisabledOnDeselect(boolean contentDisabledOnDeselect) {
    if (this.contentDisabledOnDeselect != contentDisabledOnDeselect) {
      boolean oldValue = this.contentDisabledOnDeselect;
      this.contentDisabledOnDeselect = contentDisabledOnDeselect;
      firePropertyChange(PROPERTY_CONTENT_DISABLED_ON_DESELECT, oldValue,
          this.contentDisabledOnDeselect);
    }
  }

  /**
   * Gets the toggle button of this toggle pane
   * 
   * @return Toggle button
   */
  public JToggleButton getToggleButton() {
    return toggleButton;
  }

  /**
   * Sets a new toggle button
   * 
   * @param toggleButton
   *          Toggle button
   */
  public void setToggleButton(JToggleButton toggleButton) {
    // Null is ignored, so once set the button cannot be cleared.
    if (toggleButton != null && toggleButton != this.toggleButton) {
      JToggleButton oldValue = this.toggleButton;
      this.toggleButton = toggleButton;
      firePropertyChange(PROPERTY_TOGGLE_BUTTON, oldValue, this.toggleButton);
    }
  }

  /**
   * Requires a non-null toggle button; it is only called from buildUI after that check.
   */
  private Component getStrut() {
    // width of strut depends on an icon size of a toggle panel.
    Icon icon = toggleButton.getIcon();
    return getStrut(icon);
  }

  /**
   * The strut is one shared panel reused across rebuilds and resized in place, so the content
   * column stays indented by the width of the button's icon area.
   */
  private Component getStrut(Icon icon) {
    if (strut == null) {
      strut = new JPanel();
    }
    int strutWidth = 0;
    if (icon == null) {
      // create an instance of the toggle button class to measure its width
      JToggleButton filler = null;
      try {
        // Needs a public no-argument constructor on the button's class; any failure falls back to
        // a plain JToggleButton, whose width may differ from the real button's.
        filler = (JToggleButton) toggleButton.getClass().newInstance();
      } catch (Exception e) {
        filler = new JToggleButton();
      }
      strutWidth = filler.getPreferredSize().width;
    } else {
      // determine a width of an icon
      strutWidth = icon.getIconWidth();
      Insets buttonInsets = toggleButton.getInsets();
      if (buttonInsets != null) {
        // Only the left inset is added because the strut stands in for the space to the left of
        // the button text.
        strutWidth = strutWidth + buttonInsets.left;
      }
    }
    // Example: a 12-pixel icon with a left inset of 4 and an icon-text gap of 4 gives a 20-pixel
    // strut, so the content starts where the button text starts.
    strutWidth = strutWidth + toggleButton.getIconTextGap();
    // Height 1 keeps the strut from adding height to the content row; equal minimum, preferred and
    // maximum sizes stop the layout from stretching it.
    Dimension size = new Dimension(strutWidth, 1);
    strut.setPreferredSize(size);
    strut.setMaximumSize(size);
    strut.setMinimumSize(size);

    return strut;
  }

  private void buildUI() {

    // Without both parts there is nothing to lay out, so the pane is left as it is.
    if (toggleButton == null || content == null) {
      return;
    }

    // add listener to listen for items state changed and icon change
    // property
    addListeners();

    // layout
    this.removeAll();
    this.setLayout(new GridBagLayout());

    // adds components
    Insets insets = new Insets(0, 0, 0, 0);
    // The button spans both columns of row 0, and its bottom inset carries the gap above the
    // content.
    LayoutUtils.addComponent(toggleButton, this, 0, 0, 2, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0,
        new Insets(0, 0, contentButtonGap, 0));
    LayoutUtils.addComponent(getStrut(), this, 0, 1, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
        insets);
    // Only the content takes the extra weight, so it fills the remaining space while the strut
    // column keeps its fixed width.
    LayoutUtils.addComponent(content, this, 1, 1, 1, 1,
        GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0,
        insets);

    // apply the current button state to the content
    if (contentDisabledOnDeselect) {
      SwingUtils.setComponentEnabled(content, toggleButton.isSelected());
    }
  }

  private void addListeners() {
    if (toggleButton != null) {
      toggleButton
          .addPropertyChangeListener(JToggleButton.ICON_CHANGED_PROPERTY,
              iconChangeListener);
      toggleButton.addItemListener(itemListener);
    }
  }

  private void removeListeners() {
    if (toggleButton != null) {
      toggleButton.removePropertyChangeListener(
          JToggleButton.ICON_CHANGED_PROPERTY, iconChangeListener);
      toggleButton.removeItemListener(itemListener);
    }
  }
}
