/*
 * Runs one leaf verification task as a progress job and turns its outcome into a job status and a
 * failure severity. A caller obtains the work through getWork, which returns the job itself.
 * Running it calls call, which runs verify, stores the returned result set in a field, maps its
 * overall status to SUCCEEDED or FAILED and logs the details. The stored result set then answers
 * the per-node queries getStatus(String) and isFixable(String), and also isFixable(). Until call
 * or setVerificationResultSet stores a set, those queries fall back to the job status or to false.
 */
package oracle.install.commons.base.prereq;

import java.beans.PropertyChangeSupport;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;

public class PrereqCheckerJob extends Job implements Callable<VerificationResultSet>
{
  /**
   * Property name under which setFixable reports changes to property change listeners.
   */
  public static final String PROPERTY_FIXABLE = "PrereqCheckerJob.fixable";
  
  private static Logger logger = Logger.getLogger(PrereqCheckerJob.class.getName());
  private VerificationTask verificationTask;
  /**
   * Null until call or setVerificationResultSet stores a result set, and every reader checks for
   * null before using it.
   */
  private VerificationResultSet verificationResultSet;
  /**
   * Changed only through setFixable; isFixable() derives its answer from the result set rather
   * than from this field.
   */
  private boolean fixable;
  
  public PrereqCheckerJob(VerificationTask verificationTask)
  {
    super(verificationTask.getElementName(), verificationTask.getElementName(), 1.0f);
    this.verificationTask = verificationTask;
    logger.log(Level.INFO, "Creating PrereqChecker Job for leaf task " + verificationTask.getElementName());
    // Replaces the inherited property change support with one whose event source is this job, and
    // setFixable fires its events through it.
    this.propertyChangeSupport = new PropertyChangeSupport(this);
  }

  public VerificationResultSet getVerificationResultSet()
  {
    return verificationResultSet;
  }
  
  public void setVerificationResultSet(VerificationResultSet verificationResultSet)
  {
    this.verificationResultSet = verificationResultSet;
  }

  public VerificationTask getVerificationTask()
  {
    return verificationTask;
  }
  
  public boolean isFixable()
  {
    // True as soon as any failed node has a fixup available, and the loop stops at the first such
    // node. For failed nodes [n1, n2] where only n2 has a fixup, n1 gives false, n2 gives true and
    // the loop ends. A null result set, or a null or empty failed-node list, gives false.
    boolean fixable = false;
    if (verificationResultSet != null)
    {
      List<String> failedNodeList = verificationResultSet.getFailedNodes();
      if (failedNodeList != null && !failedNodeList.isEmpty())
      {
        Iterator failedNodeIterator = failedNodeList.iterator();
        while (failedNodeIterator.hasNext() && !fixable)
        {
          String failedNode = (String)failedNodeIterator.next();
          fixable = isFixable(failedNode);
        }
      }
    }
    return fixable;
  }

  public void setFixable(boolean fixable)
  {
    // An event is fired only on an actual change, so setting the same value twice notifies
    // listeners once.
    if (this.fixable != fixable)
    {
      boolean oldValue = this.fixable;
      this.fixable = fixable;
      this.propertyChangeSupport.firePropertyChange(PROPERTY_FIXABLE, oldValue, fixable);
    }
  }
  
  @Override
  public Callable<?> getWork()
  {
    // The job is its own unit of work, so running the returned Callable runs call below.
    return this;
  }

