/*
 * Paints a filled triangle that points down, inside a 12 by 12 icon. Its colour is the
 * look-and-feel's Label.foreground, read again on each paint.
 */
package oracle.install.commons.swing.icon;

import java.awt.Component;
import java.awt.Graphics2D;

import javax.swing.UIManager;

import oracle.install.commons.swing.AbstractIcon;

public class DownArrowIcon extends AbstractIcon {

  public DownArrowIcon() {
    super(12, 12, true);
  }

  public void paintIcon(Component c, Graphics2D g2, int x, int y, int width,
      int height) {

    // The vertices are (1,1), (5,9) and (9,1): a flat top edge at y 1 and a point at the bottom.
    int xPoints[] = { 1, 5, 9 };
    int yPoints[] = { 1, 9, 1 };

    g2.setColor(UIManager.getColor("Label.foreground"));
    g2.fillPolygon(xPoints, yPoints, 3);
  }
}
