package oracle.install.commons.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.BorderFactory;
import javax.swing.CellRendererPane;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Default banner component for an installer.
 *
 * <p>
 * A banner extends JPanel and display a banner image (optional) and a text. The
 * text background is painted using a gradient paint on a
 * <code>Color.white</code> to background <code>Color</code> color scale.
 * </p>
 *
 * <p>
 * The size of the banner is fixed at (100, 62).
 * </p>
 *
 * @see java.awt.GradientPaint
 */
public class Banner extends JPanel {

    /**
     * One shared instance serves all three size getters, so every banner is exactly 100x62, and
     * callers must not modify the returned Dimension.
     */
    private static Dimension BANNER_SIZE = new Dimension(100, 62);

    /**
     * A {@link HeaderLabel} that display an optional logo and a text.
     */
    private HeaderLabel headerLabel;

    /**
     * Creates a default banner.
     */
    public Banner() {
        buildUI();
    }

    public void setText(String text) {
        headerLabel.setText(text);
    }

    public void setIcon(Icon icon) {
        headerLabel.setLogo(icon);
    }

    protected void buildUI() {

        headerLabel = new HeaderLabel();

        this.setLayout(new BorderLayout());
        this.add(headerLabel);
    }

    /**
     * {@inheritDoc}
     * <p>
     * This method delegate the background change to the embedded header label.
     * </p>
     */
    @Override
    public void setBackground(Color bg) {
        // The JPanel constructor calls this while installing look-and-feel defaults, before
        // buildUI has created headerLabel.
        super.setBackground(bg);

        /*
         * Take care of initialization order when setting background.
         */
        if (headerLabel != null) {
            headerLabel.setBackground(bg);
        }
    }

    @Override
    public Dimension getPreferredSize() {
        return BANNER_SIZE;
    }

    @Override
    public Dimension getMaximumSize() {
        return BANNER_SIZE;
    }

    @Override
    public Dimension getMinimumSize() {
        return BANNER_SIZE;
    }

    /**
     * A text with a gradient background.
     */
    private static class HeaderLabel extends JLabel {

        private HeaderLogo headerLogo;

        private CellRendererPane cellRendererPane;

        private RenderingHints renderHints;

        public HeaderLabel() {
            super();

            // Not opaque, so JLabel paints no flat background over the gradient drawn in
            // paintComponent.
            this.setOpaque(false);
            this.setBorder(BorderFactory.createEmptyBorder(0, 7, 0, 0));
            this.headerLogo = new HeaderLogo();
            this.cellRendererPane = new CellRendererPane();

            /*
             * Enable anti-aliasing from Java 2D rendering.
             */
            this.renderHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
            this.renderHints.put(RenderingHints.KEY_RENDERING,
                RenderingHints.VALUE_RENDER_QUALITY);
        }

        public void setLogo(Icon icon) {
            headerLogo.setIcon(icon);
        }

        @Override
        public void addNotify() {
            super.addNotify();

            // addNotify runs every time the label joins a hierarchy; without the flag the font
            // would grow again each time. Example: 12pt becomes 15pt (15.6 truncated).
            if (_doInit) {
                _doInit = false;
                Font f = this.getFont();
                this.setFont(new Font(f.getName(), f.getStyle() | Font.BOLD,
                    (int) (f.getSize() * 1.3)));
            }
        }

        @Override
        public void paintComponent(Graphics g) {
            Graphics2D g2 = (Graphics2D) g;

            int width = getWidth();
            // gw is the gradient width: the label width less the logo width. Example: width 100
            // and a 40-pixel logo give a gradient over 0..60, with the logo at x=61.
            int gw = width;

            Icon icon = headerLogo.getIcon();
            if (icon != null) {
                gw -= icon.getIconWidth();

                Rectangle area = new Rectangle();
                area.x = gw + 1;
                area.y = 0;
                area.width = icon.getIconWidth();
                area.height = getHeight();

                // The renderer pane paints the logo without making it a child of this label.
                cellRendererPane.paintComponent(g2, headerLogo, this, area);
            }

            g2.setRenderingHints(renderHints);

            GradientPaint gradientPaint = new GradientPaint(0, 0, Color.white,
                gw, 0, this.getBackground());
            g2.setPaint(gradientPaint);

            // Filled before super.paintComponent, so the text is drawn over the gradient.
            g.fillRect(0, 0, gw, this.getHeight());

            super.paintComponent(g);
        }

        private boolean _doInit = true;
    }

    /**
     * A header logo is a {@link JLabel} that is only visible when an icon is
     * set.
     */
    private static class HeaderLogo extends JLabel {

        /**
         * {@inheritDoc}.
         *
         * <p>
         * Changing this icon set visibility.
         * </p>
         */
        @Override
        public void setIcon(Icon icon) {
            super.setIcon(icon);
            // The logo takes no space or paint when the icon is null.
            setVisible(getIcon() != null);
        }
    }
}
