/*
 * Drives the sample wizard to its details page and works the active help of the nodes field with
 * synthesized mouse events. Moving over the field shows an indicator, whose position is checked
 * against the field. Moving over the indicator opens a call-out, which must settle at the field's
 * bottom-left corner. The call-out is then collapsed and finally closed by a mouse press.
 * Positions are always compared after converting them into the coordinates of the moved
 * component's parent.
 */
package oracle.install.commons.activehelp;

import static oracle.install.commons.flow.jewt.SampleWizard.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.install.commons.flow.jewt.FlowWizardFrame;
import oracle.install.commons.flow.jewt.SampleWizard;

import org.junit.After;
import org.junit.Test;

/**
 * The call-out of the nodes field of the sample wizard: its indicator beside the field, the
 * call-out opened below the field, collapsed, and closed by a click beside it.
 */
public class CalloutTest {

    /**
     * Set by the test and closed in close after it, so the wizard's windows do not carry over into
     * later tests.
     */
    private SampleWizard run;

    @After
    public void close() throws Exception {
        run.close();
    }

    static void mouse(final Component component, final int id, final int x, final int y) throws Exception {
        // The event is handed to run from SampleWizard instead of being dispatched on the test
        // thread.
        run(new Runnable() {
            public void run() {
                // A synthesized event with no modifiers, one click and no popup trigger, delivered
                // straight to the component without going through the system event queue.
                component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(), 0, x, y, 1, false));
            }
        });
    }

    static <T extends Component> T showing(final Class<T> type, final Component root) {
        // A one-element array gives the anonymous Callable a slot it can write to, since it may
        // only capture final locals.
        final Object[] found = new Object[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Searches again on every poll, because the component may be added or shown only
                // after the first tries.
                found[0] = find(type, root);
                return found[0] != null && ((Component) found[0]).isShowing();
            }
        });
        return type.cast(found[0]);
    }

    @Test
    public void calloutOpensBelowTheFieldAndCloses() throws Exception {
        run = new SampleWizard();
        final FlowWizardFrame frame = window(FlowWizardFrame.class);
        click(frame, "Next >");
        run.waitForPage("details");
        final JTextField nodes = run.nodes();

        mouse(nodes, MouseEvent.MOUSE_ENTERED, 5, 5);
        final ActiveHelpIndicator indicator = showing(ActiveHelpIndicator.class, frame);
        Point field = SwingUtilities.convertPoint(nodes, 0, 0, indicator.getParent());
        // The indicator's right edge must touch the field's left edge. Both x values are taken in
        // the indicator's parent coordinates, so they are comparable.
        assertEquals("left of the field", field.x - indicator.getWidth(), indicator.getX());

        mouse(indicator, MouseEvent.MOUSE_ENTERED, 2, 2);
        final Callout callout = showing(Callout.class, frame);
        // The test waits instead of asserting, because the call-out may still be moving into place
        // after it first shows.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return SwingUtilities.convertPoint(nodes, 0, nodes.getHeight(), callout.getParent())
                           .equals(callout.getLocation());
            }
        });
        // Recorded before toggling, so the collapsed height can be compared with it.
        final int expandedHeight = callout.getHeight();
        run(new Runnable() {
            public void run() {
                callout.toggleDisplayState();
            }
        });
        // Checked right after run returns, with no wait.
        assertTrue("collapsed", callout.getHeight() < expandedHeight);

        // The press goes near the bottom-left corner of the collapsed call-out. The test then
        // waits until it no longer shows.
        mouse(callout, MouseEvent.MOUSE_PRESSED, 1, callout.getHeight() - 2);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !callout.isShowing();
            }
        });
    }
}
