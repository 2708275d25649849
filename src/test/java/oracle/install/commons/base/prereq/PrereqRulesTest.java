/*
 * Checks how prerequisite checks run as jobs, how a failure's severity follows from the check's
 * severity and outcome, and what the prerequisite validator then reports and sets in the
 * installer's exit status. Checks are dynamic proxies that give a fixed severity and overall
 * status. They go through the PrereqChecker singleton and JobHelper, and then through a
 * PrereqValidator on a new flow context. The validator reads the checker's jobs, so it must run
 * after them. The fix-up dialog test shows the dialog from the event thread and reads its answer
 * through a FutureTask.
 */
package oracle.install.commons.base.prereq;

import static oracle.install.commons.flow.jewt.SampleWizard.*;
import static org.junit.Assert.*;

import java.awt.event.WindowEvent;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.base.driver.common.Installer.CommonExitStatus;
import oracle.install.commons.base.prereq.ui.FixupDialog;
import oracle.install.commons.base.interview.common.validator.PrereqValidator;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ExitStatusSet;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.JobHelper;
import oracle.install.commons.util.progress.Status;

import org.junit.Test;

/**
 * The checks of the prerequisite checker run as jobs: a failed check's severity, and what the
 * outcome means for the installer's exit status; the answer of its fix-up dialog.
 */
public class PrereqRulesTest {

