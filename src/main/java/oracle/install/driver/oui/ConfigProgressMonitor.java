/*
 * Forwards configuration plugin progress to installer jobs. plugInStart and plugInEnd receive a
 * micro-step reference and resolve it to a state through the ConfigClient session. They look up
 * the job whose id matches the plugin ID and update that job's status, progress and error
 * messages. Each update is logged to the logger and to any attached progress UI. Job bookkeeping
 * required by ProgressMonitor is forwarded to a DefaultProgressMonitor built over the same
 * ConfigJob and UI.
 */
package oracle.install.driver.oui;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.LogManager;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.DefaultProgressMonitor;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.ProgressMonitor;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.config.ConfigClient;
import oracle.install.driver.oui.config.ConfigManagerErrorCode;
import oracle.sysman.emCfg.client.CfwProgressMonitor;
import oracle.sysman.emCfg.client.CfwSession;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IMicroStepState;
import oracle.sysman.emCfg.common.IMicroStepStateReference;
import oracle.sysman.emCfg.common.IPlugInInvocationState;
import oracle.sysman.emCfg.types.MicroStepStatus;

/**
 * Progress monitor used by the configuration step during 
 * configuration. This extends the CfwProgressMonitor class
 * so that status of the individual plugins can be forwarded 
 * to the associated job. It also logs the status to the progress UI.
 *  
 *
 */
public class ConfigProgressMonitor extends CfwProgressMonitor implements ProgressMonitor
{
    /**
     * Static so that all monitor instances share one logger named after this class.
     */
    private static Logger logger =
        Logger.getLogger(ConfigProgressMonitor.class.getName());

    /**
     * Delegate used for obtaining the plugin related status.
     */
    private ProgressMonitor progressMonitorDelegate;

    /**
     * Builds a monitor with no job and no progress UI, so getJob on the delegate has no ConfigJob
     * to search.
     */
    public ConfigProgressMonitor()
    {
        this(null, null);
    }

    public ConfigProgressMonitor(ConfigJob configJob,
                                 ProgressUI<?> progressUI)
    {
        // The superclass is tied to the session of the shared ConfigClient, the same session that
        // getMicroStepState later queries.
        super(ConfigClient.getConfigClient().getCfwSession());
        // ConfigJob passes itself and a null UI here, so a UI is attached later through
        // setProgressUI; the delegate looks up jobs by plugin ID within this ConfigJob.
        this.progressMonitorDelegate =
                new DefaultProgressMonitor(configJob, progressUI);
    }

    /**
     * Resolves a reference to its live state on each call rather than caching it.
     */
    protected IMicroStepState getMicroStepState(IMicroStepStateReference microStepStateReference)
    {
        IMicroStepState microStepState = null;
        ConfigClient configClient = ConfigClient.getConfigClient();
        CfwSession session = configClient.getCfwSession();
        // Without a session the lookup is skipped and null is returned.
        if(session != null)
        {
            // Call into CFW libraries to get hold of the microstep state.
            microStepState =
                    session.getMicroStepState(microStepStateReference);
        }
        return microStepState;
    }

    /**
     * Collects information about a plugin at the start of execution.
     *
     * @param microStepStateReference Reference to microstep accessible via
     * the session.
     */
    public void plugInStart(IMicroStepStateReference microStepStateReference) throws CfwException
    {
        // The plugin ID from this state is the key used to find the matching job.
        IMicroStepState microState =
            this.getMicroStepState(microStepStateReference);
        logger.log(Level.INFO, 
                   "Started Plugin named: " + microState.getPlugInID());
        // When no job has this plugin ID, the plugin still runs but only a log line records it.
        Job job = progressMonitorDelegate.getJob(microState.getPlugInID());
        if(job != null)
        {
            logger.log(Level.INFO, "Found associated job");
            // Drops any status message left by an earlier run of the same job before it is marked
            // in progress.
            job.setStatusMessage(null);
            job.setStatus(Status.INPROGRESS);
            Resource resource =
                Application.getInstance().getResource(DriverConstants.STRING_RESOURCE_BUNDLE_NAME);
            // The second argument is the text used when the bundle lacks the key, and the job
            // description fills the placeholder.
            String message =
                resource.getString("ConfigProgressMonitor.plugin.execution.inprogress", "Starting ''{0}''", job.getDescription());
            logger.log(Level.INFO, message);
            ProgressUI<?> progressUI = progressMonitorDelegate.getProgressUI();
            // The message always goes to the logger; the UI gets it only when one is attached.
            if(progressUI != null)
            {
                progressUI.log(Level.INFO, message);
            }
        }
        else
        {
            logger.log(Level.INFO, "Associated job not found.");
        }
    }

