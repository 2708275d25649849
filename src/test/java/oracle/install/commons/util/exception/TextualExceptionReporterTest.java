/*
 * Runs the console reporter and the console validation handler with canned input through
 * TestFlowApplication.console. It checks the printed text and the exit status recorded on a fresh
 * TestFlowApplication. A fatal error prints its coded message and cause, and a warning asks
 * whether to continue. Answering no, or hitting a fatal validation error, is expected to leave
 * status -1.
 */
package oracle.install.commons.util.exception;

import static org.junit.Assert.*;

import oracle.install.commons.flow.FlowErrorCode;
import oracle.install.commons.flow.FlowException;
import oracle.install.commons.flow.TestFlowApplication;
import oracle.install.commons.flow.validation.ConsoleValidationExceptionHandler;
import oracle.install.commons.flow.validation.ValidationException;

import org.junit.Test;

/**
 * Errors reported on the console with the texts of their error codes, and validation errors
 * handled there.
 */
public class TextualExceptionReporterTest {

    @Test
    public void fatalErrorIsPrintedAndEndsTheApplication() {
        // Created before the report so that the exit the report causes is recorded on this
        // instance.
        final TestFlowApplication application = TestFlowApplication.newInstance();
        String out = TestFlowApplication.console("", new Runnable() {
            public void run() {
                new TextualExceptionReporter().reportException(null,
                    new FlowException(FlowErrorCode.UNKNOWN_ROUTE, "b", "success"),
                    Severity.FATAL, null, null, null);
            }
        });
        // The message carries the state b and the route success that were passed to the exception.
        assertTrue(out, out.startsWith("[INS-08104] Route 'success' returned by state 'b'"));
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
        // Answering y continues, so no exit is recorded.
        assertNull(application.exitStatus);
    }

    @Test
    public void warningWithoutExceptionAsksAgainAfterStacktraceAndEndsOnNo() {
        final TestFlowApplication application = TestFlowApplication.newInstance();
        String out = TestFlowApplication.console("s\nn\n", new Runnable() {
            public void run() {
                new TextualExceptionReporter().reportException(null, null, Severity.WARNING, null,
                                                              "Flow Execution Error", "restore failed");
            }
        });
        // The limit -1 keeps trailing empty parts, so the part count minus one counts the prompts:
        // two prompts give three parts. After s the question comes again, and n then ends the run.
        assertEquals(out, 2, out.split("Do you want to continue \\?", -1).length - 1);
        assertEquals(Integer.valueOf(-1), application.exitStatus);
    }

    @Test
    public void validationErrorAnsweredNoOrFatalEndsTheApplicationWithFailure() {
        for (final Severity severity : new Severity[] {Severity.WARNING, Severity.FATAL}) {
            // A new application for each severity starts with no exit status, so each pass checks
            // its own exit.
            TestFlowApplication application = TestFlowApplication.newInstance();
            TestFlowApplication.console("n\n", new Runnable() {
                public void run() {
                    new ConsoleValidationExceptionHandler()
                        .handleException(new ValidationException("No node is given", severity));
                }
            });
            assertEquals(Integer.valueOf(-1), application.exitStatus);
        }
    }
}
