/*
 * Starts the sample flow application in its Swing wizard and gives tests ways to read and drive
 * Swing components from any thread. Lookups and checks go through call, which runs a task on the
 * event dispatch thread and hands back its result. waitFor polls such a check until it holds or
 * fifteen seconds pass. The constructor leaves the wizard on its welcome page. window, find and
 * button locate components by type, text or name, and click presses a button without waiting for
 * it.
 */
package oracle.install.commons.flow.jewt;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.wizard.WizardPage;
import oracle.install.commons.flow.State;
import oracle.install.commons.flow.TestFlowApplication;
import oracle.install.commons.flow.Transition;
import oracle.install.commons.util.exception.DefaultExceptionReporter;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * The sample flow started in the wizard as its start runs it (the exit is recorded), and the means
 * to drive its windows on the event dispatch thread.
 */
public class SampleWizard {

    /**
     * Class path folder that holds the sample application and flow configurations passed to start.
     */
    static final String RESOURCES = "/oracle/install/commons/flow/resource/";

    public final TestFlowApplication application = TestFlowApplication.newInstance();

    public final FlowWizard wizard;

    public SampleWizard() throws Exception {
        // A console run before this one leaves its reporter behind.
        ExceptionManager.getInstance().setExceptionReporter(new DefaultExceptionReporter());
        application.start("-appConfig", RESOURCES + "sample_app_config.xml",
                          "-flowConfig", RESOURCES + "sample_flow.xml");
        // The frame must be showing before the search, and the first FlowWizard found depth-first
        // in it is kept. It must be set before waitForPage, whose check reads it through page().
        wizard = find(FlowWizard.class, window(FlowWizardFrame.class));
        waitForPage("welcome");
    }

    /**
     * Returns the content of the page shown.
     */
    public Component page() throws Exception {
        // Runs on the event dispatch thread and yields null while the wizard has no current page.
        return call(new Callable<Component>() {
            public Component call() {
                WizardPage page = wizard.getCurrentPage();
                return page == null ? null : page.getContent();
            }
        });
    }

    /**
     * Waits until the state's page is shown and the move to it has ended; the wizard takes no
     * other move before.
     */
    public void waitForPage(final String stateId) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // This check runs inside waitFor's call on the event dispatch thread, so the
                // nested page() call runs inline rather than through invokeAndWait.
                State state = application.flowContext.getCurrentVertex().getValue();
                Transition transition = application.flowContext.getTransition();
                // The page must be the very view object of the current state, not merely an equal
                // one. A missing or unfinished transition keeps the wait going.
                return stateId.equals(state.getId()) && page() == state.getView().getView()
                    && transition != null && transition.isEnded();
            }
        });
        Thread.sleep(100);
    }

    /**
     * The text field named DetailsView.nodes on the page shown. It is null when the page has none
     * or no page is shown, because find returns null for a null root.
     */
    public JTextField nodes() throws Exception {
        return find(JTextField.class, page(), new Predicate<JTextField>() {
            public boolean test(JTextField field) {
                return "DetailsView.nodes".equals(field.getName());
            }
        });
    }

    /**
     * Ends the run: its windows are closed and the checkpoint it stored is removed.
     */
    public void close() throws Exception {
        disposeWindows();
        new File(System.getProperty("java.io.tmpdir"), "checkpoint").delete();
    }

    public static void disposeWindows() throws Exception {
        run(new Runnable() {
            public void run() {
                // Covers every window the JVM knows, shown or not, including dialogs a test left
                // open.
                for (Window window : Window.getWindows()) {
                    window.dispose();
                }
            }
        });
    }

    /**
     * Runs the task on the event dispatch thread and returns its result. On that thread it calls
     * the task directly, because invokeAndWait may not be called from there.
     */
    public static <T> T call(Callable<T> task) throws Exception {
        if (SwingUtilities.isEventDispatchThread()) {
            return task.call();
        }
        // The one-slot array lets the anonymous Runnable hand the result out.
        final Object[] result = new Object[1];
        final Callable<T> callable = task;
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    result[0] = callable.call();
                } catch (Exception e) {
                    // Checked failures are wrapped so they can leave run(), and invokeAndWait then
                    // rethrows them to the caller inside an InvocationTargetException.
                    throw new RuntimeException(e);
                }
            }
        });
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    /**
     * Unlike call, this makes no thread check, so it is for callers off the event dispatch thread.
     */
    public static void run(Runnable task) throws Exception {
        SwingUtilities.invokeAndWait(task);
    }

    /**
     * Clicks the button later, as a user does, so that a modal dialog it opens does not hold the
     * caller.
     */
    public static void click(final Container root, final String text) {
        final AbstractButton button = button(root, text);
        // Fails, with the button text as the message, when no showing button has exactly that
        // text.
        assertNotNull(text, button);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                button.doClick();
            }
        });
    }

    /**
     * Example: a condition that first holds on the fourth poll returns after about 150 ms, and one
     * that never holds fails after about 15 s.
     */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!call(condition)) {
                // AssertionError is an Error, not an Exception, so the timeout passes straight
                // through the catch below. Any other failure of the condition is turned into an
                // AssertionError there.
                assertTrue("timed out", System.currentTimeMillis() < end);
                Thread.sleep(50);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for a shown window of the type and returns it.
     */
    public static <T extends Window> T window(final Class<T> type) {
        final Object[] found = new Object[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (Window window : Window.getWindows()) {
                    // There is no break, so the last showing window of the type in the list wins.
                    if (type.isInstance(window) && window.isShowing()) {
                        found[0] = window;
                    }
                }
                return found[0] != null;
            }
        });
        return type.cast(found[0]);
    }

    public static <T> T find(Class<T> type, Component root) {
        return find(type, root, new Predicate<T>() {
            public boolean test(T component) {
                return true;
            }
        });
    }

    /**
     * Searches depth-first, parent before children: the root itself is tested first, then each
     * child subtree in component order. The first match is returned, or null when none matches.
     */
    static <T> T find(Class<T> type, Component root, Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof Container) {
            for (Component child : ((Container) root).getComponents()) {
                T found = find(type, child, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static AbstractButton button(Component root, final String text) {
        return find(AbstractButton.class, root, new Predicate<AbstractButton>() {
            public boolean test(AbstractButton button) {
                // Hidden buttons with the same text are passed over.
                return text.equals(button.getText()) && button.isShowing();
            }
        });
    }
}
