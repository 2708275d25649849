/*
 * Panel that shows an image for the current flow state and paints its background in the image's
 * top-left pixel color. It listens to route plan changes and keeps the current vertex from events
 * with bit 0 set. It rebuilds its content on those events and on locale changes, and updateContent
 * reads the vertex set by the latest such event.
 */
package oracle.install.commons.flow.jewt;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.RoutePlan;
import oracle.install.commons.flow.RoutePlanChangeEvent;
import oracle.install.commons.flow.RoutePlanChangeListener;
import oracle.install.commons.flow.State;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;
import oracle.install.commons.util.Graph;
import oracle.install.commons.util.IconLibrary;

@SuppressWarnings ( "serial" )
public class Billboard extends JPanel implements RoutePlanChangeListener, ApplicationListener
{
    private static final Logger logger = Logger.getLogger(Billboard.class.getName());

    // Last vertex reported by a route plan event; updateContent reads its state.
    private Graph<Route, State> currentVertex;

    private JLabel lblContent;

    // Background captured at construction, so each update starts from it before an image recolors
    // the panel.
    private Color originalBgColor;

    public Billboard ()
    {
        originalBgColor = getBackground();
        lblContent = new JLabel();

        setLayout(new GridBagLayout());
        LayoutUtils.addComponent(lblContent,
                                 this,
                                 0,
                                 0,
                                 1,
                                 1,
                                 0,
                                 10,
                                 1,
                                 1,
                                 LayoutUtils.EMPTY_INSETS);
    }

    // Looks up the image path under the key stateId + ".billboard", loads it as a class resource,
    // then sets the background and the label icon. With no path or no resource, only the
    // background is reset and the label keeps its current icon.
    protected void updateContent ()
    {
        // Reset the background color.
        setBackground(originalBgColor);

        State state = currentVertex.getValue();
        Application application = Application.getInstance();
        String billboardPath = application.getString(state.getId() + ".billboard", null);
        if (billboardPath != null) {
            URL billboardURL = getClass().getResource(billboardPath);
            if (billboardURL != null) {
                BufferedImage bufferedImage = null;
                try {
                    bufferedImage = ImageIO.read(billboardURL);

                    // Set the background color of the billboard to the color of the pixel at top left of the image.
                    int color = bufferedImage.getRGB(0, 0);
                    // The masks keep the RGB bytes and drop alpha; 0xFF3366CC gives r 0x33 (51), g
                    // 0x66 (102) and b 0xCC (204).
                    int r = (color & 0x00ff0000) >> 16;
                    int g = (color & 0x0000ff00) >> 8;
                    int b = color & 0x000000ff;
                    Color bgColor = new Color(r, g, b);
                    setBackground(bgColor);

                    ImageIcon imageIcon = IconLibrary.getInstance().getIcon(billboardURL);
                    if (imageIcon != null) {
                        lblContent.setIcon(imageIcon);
                    }
                } catch (Throwable e) {
                    // Any failure, including a null image when ImageIO has no reader for the data,
                    // is only logged at FINEST.
                    logger.log(Level.FINEST, String.format("Failed to load billboard image from %s", billboardURL), e);
                }
            }
        }
    }

    @Override
    public void stateChanged ( RoutePlanChangeEvent e )
    {
        int eventId = e.getId();
        // Only events with bit 0 of the id set update the vertex; all other events are ignored.
        if ((eventId & ( 1 << 0 )) == 1 << 0) {
            RoutePlan routePlan = e.getSource();
            currentVertex = routePlan.getCurrentVertex();
            updateContent();
        }
    }

    @Override
    public void update ( ApplicationEvent e )
    {
        // A locale change reruns the resource lookup and the image load for the same vertex.
        if (e.getType() == ApplicationEvent.Type.LOCALE_CHANGED) {
            updateContent();
        }
    }
}
