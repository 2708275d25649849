/*
 * A button that opens its assigned popup menu directly below itself when clicked and paints a
 * small downward arrow near its right edge. paintComponent records the button's height as the
 * menu's y offset, so the popup position comes from the most recent paint. Without a menu,
 * clicking does nothing.
 */
package oracle.install.commons.swing;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;

/**
 * This is similar to JMenu, which shows popup menu on Button click.
 */
public class PopupMenuButton extends JButton 
{

	private JPopupMenu menu = null;
	private int menulocationY;
	private Color shadow;
	public PopupMenuButton(String text) {
		// Trailing spaces leave room on the right for the painted arrow.
		super(text + "    ");
		addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                if (menu != null) {
                    menu.show(PopupMenuButton.this, 0, menulocationY);
                }
            }
        });
        shadow = UIManager.getColor("controlShadow");
	}
	
    public JPopupMenu getMenu() {
		return menu;
	}

	public void setMenu(JPopupMenu menu) {
		this.menu = menu;
	}

	/**
	 * Draws a small arrow on the right side of the button.
	 */
    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        
        int w = this.getWidth();
        int h = this.getHeight();
        
        this.menulocationY = h;
        
        // Arrow is centred vertically: its base spans 4 to 12 pixels from the right edge, 2 pixels
        // above centre, with the tip 2 pixels below.
        h = h != 0? h / 2 : h;
        
        Polygon triangle = new Polygon();
        triangle.addPoint(w - 4, h - 2);
        triangle.addPoint(w -12, h - 2);
        triangle.addPoint(w -  8, h + 2);
        
        // A disabled button draws the arrow in the look-and-feel shadow color.
        g.setColor(isEnabled()? getForeground() : shadow);
        g.fillPolygon(triangle);
    }//end paintComponent
}
