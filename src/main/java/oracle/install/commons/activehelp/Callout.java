package oracle.install.commons.activehelp;

import java.awt.AWTEvent;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.IllegalComponentStateException;
import java.awt.Insets;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.Locale;

import javax.swing.CellRendererPane;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.install.commons.activehelp.resource.StringResourceBundle;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * A callout component that is associated with one GUI component and displays
 * help information for that component. A callout has two display states -
 * expanded and collapsed. In the expanded state, both concise and extended
 * description of the GUI element's are displayed. In the collapsed state, only
 * the concise description is displayed. If detailed help is available for the
 * GUI element, a "more..." link will be displayed that will launch detailed
 * help when clicked on.
 */
class Callout extends JComponent
{

  /** Default font used for callout's text content */
  private static final Font DEFAULT_FONT = new Font("Tahoma", Font.PLAIN, 10);

  /** Gap between icon and text in a button */
  private static final int ICON_GAP = 2;

  /**
   * Gap between the note label and the "more" link.
   */
  private static final int NOTE_MORE_LINK_GAP = 2;

  /**
   * Default "more" link text
   */
  private static final String DEFAULT_MORE_LINK_TEXT = "more";

  /**
   * Margin of the contents painted when the callout is displayed in the
   * collapsed state.
   */
  private static final Insets COLLAPSED_STATE_MARGIN = new Insets(5, 5, 7, 5);

  /**
   * Margin of the contents painted when the callout is displayed in the
   * expanded state.
   */
  private static final Insets EXPANDED_STATE_MARGIN = new Insets(5, 5, 5, 5);

  /** Preferred height of the callout in the expanded state */
  private static final int EXPANDED_CALLOUT_HEIGHT = 108;

  /** Width of the callout */
  private static final int CALLOUT_WIDTH = 200;

  /** Slope of the slanting edge of the callout */
  private static final int SLOPE = 14;

  /** Thickness of the shadow around callout's border */
  private static final int SHADOW_THICKNESS = 5;

  /** Length of the arc used to round off the corners of the callout */
  private static final int CURVE = 5;

  /** identifier for callout's Expanded display state */
  private static final short DISPLAY_STATE_EXPANDED = 1;

  /** identifier for callout's Collapsed display state */
  private static final short DISPLAY_STATE_COLLAPSED = 2;

  /** expand button icon */
  private static final ImageIcon EXPAND_ICON = new ExpandIcon();

  /** collapse button icon */
  private static final ImageIcon COLLAPSE_ICON = new CollapseIcon();

  /** Icon for the close callout button */
  private static final ImageIcon CLOSE_ICON = new CloseIcon();

  /** identifier for right-bottom orientation of the callout */
  private static final short ORIENTATION_RIGHT_DOWN = 1;

  /** identifier for right-top orientation of the callout */
  private static final short ORIENTATION_RIGHT_UP = 2;

  /** identifier for left-top orientation of the callout */
  private static final short ORIENTATION_LEFT_UP = 3;

  /** identifier for left-bottom orientation of the callout */
  private static final short ORIENTATION_LEFT_DOWN = 4;

  /** current display state */
  private short displayState;

  /** font used for the conciseText content */
  private Font conciseTextFont;

  /** font used for the extendedText content */
  private Font extendedTextFont;

  /** font used for the more link */
  private Font moreLinkFont;

  /** height of the callout */
  private int calloutHeight;

  /** width of the callout */
  private int calloutWidth;

  /** rectangle representing the usable painting area */
  private Rectangle paintArea;

  /** rectangle that bounds the area painted with the help text */
  private Rectangle noteArea;

  /** rectangle that bounds the area painted with the concise help text */
  private Rectangle conciseTextArea;

  /** rectangle that bounds the area painted with the extended help text */
  private Rectangle extendedTextArea;

  /** rectangle that bounds the "more" link text being painted */
  private Rectangle moreLinkArea;

  /**
   * rectangle that bounds the area painted with the disclosure button
   * (expand/collapse)
   */
  private Rectangle disclosureIconArea;

