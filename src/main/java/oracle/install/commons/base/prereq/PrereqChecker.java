package oracle.install.commons.base.prereq;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.util.EventSupport;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.util.progress.JobHelper;

/**
 * Runs prerequisite checks as a job tree built from verification tasks and notifies listeners
 * through PrereqCheckerEvent.
 */
public abstract class PrereqChecker {
  
  private static final Logger logger = Logger.getLogger(PrereqChecker.class.getName());
  
  private static PrereqChecker instance = null;
  
  private CompositePrereqCheckerJob verificationJob;
 
  private VerificationTask[] verificationTasks;
 
  private String[] nodes;
  
  private boolean initialized;
  
  /**
   * Gets the Checker instance.
   * 
   * @return The Checker instance
   */
  public static PrereqChecker getInstance() {
    // Lazily created without synchronization; concurrent first calls could each create an
    // instance.
    if (instance == null) {
      ProxyFactory proxyFactory = ProxyFactory.getInstance();
   
      instance = proxyFactory.createProxy(PrereqChecker.class, 
                                          new DefaultPrereqChecker());
    }
    
    return instance;
  }
  
  protected PrereqChecker() {
  }

  public String[] getNodes() {
    return nodes;
  }
  
  /**
   * Sets list of nodes on the check jobs should run.
   * 
   * @param nodes
   */
  public void setNodes(String nodes[]) throws VerificationException {
    this.nodes = nodes;
    //Re-prepare nodes on change
    initialized = false;
    prepare(nodes);
  }
  
  /**
   * Gets the list of {@link VerificationTask} objects 
   * that are going to run as prerequisite checks.
   */
  public VerificationTask[] getVerificationTasks() {
    return verificationTasks;
  }

  /**
   * Sets the list of {@link VerificationTask} objects for which 
   * prerequisite checks should be executed.
   * 
   * @param verificationTasks
   */
  public void setVerificationTasks(VerificationTask... verificationTasks) {
    this.verificationTasks = verificationTasks;
    
    // The built job is also stored in the verificationJob field by buildVerificationJob, which
    // getVerificationJob returns.
    CompositePrereqCheckerJob verificationJob =
      buildVerificationJob(this.verificationTasks);
    
    eventSupport.fireEvent(new PrereqCheckerEvent(this, 
                                                  PrereqCheckerEvent.Type.TASKS_CHANGED,
                                                  verificationJob));
  }

  /**
   * Gets the verification job for which verifications are going to execute.
   */
  public CompositePrereqCheckerJob getVerificationJob() {
    return verificationJob;
  }

  /**
   * Prepares the nodes for running verifications. Preparation runs only once
   * until it is reset by a call to setNodes.
   */
  public final void prepare(String... nodes) throws VerificationException {
    // Once preparation succeeds, later calls do nothing until setNodes resets the flag; a failed
    // attempt leaves the flag false so the next call retries.
    if (!initialized) {
      try {
        eventSupport.fireEvent(new PrereqCheckerEvent(this, PrereqCheckerEvent.Type.NODE_PREPARATION_STARTED));
        prepareNodes(nodes);
        initialized = true;
        eventSupport.fireEvent(new PrereqCheckerEvent(this, PrereqCheckerEvent.Type.NODE_PREPARATION_FINISHED));
      } catch (VerificationException e) {
        eventSupport.fireEvent(new PrereqCheckerEvent(this, PrereqCheckerEvent.Type.NODE_PREPARATION_FAILED));
        logger.log(Level.WARNING, "Failed while enabling tracing. Error: ", e);
        throw e;
      }
    }
  }
  
  protected abstract void prepareNodes(String... nodes) throws VerificationException;

  /**
   * Executes check job. 
   * 
   * @throws Exception
   */
  public void verify() throws Exception {
    // Preparation runs first, so a VerificationException stops the checks before any job starts.
    prepare(nodes);
    
    // Null or empty tasks skip execution, and no verification events are fired.
    if (verificationTasks != null && verificationTasks.length > 0) {
      CompositePrereqCheckerJob verificationJob = getVerificationJob();
  
      if (verificationJob != null) {
    
        // Reset and calibration happen on every run, so the same job tree can be executed again.
        verificationJob.reset();
    
        verificationJob.calibrate();
    
        eventSupport.fireEvent(new PrereqCheckerEvent(this, PrereqCheckerEvent.Type.VERIFICATION_STARTED, verificationJob));
    
        try {
          JobHelper.executeJobs(verificationJob);
        } finally {
          eventSupport.fireEvent(new PrereqCheckerEvent(this, PrereqCheckerEvent.Type.VERIFICATION_COMPLETED, verificationJob));
        }
      }
    }
  }
  
  /**
   * Applies system fixups that where advised to be applied to the system
   * before proceeding with installation.
   * 
   * @throws PrereqCheckerException
   */
  public void fix() throws PrereqCheckerException {
    throw new PrereqCheckerException(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED);
  }
  
  /**
   * Builds a composite job from the specified list of {@link VerificationTask} 
   * objects.
   * 
   * @param verificationTasks The list of {@link VerificationTask} objects to 
   *                          include as checks
   * @return The composite job that includes all the specified verification 
   *         tasks.
   */
  private CompositePrereqCheckerJob buildVerificationJob(VerificationTask... verificationTasks) {
    // The root is built with the no-argument constructor, so it has no verification task and no
    // property change support of its own.
    verificationJob = new CompositePrereqCheckerJob();
    verificationJob.setId("root");
    verificationJob.setDescription("Checks");
    
    if (verificationTasks != null) {
      for (VerificationTask verificationTask : verificationTasks) {
        buildJobTree(verificationJob, verificationTask);
      }    
    }
    
    return verificationJob;
  }
  
  /**
   * Builds job tree starting with the {@link VerificationTask} specified by 
   * the {@code verificationTask} parameter.
   * 
   * @param parentJob        The job tree root.
   * @param verificationTask The {@link VerificationTask} used to build the 
   *                         job tree.
   */
  private void buildJobTree(CompositePrereqCheckerJob parentJob, VerificationTask verificationTask) {
    // A task becomes a container only if it reports subtasks and actually returns a non-empty
    // list; empty or unavailable subtasks fall back to a single leaf job.
    if (verificationTask.hasSubtasks()) {
      try {
        List<VerificationTask> subtasks = verificationTask.getSubtasks();
        
        if (subtasks != null && subtasks.size() > 0) {
          CompositePrereqCheckerJob job =
            new CompositePrereqCheckerJob(verificationTask);
      
          // The container is added before its children, so each child's parent is set to a job
          // already in the tree.
          parentJob.add(job);

          for (VerificationTask subtask : subtasks) {
            buildJobTree(job, subtask);
          }
        } else {
          parentJob.add(new PrereqCheckerJob(verificationTask));
        }
      } catch (SubtasksUnavailableException e) {
        parentJob.add(new PrereqCheckerJob(verificationTask));
      }
    } else {
      parentJob.add(new PrereqCheckerJob(verificationTask));
    }
  }
  
  private EventSupport<PrereqCheckerEvent> eventSupport = 
    new EventSupport<PrereqCheckerEvent>();
  
  /**
   * Adds a checker event listener.
   * @param listener The {@link PrereqCheckerListener} object to 
   *                 register for events.
   * @see PrereqCheckerEvent
   */
  public void addPrereqCheckerListener(PrereqCheckerListener listener) {
    eventSupport.addEventListener(listener);
  }
  
  public void removePrereqCheckerListener(PrereqCheckerListener listener) {
    eventSupport.removeEventListener(listener);
  }
}
