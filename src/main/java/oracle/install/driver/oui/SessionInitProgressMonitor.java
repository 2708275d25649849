package oracle.install.driver.oui;

import java.io.File;
import java.util.logging.Level;

import oracle.install.commons.util.LogManager;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.DefaultProgressMonitor;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * Implements OiixProgressListener used by Session Init job.
 * 
 *
 */
public class SessionInitProgressMonitor extends DefaultProgressMonitor
        implements OiixProgressListener
{

    private long bytes;

    private long totalBytes;

    private boolean enable;

    public SessionInitProgressMonitor()
    {
    }

    /**
     * Creates an instance of this with the specified top level
     * {@link CompositeJob} and the {@link ProgressUI user interface} of this
     * monitor.
     * 
     * @param compositeJob top level composite job
     * @param progressUI user interface of this monitor
     */
    public SessionInitProgressMonitor(CompositeJob compositeJob,
            ProgressUI progressUI)
    {
        super(compositeJob, progressUI);
    }

    /**
     * Used to keep track of progress if required.
     */
    public void addBytes(int nBytes)
    {
        // Progress is the ratio of bytes counted so far to the total, e.g. 250 of 1000 gives 0.25.
        this.bytes += nBytes;
        if (this.enable)
        {
            // Only reported after setTotalBytes found an active job; a total of zero gives an
            // infinite or NaN ratio.
            super.setProgress((float) ((double) this.bytes / this.totalBytes));
        }
    }

    public void addPercentage(int percentage)
    {
        // dummy implementation
    }

    public void onDoneProgress()
    {
        Job task = super.getActiveJob();
        if (task != null)
        {
            // The active job is finished and the session log becomes the default log file.
            task.setStatus(Status.SUCCEEDED);

            // Set the log file that will be referred afterwards
            String currentLogFileName = OiiolTextLogger.getCurLogFileName();
            if (currentLogFileName != null)
            {
                LogManager.getInstance().setDefaultLogFile(
                        new File(currentLogFileName));
            }

            // Update the Progress UI for log file information
            super.getProgressUI().setLogLocation(
                    OiiolTextLogger.getCurLogFileName());
        }
    }

    public void removeBytes(int nBytes)
    {
        // dummy implementation
    }

    public void setStatus(String message)
    {
    	 super.log(Level.INFO,message);
    }

    public void setTitle(String title)
    {
        // dummy implementation
    }

    public void setTotalBytes(long totalBytes)
    {
        this.totalBytes = totalBytes;
        // Get the job in progress and update the output
        Job task = super.nextJob();
        // With no further job, byte counts are still added but progress is no longer reported.
        if (task != null)
        {
            this.enable = true;
            task.setStatus(Status.INPROGRESS);
        }
        else
        {
            this.enable = false;
        }
    }
}
