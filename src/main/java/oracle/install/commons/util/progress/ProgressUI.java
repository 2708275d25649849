package oracle.install.commons.util.progress;

import java.util.logging.Level;

/**
 * The public-facing progress UI which is used for displaying the status and 
 * progress of jobs to the user.
 */
public interface ProgressUI<T>
{
  /**
   * @return the owner of the progress UI.
   */
  public T getOwner();
  
  /**
   * Sets a list of composite jobs which user want to monitor.
   * @param jobs a list of jobs.
   */
  public void setCompositeJobs(CompositeJob ... jobs);
                          
  /**
   * @return the progress model associated with the UI.
   */
  public ProgressModel getProgressModel();
  
  /**
   * Sets the progress model to be used. The model contains the job and 
   * job progress information.
   * @param progressModel the progressModel to set.
   */
  public void setProgressModel(ProgressModel progressModel);
  
  /**
   * Sets the location where the log files are created.
   * @param logLocation the base log location.
   */
  public void setLogLocation(String logLocation);
  
  /**
   * Logs the given message for the given log level.
   * @param level the log level.
   * @param message the message to log.
   * @param args arguments to fill in the parameters in the message.
   */
  public void log(Level level, String message, Object ... args);
  
  /**
   * Resets the progress model.
   */
  public void reset();
}
