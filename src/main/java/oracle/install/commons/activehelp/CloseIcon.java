/*
 * Paints the close button as an orange rounded rectangle that fills the given bounds, with a white
 * X drawn on top.
 */
package oracle.install.commons.activehelp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;

import oracle.install.commons.swing.AbstractIcon;

/**
 * Close icon
 */
class CloseIcon extends AbstractIcon
{
  /**
   * Constructor.
   */
  public CloseIcon()
  {
    super(12, 12, true);
  }

  /**
   * {@inheritDoc}
   */
  public void paintIcon(Component c, Graphics2D g2, int x, int y, int width,
                        int height)
  {
    // Sets how far the X's ends are inset from each edge; for example, with width 12 the strokes
    // run horizontally from x+3 to x+9.
    int thickness = 3;

    // draw the default orange background
    g2.setColor(new Color(244, 151, 57));
    g2.fillRoundRect(x, y, width, height, 5, 5);

    // draw the X mark
    g2.setColor(Color.white);
    g2.drawLine(x + thickness, y + thickness, x + width - thickness, y + height
        - thickness);
    // This second stroke runs from bottom-left to top-right and crosses the first at the center.
    g2.drawLine(x + thickness, y + height - thickness, x + width - thickness, y
        + thickness);
  }
}
