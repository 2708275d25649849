/*
 * Starts the flow application the way its main does and checks what the start leaves behind: the
 * console text, system properties, string resources, beans in the flow context and the recorded
 * exit status. The helper args appends extra options to the sample configuration options. The
 * helper run starts an application with given console input and returns the text the tests read as
 * its console output. runToExit covers starts that end in an exit. Several tests write small flow
 * configurations to temporary files to force one route. FinishAction and FailOnceAction are named
 * there by class name and keep static state that the tests read or reset.
 */
package oracle.install.commons.flow;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.net.URL;

import oracle.install.commons.net.support.SSHConnectivitySetupInfo;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ApplicationException;
import oracle.install.commons.util.exception.CommonErrorCode;
import oracle.install.commons.util.progress.Status;

import org.junit.Test;

/**
 * The flow application started as its main starts it, with the shipped sample configuration.
 */
public class FlowApplicationTest {

    /**
     * Prefix shared by the two sample configuration paths below.
     */
    static final String RESOURCES = "/oracle/install/commons/flow/resource/";

    /**
     * Every sample-based start needs both the application configuration and the flow
     * configuration.
     */
    static final String[] SAMPLE = {"-appConfig", RESOURCES + "sample_app_config.xml",
                                    "-flowConfig", RESOURCES + "sample_flow.xml"};

    /**
     * Copies SAMPLE first and the extra options after it; for example, args("-silent") gives the
     * four SAMPLE entries followed by "-silent", five entries in all.
     */
    static String[] args(String... more) {
        String[] args = new String[SAMPLE.length + more.length];
        System.arraycopy(SAMPLE, 0, args, 0, SAMPLE.length);
        System.arraycopy(more, 0, args, SAMPLE.length, more.length);
        return args;
    }