  @Override
  public VerificationResultSet call() throws Exception
  {
    setStatus(Status.INPROGRESS);
    
    // Defaults to FAILED, so a null result set, a null overall status or a thrown error all end as
    // FAILED.
    Status status = Status.FAILED;
    try 
    {
      verificationResultSet = verificationTask.verify(true);
      if (verificationResultSet != null)
      {
        OverallStatus overallStatus = verificationResultSet.getOverallStatus();
        if (overallStatus != null)
        {
          // Only SUCCESSFUL maps to SUCCEEDED; OPERATION_FAILED and every other value map to
          // FAILED.
          switch (overallStatus)
          {
          case SUCCESSFUL:
            status = Status.SUCCEEDED;
            break;
          case OPERATION_FAILED:
            status = Status.FAILED;
            break;
          default:
            status = Status.FAILED;
          }
        }
        // Runs only for a non-null result set, because logResults reads it without its own null
        // check.
        logResults();
      }
    }
    catch (Throwable t)
    {
      // Any Throwable from verification or logging is logged and not rethrown, so status stays
      // FAILED and call returns whatever result set is stored.
      logger.log(Level.WARNING, String.format("Unexpected error while performing check: %s", this.getDescription()), t);
    }
    finally
    {
      // Runs on every path through the try, so the job does not stay in progress.
      setStatus(status);
      
      Severity failureSeverity = null;
      // A failed check is FATAL unless the task's severity is IGNORABLE, which lowers it to
      // WARNING. On success the failure severity is set back to null.
      if (status == Status.FAILED)
      {
        failureSeverity = Severity.FATAL;
        SeverityType severityType = verificationTask.getSeverity();
        if (severityType != null && severityType == SeverityType.IGNORABLE)
        {
          failureSeverity = Severity.WARNING;
        }
      }
      
      setFailureSeverity(failureSeverity);
    }
    return verificationResultSet;
  }
  
  /**
   * Get node specific status.
   * 
   * @return Status
   */
  public Status getStatus(String node)
  {
    // Starts from the job's overall status and overrides it with SUCCEEDED only for a node in the
    // successful list. A job that FAILED overall still reports SUCCEEDED for node n1 if n1 is
    // listed as successful. A node that is not listed gets FAILED.
    Status status = super.getStatus();
    if (this.verificationResultSet != null)
    {
      List<String> successfulNodes = verificationResultSet.getSuccessfulNodes();
      if (successfulNodes != null && successfulNodes.contains(node))
        status = Status.SUCCEEDED;
    }
    return status;
  }
  
  public boolean isFixable(String node)
  {
    // Only a node listed as failed can be fixable, and its node result then decides through
    // isFixupAvailable. A NodeResultsUnavailableException is logged at INFO and counts as not
    // fixable.
    boolean fixable = false;
    
    if (this.verificationResultSet != null)
    {
      List<String> failedNodes = verificationResultSet.getFailedNodes();
      if (failedNodes != null && failedNodes.contains(node))
      {
        try
        {
          VerificationResult result = verificationResultSet.getNodeResult(node);
          if (result != null)
          {
            fixable = result.isFixupAvailable();
          }
        }
        catch (NodeResultsUnavailableException e)
        {
          logger.log(Level.INFO, "Node result unavailable for node " + node);
        }
      }
    }
    return fixable;
  }
  
  private void logResults()
  {
    // Writes the task's name, description, severity and overall status, then one block per node
    // result with its expected and actual values and errors. If reading the node results throws,
    // the warning is logged, the remaining node blocks are skipped and the set-level errors below
    // are still written.
    logger.info("*********************************************");
    logger.info(verificationTask.getElementName() + ": " + verificationTask.getDescription());
    logger.info("Severity:" + verificationTask.getSeverity());
    logger.info("OverallStatus:" + verificationResultSet.getOverallStatus());
    try
    {
      List<VerificationResult> nodeResults = verificationResultSet.getNodeResults();
      if (nodeResults != null)
      {
        for (VerificationResult result : nodeResults)
        {
          logger.info("-----------------------------------------------");
          logger.info("Verification Result for Node:" + result.getNode());
          logger.info("Expected Value:" + result.getExpectedValue());
          logger.info("Actual Value:" + result.getActualValue());
          List<VerificationError> errors = result.getErrors();
          if (errors != null)
          {
            for (VerificationError error : errors)
            {
              logger.info("Error Message:" + error.getErrorMessage());
              logger.info("Cause:" + error.getCause());
              logger.info("Action:" + error.getAction());
            }
          }
          logger.info("-----------------------------------------------");
        }
      }
    }
    catch(Exception e)
    {
      logger.warning(e.getMessage());
    }
    
    // Set-level errors are written for any overall status other than SUCCESSFUL, including null.
    if (verificationResultSet.getOverallStatus() != OverallStatus.SUCCESSFUL)
    {
      List<VerificationError> errors = verificationResultSet.getErrors();
      if (errors != null)
      {
        for (VerificationError error : errors)
        {
          logger.info("Error Message:" + error.getErrorMessage());
          logger.info("Cause:" + error.getCause());
          logger.info("Action:" + error.getAction());
        }
      }
    }
    
  }
  

}
