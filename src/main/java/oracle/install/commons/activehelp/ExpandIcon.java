/*
 * Paints the expand disclosure icon as one black horizontal line.
 */
package oracle.install.commons.activehelp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;

import oracle.install.commons.swing.AbstractIcon;

/**
 * Expand icon
 */
class ExpandIcon extends AbstractIcon
{
  /**
   * {@inheritDoc}
   */
  public synchronized void paintIcon(Component c, Graphics2D g2, int x, int y,
                                     int width, int height)
  {
    g2.setColor(Color.black);
    // The line sits 4 pixels below the top and stops 2 pixels short of each side.
    g2.drawLine(x + 2, y + 4, x + width - 2, y + 4);
  }
}
