package oracle.install.commons.util.exception;

import static org.junit.Assert.*;

import oracle.install.commons.flow.FlowErrorCode;
import oracle.install.commons.flow.FlowException;
import oracle.install.commons.flow.TestFlowApplication;

import org.junit.Test;

/**
 * Errors reported on the console with the texts of their error codes.
 */
public class TextualExceptionReporterTest {

    @Test
    public void fatalErrorIsPrintedAndEndsTheApplication() {
        final TestFlowApplication application = TestFlowApplication.newInstance();
        String out = TestFlowApplication.console("", new Runnable() {
            public void run() {
                new TextualExceptionReporter().reportException(null,
                    new FlowException(FlowErrorCode.UNKNOWN_ROUTE, "b", "success"),
                    Severity.FATAL, null, null, null);
            }
        });
        assertTrue(out.contains("Route 'success' returned by state 'b' is not found"));
        assertTrue(out.contains("Cause: "));
        assertEquals(Integer.valueOf(-1), application.exitStatus);
    }

    @Test
    public void warningAsksWhetherToContinue() {
        final TestFlowApplication application = TestFlowApplication.newInstance();
        String out = TestFlowApplication.console("y\n", new Runnable() {
            public void run() {
                new TextualExceptionReporter().reportException(null, null, Severity.WARNING, null,
                                                              "Flow Execution Error", "restore failed");
            }
        });
        assertTrue(out.startsWith("Flow Execution Error: restore failed"));
        assertTrue(out.contains("Do you want to continue ?"));
        assertNull(application.exitStatus);
    }
}
