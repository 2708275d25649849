package oracle.install.commons.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * Convenience base class for creating custom drawing Icons.
 */
public abstract class AbstractIcon extends ImageIcon {

    /**
     * Java 2D Rendering hints.
     */
    protected RenderingHints renderHints;

    /**
     * Edge border color.
     */
    protected Color border;

    /**
     * Edge shadow border color.
     */
    protected Color shadowBorder;

    /**
     * Icon width.
     */
    protected int iconWidth;

    /**
     * Icon height.
     */
    protected int iconHeight;

    /**
     * The buffer keeps the size given to the constructor; setIconWidth and setIconHeight change
     * only the reported and drawn size, not this image.
     */
    private BufferedImage image;

    /**
     * Once true, paintIcon only copies the buffer, so later color changes are not drawn. It is
     * package-private, and clearing it makes the next paintIcon redraw onto the existing buffer.
     */
    boolean painted;

    /**
     * If true, does not set a default background and border.
     */
    private boolean transparent;

    public AbstractIcon() {
        // Default icon is 9x9 with the white background and grey border.
        this(9, 9, false);
    }

    /**
     * Instantiates a new AbstractIcon.
     *
     * @param iconWidth the icon width
     * @param iconHeight the icon height
     * @param transparent if true, the default background and border will not be
     * painted
     */
    public AbstractIcon(int iconWidth, int iconHeight, boolean transparent) {
        /*
         * Enable anti-aliasing from Java 2D rendering.
         */
        renderHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
        renderHints.put(RenderingHints.KEY_RENDERING,
            RenderingHints.VALUE_RENDER_QUALITY);

        this.transparent = transparent;

        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;

        border = new Color(153, 153, 153);
        shadowBorder = new Color(204, 204, 204);

        /*
         * Create a compatible image to support transparent icons.
         */
        GraphicsEnvironment ge;
        // With no display (headless), getDefaultScreenDevice throws HeadlessException, so this
        // icon cannot be built there.
        ge = GraphicsEnvironment.getLocalGraphicsEnvironment();

        GraphicsDevice gs;
        gs = ge.getDefaultScreenDevice();

        GraphicsConfiguration gc;
        gc = gs.getDefaultConfiguration();

        // TRANSLUCENT gives the buffer an alpha channel, so pixels a transparent icon never paints
        // stay see-through.
        image = gc.createCompatibleImage(
            this.iconWidth, this.iconHeight,
            Transparency.TRANSLUCENT);
    }

    @Override
    public Image getImage() {
        return image;
    }

    @Override
    public int getIconHeight() {
        return iconHeight;
    }

    /**
     * Sets the icon height.
     *
     * <p>
     * The default value is 9.
     * </p>
     *
     * @param height the icon height
     */
    public void setIconHeight(int height) {
        this.iconHeight = height;
    }

    @Override
    public int getIconWidth() {
        return iconWidth;
    }

    /**
     * Sets the icon width.
     *
     * <p>
     * The default value is 9.
     * </p>
     *
     * @param width the icon width
     */
    public void setIconWidth(int width) {
        this.iconWidth = width;
    }

    public Color getBorder() {
        return border;
    }

    /**
     * Sets the icon border color.
     *
     * <p>
     * The default value is grey.
     * </p>
     *
     * @param border the border color
     */
    public void setBorder(Color border) {
        this.border = border;
    }

    public Color getShadowBorder() {
        return shadowBorder;
    }

    /**
     * Sets the icon shadow border color.
     *
     * <p>
     * The default value is light grey.
     * </p>
     *
     * @param shadowBorder the shadow border color
     */
    public void setShadowBorder(Color shadowBorder) {
        this.shadowBorder = shadowBorder;
    }

    /**
     * Final and synchronized: the first call renders into the buffer once, and the lock keeps two
     * concurrent first calls from drawing it twice.
     */
    @Override
    public final synchronized void paintIcon(Component c, Graphics g,
                                             int x, int y) {

        if (!painted) {
            Graphics2D g2 = (Graphics2D) image.getGraphics();

            g2.setRenderingHints(this.renderHints);

            if (!transparent) {
                g2.setColor(Color.white);
                // For a 9x9 icon the fill covers pixels 0..7, and the border at 0..8 closes the
                // last row and column.
                g2.fillRect(0, 0, iconWidth - 1, iconHeight - 1);
                g2.setColor(border);
                g2.drawRect(0, 0, iconWidth - 1, iconHeight - 1);
                g2.setColor(shadowBorder);
                // The shadow is one row above the bottom edge, e.g. row 7 from x=1 to x=7 on a 9x9
                // icon.
                g2.drawLine(1, iconHeight - 2, iconWidth - 2, iconHeight - 2);
            }

            // Subclasses receive the last pixel coordinates, not sizes: 8 and 8 for the default
            // icon.
            paintIcon(c, g2, 0, 0, iconWidth - 1, iconHeight - 1);

            painted = true;
        }

        // Scaled to the current iconWidth and iconHeight, which may differ from the buffer size.
        g.drawImage(image, x, y, iconWidth, iconHeight, c);
    }

    /**
     * Paint custom Icons.
     *
     * <p>
     * By default, the Icon width and height are initially set to 9. The paint
     * region is clipped to icon width and height.
     * </p>
     *
     * @param c the component
     * @param g the Java2D graphics
     * @param x the icon horizontal position
     * @param y the icon vertical position
     * @param width the icon width
     * @param height the icon height
     */
    public abstract void paintIcon(Component c, Graphics2D g,
                                   int x, int y,
                                   int width, int height);
}
