/*
 * Runs the configuration tools of a copied sample home through ConfigClient, recording each
 * plug-in's start and end as text in events. A run is init, registering the monitor, executing the
 * top-level aggregate, then saveSession and endSession, so a later init with retry lists only the
 * tools that have not succeeded. One test runs a tool, retries the failed one with a pushed
 * parameter, and checks nothing is left; one aborts a tool waiting at its prompt; one answers
 * shell prompts with secrets matched by prompt text.
 */
package oracle.install.driver.oui.config;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.install.commons.util.progress.Status;
import oracle.sysman.emCfg.client.CfwProgressMonitor;
import oracle.sysman.emCfg.common.IMicroStepState;
import oracle.sysman.emCfg.common.IMicroStepStateReference;
import oracle.sysman.emCfg.types.ActionType;
import oracle.sysman.emCfg.types.MicroStepStatus;

import org.junit.Test;

/**
 * Configuration assistants of the sample home (test data home/) run through ConfigClient and the
 * manager stand-in; the prompts of a tool answered by GenericInternalPlugIn.
 */
public class ConfigClientTest {

    /**
     * Top-level aggregate id given to init and key for the transient parameters.
     */
    private static final String TOP = "oracle.sample.top";
    private final ConfigClient client = ConfigClient.getConfigClient();
    private final List<String> events = new ArrayList<String>();
    /**
     * Looks each step up in the client's current session, so events come only after init.
     */
    private final CfwProgressMonitor monitor = new CfwProgressMonitor(null) {
        public void plugInStart(IMicroStepStateReference step) {
            events.add("start " + client.getCfwSession().getMicroStepState(step).getPlugInID());
        }

        public void plugInEnd(IMicroStepStateReference step) {
            IMicroStepState state = client.getCfwSession().getMicroStepState(step);
            events.add("end " + state.getPlugInID() + " " + state.getStatus());
        }
    };

    /** A copy of the sample home, its scripts executable. */
    private static String sampleHome() throws Exception {
        // Files.walk lists each parent before its children, so every folder exists before its
        // files are copied.
        final Path from = Paths.get(ConfigClientTest.class.getResource("home").toURI());
        Path to = Files.createTempDirectory("home");
        for (Path path : (Iterable<Path>) Files.walk(from)::iterator) {
            Path copy = to.resolve(from.relativize(path).toString());
            // The root maps to the already created target folder and is skipped; other folders are
            // copied as empty folders.
            if (!Files.isDirectory(copy))
                Files.copy(path, copy, StandardCopyOption.COPY_ATTRIBUTES);
            // Only .sh files end up executable; every other copy loses the flag.
            copy.toFile().setExecutable(path.toString().endsWith(".sh"));
        }
        return to.toString();
    }

    /**
     * With retry set, only tools that have not yet succeeded are listed, each as its name plus
     * quoted display name, such as askpass 'Password Tool'.
     */
    private List<String> tools(boolean retry) throws Exception {
        List<String> names = new ArrayList<String>();
        for (IMicroStepStateReference tool :
                 client.getToolsList(false, false, retry, true, ActionType.CONFIGURATION))
            names.add(client.getToolName(tool) + " '" + client.getLocalizedDisplayName(tool) + "'");
        return names;
    }

    /**
     * With blocking false the call returns while tools still run.
     */
    private void run(String home, boolean blocking, boolean retry) throws Exception {
        client.init(home, false, TOP);
        client.registerEventListener(monitor);
        client.executeToolsInAggregate(blocking, false, retry, true, ActionType.CONFIGURATION,
                                       client.getTopLevelAggregate());
    }

    /**
     * The session is saved before it ends so the next init sees each tool's result.
     */
    private void end() throws Exception {
        client.saveSession();
        client.endSession();
    }

