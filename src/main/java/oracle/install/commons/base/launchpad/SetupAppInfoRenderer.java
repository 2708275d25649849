/*
 * Shows one setup application as a focusable row with an icon, a name and a wrapped description,
 * and starts that application when the row is clicked or Enter is pressed. The icon, name and
 * description are read from <id>.icon, <id>.name and <id>.description, and name and description
 * fall back to the id. The three child components are never added to the panel. paintComponent
 * stamps them at computed positions through a CellRendererPane, and doLayout works out a preferred
 * height that fits the wrapped text at the parent's width. Focus and hover share one flag,
 * hovering, so the focused row is the highlighted row.
 */
package oracle.install.commons.base.launchpad;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.BorderFactory;
import javax.swing.CellRendererPane;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.text.View;

import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * A component for rendering info about a setup app
 * (icon, name, description) that can be clicked
 * to trigger launch of the setup app.
 */
@SuppressWarnings("serial")
class SetupAppInfoRenderer extends JPanel
{
    private JLabel lblIcon;
    private JLabel lblName;
    private JTextArea txtDescription;
    private SetupApp setupAppInfo;
    
    /**
     * Paints lblIcon, lblName and txtDescription onto this panel without making them children, so
     * they take no mouse or key input themselves.
     */
    private CellRendererPane cellRendererPane;    
    
    /**
     * Gap in pixels between the icon and the text column, and between the name and the
     * description.
     */
    private int cellspacing = 10;
    /**
     * Blank space in pixels around the content. doLayout and paintComponent both count it twice in
     * each direction.
     */
    private int margin = 10;
    
    // Whether the user is hovering the mouse over the button
    //
    private boolean hovering;
    
    /**
     * These colors are read from the List keys at the end of the constructor. paintComponent picks
     * one pair by hovering.
     */
    private Color hoverBackground;
    private Color hoverForeground;
    private Color background;
    private Color foreground;
    
    /**
     * Method public SetupAppInfoRenderer creates a new instance of SetupAppInfoRenderer 
     */
    public SetupAppInfoRenderer(SetupApp setupAppInfo)
    {
        super();
        this.cellRendererPane = new CellRendererPane();
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        this.setupAppInfo = setupAppInfo;

        setOpaque(true);
        
        this.lblIcon = new JLabel();
        this.lblIcon.setOpaque(true);
        this.lblName = new JLabel();
        this.lblName.setOpaque(true);
        SwingUtils.scaleFont(lblName, 0.1f);
        this.txtDescription = new JTextArea();
        this.txtDescription.setLineWrap(true);
        this.txtDescription.setWrapStyleWord(true);
        this.txtDescription.setOpaque(true);
        this.txtDescription.setBorder(BorderFactory.createEmptyBorder());
        this.txtDescription.setEditable(false);

        Application application = Application.getInstance();
        Icon   icon = application.getIcon(setupAppInfo.getId() + ".icon");
        String name = application.getString(setupAppInfo.getId() + ".name", setupAppInfo.getId());
        String description = application.getString(setupAppInfo.getId() + ".description", setupAppInfo.getId());
        
        // Starts from the text area's default background; after that, paintComponent fills the row
        // with the List colors.
        setBackground(txtDescription.getBackground());
        lblIcon.setIcon(icon);
        lblName.setText(name);
        txtDescription.setText(description);
        
        setFocusable(true);
        // Focus drives the highlight, so moving focus with the keyboard or the mouse both switch
        // the highlighted row.
        addFocusListener(new FocusListener()
        {
            public void focusGained(FocusEvent e)
            {
                highlight(true);
            }

            public void focusLost(FocusEvent e)
            {
                highlight(false);
            }    
        });
        
        addMouseListener(new MouseAdapter()
        {
            public void mouseEntered(MouseEvent e)
            {
                // A row that already owns focus gets no new focusGained, so it must be highlighted
                // here. Otherwise grabFocus leads to focusGained, which highlights it.
                if(isFocusOwner())
                    highlight(true);
                else
                    grabFocus();
            }
            
            public void mouseExited(MouseEvent e)
            {
                // Leaving with the mouse clears the highlight but keeps focus, so Enter still
                // launches this row.
                highlight(false);
            }
            
            public void mouseClicked(MouseEvent e)
            {
                launch();
            }
        });
        
        addMouseMotionListener(new MouseMotionAdapter()
        {
            public void mouseMoved(MouseEvent e)
            {
                // Takes focus back on any move, so after the arrow keys have moved focus to
                // another row, the row under the pointer is highlighted again.
                grabFocus();
            }
        });
        
        addKeyListener(new KeyAdapter()
        {
            public void keyReleased(KeyEvent e)
            {
                switch(e.getKeyCode())
                {
                case KeyEvent.VK_ENTER : launch(); break; 
                // Down and Up move through the focus traversal order, which goes from row to row
                // and highlights each one through the focus listener.
                case KeyEvent.VK_DOWN  : transferFocus(); break;
                case KeyEvent.VK_UP    : transferFocusBackward(); break;
                default : 
                }
            }
        });
        
        background = UIManager.getColor("List.background");
        foreground = UIManager.getColor("List.foreground");
        hoverBackground = UIManager.getColor("List.selectionBackground");
        hoverForeground = UIManager.getColor("List.selectionForeground");
    }
    
