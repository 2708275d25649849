/*
 * Contract for stepping through a composite job's jobs and linking it to a ProgressUI: next,
 * active and remaining jobs, reset and lookup.
 */
package oracle.install.commons.util.progress;

public interface ProgressMonitor {
    
    CompositeJob getCompositeJob();
    
    void setCompositeJob(CompositeJob compositeJob);
    
    ProgressUI getProgressUI();
    
    void setProgressUI(ProgressUI progressUI);
    
    Job nextJob();
    
    Job getActiveJob();
    
    boolean hasMoreJobs();
    
    void reset();
    
    Job getJob(Object object);
}
