package oracle.install.commons.activehelp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;

import oracle.install.commons.swing.AbstractIcon;

/**
 * Collapse icon: the plus a collapsed callout shows, whose click expands it again.
 */
class CollapseIcon extends AbstractIcon
{
  /**
   * {@inheritDoc}
   */
  public synchronized void paintIcon(Component c, Graphics2D g2, int x, int y,
                                     int width, int height)
  {
    g2.setColor(Color.black);
    // The bar of ExpandIcon, crossed by an upright bar of the same length.
    g2.drawLine(x + 2, y + 4, x + width - 2, y + 4);
    // With width and height 8, both bars run from 2 to 6 and meet at 4, which makes a centred
    // plus.
    g2.drawLine(x + 4, y + 2, x + 4, y + height - 2);
  }
}
