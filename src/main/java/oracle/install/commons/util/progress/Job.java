package oracle.install.commons.util.progress;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.concurrent.Callable;

import oracle.install.commons.util.StatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.Severity;

/**
 * This class provides the abstraction for an individual task that needs to be performed to complete a 
 * overall progress operation. A job may be part of a {@link CompositeJob} and notifies registered
 * listeners about changes of its properties.
 */
public class Job
{
  /**Property level state for observer notifications.*/
  public static final String PROPERTY_PARENT           = "Job.parent", 
                             PROPERTY_WEIGHTAGE        = "Job.weightage", 
                             PROPERTY_ACTUAL_WEIGHTAGE = "Job.actualWeigtage", 
                             PROPERTY_DESCRIPTION      = "Job.description", 
                             PROPERTY_ID               = "Job.id", 
                             PROPERTY_STATUS           = "Job.status", 
                             PROPERTY_PROGRESS         = "Job.progress", 
                             PROPERTY_REQUIRED         = "Job.required", 
                             PROPERTY_FAILURE_SEVERITY = "Job.failureSeverity";
  
 private CompositeJob parentJob;
 private Object id;
 private String description;
 private Status status;
 private float progress;
 private float weightage;
 private boolean required;
 private Callable<?> work;
 private float actualWeightage;
 private Pausable pausable;
 private boolean retryEnabled;
 private Retriable<?> retriable;
 private JobIndex jobIndex;
 private boolean hidden;
 
 private StatusMessages<StatusMessage> statusMessages;
 private Severity                      failureSeverity;
 
 protected PropertyChangeSupport propertyChangeSupport;
  
  /**
   * Constructor
   */
  public Job()
  {
    this(null, null, 1.0f);
  }

  /**
   * Constructor
   * @param id - id for the job being created
   * @param description - description for the job being created
   */
  public Job(Object id, String description)
  {
    this(id, description, 1.0f);
  }
  
  /**
   * Constructor
   * @param id - id for the job being created
   * @param weightage - Weightage for the job being created
   */
  public Job(Object id, float weightage)
  {
    this(id, null, weightage);
  }
  
  /**
   * Constructor
   * 
   * @param id - id for the job being created
   * @param description - description for the job being created
   * @param weightage - Weightage for the job being created
   */
  public Job(Object id, String description, float weightage)
  {
    this.id = id;
    this.description = description;
    // Weightage is clamped into 0.0 to 1.0; for example 1.5 becomes 1.0 and -0.2 becomes 0.0.
    this.weightage = safeValue(weightage);
    
    propertyChangeSupport = new PropertyChangeSupport(this);
    
    this.parentJob = null;
    // The actual weightage starts as the raw value, not clamped, so a weightage of 1.5 reads back
    // 1.0 from getWeightage but 1.5 from getActualWeightage until it is set again.
    this.actualWeightage = weightage;
    this.status = Status.PENDING;
    this.progress = 0f;
    this.required = true;
    this.failureSeverity = null;
    
    // Passing null installs an empty message list, so later calls can use statusMessages without a
    // null check until release.
    setStatusMessages(null);
  }

  /**
   * Gets the id for the job
   * @return Object
   */
  public Object getId()
  {
    return this.id;
  }

  /**
   * Sets the id for the job
   * @param id
   */
  public void setId(Object id)
  {
    // Ids are compared by reference, so an equal but distinct id still replaces the old one and
    // fires an event.
    if (this.id != id)
    {
      Object oldValue = this.id;
      this.id = id;
      
      propertyChangeSupport.firePropertyChange(PROPERTY_ID, oldValue, id);
    }
  }

  /**
   * Getter method for the description of the job
   * @return String
   */
  public String getDescription()
  {
    return this.description;
  }
  
  /**
   * Setter method for job description
   * @param description
   */
  public void setDescription(String description)
  {
    // Descriptions are compared by reference; an equal string from another source still fires a
    // change event.
    if (this.description != description)
    {
      String oldValue = this.description;
      this.description = description;
      
      propertyChangeSupport.firePropertyChange(PROPERTY_DESCRIPTION, oldValue, description);
    }
  }

  /**
   * Getter method for the weightage of the job
   * @return float
   */
  public float getWeightage()
  {
    return weightage;
  }

  /**
   * Setter method for the weightage of the job. Weightage is a
   * value in percentage which represents the overall progress made w.r.t/ parent.
   * @param weightage - Float between 0.0 and 1.0.
   */
  public void setWeightage(float weightage)
  {
    // The comparison uses the raw argument, so setting 1.5 twice on a job holding 1.0 fires an
    // event each time, with the unclamped value as the new value.
    if (this.weightage != weightage)
    {
      float oldValue = this.weightage;
      this.weightage = safeValue(weightage);
      // Ensure that when the weightage changes, actual weightage changes accordingly
      this.actualWeightage = weightage;
      
      propertyChangeSupport.firePropertyChange(PROPERTY_WEIGHTAGE, oldValue, weightage);
    }
  }

