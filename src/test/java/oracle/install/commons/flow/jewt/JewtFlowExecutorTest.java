/*
 * Walks the sample flow in the graphical wizard by clicking its buttons and roadmap entries, and
 * waits for each page after every click. An invalid entry in the nodes field must fill the
 * validation message pane and keep Next on the details page; a valid one must reach the summary
 * page with the nodes parsed into the flow's bean. Going back through Back and the roadmap keeps
 * the entered text. Finish must close the frame with exit status 0 and leave no checkpoint by the
 * time shutdown is signalled.
 */
package oracle.install.commons.flow.jewt;

import static oracle.install.commons.flow.jewt.SampleWizard.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.concurrent.Callable;

import javax.swing.JTextField;

import oracle.bali.ewt.validate.ValidationMessagePane;
import oracle.install.commons.net.support.SSHConnectivitySetupInfo;
import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;

import org.junit.After;
import org.junit.Test;

/**
 * The sample flow in the graphical wizard: pages, roadmap, Next, Back and Finish, and a field
 * marked by its inline validator keeping the page from being left.
 */
public class JewtFlowExecutorTest {

    /**
     * Closed after the test, so the wizard's frame does not stay open for later tests.
     */
    private SampleWizard run;

    @After
    public void close() throws Exception {
        run.close();
    }

    @Test
    public void wizardWalksTheFlowAndAnInvalidFieldBlocksNext() throws Exception {
        run = new SampleWizard();
        final FlowWizardFrame frame = window(FlowWizardFrame.class);
        click(frame, "Next >");
        run.waitForPage("details");
        // The title counts the details page as step 2 of 3.
        assertEquals("Wizard - Processing - Step 2 of 3", frame.getTitle());

        final JTextField nodes = run.nodes();
        final ValidationMessagePane messages = find(ValidationMessagePane.class, frame);
        run(new Runnable() {
            public void run() {
                nodes.setText("node1, bad_name");
            }
        });
        // Checked right after setText, which shows the inline validator marks the field without a
        // click.
        assertFalse("the bad node is marked", messages.isEmpty());
        click(frame, "Next >");
        // The pause gives the rejected Next time to act. Without it, waitForPage could pass before
        // any page change had happened.
        Thread.sleep(500);
        run.waitForPage("details");

        run(new Runnable() {
            public void run() {
                nodes.setText("node1, node2");
            }
        });
        assertTrue(messages.isEmpty());
        click(frame, "Next >");
        run.waitForPage("summary");
        // The text "node1, node2" is split at the comma and trimmed into two node names in the
        // bean.
        assertArrayEquals(new String[] {"node1", "node2"},
            run.application.flowContext.getBean(SSHConnectivitySetupInfo.class).getNodes());

        click(frame, "< Back");
        run.waitForPage("details");
        click(frame, "Welcome");
        run.waitForPage("welcome");
        click(frame, "Next >");
        run.waitForPage("details");
        // The field keeps its text after leaving for the welcome page and coming back.
        assertEquals("node1, node2", nodes.getText());
        click(frame, "Next >");
        run.waitForPage("summary");
        // A page picked in the roadmap is the one shown.
        click(frame, "Welcome");
        run.waitForPage("welcome");
        click(frame, "Summary");
        run.waitForPage("summary");

        // Finish takes the flow to its end, which removes its checkpoint, before the run ends.
        final boolean[] checkpointAtShutdown = {true};
        run.application.addApplicationListener(new ApplicationListener() {
            public void update(ApplicationEvent e) {
                if (e.getType() == ApplicationEvent.Type.SHUTDOWN) {
                    File checkpoint = new File(System.getProperty("java.io.tmpdir"), "checkpoint");
                    // Checked inside the SHUTDOWN event, so the checkpoint must already be gone
                    // before the application shuts down.
                    checkpointAtShutdown[0] = checkpoint.exists();
                }
            }
        });
        click(frame, "Finish");
        // Both the recorded exit and the frame's disposal are waited for, since Finish completes
        // asynchronously.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return run.application.exitStatus != null && !frame.isDisplayable();
            }
        });
        assertEquals(Integer.valueOf(0), run.application.exitStatus);
        assertFalse(checkpointAtShutdown[0]);
    }
}
