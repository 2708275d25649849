package oracle.install.commons.flow;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import oracle.install.commons.util.Application;

/**
 * The flow application as its start runs it, but the exit is recorded instead of ending the JVM
 * and the built flow context is kept.
 */
public class TestFlowApplication extends FlowApplication {

    public Integer exitStatus;

    public FlowContext flowContext;

    /**
     * Returns a new instance installed as the application singleton.
     */
    public static TestFlowApplication newInstance() {
        Application.getInstance(Application.class);
        return Application.getInstance(TestFlowApplication.class);
    }

    @Override
    protected void exit(int status) {
        // Only the first status is kept, so a later call cannot replace the one a test checks.
        if (exitStatus == null) {
            exitStatus = status;
        }
    }

    @Override
    protected FlowContext loadFlow() throws FlowConfigException {
        flowContext = super.loadFlow();
        return flowContext;
    }

    /**
     * Runs the task with the given console input and returns what it printed.
     */
    public static String console(String input, Runnable task) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // getBytes and the buffer's toString both use the platform charset, so text passes through
        // unchanged.
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(buffer, true));
        try {
            task.run();
        } finally {
            // Restored in finally so a failing task does not leave later tests reading or printing
            // into the buffer.
            System.setIn(in);
            System.setOut(out);
        }
        return buffer.toString();
    }
}
