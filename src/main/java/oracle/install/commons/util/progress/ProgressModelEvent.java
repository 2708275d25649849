package oracle.install.commons.util.progress;

import oracle.install.commons.util.EventObject;
import oracle.install.commons.util.EventType;

/**
 * Notifies the job status changes in a progress model. 
 */
public class ProgressModelEvent extends EventObject<ProgressModel, ProgressModelEvent.Type> {

    /**
     * An enumeration for the types of events that ProgressModel class can notify listener interested.
     */
    public enum Type implements EventType {
        /**
         * Notify that the status of a Job has changed.
         */
        JOB_STATUS_CHANGED
    }
    
    /**
     * This is cleared by release, so getJob returns null afterwards.
     */
    private Job job;

    /**
     * A constructor to set the ProgressModelEvent object's source, 
     * job, and the type.
     * 
     * @param source The ProgressModel.
     * @param job  The job whose status changed.
     * @param type JOB_STATUS_CHANGED.
     */
    public ProgressModelEvent(ProgressModel source, 
                              Job job, 
                              Type type) {
        super(source, type);
        this.job = job;
    }
    
    /**
     * Returns Job object  
     * @return Job object
     */
    public Job getJob() {
        return job;
    }
    
    /**
     * releases Job object
     */
    @Override
    public void release() {
        // The job reference is dropped before calling the base release.
        job = null;
        super.release();
    }
}
