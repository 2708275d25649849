/*
 * Keeps a tree of prerequisite-check jobs and rolls up the status and fixable state of each node's
 * children, which are leaf PrereqCheckerJob objects or nested composites. Queries walk the
 * children recursively. The fixable flag is also pushed upward through property-change events. add
 * registers a shared listener on each child; when a child's fixable value changes and every
 * sibling has completed, the listener recomputes the parent's flag, and that change reaches the
 * next level up.
 */
package oracle.install.commons.base.prereq;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;

public class CompositePrereqCheckerJob extends CompositeJob {
  
  private static final Logger logger = Logger.getLogger(CompositePrereqCheckerJob.class.getName());
  
  private VerificationTask verificationTask;
  private VerificationResultSet verificationResultSet;
  
  /**
   * Read by isFixable() only when getJobs() returns null; otherwise the answer comes from the
   * children.
   */
  private boolean fixable;
  
  public CompositePrereqCheckerJob() {
  }
  
  public CompositePrereqCheckerJob(VerificationTask verificationTask) {
    super(verificationTask.getElementName(), verificationTask.getElementName(), 1.0f);  
    
    this.verificationTask = verificationTask;
    
    logger.log(Level.INFO, "Creating CompositePrereqChecker Job for container task " + verificationTask.getElementName());
    
    // The support uses this job as its source, so events fired by setFixable carry this composite
    // as getSource(), which the shared listener needs to find the parent.
    propertyChangeSupport = new PropertyChangeSupport(this);
  }
  
  /**
   * @return the verificationResultSet
   */
  public VerificationResultSet getVerificationResultSet() {
    return verificationResultSet;
  }
  
  /**
   * @param verificationResultSet the verificationResultSet to set
   */
  public void setVerificationResultSet(VerificationResultSet verificationResultSet) {
    this.verificationResultSet = verificationResultSet;
  }
  
  public VerificationTask getVerificationTask() {
    return verificationTask;
  }
  
  /**
   * Addes a new child job to this container.
   */
  @Override
  public void add(Job job) {
    if (job != null) {
      // Registering before super.add means each child added here reports fixable changes to its
      // parent; a null job is ignored without error.
      job.addPropertyChangeListener("PrereqCheckerJob.fixable", fixableChangeListener);
      super.add(job);
    }
  }
  
  /**
   * Gets the completion status of this job for the specified node name.
   * 
   * @param node
   */
  public Status getStatus(String node) {
    // Returns the first aborted, cancelled or failed child status, otherwise SUCCEEDED; other
    // child statuses such as partial success are replaced by SUCCEEDED, and an empty child list
    // yields null. Example: children SUCCEEDED, FAILED, SUCCEEDED stop at the second and return
    // FAILED.
    Status status = null;
    
    List<Job> jobs = getJobs();
    if (jobs != null) {
      for (Job job : jobs) {       
      
        if (job instanceof CompositePrereqCheckerJob) {
          status = ((CompositePrereqCheckerJob) job).getStatus(node);
        } else if (job instanceof PrereqCheckerJob) {
          status = ((PrereqCheckerJob) job).getStatus(node);
        }
        
        if (status == Status.ABORTED
            || status == Status.CANCELLED
            || status == Status.FAILED) {
          break;
        }
        
        status = Status.SUCCEEDED;
      }
    } else {
      // Without a child list the inherited status is used and the node argument plays no part.
      status = super.getStatus();
    }
    
    return status;
  }
  
  /**
   * Gets the fixable state of this job for the specified node name.
   * 
   * @param node
   */
  public boolean isFixable(String node) {
    // Stops at the first child that is fixable on the node, so the result is true when any child
    // is; an empty child list gives false.
    boolean fixable = false;
    
    List<Job> jobs = getJobs();
    if (jobs != null) {
      for (Job job : jobs) {
        if (job instanceof CompositePrereqCheckerJob) {
          fixable = ((CompositePrereqCheckerJob) job).isFixable(node);
        } else if (job instanceof PrereqCheckerJob) {
          fixable = ((PrereqCheckerJob) job).isFixable(node);
        }

        if (fixable) {
          break;
        }        
      }
    } else {
      fixable = isFixable();
    }
    
    return fixable;
  }
  
  /**
   * Checks whether this job is marked as fixable.
   */
  public boolean isFixable() {
    // When a child list exists, the stored field is never read; only the children's answers count.
    boolean fixable = false;
    
    List<Job> jobs = getJobs();
    if (jobs != null) {
      for (Job job : jobs) {
        if (job instanceof CompositePrereqCheckerJob) {
          fixable = ((CompositePrereqCheckerJob)job).isFixable();
        } else if (job instanceof PrereqCheckerJob) {
          fixable = ((PrereqCheckerJob)job).isFixable();
        }
        
        if (fixable) {
          break;
        }
      }
    } else {
      fixable = this.fixable;
    }
    
    return fixable;
  }
 
  public void setFixable(boolean fixable) {
    // Firing only on a real change keeps repeated equal values from re-running the parent's
    // listener.
    if (this.fixable != fixable) {
      boolean oldValue = this.fixable;
      this.fixable = fixable;
      
      propertyChangeSupport.firePropertyChange("PrereqCheckerJob.fixable", 
                                               oldValue, 
                                               fixable);
    }
  }
  
  /**
   * One stateless instance serves all composites, since each event leads to its own parent through
   * the source.
   */
  private static final PropertyChangeListener fixableChangeListener = new FixableChangeListener();
  
  static class FixableChangeListener implements PropertyChangeListener {
    
    public void propertyChange(PropertyChangeEvent evt) {
      Object source = evt.getSource();
      
      CompositePrereqCheckerJob parent = null;
      
      if (source instanceof PrereqCheckerJob) {
        PrereqCheckerJob task = (PrereqCheckerJob) source;          
        parent = (CompositePrereqCheckerJob)task.getParent();
      } else if (source instanceof CompositePrereqCheckerJob) {
        CompositePrereqCheckerJob task = (CompositePrereqCheckerJob) source;          
        parent = (CompositePrereqCheckerJob)task.getParent();
      }
      
      // Recomputes only once every sibling has completed; with two of three done, the parent's
      // flag is left unchanged.
      int completedJobCount = parent.getCompletedJobs();
      if (completedJobCount == parent.getJobs().size()) {
        List<Job> jobs = parent.getJobs();
        boolean fixable = false;
        
        for (Job j : jobs) {
          // Siblings may be leaves or nested composites, so each is read through its own type.
          Status childJobStatus = null;
          boolean childFixable = false;
          if (j instanceof CompositePrereqCheckerJob) {
            CompositePrereqCheckerJob job = (CompositePrereqCheckerJob) j;
            childJobStatus = job.getStatus();
            childFixable = job.isFixable();
          } else if (j instanceof PrereqCheckerJob) {
            PrereqCheckerJob job = (PrereqCheckerJob) j;
            childJobStatus = job.getStatus();
            childFixable = job.isFixable();
          }
          // A child counts only if it finished partially or failed and is itself fixable; a
          // fixable child that succeeded does not. Example: SUCCEEDED/fixable plus FAILED/fixable
          // gives true at the second child.
          if ((childJobStatus == Status.SUCCEEDED_PARTIALLY || childJobStatus == Status.FAILED) 
              && childFixable) {
            fixable = true;
            break;
          }
        }
             
        // If this changes the parent's flag, its own event runs this listener again one level up.
        parent.setFixable(fixable);
      }
    }
  }
}