  /**
   * Getter method to get the actual weight age of the task relative to the overall progress.
   * This will be clear after the addition of the associated task to the task group.
   * @return float
   */
  public float getActualWeightage()
  {
    return actualWeightage;
  }
  
  /**
   * Sets the actual weightage for the Task. This value will be smaller
   * than the weight indicating the actual contribution of this task
   * towards the overall progress of the task group.
   * @param actualWeigtage - Float value between 0.0 to 1.0.
   */
  public void setActualWeightage(float actualWeigtage)
  {
    if (this.actualWeightage != actualWeigtage)
    {
      float oldValue = this.actualWeightage;
      this.actualWeightage = safeValue(actualWeigtage);
      
      propertyChangeSupport.firePropertyChange(PROPERTY_ACTUAL_WEIGHTAGE, oldValue, actualWeigtage);
    }
  }

  /**
   * Getter method for checking if this job is required
   * @return boolean
   */
  public boolean isRequired()
  {
    return required;
  }

  /**
   * Setter method for setting the job to be required or not
   * @param required
   */
  public void setRequired(boolean required)
  {
    if (this.required != required)
    {
      boolean oldValue = this.required;
      this.required = required;
      
      propertyChangeSupport.firePropertyChange(PROPERTY_REQUIRED, oldValue, required);
    }
  }

  /**
   * Getter method for retry information on this job
   * @return
   */
  public boolean isRetryEnabled()
  {
    return retryEnabled;
  }

  /**
   * Setter method to set the retry status
   * @param retryEnabled
   */
  public void setRetryEnabled(boolean retryEnabled)
  {
    this.retryEnabled = retryEnabled;
  }
  
  /**
   * Returns true if the job has been marked as hidden or
   * has no description.
   * 
   * @return boolean
   */
  public boolean isHidden()
  {
    // A job without a description is hidden even when the hidden flag is false.
    return hidden || description == null;
  }
  
  /**
   * Hidden flag for the current job. 
   * @param hidden
   */
  public void setHidden(boolean hidden)
  {
    this.hidden = hidden;
  }
  
  /**
   * Returns the parent node of this node.
   * @return objTaskGroup - Parent of the node
   */
  public CompositeJob getParent()
  {
    return parentJob;
  }

  /**
   * Setter method to associate the parent for this node/task.
   * @param parent - parent node
   */
  public void setParent(CompositeJob parent)
  {
    CompositeJob currentTaskGroup = parentJob;
    if (currentTaskGroup != parent)
    {
      parentJob = parent;
      propertyChangeSupport.firePropertyChange(PROPERTY_PARENT, currentTaskGroup, parent);
    }
  }

  public JobIndex getJobIndex()
  {
    return jobIndex;
  }

  public void setJobIndex(JobIndex jobIndex)
  {
    this.jobIndex = jobIndex;
  }

  /**
   * Returns the {@link Pausable} object associated with the
   * task object.
   * @return 
   */
  public Pausable getPausable()
  {
    return pausable;
  }
  
  /**
   * Sets the {@link Pausable} object associated with the 
   * task object.
   * @param pausable
   */
  public void setPausable(Pausable pausable)
  {
    this.pausable = pausable;
  }

  /**
   * Returns the {@link Callable} object for the job being created.
   * @return {@link Callable} object
   */
  public Callable<?> getWork()
  {
    return work;
  }
  
  /**
   * Sets the {@link Callable} object for the job being created.
   * @param work
   */
  public void setWork(Callable<?> work)
  {
    this.work = work;
  }

  /**
   * Returns the {@link Retriable} object associated with a job
   * @return
   */
  public Retriable<?> getRetriable()
  {
    return retriable;
  }

  public void setRetriable(Retriable<?> retriable)
  {
    this.retriable = retriable;
  }

  /**
   * API to getStatus the current status of the task
   * @return Status
   */
  public Status getStatus()
  {
    return status;
  }

  /**
   * Sets the status for the task
   * @param status
   */
  public void setStatus(Status status)
  {
    if (this.status != status)
    {
      Status oldValue = this.status;
      this.status = status;
      
      // Listeners see the new status before progress is forced to 1.0 for terminal states.
      propertyChangeSupport.firePropertyChange(PROPERTY_STATUS, oldValue, status);
      
      // Passing null here throws a NullPointerException from the switch after the field is set and
      // the event has fired.
      switch(status)
      {
      // IGNORED and SUCCEEDED_PARTIALLY do not force progress to 1.0, even though isCompleted
      // treats them as complete.
      case CANCELLED:
      case FAILED:
      case SUCCEEDED:  
        setProgress(1.0f);
        break;
      }
      
    }
  }
  
  /**
   * Gets the progress of the Job 
   */
  public float getProgress()
  {
    return progress;
  }

  /**
   * Sets the progress of the job 
   * @param progress
   */
  public void setProgress(float progress)
  {
    // Clamping happens before the comparison, so 1.3 on a job already at 1.0 fires no event.
    progress = safeValue(progress);
    
    if (this.progress != progress)
    {
      float oldValue = this.progress;
      this.progress = progress;
      
      propertyChangeSupport.firePropertyChange(PROPERTY_PROGRESS, oldValue, progress);
    }
  }

