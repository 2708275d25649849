/*
 * A borderless, non-opaque button that flips a collapsed flag on each press. It shows the expand
 * icon while collapsed and the collapse icon otherwise, with both icons loaded from an images
 * folder beside the class. Only getPreferredSize can report the fixed size derived from the icon;
 * the other size queries report the size Swing computes.
 */
package oracle.install.commons.swing;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * A {@link JButton} that alternatively display an expand icon or a collapse
 * icon each time it is pressed.
 *
 */
public class CollapseButton extends JButton {

    private Icon collapseIcon;

    private Icon expandIcon;

    private boolean collapsed;

    private Dimension preferredSize;

    public CollapseButton() {
        this("");
    }

    public CollapseButton(final String caption) {
        super(caption);

        this.setOpaque(false);
        this.setBorderPainted(false);

        // Starts collapsed, so the expand icon set below is the one that matches this initial
        // state.
        collapsed = true;

        collapseIcon = loadIcon("collapse.jpg");
        expandIcon = loadIcon("expand.jpg");

        // Only a null caption gets the fixed size. The no-argument constructor passes an empty
        // string, so it keeps the computed size.
        if (expandIcon != null && caption == null) {
            /*
             * Size the button after the icon, plus one pixel.
             */
            preferredSize = new Dimension(expandIcon.getIconHeight() + 1,
                expandIcon.getIconWidth() + 1);
        }

        this.setIcon(expandIcon);

        this.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent event) {
                        // The flag is toggled first and the icon is chosen from the new value:
                        // collapsed shows expandIcon, expanded shows collapseIcon.
                        collapsed = collapsed ? false : true;
                        setIcon(collapsed ? expandIcon : collapseIcon);
                    }
                });

        this.setHorizontalTextPosition(JButton.LEFT);
    }

    @Override
    public Dimension getPreferredSize() {
        return preferredSize != null ? preferredSize : super.getPreferredSize();
    }

    @Override
    public Dimension getSize(Dimension size) {
        // Reports the computed Swing preferred size, not the fixed size from getPreferredSize; the
        // maximum and minimum sizes below do the same.
        return super.getPreferredSize();
    }

    @Override
    public Dimension getMaximumSize() {
        return super.getPreferredSize();
    }

    @Override
    public Dimension getMinimumSize() {
        return super.getPreferredSize();
    }


    public boolean isCollapsed() {
        return collapsed;
    }

    /**
     * Changes only the flag; the icon changes on the next press, which toggles from this value.
     */
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public Icon getCollapseIcon() {
        return collapseIcon;
    }

    public void setCollapseIcon(Icon collapseIcon) {
        this.collapseIcon = collapseIcon;
    }

    public Icon getExpandIcon() {
        return expandIcon;
    }

    public void setExpandIcon(Icon expandIcon) {
        this.expandIcon = expandIcon;
    }

    protected ImageIcon loadIcon(String icon) {
        ImageIcon imageIcon = null;

        // A missing resource or a failed load is swallowed and yields null, which leaves the
        // button without that icon.
        try {
            URL iconURL = getClass().getResource("images/" + icon);
            imageIcon = new ImageIcon(iconURL);
        } catch (Exception e) {
        }

        return imageIcon;
    }
}
