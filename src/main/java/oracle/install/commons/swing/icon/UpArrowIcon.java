/*
 * Paints a filled triangle that points up, inside a 12 by 12 icon. Its colour is the
 * look-and-feel's Label.foreground, read again on each paint.
 */
package oracle.install.commons.swing.icon;

import java.awt.Component;
import java.awt.Graphics2D;

import javax.swing.UIManager;

import oracle.install.commons.swing.AbstractIcon;

public class UpArrowIcon extends AbstractIcon {

  public UpArrowIcon() {
    super(12, 12, true);
  }

  public void paintIcon(Component c, Graphics2D g2, int x, int y, int width,
      int height) {

    // The vertices are (1,9), (5,1) and (9,9): a flat bottom edge at y 9 and a point at the top,
    // the down arrow flipped vertically.
    int xPoints[] = { 1, 5, 9 };
    int yPoints[] = { 9, 1, 9 };

    g2.setColor(UIManager.getColor("Label.foreground"));
    g2.fillPolygon(xPoints, yPoints, 3);
  }
}
