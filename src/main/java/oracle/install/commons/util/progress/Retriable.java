package oracle.install.commons.util.progress;

import java.util.List;

/**
 * This interface provides support for persisting failed jobs and
 * re-executing them again.
 */
public interface Retriable <T extends Job>
{
  /**
   * Returns the list of jobs which are marked for retry. If no jobs are
   * marked for retry then returns <code>null</code>.
   * @return list of retriable jobs or <code>null</code>.
   */
  public List<T> getRetriableJobs();
  
  /**
   * Performs retry of persisted/failed jobs again. This method allow any participating class 
   * to perform any corrective action before the re-execution of the jobs.
   * This method will be called only if the {@link Retriable#getRetriableJobs()}
   * returns one or more retriable jobs
   * 
   * @throws Exception if retry fails due to some reason. 
   */
  void retry() throws Exception;
}