    /**
     * Collects information about a plugin at the end of execution.
     *
     * @param microStepStateReference Reference to microstep accessible via
     * the session.
     */
    public void plugInEnd(IMicroStepStateReference microStepStateReference) throws CfwException
    {
        // Unlike plugInStart, the plugin ID here is read through the plugin invocation state.
        IMicroStepState microState =
            getMicroStepState(microStepStateReference);
        IPlugInInvocationState plugin =
            microState.getPlugInInvocationState();
        String plugInId = plugin.getPlugInID();
        
        logger.log(Level.INFO, "Completed Plugin named: {0}", plugInId);

        Job job = progressMonitorDelegate.getJob(plugInId);
        if(job != null)
        {
           ProgressUI<?> progressUI = progressMonitorDelegate.getProgressUI();
           Resource resource =                     
               Application.getInstance().getResource(DriverConstants.STRING_RESOURCE_BUNDLE_NAME);
           String message;
           
            // Status details are optional, and a detail line is logged only when the plugin
            // supplied some.
            String statusDetails = microState.getStatusDetails();            
            if(statusDetails != null)
            {
                message =  
                     resource.getString("ConfigProgressMonitor.plugin.execution.result",
                         "Execution result details of ''{0}'': {1}", 
                         job.getDescription(), 
                         statusDetails);

                logger.log(Level.INFO, message);
                if(progressUI != null)
                {   
                    progressUI.log(Level.INFO, message);                    
                }
            }
            
           MicroStepStatus microStatus = microState.getMicroStepStatus();
           
           // When the plugin reports no status, progress and status are left as plugInStart set
           // them, so the job stays in progress.
           if(microStatus != null)
           {
                // A job counts as succeeded unless its status maps to an error code.
                Status taskStatus = Status.SUCCEEDED;
                
                /*
                 * Get the error info and associate with the ErrorMessage object
                 * and the ErrorMessage object with the job
                 */
                message = null;
                // A null result means the status carries no error, so the task stays SUCCEEDED and
                // the message stays null.
                ConfigManagerErrorCode errorCode =
                    ConfigManagerErrorCode.valueOf(microStatus);
                if(errorCode != null)
                {
                    DefaultErrorMessage errorMessage =
                        new DefaultErrorMessage(errorCode, job.getDescription());
                    // Attaching the error message to the job lets the job carry its error details,
                    // built from the error code and the job description.
                    job.addStatusMessage(errorMessage);
                    ErrorInfo errorInfo = errorMessage.getErrorInfo();
                    message = errorInfo.getDescription();
    
                    /*
                     * Associate the default log file with the error info if exists 
                     */
                    File logFile = LogManager.getInstance().getDefaultLogFile();
                    // When a default log file exists, its absolute path is added as extra details
                    // under a localized "Log File Location" title, so the error points the user to
                    // the log.
                    if(logFile != null)
                    {                    
                        Content details =
                            new PlainContent(logFile.getAbsolutePath());
                        details.setTitle(resource.getString("ConfigProgressMonitor.logTitle",
                                                        "Log File Location"));
                        errorInfo.setExtraDetails(details);
                    }
                    /*
                     * Take the status from the error code
                     */
                    taskStatus = errorCode.status();
                }
                // Progress is set to complete whatever the outcome, so a failed plugin still
                // finishes its share of the job.
                job.setProgress(1);
                // The status is SUCCEEDED, or the one that the error code chooses.
                job.setStatus(taskStatus);                                                  

                logger.log(Level.INFO, message);
                if(progressUI != null)
                {
                    progressUI.log(Level.INFO, message);
                }
            }
        }
        else
        {
            // A plugin with no matching job gets a warning here, where plugInStart logged only an
            // info line.
            logger.log(Level.WARNING, "No job associated for micro step: {0}", 
                       plugInId);
        }

    }

    /**
     * This method and those below forward to the delegate, because this class already extends
     * CfwProgressMonitor and cannot also extend DefaultProgressMonitor.
     */
    public Job getActiveJob()
    {
        return progressMonitorDelegate.getActiveJob();
    }

    public CompositeJob getCompositeJob()
    {
        return progressMonitorDelegate.getCompositeJob();
    }

    public void setCompositeJob(CompositeJob phase)
    {
        progressMonitorDelegate.setCompositeJob(phase);
    }

    public ProgressUI<?> getProgressUI()
    {
        return progressMonitorDelegate.getProgressUI();
    }

    /**
     * The plugin callbacks above call the delegate directly rather than this method.
     */
    public Job getJob(Object taskId)
    {
        return progressMonitorDelegate.getJob(taskId);
    }

    public boolean hasMoreJobs()
    {
        return progressMonitorDelegate.hasMoreJobs();
    }

    public Job nextJob()
    {
        return progressMonitorDelegate.nextJob();
    }

    public void reset()
    {
        progressMonitorDelegate.reset();
    }

    /**
     * Attaches the UI that later plugin messages are also logged to, since ConfigJob builds this
     * monitor without one.
     */
    public void setProgressUI(ProgressUI progressUI)
    {
        progressMonitorDelegate.setProgressUI(progressUI);
    }
}