    /**
     * The start throws checked exceptions, so it is rethrown unchecked inside the Runnable; a
     * failing start then fails the test instead of being swallowed.
     */
    static String run(final TestFlowApplication application, String input, final String... args) {
        return TestFlowApplication.console(input, new Runnable() {
            public void run() {
                try {
                    application.start(args);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Test
    public void startupReadsTheApplicationConfig() {
        TestFlowApplication application = TestFlowApplication.newInstance();
        // Silent mode with the sample configuration needs no input, so the input text is empty.
        run(application, "", args("-silent"));
        // Only the application configuration can have set this property, so its value shows that
        // the configuration was read.
        assertEquals("true", System.getProperty("oracle.install.sample"));
        assertEquals("Sample Flow", application.getString("application.name", null));
        // A normal end records exit status 0 rather than leaving it null.
        assertEquals(Integer.valueOf(0), application.exitStatus);
    }

    @Test
    public void invalidApplicationConfigIsRejected() throws Exception {
        // An unknown element inside application-config must make startup reject the file.
        File config = File.createTempFile("app", ".xml");
        FileWriter writer = new FileWriter(config);
        writer.write("<application-config><unknown/></application-config>");
        writer.close();
        try {
            // startup is called directly with only the application configuration URL; the other
            // three arguments are null.
            TestFlowApplication.newInstance().startup(config.toURI().toURL(), (URL) null, null, null);
            fail();
        } catch (ApplicationException e) {
            // The failure must carry the specific error code, not just any ApplicationException.
            assertEquals(CommonErrorCode.INVALID_APPLICATION_CONFIG, e.getErrorInfo().getErrorCode());
        }
    }

    /**
     * Runs a start that ends in an exit; without a real exit the start goes on and fails.
     */
    static String runToExit(final TestFlowApplication application, final String... args) {
        // The exception from the start is accepted only if exitStatus was already set, so the
        // start really asked to exit before it went on and failed.
        return TestFlowApplication.console("", new Runnable() {
            public void run() {
                try {
                    application.start(args);
                } catch (Exception e) {
                    assertNotNull(application.exitStatus);
                }
            }
        });
    }

    @Test
    public void helpAndMissingFlowConfigPrintTheUsage() {
        TestFlowApplication application = TestFlowApplication.newInstance();
        // -help prints the usage and exits with status 0.
        String out = runToExit(application, "-help");
        assertTrue(out.startsWith("Usage: FlowApplication -flowConfig"));
        assertEquals(Integer.valueOf(0), application.exitStatus);

        application = TestFlowApplication.newInstance();
        // -textual alone gives no flow configuration, so the message and usage are printed and the
        // exit status is INVALID_USER_INPUT.
        out = runToExit(application, "-textual");
        assertTrue(out.startsWith("A flow configuration is expected"));
        assertTrue(out.contains("Usage: FlowApplication"));
        assertEquals(Integer.valueOf(Application.CommonExitStatus.INVALID_USER_INPUT.getIntValue()),
                     application.exitStatus);
    }

    @Test
    public void consoleRunPrintsEachStageAndTakesTheConditionRoute() {
        // Each stage prints one "[Stage: id]" line; the sample flow runs welcome, details and
        // summary in that order.
        String out = run(TestFlowApplication.newInstance(), "", args("-textual"));
        assertEquals("[Stage: welcome]\n[Stage: details]\n[Stage: summary]\n", out);

        // -skipDetails makes the condition route go straight from welcome to summary.
        out = run(TestFlowApplication.newInstance(), "", args("-textual", "-skipDetails"));
        assertEquals("[Stage: welcome]\n[Stage: summary]\n", out);
    }

    @Test
    public void silentRunReadsTheBeansOfAResponseFile() throws Exception {
        // Response file keys are ClassName.property; Username ends up in getSharedUsername, and
        // the comma-separated Nodes value is split into two nodes.
        File responseFile = File.createTempFile("sample", ".rsp");
        FileWriter writer = new FileWriter(responseFile);
        writer.write("SSHConnectivitySetupInfo.Username=alice\nSSHConnectivitySetupInfo.Nodes=n1,n2\n");
        writer.close();
        TestFlowApplication application = TestFlowApplication.newInstance();
        run(application, "", args("-silent", "-responseFile", responseFile.getPath()));
        SSHConnectivitySetupInfo info = application.flowContext.getBean(SSHConnectivitySetupInfo.class);
        assertEquals("alice", info.getSharedUsername());
        assertArrayEquals(new String[] {"n1", "n2"}, info.getNodes());
        assertEquals(Integer.valueOf(0), application.exitStatus);

        // A response file that does not exist is reported as one that can't be read.
        String out = run(TestFlowApplication.newInstance(), "",
                         args("-silent", "-responseFile", responseFile.getPath() + ".missing"));
        // The output is passed as the assertion message, so a failure shows what was printed.
        assertTrue(out, out.contains("INS-07009"));
    }

    @Test
    public void failingStateEndsASilentRunWithFailure() throws Exception {
        File flow = File.createTempFile("flow", ".xml");
        FileWriter writer = new FileWriter(flow);
        // State a moves on success to b. State b has only a failure transition, so the success
        // route it returns cannot be found.
        writer.write("<flow-config start-flow='f'><flow id='f' start-state='a'>"
                     + "<state id='a'><transition on='success' to='b'/></state>"
                     + "<state id='b'><transition on='failure' to='c'/></state><state id='c'/>"
                     + "</flow></flow-config>");
        writer.close();
        TestFlowApplication application = TestFlowApplication.newInstance();
        String out = run(application, "", "-silent", "-flowConfig", flow.getPath());
        // The missing route is reported by name and state, and the silent run exits with FAILURE.
        assertTrue(out.contains("Route 'success' returned by state 'b' is not found"));
        assertEquals(Integer.valueOf(Application.CommonExitStatus.FAILURE.getIntValue()),
                     application.exitStatus);
    }

    /**
     * Ends the flow at its state, whatever transitions the state has.
     */
    public static class FinishAction extends DefaultAction {
        /**
         * Static so the test can read it after the run; each execute overwrites it with the
         * context's current transition.
         */
        static Transition transition;

        public FinishAction() {
            // Route.FINISH is handed to DefaultAction, so state a ends the flow instead of
            // following its success transition to b.
            super(Route.FINISH);
        }

        public void execute(FlowContext context) {
            transition = context.getTransition();
        }
    }

    @Test
    public void finishRouteEndsASilentRun() throws Exception {
        File flow = File.createTempFile("flow", ".xml");
        FileWriter writer = new FileWriter(flow);
        // The action's class name is written into the state so that the flow creates it.
        writer.write("<flow-config start-flow='f'><flow id='f' start-state='a'><state id='a' action='"
                     + FinishAction.class.getName() + "'><transition on='success' to='b'/></state>"
                     + "<state id='b'/></flow></flow-config>");
        writer.close();
        TestFlowApplication application = TestFlowApplication.newInstance();
        String out = run(application, "", "-silent", "-flowConfig", flow.getPath());
        // INS-08103 must not appear, so ending through FINISH is not reported as a problem.
        assertFalse(out, out.contains("INS-08103"));
        assertEquals(Integer.valueOf(0), application.exitStatus);
        // The finishing transition ran all its steps, so it succeeded.
        assertEquals(Status.SUCCEEDED, FinishAction.transition.getStatus());
    }

    /**
     * Fails on its first run only.
     */
    public static class FailOnceAction extends DefaultAction {
        /**
         * Static so the first-run mark outlives each action instance; the test resets it before
         * the run because it also outlives each test.
         */
        static boolean failed;

        public void execute(FlowContext context) {
            if (!failed) {
                failed = true;
                throw new IllegalStateException("first run");
            }
        }
    }

    @Test
    public void consoleRunGoesOnAfterAnErrorAtTheFirstState() throws Exception {
        File flow = File.createTempFile("flow", ".xml");
        FileWriter writer = new FileWriter(flow);
        // Both states use a DefaultView of the textual UI type, so each state prints its stage
        // line in the console run.
        writer.write("<flow-config start-flow='f'><views><view class='" + DefaultView.class.getName()
                     + "' name='V' uiType='TEXTUAL'/></views><flow id='f' start-state='a'>"
                     + "<state id='a' view='V' action='" + FailOnceAction.class.getName() + "'>"
                     + "<transition on='success' to='b'/></state><state id='b' view='V'/>"
                     + "</flow></flow-config>");
        writer.close();
        FailOnceAction.failed = false;
        TestFlowApplication application = TestFlowApplication.newInstance();
        // The single input line "y" is what the console run reads after the first state fails.
        String out = run(application, "y\n", "-textual", "-flowConfig", flow.getPath());
        // The failure of the first run of state a is reported as INS-08101; the run still ends at
        // stage b with exit status 0.
        assertTrue(out, out.contains("INS-08101"));
        assertTrue(out, out.endsWith("[Stage: b]\n"));
        assertEquals(Integer.valueOf(0), application.exitStatus);
    }
}