  /** rectangle that bounds the area painted with the close button */
  private Rectangle closeIconArea;

  /** orientation of the callout */
  private short orientation;

  /** offset of the location of the callout relative to the associated
   * component */
  private Point locationOffet;

  /** rendering hints specifying anti-aliasing and rendering quality */
  private RenderingHints renderHints;

  /** flag to indicate if the "more" link is activated */
  private boolean moreLinkActivated;

  /** cell renderer pane used to paint the text renderers */
  private CellRendererPane cellRendererPane;

  /** MultiLineLabel used to paint the concise text */
  private MultiLineLabel conciseTextRenderer;

  /** MultiLineLabel used to paint the extended text */
  private MultiLineLabel extendedTextRenderer;

  /** GeneralPath representing the original shape of the callout */
  private GeneralPath originalCalloutShape;

  /**
   * Shape of the callout after any affine transform such as scale or rotate to
   * produce the callout in a particular orientation.
   */
  private Shape calloutShape;

  /** disclosure icon for current display state */
  private ImageIcon disclosureIcon;

  /** close icon */
  private ImageIcon closeIcon;

  /** border color */
  private Color borderColor;
  
  /** more link color */
  private Color moreLinkColor;
  
  /** associated GUI component */
  private Component referer;

  /** callout's opacity */
  private float opacity;

  /** flag to indicate if the associated component has changed */
  private boolean modified;

  /** holds the help content to be shown */
  private HelpInfo helpInfo;

  /** "more" link text */
  private String moreLinkText;

  /**
   * margin used when calculating the areas of the callout's contents
   */
  private Insets margin;

  /** callout's size */
  private Dimension size;

  /** listener to monitor layout changes on the associated GUI component */
  private ComponentListener refererListener;

  /**
   * Constructor
   */
  public Callout()
  {
    // turn on mouse and mouse motion events
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK);

    // create an empty generalpath
    originalCalloutShape = new GeneralPath();

    // create renderer pane
    cellRendererPane = new CellRendererPane();

