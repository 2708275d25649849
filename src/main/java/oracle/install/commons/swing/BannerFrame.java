package oracle.install.commons.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.GraphicalStatusControl;

/**
 * A {@link JFrame} subclass that provides a banner and an icon.
 *
 * <p>
 * A banner frame provides:
 * </p>
 * <ul>
 * <li>a default window title (if a title is not yet defined by subclasses)</li>
 * <li>an default {@link Banner} (for a header text box on the top of the
 * window)</li>
 * <li>a default {@link GraphicalStatusControl} (for displaying progression
 * status during long procedures)</li>
 * </ul>
 *
 * <p>
 * To instantiate a minimal banner frame, one simply use defaults frame
 * constructors:
 * </p>
 *
 * <pre>
 * BannerFrame frame = new BannerFrame();
 * </pre>
 *
 * <p>
 * By default, most of banner properties are initialized by an application. To
 * override those default, properties are exposed as JavaBean properties:
 * </p>
 *
 * <ul>
 * <li><strong>bannerText</strong>: overriding the application defined "banner.text" property</li>
 * <li><strong>bannerIcon</strong>: overriding the application defined "banner.icon" or
 * "application.logo" property</li>
 * </ul>
 *
 * @see oracle.install.commons.swing.Banner
 */
public class BannerFrame extends JFrame {

    /**
     * The content pane is a convenience {@link JPanel}.
     */
    private JPanel contentPane;

    private Banner banner;

    /**
     * Holds only what setBannerText stored; it stays null while the banner shows the application
     * default.
     */
    private String bannerText;

    /**
     * Holds only what setBannerIcon stored; it stays null while the banner shows the application
     * icon.
     */
    private Icon bannerIcon;

    /**
     * The same names are used to fire and to listen, so the setters reach the banner only through
     * these listeners.
     */
    public static final String PROPERTY_BANNER_TEXT = "BannerFrame.bannerText";

    public static final String PROPERTY_BANNER_ICON = "BannerFrame.bannerIcon";

    /*
     * JFrame constructors
     */

    public BannerFrame() throws HeadlessException {
        super();

        // buildUI runs after super, so a title passed to the constructor is already set when the
        // default title is checked.
        buildUI();
    }

    public BannerFrame(GraphicsConfiguration gc) {
        super(gc);

        buildUI();
    }

    public BannerFrame(String title, GraphicsConfiguration gc) {
        super(title, gc);

        buildUI();
    }

    public BannerFrame(String title) throws HeadlessException {
        super(title);

        buildUI();
    }

    protected void buildUI() {
        Application application = Application.getInstance();

        /*
         * Set default title only if title is empty.
         */
        String title = this.getTitle();
        // A null or blank title is replaced by the application name, but the local title keeps the
        // old value, so the banner text fallback below still sees it.
        if (title == null || title.trim().length() == 0) {
            super.setTitle(application.getName());
        }

        banner = new Banner();

        // firePropertyChange does not notify when the old and new values are equal and non-null,
        // so setting the same text again does not update the banner.
        addPropertyChangeListener(PROPERTY_BANNER_TEXT, new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {
                banner.setText((String) evt.getNewValue());
            }
        });

        addPropertyChangeListener(PROPERTY_BANNER_ICON, new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {
                banner.setIcon((Icon) evt.getNewValue());
            }
        });


        // application.logo takes precedence; banner.icon is only consulted when it is absent.
        ImageIcon imageIcon = application.getIcon("application.logo");
        if (imageIcon != null) {
            banner.setIcon(imageIcon);
        } else {
            imageIcon = application.getIcon("banner.icon");
            if (imageIcon != null) {
                banner.setIcon(imageIcon);
            }
        }

        // Falls back to the title as it was before the default was applied, which may be null or
        // blank.
        String text = application.getString("banner.text", title);
        banner.setText(text);

        imageIcon = application.getIcon("application.icon");
        if (imageIcon != null) {
            super.setIconImage(imageIcon.getImage());
        }

        /*
         * Initialize the default custom content pane.
         */
        contentPane = new JPanel(new BorderLayout());

        // The status control is registered with the application singleton and draws inside the
        // inner content pane.
        application.setStatusControl(new GraphicalStatusControl(contentPane));

        /*
         * Layout the banner above the custom content pane.
         */
        Insets insets = new Insets(0, 0, 0, 0);

        // Added below through super.getContentPane(), because this class's getContentPane returns
        // the inner panel. Rows: banner, separator, then the content pane, which alone takes the
        // extra height.
        JPanel mainPane = new JPanel(new GridBagLayout());

        LayoutUtils.addComponent(banner, mainPane, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER, 1.0, 0.0, insets);
        LayoutUtils.addComponent(new JSeparator(), mainPane, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER, 1.0, 0.0, insets);
        LayoutUtils.addComponent(contentPane, mainPane, 0, 2, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER,
            1.0, 1.0, insets);


        /*
         * Add the layout to the frame's own content pane.
         */
        super.getContentPane().add(mainPane);

        /*
         * Shutdown when the window is closing.
         */
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing this window shuts down the whole application, not just the frame.
                Application.getInstance().shutdown();
            }
        });
    }

    /**
     * Returns the icon to display in the header panel.
     *
     * @return the banner icon
     */
    public Icon getBannerIcon() {
        return bannerIcon;
    }

    /**
     * Sets the icon displayed in the header panel.
     *
     * <p>
     * By default, the icon is defined by the {@link Application}
     * <code>application.logo</code>. If <code>application.logo</code> is not
     * defined, the application <code>banner.icon</code> is used.
     * </p>
     *
     * @param bannerIcon the banner icon
     */
    public void setBannerIcon(Icon bannerIcon) {
        Icon oldValue = this.bannerIcon;
        this.bannerIcon = bannerIcon;

        firePropertyChange(PROPERTY_BANNER_ICON, oldValue, bannerIcon);
    }

    /**
     * Returns the title string displayed by the banner.
     *
     * @return the banner
     */
    public String getBannerText() {
        return bannerText;
    }

    /**
     * Sets the banner text.
     *
     * <p>
     * By default, the text is defined by the {@link Application}
     * <code>banner.text</code>. If <code>banner.text</code> is not defined, the
     * window title is used (window title is set by subclasses).
     * </p>
     *
     * @param bannerText the banner text
     */
    public void setBannerText(String bannerText) {

        String oldValue = this.bannerText;
        this.bannerText = bannerText;

        firePropertyChange(PROPERTY_BANNER_TEXT, oldValue, bannerText);
    }

    /**
     * {@inheritDoc}
     *
     * <p>
     * This method has been overriding so <code>Container.add</code> from the
     * frame is delegated to the custom embedded container.
     * </p>
     */
    @Override
    public Container getContentPane() {
        // Components added through getContentPane() land below the banner. The result is null
        // until buildUI has run.
        return contentPane;
    }
}