    /**
     * A check of the severity whose verification gives the status.
     */
    private static VerificationTask task(final String name, final SeverityType severity,
                                         final OverallStatus status) {
        // The result proxy answers only getOverallStatus, and every other method returns null.
        final Object result = proxy(VerificationResultSet.class, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                return "getOverallStatus".equals(method.getName()) ? status : null;
            }
        });
        return proxy(VerificationTask.class, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                String member = method.getName();
                // verify returns the fixed result, getSeverity the severity and hasSubtasks false.
                // Any other method answers with the check's name.
                return member.equals("verify") ? result : member.equals("getSeverity") ? severity
                    : member.equals("hasSubtasks") ? false : name;
            }
        });
    }

    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        // Proxy.newProxyInstance works only for interfaces, so the type given must be one.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    /**
     * Runs the checks as the checker does and returns the error code that the validator of the
     * prerequisite step gives, null when it lets the flow go on.
     */
    private static Object validate(VerificationTask... tasks) throws Exception {
        PrereqChecker checker = PrereqChecker.getInstance();
        // The checker is a singleton, so each call replaces the checks of the previous call.
        checker.setVerificationTasks(tasks);
        JobHelper.executeJobs(checker.getVerificationJob());
        return validate();
    }

    private static Object validate() {
        try {
            // A new FlowContext is enough, because the outcome is taken from the checker's jobs,
            // not from the context.
            new PrereqValidator().validate(new FlowContext());
            return null;
        } catch (ValidationException e) {
            return e.getErrorCode();
        }
    }

    @Test
    public void aFailedCheckIsFatalUnlessItCanBeIgnored() throws Exception {
        VerificationTask ignorable = task("limits", SeverityType.IGNORABLE, OverallStatus.VERIFICATION_FAILED);
        PrereqCheckerJob job = new PrereqCheckerJob(ignorable);
        // call is invoked directly, without JobHelper, to inspect one job alone.
        job.call();
        assertEquals(Status.FAILED, job.getStatus());
        // An ignorable check that fails is a failed job with only warning severity.
        assertEquals(Severity.WARNING, job.getFailureSeverity());

        // OPERATION_FAILED on a critical check counts as a failure, with fatal severity.
        job = new PrereqCheckerJob(task("memory", SeverityType.CRITICAL, OverallStatus.OPERATION_FAILED));
        job.call();
        assertEquals(Severity.FATAL, job.getFailureSeverity());

        job = new PrereqCheckerJob(task("swap", SeverityType.CRITICAL, OverallStatus.SUCCESSFUL));
        job.call();
        assertEquals(Status.SUCCEEDED, job.getStatus());
        assertNull(job.getFailureSeverity());

        // The checks together take the worst.
        CompositePrereqCheckerJob checks = new CompositePrereqCheckerJob();
        checks.add(new PrereqCheckerJob(ignorable));
        // A critical check ending in WARNING makes the composite fail with FATAL, while the
        // ignorable failure alone would give WARNING.
        checks.add(new PrereqCheckerJob(task("memory", SeverityType.CRITICAL, OverallStatus.WARNING)));
        JobHelper.executeJobs(checks);
        assertEquals(Status.FAILED, checks.getStatus());
        assertEquals(Severity.FATAL, checks.getFailureSeverity());
    }

    @Test
    public void failedChecksSetPrerequisitesNotMetAndIgnoredOnesPrerequisitesIgnored() throws Exception {
        // The exit status set belongs to the application singleton, so the entries it holds carry
        // from one validation to the next.
        ExitStatusSet exitStatus = Application.getInstance().getExitStatusSet();
        VerificationTask memory = task("memory", SeverityType.CRITICAL, OverallStatus.SUCCESSFUL);

        // Only the ignorable check fails, so the result is the optional error code. The not-met
        // exit status is set all the same.
        assertEquals(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET,
                     validate(memory, task("limits", SeverityType.IGNORABLE, OverallStatus.VERIFICATION_FAILED)));
        assertTrue(exitStatus.contains(CommonExitStatus.PREREQUISITES_NOT_MET));

        assertEquals(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET,
                     validate(memory, task("swap", SeverityType.CRITICAL, OverallStatus.VERIFICATION_FAILED)));

        // Ignore All of the checker marks the failed checks ignored.
        for (Job job : PrereqChecker.getInstance().getVerificationJob().getJobs()) {
            if (job.getStatus() == Status.FAILED) {
                // Only failed jobs are marked. The following validate() runs without rerunning the
                // checks, so it must come before any new checker run.
                job.setStatus(Status.IGNORED);
            }
        }
        // With every failure ignored, the flow may go on: not-met is removed and ignored is added.
        assertNull(validate());
        assertFalse(exitStatus.contains(CommonExitStatus.PREREQUISITES_NOT_MET));
        assertTrue(exitStatus.contains(CommonExitStatus.PREREQUISITES_IGNORED));

        // A fresh run where everything passes clears the ignored status as well.
        assertNull(validate(memory));
        assertFalse(exitStatus.contains(CommonExitStatus.PREREQUISITES_IGNORED));
    }

    /**
     * Shows the fix-up dialog, leaves it by its OK button or else by its window's close button,
     * and returns its answer.
     */
    private static int fixup(final boolean ok) throws Exception {
        // showDialog blocks until the dialog closes, so it runs as a FutureTask on the event
        // thread, and its answer comes back through get.
        FutureTask<Integer> shown = new FutureTask<Integer>(new Callable<Integer>() {
            public Integer call() {
                return FixupDialog.showDialog(null, "/tmp/fixup/runfixup.sh", Arrays.asList("node1"));
            }
        });
        SwingUtilities.invokeLater(shown);
        // Waits for the dialog to appear before pressing anything.
        final FixupDialog dialog = window(FixupDialog.class);
        if (ok) {
            click(dialog, "OK");
        } else {
            run(new Runnable() {
                public void run() {
                    // A window-closing event stands for the title bar's close button, which is
                    // expected to answer CANCEL.
                    dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
                }
            });
        }
        return shown.get();
    }

    @Test
    public void fixupDialogClosedByItsWindowIsNotAFixupRun() throws Exception {
        try {
            assertEquals(FixupDialog.OK, fixup(true));
            assertEquals(FixupDialog.CANCEL, fixup(false));
        } finally {
            // Disposes every window even when an assertion fails, so no dialog is left open.
            disposeWindows();
        }
    }
}
