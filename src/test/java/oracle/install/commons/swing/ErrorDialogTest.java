package oracle.install.commons.swing;

import static oracle.install.commons.flow.jewt.SampleWizard.*;
import static org.junit.Assert.*;

import java.util.concurrent.Callable;


import oracle.install.commons.flow.jewt.FlowWizardFrame;
import oracle.install.commons.flow.jewt.SampleWizard;

import org.junit.After;
import org.junit.Test;

/**
 * The dialogs of the sample wizard: the warning of its page validation, handed by the exception
 * manager to an error dialog, and the question Cancel asks.
 */
public class ErrorDialogTest {

    private SampleWizard run;

    @After
    public void close() throws Exception {
        run.close();
    }

    @Test
    public void warningAndQuestionDialogsDecideTheMove() throws Exception {
        run = new SampleWizard();
        final FlowWizardFrame frame = window(FlowWizardFrame.class);
        click(frame, "Next >");
        run.waitForPage("details");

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
        Thread.sleep(300);
        assertTrue(frame.isShowing());
        click(frame, "Cancel");
        click(window(MessageDialog.class), "Yes");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return run.application.exitStatus != null;
            }
        });
        assertEquals(Integer.valueOf(0), run.application.exitStatus);
    }
}
