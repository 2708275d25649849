/*
 * Stores a console flow session at its details state through the CheckpointHandler singleton. It
 * then starts a new console run that is asked whether to continue that session. Answering Y
 * restores the stored user name; answering N starts over with the default user name. In both cases
 * the finished flow leaves no checkpoint file.
 */
package oracle.install.commons.flow;

import static org.junit.Assert.*;

import java.io.File;

import oracle.install.commons.flow.checkpoint.CheckpointHandler;
import oracle.install.commons.net.support.SSHConnectivitySetupInfo;

import org.junit.After;
import org.junit.Test;

/**
 * A session stored at a checkpointed state and resumed by the console executor.
 */
public class CheckpointTest {

    /**
     * The checkpoint file the handler uses in the system temporary directory.
     */
    static final File CHECKPOINT = new File(System.getProperty("java.io.tmpdir"), "checkpoint");

    @After
    public void removeCheckpoint() {
        // Deleted after each test, so a failing test cannot hand its checkpoint to the next one.
        CHECKPOINT.delete();
    }

    /**
     * Stores the session as the executor does when it leaves the "details" state.
     */
    static void storeSessionAtDetails(String user) throws Exception {
        TestFlowApplication application = TestFlowApplication.newInstance();
        // Runs the textual flow once with empty input, only to obtain a built flow context.
        FlowApplicationTest.run(application, "", FlowApplicationTest.args("-textual"));
        FlowContext flowContext = application.flowContext;
        flowContext.getBean(SSHConnectivitySetupInfo.class).setSharedUsername(user);
        // The current vertex is moved to details before storing, so the checkpoint records that
        // state.
        flowContext.setCurrentVertex(FlowHelper.findVertex(flowContext.getFlow(), "details"));
        CheckpointHandler handler = CheckpointHandler.getInstance();
        // The handler is enabled before storing, and it stays a singleton shared with the later
        // run.
        handler.setEnabled(true);
        handler.storeCheckpoint(flowContext);
    }

    @Test
    public void consoleContinuesThePreviousSessionOnYes() throws Exception {
        storeSessionAtDetails("dave");
        TestFlowApplication application = TestFlowApplication.newInstance();
        String out = FlowApplicationTest.run(application, "Y\n", FlowApplicationTest.args("-textual"));
        // The prompt must be the first thing printed, before any page of the flow.
        assertTrue(out.startsWith("Do you like to continue the previous session ?"));
        assertEquals("dave",
            application.flowContext.getBean(SSHConnectivitySetupInfo.class).getSharedUsername());
        assertFalse("a completed flow resets the checkpoint", CHECKPOINT.exists());
    }

    @Test
    public void consoleStartsANewSessionOnNo() throws Exception {
        storeSessionAtDetails("erin");
        TestFlowApplication application = TestFlowApplication.newInstance();
        FlowApplicationTest.run(application, "N\n", FlowApplicationTest.args("-textual"));
        // After N, the name is the system user.name, so the stored "erin" is not used.
        assertEquals(System.getProperty("user.name"),
            application.flowContext.getBean(SSHConnectivitySetupInfo.class).getSharedUsername());
        assertFalse(CHECKPOINT.exists());
    }
}
