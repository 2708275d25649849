package oracle.install.commons.util.progress;

import oracle.install.commons.util.EventListener;

/**
 * This listener listens to ProgressModelEvent of type JOB_STATUS_CHANGED.
 * 
 */
public interface ProgressModelListener extends EventListener<ProgressModelEvent> {
}
