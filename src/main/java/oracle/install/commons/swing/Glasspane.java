/*
 * Installs a transparent panel as a window's glass pane and places a layered pane inside it, onto
 * which callers stack components that fill the window. The panel shows itself when a stacked child
 * is visible and hides when the count of visible children drops to zero. That count is kept by a
 * set of counted children and one listener shared by all children. Each child is resized with the
 * glass pane by its own resize listener, which is removed along with the child. While the panel is
 * shown, a toolkit-wide listener copies onto it the cursor of whichever component fired the latest
 * mouse or component event.
 */
package oracle.install.commons.swing;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * Supports displaying a component over a component or window the same size as the component or
 * window.
 *
 */
public class Glasspane extends JPanel {

    /**
     * Layer numbers callers can pass to addLayer(component, layer), taken from the standard
     * JLayeredPane layers.
     */
    public static int STATUS = JLayeredPane.MODAL_LAYER;
    public static int BOTTOM_MOST = JLayeredPane.DEFAULT_LAYER;
    public static int TOP_MOST = JLayeredPane.DRAG_LAYER;

    /**
     * Next layer that getZOrder hands out, cycling from PALETTE_LAYER up to just below
     * MODAL_LAYER.
     */
    private int zOrder;
    private JLayeredPane layeredPane;

    public static Glasspane getInstance(Window window) {

        RootPaneContainer rootPaneContainer = null;
        // Only windows that are RootPaneContainers, such as JFrame or JDialog, carry a glass pane;
        // any other window, including null, gets IllegalArgumentException.
        if (window instanceof RootPaneContainer) {
            rootPaneContainer = (RootPaneContainer) window;

            return getInstance(rootPaneContainer);
        } else {
            throw new IllegalArgumentException("Glasspane is supported only for Java Swing components");
        }
    }

    /**
     * Returns an instance of glasspane for the given JComponent
     *
     * @param c the JComponent to attach dialogue
     * @return the Glasspane for the JComponent
     */
    public static Glasspane getInstance(JComponent c) {
        // windowForComponent gives null for a component not yet inside a window, and that null
        // then fails the RootPaneContainer check with IllegalArgumentException.
        Window window = SwingUtilities.windowForComponent(c);

        return getInstance(window);
    }

    /**
     * Returns the Glasspane of the given RootPaneContainer, installing one if needed
     *
     * @param rpc the RootPaneContainer to attach the glasspane to
     * @return the Glasspane for the RootPaneContainer
     */
    public static synchronized Glasspane getInstance(RootPaneContainer rpc) {
        Glasspane pane = null;
        Component cmpt = rpc.getGlassPane();

        // An existing Glasspane is reused. Otherwise the container's current glass pane is
        // replaced and the new one starts hidden, so it appears only once a visible layer is
        // added; the class-level lock keeps two concurrent callers from installing two panes.
        if (!(cmpt instanceof Glasspane)) {
            pane = new Glasspane();
            rpc.setGlassPane(pane);
            pane.setVisible(false);
        } else {
            pane = (Glasspane) cmpt;
        }

        return pane;
    }

    /**
     * Changes only when countedLayers gains or loses a child, so it always equals that set's size.
     * The set stops a child from being counted twice when both componentAdded and componentShown
     * report it.
     */
    private int visibleComponentCount = 0;
    private Set<Component> countedLayers = new HashSet<Component>();
    private ComponentListener visibilityMonitor;
    private CursorMonitor cursorMonitor;

