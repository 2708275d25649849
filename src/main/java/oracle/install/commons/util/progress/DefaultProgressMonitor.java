/*
 * Hands out a CompositeJob's children one at a time in list order, using an index cursor and
 * remembering the last job returned as the active job. It also forwards progress to the composite
 * and sends log messages to both the UI and the logger. The list is the composite's own list, not
 * a copy, so jobs added to the composite later are still seen by nextJob.
 */
package oracle.install.commons.util.progress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DefaultProgressMonitor implements ProgressMonitor {

    private static final Logger logger = Logger.getLogger(DefaultProgressMonitor.class.getName());
    private List<Job> jobList;
    private int activeJobIndex;
    private Job activeJob;
    private CompositeJob compositeJob;
    private ProgressUI progressUI;

    public DefaultProgressMonitor() {
        this(null, null);
    }

    public DefaultProgressMonitor(CompositeJob compositeJob, ProgressUI progressUI) {
        this.compositeJob = compositeJob;
        this.progressUI = progressUI;
        // Without a composite, the monitor starts with an empty list of its own until
        // setCompositeJob is called.
        this.jobList = (this.compositeJob != null) ? this.compositeJob.getJobs() : new ArrayList<Job>();
        this.activeJobIndex = 0;
    }

    public CompositeJob getCompositeJob() {
        return compositeJob;
    }

    public void setCompositeJob(CompositeJob compositeJob) {
        this.compositeJob = compositeJob;
        // The cursor is not reset here, so a monitor that has already advanced continues at the
        // same index in the new list.
        this.jobList = this.compositeJob.getJobs();
    }

    public ProgressUI getProgressUI() {
        return progressUI;
    }

    public void setProgressUI(ProgressUI progressUI) {
        this.progressUI = progressUI;
    }

    public Job nextJob() {
        Job task = null;
        // When the list is used up, this returns null and the active job stays the last one
        // returned.
        if (activeJobIndex < jobList.size()) {
            task = jobList.get(activeJobIndex);
            activeJob = task;
            ++activeJobIndex;
        }
        return task;
    }

    public Job getActiveJob() {
        return activeJob;
    }

    public boolean hasMoreJobs() {
        return activeJobIndex < jobList.size();
    }

    public void reset() {
        // Only the cursor is rewound; the active job is kept until nextJob returns a new one.
        activeJobIndex = 0;
    }

    public Job getJob(Object jobId) {
        Job expectedJob = null;
        // Searches only the direct children and returns the first whose non-null id equals jobId;
        // a null jobId always gives null.
        if (jobId != null) {
            loop:
            for (Iterator i = jobList.iterator(); i.hasNext();) {
                Job job = (Job) i.next();
                Object id = job.getId();
                if (id != null && jobId.equals(id)) {
                    expectedJob = job;
                    break loop;
                }
            }
        }
        return expectedJob;
    }

    public List<Job> getJobList() {
        return Collections.<Job> unmodifiableList(jobList);
    }

    public void setProgress(float progress) {
        // With no composite set, the active job's parent is used and kept for later calls.
        if (compositeJob == null && activeJob != null) {
            compositeJob = activeJob.getParent();
        }
        if (compositeJob != null) {
            compositeJob.setProgress(progress);
        }
    }

    public void log(Level level, String message, Object... args) {
        // Messages go to the UI when one is set, and to the java.util.logging logger in every
        // case.
        if (progressUI != null) {
            progressUI.log(level, message, args);
        }
        logger.log(level, message, args);
    }
}
