/*
 * Groups child jobs into one job whose progress, status and failure severity are derived from its
 * children. Each child added through add or setJobs gets this job as its parent and three shared
 * listeners, which react to the child's property changes by finding the parent through getParent
 * and updating it. Progress builds on progressMinLimit: when a child reaches 1, the floor moves up
 * by that child's actual weightage, so calibrate must set the actual weightages before children
 * report progress. Registered CompositeJobListeners hear JOB_ADDED and JOB_REMOVED events. After
 * release, the job list and event support are null.
 */
package oracle.install.commons.util.progress;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.install.commons.util.EventSupport;
import oracle.install.commons.util.exception.Severity;

public class CompositeJob extends Job {

    /**
     * Children in insertion order; DefaultProgressMonitor holds this same list and walks it by
     * index, so the order here is the order in which jobs are handed out.
     */
    private List<Job> jobList = new ArrayList<Job>();
    private ProgressMonitor progressMonitor;
    private EventSupport<CompositeJobEvent> eventSupport = new EventSupport<CompositeJobEvent>();
    /**
     * These listeners are static and shared by every CompositeJob; they keep no state of their own
     * and find the right parent through the event source, so one instance serves all composites.
     */
    private static final PropertyChangeListener progressChangeListener = new ProgressChangeListener();
    private static final PropertyChangeListener statusChangeListener = new StatusChangeListener();
    private static final PropertyChangeListener failureSeverityChangeListener = new FailureSeverityChangeListener();
    
    /**
     * Used to specify the minimum range of overall progress achieved till date.
     * This worked on the realization of newProgress = minProgress + (actualWeightage * progress) expression.
     * Here the weightage is the actual weightage of the job from the overall job and the minProgress is the overall progress 
     * achieved till date.
     */
    private float progressMinLimit;

    public CompositeJob() {
        this(null, 1F);
    }

    public CompositeJob(Object id, float weightage) {
        this(id, null, weightage);
    }

    public CompositeJob(Object id, String description, float weightage) {
        super(id, description, weightage);
    }

    public void setProgressMonitor(ProgressMonitor progressMonitor) {
        this.progressMonitor = progressMonitor;
    }

    public ProgressMonitor getProgressMonitor() {
        return progressMonitor;
    }

    public List<Job> getJobs() {
        return jobList;
    }

    /**
     * A null array leaves the current children in place; otherwise every existing child is
     * detached through removeAll before the new ones are added in the given order.
     */
    public void setJobs(Job ... jobs) {
        if (jobs != null) {
            removeAll();
            for (Job task : jobs) {
                task.setParent(this);
                add(task);
            }
        }
    }

    public void add(Job job) {
        // A null job is ignored. The parent is set before the listeners are attached, so the first
        // event the child fires already reaches this parent, and JOB_ADDED goes out only after
        // registration is done.
        if (job != null && jobList.add(job)) {
            job.setParent(this);
            job.addPropertyChangeListener("Job.progress", progressChangeListener);
            job.addPropertyChangeListener("Job.status", statusChangeListener);
            job.addPropertyChangeListener("Job.failureSeverity", failureSeverityChangeListener);
            eventSupport.fireEvent(new CompositeJobEvent(this, CompositeJobEvent.Type.JOB_ADDED, job));
        }
    }

    public void remove(Job job) {
        // Only a job that was in the list is detached and reported; unlike removeAll, this leaves
        // the child's parent as it was.
        if (jobList.remove(job)) {
            job.removePropertyChangeListener("Job.progress", progressChangeListener);
            job.removePropertyChangeListener("Job.status", statusChangeListener);
            job.removePropertyChangeListener("Job.failureSeverity", failureSeverityChangeListener);
            eventSupport.fireEvent(new CompositeJobEvent(this, CompositeJobEvent.Type.JOB_REMOVED, job));
        }
    }