  /**
   * Getter method to get the status messages of this job.
   * @return
   */
  public StatusMessages<StatusMessage> getStatusMessages()
  {
    return statusMessages;
  }

  /**
   * Setter method to set the status messages for the job. The previously
   * held messages are cleared; a null value is replaced by an empty list.
   *  
   * @param statusMessages - messages
   */
  public void setStatusMessages(StatusMessages<StatusMessage> statusMessages)
  {
    if (statusMessages == null)
    {
      statusMessages = new StatusMessages<StatusMessage>();
    }
    
    // The old list is cleared, so any caller that still holds it sees it emptied.
    if (this.statusMessages != null)
    {
      this.statusMessages.clear();
      this.statusMessages = null;
    }
    
    this.statusMessages = statusMessages;
  }
  
  /**
   * Adds the {@link StatusMessage} into the task. This call
   * basically updates the {@link StatusMessage} object with 
   * the most current one available.
   * @param statusMessage - messages.
   */
  public void addStatusMessage(StatusMessage statusMessage)
  {
    if (statusMessage != null)
    {
      // Throws after release, because the message list is then null.
      statusMessages.add(statusMessage);
    }
  }
  
  /**
   * Sets the {@link StatusMessage} into the job. This call
   * basically updates the {@link StatusMessage} object with 
   * the most current one available.
   * @param statusMessage - messages.
   */
  public void setStatusMessage(StatusMessage statusMessage)
  {
    statusMessages.clear();
    
    if (statusMessage != null)
    {
      statusMessages.add(statusMessage);
    }
  }
  
  /**
   * Returns the list of {@link ErrorMessage} held by this job, or null
   * if there are none.
   * @return
   */
  public StatusMessages<ErrorMessage> getErrorMessages()
  {
    // Null, not an empty list, is returned both when there are no messages and when none is an
    // ErrorMessage.
    StatusMessages<ErrorMessage> errorMessages = null;
    
    if (!statusMessages.isEmpty())
    {
      errorMessages = new StatusMessages<ErrorMessage>();
      
      for (StatusMessage m : statusMessages)
      {
        if (m instanceof ErrorMessage)
        {
          errorMessages.add((ErrorMessage)m);
        }
      }
      
      if (errorMessages.isEmpty())
      {
        errorMessages = null;
      }
    }
    
    return errorMessages;
  }
  /**
   * Returns true if the task is FAILED, SUCCEEDED, SUCCEEDED_PARTIALLY, IGNORED or CANCELLED
   * 
   * @return boolean
   */
  public boolean isCompleted()
  {
    boolean completed = false;
    
    // A null status makes this switch throw a NullPointerException.
    switch (status)
    {
    case IGNORED:
    case FAILED:
    case SUCCEEDED:
    case SUCCEEDED_PARTIALLY:
    case CANCELLED:
      completed = true;
    }
    
    return completed;
  }  
  
  /**
   * Returns the {@link Severity} level for the failure in case of
   * complete or partial failure.
   * @return {@link Severity} for the failure.
   */
  public Severity getFailureSeverity()
  {
    return failureSeverity;
  }
  
  /**
   * Sets the {@link Severity} to relay to the current failure.
   * 
   * @param failureSeverity
   */
  public void setFailureSeverity(Severity failureSeverity)
  {
    if (this.failureSeverity != failureSeverity)
    {
      Severity oldValue = this.failureSeverity;  
      this.failureSeverity = failureSeverity;
      
      propertyChangeSupport.firePropertyChange(PROPERTY_FAILURE_SEVERITY, oldValue, failureSeverity);
    }
  }
  
  /**
   * API to reset the messages, progress and status of the task.
   */
  public void reset()
  {
    statusMessages.clear();
    // Progress is written directly so no progress event fires; the reset to 0 is only reported to
    // listeners through the status change.
    progress = 0f;
    setStatus(Status.PENDING);
  }
  
  /**
   * API to drop the references held by this job, including the parent,
   * the work and the status messages. This can be overridden by the
   * classes extending from this.
   */
  public void release()
  {
    this.id = null;
    this.jobIndex = null;
    this.parentJob = null;
    this.work = null;
    this.retriable = null;
    this.pausable = null;
    // After release the message methods and reset throw, since the list becomes null.
    this.statusMessages.clear();
    this.statusMessages = null;
  }
  
  /**
   * String representation of the current job
   */
  public String toString()
  {
    return description;
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    propertyChangeSupport.addPropertyChangeListener(listener);
  }

  public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
  {
    propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    propertyChangeSupport.removePropertyChangeListener(listener);
  }
  
  public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener)
  {
    propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
  }
  
 /**
  * Clamps the given value into the range 0.0 to 1.0.
  * @param percentage
  * @return float
  */
  private float safeValue(float percentage)
  {
    // Ensure that percentage is not more than 1.0.
    float value = Math.min(percentage, 1.0f);
    // Ensure that percentage is not negative number.
    value = Math.max(value, 0.0f);
    
    return value;
  }
}
