/*
 * Paints a fixed 6 by 9 pixel indicator: a grey oval with a pale yellow centre, above a small grey
 * base, all drawn from the origin.
 */
package oracle.install.commons.activehelp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;

import oracle.install.commons.swing.AbstractIcon;

class IndicatorIcon extends AbstractIcon {
   
   Color borderColor;
   Color lightColor;
   
   public IndicatorIcon() {   
      super(6, 9, true);
      borderColor = new Color(128, 128, 128);
      lightColor = new Color(255, 255, 128);      
   }
   
   @Override
   public void paintIcon(Component c, Graphics2D g2, int x, int y, int width, int height) {
      g2.setColor(borderColor);
      g2.fillOval(0, 0, 6, 7);
      
      g2.setColor(lightColor);
      g2.fillOval(1, 1, 4, 5);
      g2.setColor(borderColor);
      g2.fillRoundRect(1, 6, 4, 2, 5, 5);
      // The 1 by 1 outline covers pixel rows 7 and 8, so the drawing ends exactly at the icon
      // height of 9.
      g2.drawRect(2, 7, 1, 1);
   }
}