    @Test
    public void toolsRunAndARetryRunsOnlyTheFailedOne() throws Exception {
        String home = sampleHome();
        ConfigAssistantParams params = new ConfigAssistantParams("askpass");
        // The secret tiger is sent when askpass prints enter password:, and its log reports 5
        // characters, the length of tiger.
        params.setSecretArguments(Collections.singletonMap("-password", "tiger"));
        params.setSecretParamRegexMap(Collections.singletonMap("-password", "enter password:"));
        client.addConfigAssistantParams(params);
        client.init(home, false, TOP);
        assertEquals("[askpass 'Password Tool', sample.setup 'Sample Setup']",
                     tools(false).toString());
        run(home, true, false);
        assertEquals("[start askpass, end askpass PERFORMED_SUCCESS, start sample.setup,"
                     + " end sample.setup PERFORMED_FAILED]", events.toString());
        assertTrue(Files.readAllLines(Paths.get(home, "cfgtoollogs", "askpass.log")).toString()
                   .contains("a password of 5 characters accepted"));
        end();

        // A fresh init with retry drops askpass, which succeeded.
        client.init(home, false, TOP);
        assertEquals("[sample.setup 'Sample Setup']", tools(true).toString());
        Map<String, Map<String, String>> pushed = new HashMap<String, Map<String, String>>();
        pushed.put(TOP, Collections.singletonMap("GREETING", "hello"));
        // GREETING=hello, pushed under TOP, is what sample.setup writes to greeting.txt.
        client.updateTransientParameters(pushed, null);
        events.clear();
        // The listener is registered again after the new init.
        client.registerEventListener(monitor);
        client.executeToolsInAggregate(true, false, true, true, ActionType.CONFIGURATION,
                                       client.getTopLevelAggregate());
        assertEquals("[start sample.setup, end sample.setup PERFORMED_SUCCESS]", events.toString());
        assertEquals(Arrays.asList("hello"), Files.readAllLines(Paths.get(home, "greeting.txt")));
        end();
        client.init(home, false, TOP);
        // Once both tools have succeeded, nothing is left to retry.
        assertEquals("[]", tools(true).toString());
    }

    /**
     * The timeout bounds the wait on the latch.
     */
    @Test(timeout = 30000)
    public void abortStopsARunningTool() throws Exception {
        String home = sampleHome();
        // Without askpass parameters no secret answers its prompt, so the tool stays waiting.
        client.removeConfigAssistantParams("askpass");
        final CountDownLatch reading = new CountDownLatch(1);
        Logger.getLogger(GenericInternalPlugIn.class.getName()).addHandler(new Handler() {
            public void publish(LogRecord record) {
                // Compares the unformatted message pattern, logged once the plug-in reads the
                // tool's output.
                if ("Read: {0}".equals(record.getMessage()))
                    reading.countDown();
            }

            public void flush() {
            }

            public void close() {
            }
        });
        run(home, false, false); // askpass waits at its prompt: nobody answers it
        reading.await();
        // Stopping is only asked for after the tool is known to be waiting at its prompt.
        client.stopAllExecution(true);
        assertEquals("[start askpass, end askpass WAS_ABORTED]", events.toString());
        // An aborted step counts as cancelled.
        assertEquals(Status.CANCELLED,
                     ConfigManagerErrorCode.valueOf(MicroStepStatus.WAS_ABORTED).status());
        end();
        client.init(home, false, TOP);
        // Neither tool succeeded, so a retry lists both.
        assertEquals(2, tools(true).size());
    }

    @Test
    public void promptsAreAnsweredWithTheirOwnSecrets() throws Throwable {
        // The script prints its prompts in reverse order and in other letter case, so each secret
        // has to be picked by its own prompt, without regard to case.
        String script = "echo Welcome; echo 'SECOND password:'; read b; echo 'First Password:';"
                        + " read a; test \"$a\" = s1 && test \"$b\" = s2";
        Map<String, String> prompts = new HashMap<String, String>();
        prompts.put("-pw1", "first password:");
        prompts.put("-pw2", "second password:");
        GenericInternalPlugIn plugIn = new GenericInternalPlugIn(() -> Logger.getLogger("test"));
        plugIn.parseAggregateArgs(client, new String[] { "/bin/sh", "prompts", "-c", script,
                                                         "-pw1", "s1", "-pw2", "s2" }, prompts);
        // The secret pairs are taken out of the stored arguments; only the rest remain.
        assertEquals(Arrays.asList("-c", script),
                     client.getConfigAssistantParams("prompts").getArguments());
        // Exit status 0 means each read got the right secret.
        assertEquals(Integer.valueOf(0), plugIn.invoke(new File("/bin/sh"), "prompts"));
    }
}