    public void removeAll() {
        // Removal goes through the iterator so the list can shrink while it is walked; each child
        // loses its listeners, is reported as JOB_REMOVED, and then has its parent cleared.
        Iterator<Job> i = jobList.iterator();
        while (i.hasNext()) {
            Job task = i.next();
            i.remove();
            task.removePropertyChangeListener("Job.progress", progressChangeListener);
            task.removePropertyChangeListener("Job.status", statusChangeListener);
            task.removePropertyChangeListener("Job.failureSeverity", failureSeverityChangeListener);
            eventSupport.fireEvent(new CompositeJobEvent(this, CompositeJobEvent.Type.JOB_REMOVED, task));
            task.setParent(null);
        }
    }

    public void addCompositeJobListener(CompositeJobListener compositeJobListener) {
        eventSupport.addEventListener(compositeJobListener);
    }

    public void removeCompositeJobListener(CompositeJobListener compositeJobListener) {
        eventSupport.removeEventListener(compositeJobListener);
    }

    /**
     * This method updates the actual weightage for each child job based on each child job's weightage.
     */
    public void calibrate() {
        
        // Sums the weightage of unfinished children only, calibrating nested composites first so
        // their own children are scaled before this level uses them.
        float totalWeigtage = 0.0F;

        for (Job job : jobList) {
            if (!job.isCompleted()) {
                if (job instanceof CompositeJob) {
                    ((CompositeJob)job).calibrate();
                }
                totalWeigtage += job.getWeightage();
            }
        }

        // Runs whenever the total is not exactly 1. Example: unfinished weights 2 and 3 give a
        // total of 5, so actual weightages become 0.4 and 0.6. Completed children keep their
        // earlier actual weightage, and when the total is already 1 nothing is changed.
        if (totalWeigtage > 1.0F || totalWeigtage < 1.0F) {
            for (Job job : jobList) {
                if (!job.isCompleted()) {
                    job.setActualWeightage(job.getWeightage() / totalWeigtage);
                }
            }
        }
    }

    /**
     * The status listener compares this count with the number of children to decide when a final
     * status can be set on the parent.
     */
    public int getCompletedJobs() {
        int completedJobCount = 0;
        for (Job job : jobList) {
            if (job.isCompleted()) {
                ++completedJobCount;
            }
        }
        return completedJobCount;
    }

    @Override
    public void reset() {
        // Children are reset first, and the progress floor goes back to 0 so the next progress
        // event starts from zero; the null check covers a job that has already been released.
        if (jobList != null) {
            for (Job job : jobList) {
                job.reset();                
            }
        }
        progressMinLimit = 0;
        super.reset();
    }

    @Override
    public void setPausable(Pausable pausable) {
        // The pausable is only passed on to each child; super.setPausable is not called here.
        if (jobList != null) {
            for (Job job : jobList) {
                job.setPausable(pausable);
            }
        }
    }

    @Override
    public void release() {
        // Children are released before the list is cleared and set to null, so each child gets its
        // own release call.
        for (Job job : jobList) {
            job.release();
        }
        jobList.clear();
        jobList = null;
        eventSupport.release();
        eventSupport = null;
        progressMonitor = null;
        super.release();
    }

    /**
     * Copies a child's status to its parent: PENDING, SUSPENDED and INPROGRESS pass through at
     * once, while final statuses are combined only when every child is completed.
     */
    static class StatusChangeListener implements PropertyChangeListener {
        
