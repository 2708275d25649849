/*
 * Runs HomeSummaryAction on flow contexts that each hold one HomeSetupBean. It checks the shared
 * Summary and the text logged for it, using a handler on the action's logger that is removed in a
 * finally block. It then records a flow with FlowDataRecorder and has Installer validate that file
 * and two others.
 */
package oracle.install.driver.oui;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Collections;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.Installer;
import oracle.install.commons.base.driver.common.InstallerErrorCode;
import oracle.install.commons.base.driver.common.InstallerException;
import oracle.install.commons.base.driver.common.ResponseFileSource;
import oracle.install.commons.base.interview.common.action.AbstractSummaryAction;
import oracle.install.commons.base.summary.Category;
import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.flow.FlowApplication;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowDataRecorder;

import org.junit.Test;

/**
 * The summary the installer builds from the beans of its flow, and the response file that its
 * summary page saves.
 */
public class InstallerRulesTest {

    /**
     * A flow context with a single HomeSetupBean whose only set property is the Oracle home, so
     * ORACLE_BASE stays unset.
     */
    private static FlowContext flow(String home) {
        HomeSetupBean bean = new HomeSetupBean();
        bean.setOracleHome(home);
        FlowContext flowContext = new FlowContext();
        flowContext.addBean(bean);
        return flowContext;
    }

    @Test
    public void summaryHasACategoryPerBeanAndAVariablePerPropertyAndIsLoggedAsText() {
        final StringBuilder log = new StringBuilder();
        Logger logger = Logger.getLogger(AbstractSummaryAction.class.getName());
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                // Only the raw message is appended, without its level or any formatting.
                log.append(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // Set to INFO so records at that level and above reach the handler.
        logger.setLevel(Level.INFO);
        logger.addHandler(handler);
        try {
            new HomeSummaryAction().execute(flow("/u01/home0"));
            // Coming back to the page builds the summary anew.
            new HomeSummaryAction().execute(flow("/u01/home1"));
        } finally {
            logger.removeHandler(handler);
        }
        // Summary is shared, so the second run's content replaces the first: there is one
        // category, holding home1.
        Summary summary = Summary.getInstance();
        assertTrue(summary.isReady());
        assertEquals(1, summary.getCategories().size());
        Category category = summary.getCategory("HomeSetupBean");
        assertEquals("/u01/home1", category.getVariable("ORACLE_HOME").getValue());
        // ORACLE_BASE was never set, so its variable has a null value, which is logged as nothing
        // after the colon.
        assertNull(category.getVariable("ORACLE_BASE").getValue());
        // Takes the text from the last category header on, so only the second summary's lines are
        // checked.
        String text = log.substring(log.lastIndexOf("\n   HomeSetupBean\n"));
        assertTrue(text, text.contains("\n      ORACLE_HOME: /u01/home1\n") && text.contains("\n      ORACLE_BASE: \n"));
    }

    @Test
    public void savedResponseFileIsTakenBackAndOtherFilesAreRefused() throws Exception {
        // Prepares the flow application with no arguments before the recorder is used.
        FlowApplication.prepareStart(Collections.<String>emptyList());
        File file = File.createTempFile("home", ".rsp");
        FlowDataRecorder recorder = FlowDataRecorder.getInstance();
        recorder.setRecordFile(file);
        // Writes the flow's bean to the temporary file, which then serves as a response file.
        recorder.record(flow("/u01/home1"));

        Installer installer = new Installer();
        installer.validateResponseFile(file);
        assertEquals("/u01/home1", BeanStoreUtils.restoreFromXML(new ResponseFileSource(file), HomeSetupBean.class)
            .getOracleHome());

        File text = File.createTempFile("home", ".txt");
        // A path that does not exist and an empty .txt file are each refused, each with its own
        // error code.
        for (File other : new File[] {new File(file.getPath() + ".none"), text}) {
            try {
                installer.validateResponseFile(other);
                fail(other.getPath());
            } catch (InstallerException e) {
                assertEquals(other == text ? InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT
                             : InstallerErrorCode.RESPONSE_FILE_NOT_FOUND, e.getErrorCode());
            }
        }
    }
}
