/*
 * Starts the sample wizard, presses Help and waits for a help frame whose editor pane has loaded a
 * page. The welcome topic is expected because the wizard is on its welcome page.
 */
package oracle.install.commons.util;

import static oracle.install.commons.flow.jewt.SampleWizard.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Window;
import java.util.concurrent.Callable;

import javax.swing.JEditorPane;

import oracle.install.commons.flow.jewt.FlowWizardFrame;
import oracle.install.commons.flow.jewt.SampleWizard;

import org.junit.After;
import org.junit.Test;

/**
 * The help set named in the sample application configuration, shown by the wizard's Help button
 * at the topic of the page shown.
 */
public class HelpManagerTest {

    /**
     * Set by the test and closed after it, so the windows and the checkpoint do not carry over to
     * other tests.
     */
    private SampleWizard run;

    @After
    public void close() throws Exception {
        run.close();
    }

    @Test
    public void helpButtonShowsTheTopicOfThePage() throws Exception {
        run = new SampleWizard();
        // The topic of DetailsView is looked up directly, while the button shows the topic of the
        // welcome page.
        assertEquals("details", run.application.getHelpManager().getHelpTopic("DetailsView"));
        click(window(FlowWizardFrame.class), "Help");
        final JEditorPane[] page = new JEditorPane[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (Window window : Window.getWindows()) {
                    if (window instanceof Frame && window.isShowing()
                        && "Sample Flow Help".equals(((Frame) window).getTitle())) {
                        page[0] = find(JEditorPane.class, window);
                    }
                }
                // getPage stays null until the editor pane has a page, so the wait also covers
                // loading.
                return page[0] != null && page[0].getPage() != null;
            }
        });
        assertTrue(page[0].getPage().toString().endsWith("/help/welcome.html"));
    }
}
