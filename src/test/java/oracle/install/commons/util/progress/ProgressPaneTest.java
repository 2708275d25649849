/*
 * Builds a three-level composite job, shows it in a progress pane and a JobTreeTable, runs it with
 * JobHelper and polls until the failing job is reported. The details dialog is then opened from
 * the pane and its log text checked. After that Retry is pressed, and the failed job's retry holds
 * on a latch so the test can see it running. A second test sets a progress model before the jobs
 * and waits for Retry to become enabled.
 */
package oracle.install.commons.util.progress;

import static oracle.install.commons.flow.jewt.SampleWizard.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextArea;

import oracle.install.commons.util.Application;

import org.junit.After;
import org.junit.Test;

/**
 * A composite job run while a progress pane and a job tree table show it, the details dialog of
 * the pane, and its Retry while a failed job runs again.
 */
public class ProgressPaneTest {

    @After
    public void close() throws Exception {
        disposeWindows();
    }

    /**
     * A one-unit job whose work passes through INPROGRESS and ends SUCCEEDED, or FAILED when fails
     * is true. The job is captured so its work can set its own status.
     */
    static Job job(String description, final boolean fails) {
        final Job job = new Job(description, description, 1f);
        job.setWork(new Callable<Void>() {
            public Void call() {
                job.setStatus(Status.INPROGRESS);
                job.setStatus(fails ? Status.FAILED : Status.SUCCEEDED);
                return null;
            }
        });
        return job;
    }

    @Test
    public void runningJobIsShownAsTableTreeAndDetails() throws Exception {
        Application.getInstance(Application.class);
        // Both halves weigh 0.5 under a setup of weight 1.
        CompositeJob prepare = new CompositeJob("prepare", "Prepare", 0.5f);
        prepare.setJobs(job("Copy files", false), job("Link binaries", false));
        CompositeJob configure = new CompositeJob("configure", "Configure", 0.5f);
        // A failed job that can be retried; its re-run goes on until the test has looked.
        final Job network = job("Network", true);
        network.setRetryEnabled(true);
        final CountDownLatch looked = new CountDownLatch(1);
        network.setRetriable(new Retriable<Job>() {
            public List<Job> getRetriableJobs() {
                return null;
            }

            public void retry() throws Exception {
                network.setStatus(Status.INPROGRESS);
                looked.await();
                network.setStatus(Status.SUCCEEDED);
            }
        });
        configure.setJobs(network, job("Database", false));
        final CompositeJob setup = new CompositeJob("setup", "Setup", 1f);
        setup.setJobs(prepare, configure);

        // Built and shown on the event dispatch thread, with the composite jobs set only after the
        // frame is visible.
        final ProgressPane pane = call(new Callable<ProgressPane>() {
            public ProgressPane call() {
                ProgressPane pane = new ProgressPane();
                JFrame frame = new JFrame();
                frame.setLayout(new GridLayout(2, 1));
                frame.add(pane);
                frame.add(new JobTreeTable(setup));
                frame.setSize(600, 600);
                frame.setVisible(true);
                pane.setCompositeJobs(setup);
                return pane;
            }
        });
        // The frame is the pane's top-level ancestor, so the tree table is found beside the pane
        // in it.
        final JobTreeTable treeTable = find(JobTreeTable.class, pane.getTopLevelAncestor());
        // The message formats to Running Setup, which is the line the details dialog shows later.
        pane.log(Level.INFO, "Running {0}", "Setup");
        JobHelper.executeJobs(setup);

        final JTable table = find(JobTable.class, pane);
        // Jobs run off the test thread, so the table is polled until row 4 shows FAILED.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return table.getValueAt(4, 2) == Status.FAILED;
            }
        });
        assertEquals(7, table.getRowCount());
        assertEquals(Status.SUCCEEDED, table.getValueAt(1, 2));
        assertEquals(100, find(JobProgressBar.class, pane).getValue());

        // The seven rows are Setup, Prepare, Copy files, Link binaries, Configure, Network and
        // Database. That puts configure in row 4 and the failed Network job in row 5.
        assertEquals(7, treeTable.getRowCount());
        assertSame(configure, treeTable.getValueAt(4, 1));
        assertEquals(Status.FAILED, treeTable.getValueAt(5, 2));

        click(pane, "Details");
        final DetailsDialog details = window(DetailsDialog.class);
        assertEquals("Running Setup\n", find(JTextArea.class, details).getText());

        // Retry and Skip are off while the failed job runs again.
        final Component retry = named(pane, "ProgressPane.btnRetry");
        final Component skip = named(pane, "ProgressPane.btnSkip");
        assertTrue(retry.isEnabled());
        // The click is queued, so the wait below observes its effect.
        click(pane, "Retry");
        try {
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return network.getStatus() == Status.INPROGRESS && !retry.isEnabled()
                        && !skip.isEnabled();
                }
            });
        } finally {
            // Released even when the wait fails, so the blocked retry can finish.
            looked.countDown();
        }
    }

    @Test
    public void retryIsOfferedForAFailedJobOfAModelSetLater() throws Exception {
        Application.getInstance(Application.class);
        Job network = job("Network", true);
        network.setRetryEnabled(true);
        final CompositeJob setup = new CompositeJob("setup", "Setup", 1f);
        setup.setJobs(network);
        // The pane is not placed in a window, and its model is set before the jobs.
        final ProgressPane pane = call(new Callable<ProgressPane>() {
            public ProgressPane call() {
                ProgressPane pane = new ProgressPane();
                pane.setProgressModel(new ProgressModel());
                pane.setCompositeJobs(setup);
                return pane;
            }
        });
        JobHelper.executeJobs(setup);

        final Component retry = named(pane, "ProgressPane.btnRetry");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return retry.isEnabled();
            }
        });
    }

    /**
     * Searches only the direct children of root and returns null when none has the name, so the
     * buttons must sit directly in the pane.
     */
    static Component named(Container root, String name) {
        for (Component component : root.getComponents()) {
            if (name.equals(component.getName())) {
                return component;
            }
        }
        return null;
    }
}