    // set rendering hints
    renderHints =
        new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                           RenderingHints.VALUE_ANTIALIAS_ON);
    renderHints.put(RenderingHints.KEY_RENDERING,
                    RenderingHints.VALUE_RENDER_QUALITY);

    // set "more" link text
    Application application = Application.getInstance();
    Resource resource = application.getResource(StringResourceBundle.class.getName());
    moreLinkText = resource.getString("Callout.MoreLinkText", DEFAULT_MORE_LINK_TEXT);

    // create a renderer to paint the concise text content
    conciseTextRenderer =
        new MultiLineLabel(WordWrapper.getTextWrapper(), "");
    conciseTextRenderer.setOpaque(false);

    // create a renderer to paint the extended text content
    extendedTextRenderer =
        new MultiLineLabel(WordWrapper.getTextWrapper(), "");
    extendedTextRenderer.setOpaque(false);

    // set color for hypertext type "more" link
    moreLinkColor = Color.blue;

    // set border color
    borderColor = Color.black;

    // set opacity
    opacity = 1.0F;

    // set disclosure icon
    disclosureIcon = COLLAPSE_ICON;

    // set the close icon
    closeIcon = CLOSE_ICON;

    // set default dimensions
    calloutWidth = CALLOUT_WIDTH;
    displayState = DISPLAY_STATE_EXPANDED;
    // The height starts as a fixed placeholder; buildCalloutShape recomputes it from the text and
    // display state on the first layout.
    size = new Dimension(calloutWidth + SHADOW_THICKNESS, 113);
    margin = COLLAPSED_STATE_MARGIN;

    // Areas are reused every paint() call
    paintArea = new Rectangle();
    noteArea = new Rectangle();
    conciseTextArea = new Rectangle();
    extendedTextArea = new Rectangle();
    moreLinkArea = new Rectangle();
    disclosureIconArea = new Rectangle();
    closeIconArea = new Rectangle();

    // set opaque
    setOpaque(true);

    // set bkground color
    setBackground(new Color(255, 250, 194));

    /*
     * For non-English locales, use a smaller font derived from the renderer's
     * font instead of the default font
     */
    Font font = DEFAULT_FONT;
    // A non-English locale switches to a font derived from the renderer's font at 80% of its size,
    // keeping the plain text renderer's face.
    Locale locale = getLocale();
    if (locale != null)
    {
      String language = locale.getLanguage();
      if (!Locale.ENGLISH.getLanguage().equals(language))
      {
        font = extendedTextRenderer.getFont();
        font = font.deriveFont(extendedTextRenderer.getFont().getSize() * 0.8f);
      }
    }
    setFont(font);

    /*
     * Create a component listener to listen to layout changes on the associated
     * GUI component. Any change will cause the callout to be closed.
     */
    refererListener = new ComponentAdapter()
    {
      public void componentMoved(ComponentEvent e)
      {
        close();
      }

      public void componentResized(ComponentEvent e)
      {
        close();

      }

      public void componentHidden(ComponentEvent e)
      {
        close();
      }
    };

    /*
     * Handle keyboard control of the callout: Escape closes it, Ctrl+Shift+W
     * enables toggling the display state with Enter
     */
    KeyboardFocusManager focusManager =
        KeyboardFocusManager.getCurrentKeyboardFocusManager();
    // The post-processor is registered with the global focus manager and is never removed, so it
    // keeps running after close(); the isShowing() check makes it ignore keys while the callout is
    // hidden.
    focusManager.addKeyEventPostProcessor(new KeyEventPostProcessor()
    {
      private boolean keyboardCollapseControlEnabled;

      /**
       * {@inheritDoc}
       */
      public boolean postProcessKeyEvent(KeyEvent e)
      {
        // Only key releases are handled, so the press of the same key still reaches the focused
        // component.
        if (isShowing() && e.getID() == KeyEvent.KEY_RELEASED)
        {
          if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
          {
            close(); // close the callout
            e.consume();
          }
          else if (e.isControlDown() && e.isShiftDown()
              && e.getKeyCode() == KeyEvent.VK_W && isVisible())
          {
            // Ctrl+Shift+W only arms the Enter toggle; it stays armed for the lifetime of this
            // callout.
            keyboardCollapseControlEnabled = true;
            e.consume();
          }
          else if (isVisible() && keyboardCollapseControlEnabled
              && e.getKeyCode() == KeyEvent.VK_ENTER)
          {
            toggleDisplayState();
            e.consume();
          }
        }
        // Returning false leaves further post-processing enabled; consume() alone marks the event
        // as handled.
        return false;
      }
    });

    // intialize size
    size = getSize();
    setBounds(0, 0, size.width, size.height);
    setLocation(0, 0);

    // set default opacity
    setOpacity(1.0f);
  }

  /**
   * {@inheritDoc}
   */
  public boolean contains(int x, int y)
  {
    // use original callout shape if no transformations have been applied
    Shape shape = calloutShape == null ? originalCalloutShape : calloutShape;

    return shape.contains(x, y);
  }

  /**
   * {@inheritDoc}
   */
  public void setFont(Font font)
  {
    super.setFont(font);

    // update font for renderer
    // Differentiate the fonts by using different font faces (Bold and Plain)
    extendedTextFont = new Font(font.getFamily(), Font.PLAIN, font.getSize());
    extendedTextRenderer.setFont(extendedTextFont);

    conciseTextFont = new Font(font.getFamily(), Font.BOLD, font.getSize());
    conciseTextRenderer.setFont(conciseTextFont);

    // The "more" link shares the plain extended-text font, so its measured bounds match the glyphs
    // drawn in paintComponent.
    moreLinkFont = extendedTextFont;
  }

  /** Handle mouse events */
  public void processMouseEvent(MouseEvent e)
  {
    switch (e.getID())
    {
      case MouseEvent.MOUSE_CLICKED:
      {
        Point point = e.getPoint();

        if (disclosureIconArea.contains(point))
        {
          toggleDisplayState();
          e.consume();
        }
        else if (closeIconArea.contains(point))
        {
          close();
          e.consume();
        }

        break;
      }
      case MouseEvent.MOUSE_PRESSED:
      {
        if (moreLinkActivated)
        {
          e.consume();
        }
        
        // A press outside the callout's outline closes it later, so clicks in the transparent
        // corners of the bounding box pass through as dismissals. calloutShape is only set once a
        // referer has positioned the callout.
        if (calloutShape.contains(e.getPoint()))
        {
          e.consume();
        }
        else
        {
          // Closing is deferred to the event queue so the callout is not hidden while this event
          // is still being dispatched.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              close();
            }
          });
        }
        break;
      }
      case MouseEvent.MOUSE_RELEASED:
      {
        if (moreLinkActivated)
        {
          // Help is launched on release, not press, and deferred, so the help window opens after
          // this mouse sequence completes.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              Application application = Application.getInstance();
              application.showHelpForComponent(getReferer());
            }
          });
          e.consume();
        }
        break;
      }
    }
  }

  /** Handle mouse motion events */
  public void processMouseMotionEvent(MouseEvent e)
  {
    if (e.getID() == MouseEvent.MOUSE_MOVED)
    {
      Point point = e.getPoint();

      // The link flag is cleared on every move and set again only inside the link area, so press
      // and release act on the link only while the pointer is over it.
      moreLinkActivated = false;

      if (moreLinkArea.contains(point))
      {
        moreLinkActivated = true;
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        e.consume();
      }
      else if (closeIconArea.contains(point) || disclosureIconArea.contains(point))
      {
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        e.consume();
      }
      else if (getCursor().getType() != Cursor.DEFAULT_CURSOR)
      {
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
    }
  }

  /**
   * Toggle disclosure button and display requried content. The button icon
   * indicates the action that will take place when the button is clicked.
   * 
   * @return displayState - collapsed or expanded
   */
  public int toggleDisplayState()
  {
    // toggle display state and layout contents
    displayState =
      displayState == DISPLAY_STATE_EXPANDED
        ? DISPLAY_STATE_COLLAPSED
        : DISPLAY_STATE_EXPANDED;

    // adjust position and redisplay
    adjustPosition(null);
    // The parent repaints the old bounds so that a shrinking callout leaves no leftover pixels.
    clear();
    repaint();

    return displayState;
  }

  /** Clear the parent's contents */
  private void clear()
  {
    Container parent = getParent();
    if (parent != null)
    {
      Rectangle r = getBounds();
      parent.repaint(r.x, r.y, r.width, r.height);
    }
    revalidate();
  }

  /**
   * @return Returns the Helpcontent shown in the callout.
   */
  public HelpInfo getHelpInfo()
  {
    return helpInfo;
  }

  /**
   * @param helpInfo
   *          The help content to show in the callout.
   */
  public void setHelpInfo(HelpInfo helpInfo)
  {
    this.helpInfo = helpInfo;
  }

  /**
   * @return Returns the size of the callout
   */
  public Dimension getSize()
  {
    return size;
  }

  /**
   * {@inheritDoc}
   */
  public int getHeight()
  {
    // Width and height come from the size field, which includes the shadow, rather than from the
    // AWT bounds.
    return size.height;
  }

  /**
   * {@inheritDoc}
   */
  public int getWidth()
  {
    return size.width;
  }

  /**
   * {@inheritDoc}
   */
  public Dimension getPreferredSize()
  {
    return getSize();
  }

  /** @return the callout's opacity */
  public float getOpacity()
  {
    return opacity;
  }

  /** @param opacity the callout's opacity */
  public void setOpacity(float opacity)
  {
    this.opacity = opacity;
  }

  /** @return the associated GUI component */
  public Component getReferer()
  {
    return referer;
  }

  /**
   * Associate the callout with a GUI component and position it accordingly.
   */
  public void setReferer(Component referer)
  {
    // A null or unchanged referer is ignored. Otherwise the listener moves from the old component
    // to the new one, so a move, resize or hide of only the current referer closes the callout.
    if (referer != null && this.referer != referer)
    {
      if (this.referer != null)
        this.referer.removeComponentListener(refererListener);

      this.referer = referer;
      this.referer.addComponentListener(refererListener);
      modified = true;

      // position the callout alright
      adjustPosition(null);
    }
  }

  /**
   * Create an alpha composite with the given opacity
   */
  private AlphaComposite makeComposite(float alpha)
  {
    int type = AlphaComposite.SRC_OVER;
    return (AlphaComposite.getInstance(type, alpha));
  }

  /**
   * Translate the explicitly alloted regions for the disclosure button, concise
   * text and extended text components of the callout.
   * 
   * @param length
   *          Length to be added to the existing x (horizontal) co-ordinates.
   */
  private void translateTextArea(int length)
  {
    // The icon and text columns shift right by SLOPE only in right-facing orientations, where the
    // slanted tip sits on the left; when mirrored, the tip is on the right and the content starts
    // at the margin.
    paintArea.x = length + margin.left;
    disclosureIconArea.x = paintArea.x;
    noteArea.x = disclosureIconArea.x + disclosureIconArea.width + ICON_GAP;
    closeIconArea.x = noteArea.x + noteArea.width + ICON_GAP;
    conciseTextArea.x = noteArea.x;
    extendedTextArea.x = noteArea.x;
    moreLinkArea.x = noteArea.x;
  }

  /**
   * Rotate callout to the specified orientation before painting it
   * 
   * @param orientation
   *          Orientation of the callout
   */
  private void rotate(short orientation)
  {
    this.orientation = orientation;
    AffineTransform tx;
    switch (orientation)
    {
      case ORIENTATION_RIGHT_DOWN:
        // In the right-down orientation the shape is unchanged and its top-left corner sits just
        // below the referer.
        locationOffet = new Point(0, referer.getHeight());
        calloutShape = originalCalloutShape;
        translateTextArea(SLOPE);
        break;
      case ORIENTATION_RIGHT_UP:
        // The shape is mirrored vertically and shifted back by calloutHeight, so the tip points
        // down onto the referer's top edge.
        tx = AffineTransform.getScaleInstance(1, -1);
        tx.translate(0, -calloutHeight);
        calloutShape = originalCalloutShape.createTransformedShape(tx);
        // The callout is lifted by its height plus the shadow, less ICON_GAP, so its tip overlaps
        // the referer slightly.
        locationOffet = new Point(0, -(calloutHeight + SHADOW_THICKNESS - ICON_GAP));
        translateTextArea(SLOPE);
        break;
      case ORIENTATION_LEFT_UP:
        // A 180° rotation with a translate by (-width, -height) keeps the shape inside the
        // component's bounds, with the tip at the bottom right.
        tx = AffineTransform.getRotateInstance(Math.toRadians(180));
        tx.translate(-calloutWidth, -calloutHeight);
        calloutShape = originalCalloutShape.createTransformedShape(tx);
        locationOffet =
            new Point(referer.getWidth()
                - (calloutWidth + SHADOW_THICKNESS - ICON_GAP),
                      -(calloutHeight + SHADOW_THICKNESS - ICON_GAP));
        translateTextArea(0);
        break;
      case ORIENTATION_LEFT_DOWN:
        // Rotating and then flipping vertically amounts to a horizontal mirror, so the tip is at
        // the top right and only x needs translating back.
        tx = AffineTransform.getRotateInstance(Math.toRadians(180));
        tx.scale(1, -1);
        tx.translate(-calloutWidth, 0);
        calloutShape = originalCalloutShape.createTransformedShape(tx);
        // The right edge of the callout lines up with the referer's right edge, less the shadow,
        // plus the ICON_GAP overlap.
        locationOffet =
            new Point(referer.getWidth()
                - (calloutWidth + SHADOW_THICKNESS - ICON_GAP),
                      referer.getHeight());
        translateTextArea(0);
        break;
    }
  }

  /**
   * Build callout shape (as a GeneralPath). In expanded mode, this contains
   * both the concise and the extended content. In the collapsed mode, only an
   * abbreviated callout is built.
   */
  private void buildCalloutShape(Graphics2D g2)
  {
    // set the appropriate disclosure button icon, disclosure icon & margin
    if (displayState == DISPLAY_STATE_COLLAPSED)
    {
      // The collapsed state shows the expand-looking COLLAPSE_ICON, and the expanded state shows
      // the reverse, so the icon shows the action a click performs.
      margin = COLLAPSED_STATE_MARGIN;
      disclosureIcon = COLLAPSE_ICON;
    }
    else
    {
      disclosureIcon = EXPAND_ICON;
      margin = EXPANDED_STATE_MARGIN;
    }

    // set border width=prefWidth & height=prefHeight
    paintArea.x = SLOPE + margin.left;
    paintArea.y = margin.top;
    // For example, with the collapsed margin the width is 200 - 14 - 5 - 5 = 176 pixels.
    paintArea.width = CALLOUT_WIDTH - SLOPE
        - margin.left - margin.right;

    // initialize note area
    disclosureIconArea.x = paintArea.x;
    disclosureIconArea.y = paintArea.y;
    disclosureIconArea.width = disclosureIcon.getIconWidth();
    disclosureIconArea.height = disclosureIcon.getIconHeight();

    noteArea.x = disclosureIconArea.x + disclosureIconArea.width + ICON_GAP;
    noteArea.y = paintArea.y;
    // The note column takes what is left between the two icons, with one ICON_GAP on each side.
    noteArea.width =
        paintArea.width - disclosureIcon.getIconWidth()
            - closeIcon.getIconWidth() - 2*ICON_GAP;

    closeIconArea.x = noteArea.x + noteArea.width + ICON_GAP;
    closeIconArea.y = paintArea.y;
    closeIconArea.width = closeIcon.getIconWidth();
    closeIconArea.height = closeIcon.getIconHeight();

    // initialize concise text area
    conciseTextArea.x = noteArea.x;
    conciseTextArea.y = noteArea.y;
    conciseTextArea.width = noteArea.width;

    // a rough estimation - some texts may span several lines
    FontMetrics fontMetrics = getFontMetrics(conciseTextFont);
    conciseTextArea.height = fontMetrics.getHeight();

    // check if the text spans more than one line
    String conciseText = helpInfo.getConciseText();
    if (conciseText != null)
    {
      Rectangle2D conciseTextBounds = fontMetrics.getStringBounds(conciseText, g2);
      // Any overflow only doubles the height, so concise text longer than two wrapped lines is
      // clipped.
      if (conciseTextBounds.getWidth() > conciseTextArea.getWidth())
        conciseTextArea.height *= 2;
    }

    // initialize paint area - same size as the note area
    paintArea.height = calloutHeight;
    noteArea.height = paintArea.height;

    // layout contents in each of the display states
    switch (displayState)
    {
      case DISPLAY_STATE_EXPANDED:
      {
        // initialize extended text area
        paintArea.height = EXPANDED_CALLOUT_HEIGHT - margin.top - margin.bottom;

        // get the preferred bounds of the "more" link text
        fontMetrics = getFontMetrics(moreLinkFont);
        moreLinkArea.x = noteArea.x;
        moreLinkArea.height = fontMetrics.getHeight();
        // The link is pinned to the bottom of the paint area, and the extended text area is
        // shortened below to make room for it.
        moreLinkArea.y = paintArea.y + paintArea.height - moreLinkArea.height;
        Rectangle2D moreLinkTextBounds = fontMetrics.getStringBounds(moreLinkText, g2);
        moreLinkArea.width = (int)moreLinkTextBounds.getWidth();

        // initialize extended description area
        extendedTextArea.x = noteArea.x;
        extendedTextArea.y = conciseTextArea.y + conciseTextArea.height;
        extendedTextArea.width = noteArea.width;
        extendedTextArea.height = paintArea.height - conciseTextArea.height;

        // shorten extended description area to make space for the more link
        if (helpInfo.isMoreHelpAvailable())
          extendedTextArea.height =
              extendedTextArea.height - NOTE_MORE_LINK_GAP - moreLinkArea.height;

        calloutHeight = EXPANDED_CALLOUT_HEIGHT;
        break;
      }

      case DISPLAY_STATE_COLLAPSED:
        // For example, with a one-line concise text 12 pixels high, the collapsed height is 12 + 7
        // + 5 = 24.
        calloutHeight = conciseTextArea.height
            + margin.bottom + margin.top;
        break;
    }

    // build the lines and add them to the GeneralPath
    originalCalloutShape.reset();

    int x0 = 0;
    int y0 = 0;
    int x = x0;
    int y = y0;
    originalCalloutShape.moveTo(x, y);

    int cx1 = 0;
    int cy1 = 0;

    x += SLOPE;
    y += SLOPE;
    originalCalloutShape.lineTo(x, y);

    y += (calloutHeight - SLOPE) - 1 - CURVE;
    originalCalloutShape.lineTo(x, y);

    cx1 = x;
    cy1 = y + CURVE;
    x += CURVE;
    y += CURVE;
    originalCalloutShape.quadTo(cx1, cy1, x, y);

    x += (CALLOUT_WIDTH - CURVE * 2 - SLOPE) - 1;
    originalCalloutShape.lineTo(x, y);

    cx1 = x + CURVE;
    cy1 = y;
    x += CURVE;
    y -= CURVE;
    originalCalloutShape.quadTo(cx1, cy1, x, y);

    y -= (calloutHeight - CURVE * 2) - 1;
    originalCalloutShape.lineTo(x, y);

    cx1 = x;
    cy1 = y - CURVE;
    x -= CURVE;
    y -= CURVE;
    originalCalloutShape.quadTo(cx1, cy1, x, y);

    x -= (CALLOUT_WIDTH - CURVE - 1);
    originalCalloutShape.lineTo(x, y);
    originalCalloutShape.closePath();

    // The component is larger than the outline by SHADOW_THICKNESS on both axes to leave room for
    // the offset shadow.
    size.width = calloutWidth + SHADOW_THICKNESS;
    size.height = calloutHeight + SHADOW_THICKNESS;
    super.setSize(size);
  }

  /**
   * Compute the preferred location of the callout. Callout can be anchored by
   * its right, left, top or an edge.
   */
  private void adjustPosition(Graphics2D g2) throws IllegalComponentStateException
  {
    if (referer != null)
    {
      // build new callout geometry
      buildCalloutShape(g2);

      // Throws IllegalComponentStateException when the referer is not on screen; paintComponent
      // catches this and closes the callout.
      Point location = referer.getLocationOnScreen();
      SwingUtilities.convertPointFromScreen(location, getParent());
      Component root = SwingUtilities.getRoot(referer);

      // pick up the root coordinates and get screen (window visible area)
      // dimensions
      Rectangle windowRect = new Rectangle(root.getSize());
      if (root instanceof Window)
      {
        Insets windowInsets = ((Window)root).getInsets();
        windowRect.width -= (windowInsets.left + windowInsets.right);
        windowRect.height -= (windowInsets.top + windowInsets.bottom);
      }

      // set the orintation of the callout
      int refererWidth = referer.getWidth();
      int refererHeight = referer.getHeight();
      short calloutOrientation = ORIENTATION_RIGHT_DOWN;

      // point used for containment check
      Point corner =
          new Point(location.x + size.width,
                                    location.y + size.height + refererHeight);

      // try right-down orientation
      if (windowRect.contains(corner))
        calloutOrientation = ORIENTATION_RIGHT_DOWN;
      else
      {
        // try right-up orientation
        corner.y = location.y - size.height;
        if (windowRect.contains(corner))
          calloutOrientation = ORIENTATION_RIGHT_UP;
        else
        {
          // try left-up orientation
          corner.x = location.x - size.width;
          if (windowRect.contains(corner))
            calloutOrientation = ORIENTATION_LEFT_UP;
          else
          {
            // try left-down orientation; fall back to right-down if none fits
            corner.y = location.y + size.height + refererHeight;
            if (windowRect.contains(corner))
              calloutOrientation = ORIENTATION_LEFT_DOWN;
          }
        }
      }

      // rotate the callout to the desired orientation
      rotate(calloutOrientation);

      // offset the final location of the callout
      if (locationOffet != null)
      {
        location.translate(locationOffet.x, locationOffet.y);
        setLocation(location);
      }
    }
  }

  /** Paints the callout */
  public void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D)g;

    // position the callout at thr right location
    try
    {
      // Layout is redone on every paint so that the size and position follow the current text and
      // window.
      adjustPosition(g2);
  
      // turn on anti-aliasing
      g2.setRenderingHints(renderHints);
  
      // set opacity
      g2.setComposite(makeComposite(opacity));
  
      Color oldColor = g2.getColor();
  
      // paint shadow
      AffineTransform transform =
          AffineTransform.getTranslateInstance(SHADOW_THICKNESS,
                                               SHADOW_THICKNESS);
      g2.transform(transform);
      transform = AffineTransform.getTranslateInstance(-1, -1);
      Composite originalComposite = g2.getComposite();
  
      // Each outline is drawn one pixel further up and left with more opacity (0, 0.1 … 0.4 ×
      // opacity), so the shadow fades outward from the callout.
      for (int i = 0; i < SHADOW_THICKNESS; i++)
      {
        g2.setComposite(makeComposite(i * 0.1f * opacity));
        g2.setPaint(Color.gray);
        g2.draw(calloutShape);
        g2.transform(transform);
      }
  
      // restore original composite
      g2.setComposite(originalComposite);
  
      // fill callout area
      g2.setColor(getBackground());
      g2.fill(calloutShape);
  
      // draw border
      g2.setColor(borderColor);
      g2.draw(calloutShape);
  
      // draw expand/collapse and close icons
      disclosureIcon.paintIcon(this, g2, disclosureIconArea.x, disclosureIconArea.y);
      closeIcon.paintIcon(this, g2, closeIconArea.x, closeIconArea.y);
  
      g2.setColor(oldColor);
  
      // paint concise text
      String conciseText = helpInfo.getConciseText();
      conciseTextRenderer.setText(conciseText);
      cellRendererPane.paintComponent(g2, conciseTextRenderer, this,
                                      conciseTextArea);
  
      // paint extended text
      if (displayState == DISPLAY_STATE_EXPANDED)
      {
        extendedTextRenderer.setText(helpInfo.getExtendedText());
        cellRendererPane.paintComponent(g2, extendedTextRenderer, this,
                                        extendedTextArea);
  
        if (helpInfo.isMoreHelpAvailable())
        {
          g2.setColor(moreLinkColor);
          g2.setFont(moreLinkFont);
          // The baseline is placed at three quarters of the line height, and the underline is
          // drawn one pixel below it.
          int y = moreLinkArea.y + 3 * moreLinkArea.height / 4;
          g2.drawString(moreLinkText, moreLinkArea.x, y);
          g2.drawLine(moreLinkArea.x, ++y, moreLinkArea.x + moreLinkArea.width, y);
        }
       }
    } 
    catch (IllegalComponentStateException e)
    {
      close();
    }

  }

  /**
   * @return Returns the moreLinkText.
   */
  public String getMoreLinkText()
  {
    return moreLinkText;
  }

  /**
   * @param moreLinkText
   *          The moreLinkText to set.
   */
  public void setMoreLinkText(String moreLinkText)
  {
    this.moreLinkText = moreLinkText;
  }

  /**
   * Close this Callout by just hiding it
   */
  public void close()
  {
    if (referer != null)
    {
      referer.removeComponentListener(refererListener);
    }
    // Clearing the referer also makes a later setReferer with the same component attach its
    // listener again.
    referer = null;
    setVisible(false);
  }
}
