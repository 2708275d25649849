package oracle.install.commons.util.progress;

/**
 * The enumeration which contains various states of a job, such as INPROGRESS, FAILED 
 * etc.
 */
public enum Status
{
  /**
   * Indicates the job is successful.
   */
  SUCCEEDED,
  
  /**
   * Indicates that a composite job was partially completed successfully.
   */
  SUCCEEDED_PARTIALLY,

  /**
   * Indicates that a job failed for some reason.
   */
  FAILED,
  
  /**
   * Indicates that the job is running.
   */
  INPROGRESS,

  /**
   * Indicates that the job is waiting for execution.
   */
  PENDING,
  
  /**
   * Indicates that the job was suspended by the user.
   */
  SUSPENDED,
  
  /**
   * Indicates that the job was cancelled by the user.
   */
  CANCELLED,

  /**
   * Indicates that the job was skipped over retry.
   */
  IGNORED,
  
  /**
   * Indicates the job execution is aborted.
   */
  ABORTED
}