    private void launch()
    {
        // Launches on a separate thread so the event thread is not held while the process starts.
        // Any exception goes to ExceptionManager rather than to Swing.
        Thread t = new Thread()
        {
            public void run()
            {
            	Application application = Application.getInstance();
            	// Does nothing unless the running application is a LaunchPad.
            	if(application instanceof LaunchPad)
            	{
            		LaunchPad launchPad = (LaunchPad)application;
            		try
            		{
                        launchPad.launch(setupAppInfo);
                    }
            		catch(Exception e)
            		{
            			ExceptionManager.handle(e);
                    }
                }
            }
        };
        
        t.start();
    }

    private void highlight(boolean highlight)
    {
        hovering = highlight;
        repaint();
    }


    public void doLayout()
    {
        Dimension parentSize = getParent().getSize();
        Dimension size = null;
        // Example: parent width 600, margin 10 and cellspacing 10 give 570. A 32-pixel icon leaves
        // 538 for the text.
        int width  = parentSize.width - ((2 * margin) + cellspacing); 

        // subtract icon width
        Icon icon = lblIcon.getIcon();
        if(icon != null)
          width -= icon.getIconWidth();
        
        View view = txtDescription.getUI().getRootView(txtDescription);
        // Fixing the width and leaving the height unbounded makes the root view wrap the
        // description, so its preferred Y span is the wrapped text height.
        view.setSize(width, Float.MAX_VALUE);
        int height = (int)view.getPreferredSpan(View.Y_AXIS);

        // add the text area margin
        Insets insets = txtDescription.getInsets();
        height = insets.top + insets.bottom + height;
        
        // add the label height
        FontMetrics metrics = lblName.getFontMetrics(lblName.getFont());
        int labelHeight = metrics.getMaxAscent() + metrics.getMaxDescent() + metrics.getLeading();
        height += labelHeight;

        // add the cellspacing and component margins
        height += (2 * margin) + cellspacing;
        
        size = new Dimension(width, height);
        
        // The parent placed this row before its size was known here, so it places the rows again.
        if(!size.equals(getPreferredSize()))
        {
            // Only a changed size gets here. A later pass with the same parent width computes an
            // equal size and skips this branch.
            super.setPreferredSize(size);
            getParent().doLayout();
        }
    }
    
    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D)g;
        Rectangle area = new Rectangle(0, 0, getWidth(), getHeight());
        
        // paint with highlight?
        if(this.hovering)
        {
            g2.setColor(hoverBackground);
            // The stamped components are recolored on every paint, because the renderer pane
            // paints them with whatever colors they hold at the time.
            lblIcon.setBackground(hoverBackground);
            lblIcon.setForeground(hoverForeground);
            lblName.setBackground(hoverBackground);
            lblName.setForeground(hoverForeground);
            txtDescription.setBackground(hoverBackground);
            txtDescription.setForeground(hoverForeground);
        }
        else
        {
            g2.setColor(background);
            lblIcon.setBackground(background);
            lblIcon.setForeground(foreground);
            lblName.setBackground(background);
            lblName.setForeground(foreground);
            txtDescription.setBackground(background);
            txtDescription.setForeground(foreground);
        }
        // Fills the whole row first, so the gaps between the stamped components also show the
        // highlight.
        g2.fill(area);
        
        int w = getWidth();
        int h = getHeight();
        
        // paint the icon at the left edge
        Icon icon = lblIcon.getIcon();
        int ix = margin;
        int iy = margin;
        int iw = 0;
        int ih = 0;
        if(icon != null)
        {
            iw = icon.getIconWidth();
            ih = icon.getIconHeight();
            area = new Rectangle(ix, iy, iw, ih);
            // The icon is painted at its natural size at the top-left margin, and only when one
            // was found.
            cellRendererPane.paintComponent(g2, lblIcon, this, area);
        }
        
        // paint the name to the right of the icon
        FontMetrics metrics = g2.getFontMetrics();
        int lh = metrics.getMaxAscent() + metrics.getMaxDescent() + metrics.getLeading();
        int lw = w - (margin + iw + cellspacing);
        // Example: margin 10, a 32-pixel icon and cellspacing 10 place the name at x = 52. With no
        // icon it starts at 20.
        int lx = margin + iw + cellspacing;
        int ly = iy;
        area = new Rectangle(lx, ly, lw, lh);
        cellRendererPane.paintComponent(g2, lblName, this, area);
        
        // paint the description below the name
        int dx = lx;
        int dy = margin + lh + cellspacing;
        // Example: row height 98 and line height 20 give dy = 40 and dh = 98 − 50 = 48. This
        // matches the text height doLayout added when the two line heights agree.
        int dh = h - (margin + lh + cellspacing + margin);
        int dw = lw;
        area = new Rectangle(dx, dy, dw, dh);
        cellRendererPane.paintComponent(g2, txtDescription, this, area);
    }
}