        public void propertyChange(PropertyChangeEvent evt) {
            Object source = evt.getSource();
            if (source instanceof Job) {
                Job task = (Job)source; 
                CompositeJob parentJob = task.getParent();
                Status status = task.getStatus();
                switch(status) {
                case PENDING:
                case SUSPENDED:
                case INPROGRESS:
                    parentJob.setStatus(status);
                    break;
                case IGNORED:
                case CANCELLED:
                case FAILED:
                case SUCCEEDED:
                case SUCCEEDED_PARTIALLY:
                    /** Determine the status of the job, based on the result of child jobs */ 
                    int completedJobCount = parentJob.getCompletedJobs();
                    if (completedJobCount == parentJob.getJobs().size()) {
                        List<Job> jobs = parentJob.getJobs();
                        //Initialize status to successful
                        Status s = Status.SUCCEEDED;
                        for (Job j : jobs) {
                            Status childJobStatus = j.getStatus();
                            //If atleast one job has an unsuccessful status, then determine the status. 
                            if (childJobStatus == Status.CANCELLED || childJobStatus == Status.FAILED) {
                                if (j.isRequired()) {
                                    /**
                                     * If an required job has failed or cancelled, then set the status of the parent job to the 
                                     * status of the unsuccessful job.
                                     * This is to avoid unwanted overhead of checking for other jobs which may also be unsuccessful, but 
                                     * the status of which should not be propagated to the parent job.
                                     */
                                    s = childJobStatus;
                                    break;
                                } else {
                                    s = Status.SUCCEEDED_PARTIALLY;
                                }
                            }
                        } 

                        parentJob.setStatus(s);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Converts a child's progress into the parent's progress using the floor in progressMinLimit.
     * Only the reporting child's partial progress is added to the floor, so the total is exact
     * when children run one after another.
     */
    static class ProgressChangeListener implements PropertyChangeListener {

        public void propertyChange(PropertyChangeEvent evt) {
            Object source = evt.getSource();
            if (source instanceof Job) {
                Job task = (Job)source; 
                CompositeJob parent = task.getParent();
                if (parent != null) {
                    float progress = (Float)evt.getNewValue();
                    float weightage = task.getActualWeightage();
                    // Example: floor 0.4, child actual weightage 0.6, child progress 0.5 gives 0.4
                    // + 0.3 = 0.7 for the parent.
                    float newProgress = parent.progressMinLimit + (weightage * progress);
                    // At 1 or above, the parent gets exactly floor plus weightage, so values above
                    // 1 are not scaled, and the floor moves up: 0.4 + 0.6 = 1.0.
                    if (progress >= 1F) {
                        newProgress = parent.progressMinLimit + weightage;
                        parent.progressMinLimit = parent.progressMinLimit + weightage;
                    }
                    parent.setProgress(newProgress);
                }
            }
        }
    }

    /**
     * Recomputes the parent's failure severity as the highest severity among all its children, not
     * just the child that changed.
     */
    static class FailureSeverityChangeListener implements PropertyChangeListener {
        /**
         * A severity's position in this list is its rank, from lowest to highest; a severity not
         * in the list gets indexOf -1 and is ignored.
         */
        static List<Severity> severityOrderList = Arrays.asList(Severity.TRIVIAL, Severity.WARNING, Severity.FATAL);

        public void propertyChange(PropertyChangeEvent evt) {
            
            Object source = evt.getSource();
            if (source instanceof Job) {
                Job task = (Job)source; 
                CompositeJob parentJob = task.getParent();
                List<Job> jobs = parentJob.getJobs();                Severity failureSeverity = null;
                // Staying at -1 means no child has a ranked severity, and the parent's severity is
                // then set to null. Example: children WARNING, none and TRIVIAL give index 1, so
                // the parent gets WARNING.
                int currentOrderIndex = -1;
                for (Job j : jobs) {
                    Severity childJobFailureSeverity = j.getFailureSeverity();
                    if (childJobFailureSeverity != null) {
                        int orderIndex = severityOrderList.indexOf(childJobFailureSeverity);
                        if (orderIndex > currentOrderIndex) {
                            currentOrderIndex = orderIndex;
                        }
                    }
                } 
                if (currentOrderIndex >= 0) {
                    failureSeverity = severityOrderList.get(currentOrderIndex);
                }

                parentJob.setFailureSeverity(failureSeverity);
            }
        }
        
    }
}
