/*
 * Event a CompositeJob fires when a child job is added or removed; it carries the affected child,
 * and release drops that reference before the base release.
 */
package oracle.install.commons.util.progress;

import oracle.install.commons.util.EventObject;
import oracle.install.commons.util.EventType;

public class CompositeJobEvent extends EventObject<CompositeJob, CompositeJobEvent.Type> {

    public enum Type implements EventType {
        JOB_ADDED,
        JOB_REMOVED
    }

    private Job job;

    public CompositeJobEvent(CompositeJob source, Type type, Job job) {
        super(source, type);
        this.job = job;
    }

    public Job getJob() {
        return job;
    }

    @Override
    public void release() {
        job = null;
        super.release();
    }
}
