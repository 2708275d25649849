package oracle.install.commons.base.prereq;

import oracle.install.commons.util.EventObject;
import oracle.install.commons.util.EventType;

/**
 * Event fired by PrereqChecker; carries the root verification job for task and verification
 * events, and no job for node preparation events.
 */
public class PrereqCheckerEvent extends 
                                EventObject<PrereqChecker, PrereqCheckerEvent.Type> {
  
  /**
   * Contains the possible {@link PrereqCheckerEvent} types.
   */
  public enum Type implements EventType {
    /**
     * Fired to indicate that the verification job has started.
     */
    VERIFICATION_STARTED,
    /**
     * Fired to indicate that the verification job has completed.
     */
    VERIFICATION_COMPLETED,
    /**
     * Fired to indicate that fixups started.
     */
    FIXUP_STARTED,
    /**
     * Fired to indicate fixups completed.
     */
    FIXUP_COMPLETED, 
    /**
     * Fired when the tasks to be executed become available.
     */
    TASKS_CHANGED,
    
    NODE_PREPARATION_STARTED,
    
    NODE_PREPARATION_FAILED,
    
    NODE_PREPARATION_FINISHED
  }
  
  private CompositePrereqCheckerJob job;
  
  public PrereqCheckerEvent(PrereqChecker source, Type type) {
    // Events created this way carry a null job.
    this(source, type, null);
  }

  public PrereqCheckerEvent(PrereqChecker source, 
                            Type type, 
                            CompositePrereqCheckerJob job) {
    super(source, type);
    
    this.job = job;
  }
  
  public CompositePrereqCheckerJob getJob() {
    return job;
  }

  /**
   * Performs clean up on the attached job object after the event is no longer needed.
   */
  @Override
  public void release() {
    // Drops the job reference so a released event no longer keeps the job tree reachable.
    job = null; 
    super.release();
  }
}
