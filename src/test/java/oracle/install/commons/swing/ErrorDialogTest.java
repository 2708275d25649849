/*
 * Drives the sample wizard window by clicking its buttons and checks the dialogs that each click
 * opens and the exit status it leaves. Finding windows, clicking, polling and running tasks go
 * through the statically imported SampleWizard helpers. It also checks the selection of a
 * MultilineList after it is cleared or an item is removed, and when the glass pane hides.
 */
package oracle.install.commons.swing;

import static oracle.install.commons.flow.jewt.SampleWizard.*;
import static org.junit.Assert.*;

import java.awt.Window;
import java.util.concurrent.Callable;

import javax.swing.JPanel;

import oracle.install.commons.flow.jewt.FlowWizardFrame;
import oracle.install.commons.flow.jewt.SampleWizard;

import org.junit.After;
import org.junit.Test;

/**
 * The dialogs of the sample wizard: the warning of its page validation, handed by the exception
 * manager to an error dialog, and the question Cancel asks; the glass pane over its window.
 */
public class ErrorDialogTest {

    /**
     * The wizard of the current test; it stays null in tests that open none, so close skips it.
     */
    private SampleWizard run;

    @After
    public void close() throws Exception {
        if (run != null) {
            run.close();
        }
    }

    @Test
    public void messageListSelectionFollowsItsItems() throws Exception {
        // The list of a message dialog is cleared and filled again for each show.
        MultilineList<String> list = new MultilineList<String>();
        list.addItem("a");
        list.addItem("b");
        list.addItem("c");
        list.setSelectedIndex(2);
        // Item c was selected at index 2; after clear, the new list d, e has no selection.
        list.clear();
        list.addItem("d");
        list.addItem("e");
        assertNull(list.getSelectedValue());
        list.setSelectedIndex(1);
        // Index 1 selected e, so removing e leaves nothing selected.
        list.removeItem("e");
        assertNull(list.getSelectedValue());
    }

    @Test
    public void warningAndQuestionDialogsDecideTheMove() throws Exception {
        run = new SampleWizard();
        final FlowWizardFrame frame = window(FlowWizardFrame.class);
        click(frame, "Next >");
        run.waitForPage("details");

        // Going on from details without a node opens the warning; No keeps the details page, and
        // Yes on the second try moves to summary.
        click(frame, "Next >");
        ErrorDialog warning = window(ErrorDialog.class);
        assertTrue(warning.txaMessage.getText().startsWith("No node is given"));
        click(warning, "No");
        run.waitForPage("details");
        click(frame, "Next >");
        click(window(ErrorDialog.class), "Yes");
        run.waitForPage("summary");

        click(frame, "Cancel");
        click(window(MessageDialog.class), "No");
        // Gives a wrongly closing frame time to close before the check.
        Thread.sleep(300);
        assertTrue(frame.isShowing());
        click(frame, "Cancel");
        click(window(MessageDialog.class), "Yes");
        // The exit is recorded asynchronously, so exitStatus is polled until it is set.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return run.application.exitStatus != null;
            }
        });
        assertEquals(Integer.valueOf(0), run.application.exitStatus);
    }

    @Test
    public void glassPaneHidesWithItsLastVisibleLayer() throws Exception {
        run = new SampleWizard();
        final FlowWizardFrame frame = window(FlowWizardFrame.class);
        final Glasspane glasspane = call(new Callable<Glasspane>() {
            public Glasspane call() {
                return Glasspane.getInstance((Window) frame);
            }
        });
        final JPanel removed = new JPanel();
        final JPanel shown = new JPanel();
        // Each step is a task of its own, so the events of the one before have been handled.
        Runnable[] steps = {
            new Runnable() { public void run() { glasspane.addLayer(removed); } },
            new Runnable() { public void run() { removed.setVisible(false); } },
            new Runnable() { public void run() { removed.getParent().remove(removed); } },
            new Runnable() { public void run() { glasspane.addLayer(shown); } },
            new Runnable() { public void run() { shown.setVisible(false); } },
            new Runnable() { public void run() { } } };
        // The last step is empty, so the events raised by hiding the shown layer are handled
        // before the assertion.
        for (Runnable step : steps) {
            run(step);
        }
        // One layer was removed and the other hidden, so no visible layer is left to cover.
        assertFalse("the glass pane no longer covers the window", glasspane.isVisible());
    }
}