    private Glasspane() {
        // - initialize
        zOrder = JLayeredPane.PALETTE_LAYER;
        layeredPane = new JLayeredPane();
        setOpaque(false);

        setLayout(new BorderLayout());
        add(layeredPane);

        // One listener instance is attached to every child, so componentRemoved can detach it by
        // reference.
        visibilityMonitor = new ComponentAdapter() {

            @Override
            public void componentHidden(ComponentEvent e) {
                // A child missing from the set was never counted, because it was hidden when added
                // or was already removed, so hiding it must not lower the count.
                if (!countedLayers.remove(e.getComponent())) {
                    return;
                }
                visibleComponentCount--;

                if (visibleComponentCount == 0) {
                    setVisible(false);
                }

            }

            @Override
            public void componentShown(ComponentEvent e) {
                // add returns false for a child already counted, so repeated shown events do not
                // push the count up.
                if (!countedLayers.add(e.getComponent())) {
                    return;
                }
                visibleComponentCount++;

                if (visibleComponentCount > 0) {
                    setVisible(true);
                }

            }

        };

        layeredPane.addContainerListener(new ContainerListener() {

            @Override
            public void componentAdded(ContainerEvent e) {
                Component glassLayer = e.getChild();
                glassLayer.addComponentListener(visibilityMonitor);

                // A child that is already visible when added produces no later shown event, so it
                // is counted here.
                if (glassLayer.isVisible() && countedLayers.add(glassLayer)) {
                    visibleComponentCount++;
                    setVisible(true);
                }

                // The listener is registered on the glass pane itself, so the child is resized
                // whenever the glass pane is.
                addComponentListener(new ComponentResizer(glassLayer));
            }

            @Override
            public void componentRemoved(ContainerEvent e) {
                Component c = e.getChild();

                c.removeComponentListener(visibilityMonitor);

                // Only a counted child lowers the count on removal.
                if (countedLayers.remove(c)) {
                    visibleComponentCount--;
                }
                // For example, removing the only visible child takes the count from 1 to 0 and
                // hides the pane.
                if (visibleComponentCount == 0) {
                    setVisible(false);
                }

                // Finds the ComponentResizer that componentAdded created for this child and
                // detaches it, so the removed child is no longer resized.
                ComponentListener[] listeners = getComponentListeners();
                for (ComponentListener cl : listeners) {
                    if (cl instanceof ComponentResizer) {
                        ComponentResizer resizer = (ComponentResizer) cl;
                        if (resizer.getComponent() == c) {
                            removeComponentListener(cl);
                        }
                    }
                }

            }

        });

        // - setup monitor for cursor changes
        cursorMonitor = new CursorMonitor();
        // The cursor monitor is registered only while the pane is shown, so toolkit-wide event
        // delivery to it stops once the pane is hidden.
        addComponentListener(new ComponentAdapter() {

            @Override
            public void componentHidden(ComponentEvent e) {
                Toolkit toolkit = Toolkit.getDefaultToolkit();
                toolkit.removeAWTEventListener(cursorMonitor);
            }

            @Override
            public void componentShown(ComponentEvent e) {
                Toolkit toolkit = Toolkit.getDefaultToolkit();
                toolkit.addAWTEventListener(cursorMonitor, AWTEvent.COMPONENT_EVENT_MASK
                        | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK
                        | AWTEvent.MOUSE_WHEEL_EVENT_MASK);
            }
        });

    }
    
    /**
     * JLayeredPane moves the component only within its current layer, not into another layer.
     */
    public void moveToFront(JComponent component)
    {
        layeredPane.moveToFront(component);
    }
    
    public void moveToBack(JComponent component)
    {
        layeredPane.moveToBack(component);
    }

    /**
     * Stacks the <code>component</code> over the <code>layeredPane</code>
     *
     * @param component the component to stack
     * @param layer the layer to add the component
     */
    public void addLayer(JComponent component, int layer) {

        // - inherit the size of the parent
        Dimension size = getParent().getSize();
        // The pane must already be installed in a container, because the size is read from
        // getParent().
        component.setBounds(0, 0, size.width, size.height);

        layeredPane.add(component, layer);
        // add(Component, int) treats the int as a position, so setLayer is what puts the component
        // in the requested layer.
        layeredPane.setLayer(component, layer);
    }

    private int getZOrder() {
        // With PALETTE_LAYER 100 and MODAL_LAYER 200, calls return 100, 101, … up to 199 and then
        // wrap to 100, so after 100 layers the numbers repeat and layers are shared.
        int index = zOrder;
        zOrder++;

        if (zOrder == JLayeredPane.MODAL_LAYER) {
            zOrder = JLayeredPane.PALETTE_LAYER;
        }
        return index;
    }

    /**
     * Returns the layer used, so the caller can fetch the component later with getLayer.
     */
    public int addLayer(JComponent component) {
        int zOrder = getZOrder();
        addLayer(component, zOrder);
        return zOrder;
    }

    public JComponent getLayer(int layer) {
        // Only the first component of the layer is returned, and null when the layer is empty.
        Component[] comps = layeredPane.getComponentsInLayer(layer);

        if (comps != null && comps.length > 0) {
            return (JComponent) comps[0];
        }

        return null;
    }

    /**
     * Ensures that the component added in this glasspane resizes to fit the glasspane during the
     * window resizing
     *
     */
    private class ComponentResizer extends ComponentAdapter {

        private Component component;

        public ComponentResizer(Component com) {
            component = com;
        }

        public Component getComponent() {
            return component;
        }

        public void componentResized(ComponentEvent e) {
            // e.getComponent() is the glass pane, so the child takes the size of the glass pane's
            // parent, as in addLayer.
            Dimension size = e.getComponent().getParent().getSize();
            component.setBounds(0, 0, size.width, size.height);
        }
    }

    /*
     * Responsible for ensuring that glasspane is updated with current cursor
     */
    private class CursorMonitor implements AWTEventListener {
        public void eventDispatched(AWTEvent event) {
            // Any component in the application that fires a watched event sets the glass pane's
            // cursor, so the glass pane mirrors the cursor of the component that fired the latest
            // event.
            Object source = event.getSource();

            if (source instanceof Component) {
                Cursor cursor = ((Component) source).getCursor();
                setCursor(cursor);
            }
        }

    }

}
