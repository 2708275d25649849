/*
 * Feeds OUI install callbacks into the generic progress monitor it extends: phase start and end
 * callbacks set the status of the job at the matching phase index, and byte counts drive the
 * progress fraction. setTotalBytes stores the total and advances to the next job; addBytes then
 * accumulates bytes and reports the running fraction. Suspend and resume change only the active
 * job, and only if it has not completed. Status, title and component messages go to the log, and
 * several callbacks do nothing.
 */
package oracle.install.driver.oui;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.DefaultProgressMonitor;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.sysman.oii.oiif.oiifr.OiifrAPIProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;
import oracle.sysman.oii.oiix.OiixProgressListener;

public class InstallProgressMonitor 
   extends DefaultProgressMonitor
   implements OiifrAPIProgressActionListener, OiixProgressListener

{
   private static final Logger logger = Logger.getLogger(InstallProgressMonitor.class.getName());   
   
   
   /**
    * Running byte count since construction; setTotalBytes does not reset it when a new job starts.
    */
   private long bytes;
    
   private long totalBytes;         
   
   /**
    * Last phase passed to onStartPhase, used to word the component-in-progress messages.
    */
   private int currentPhase;
   
   
   public InstallProgressMonitor()
   {
      super();
   }   
   
   public InstallProgressMonitor(CompositeJob compositeJob, 
                                 ProgressUI<?> progressUI)
   {
      super(compositeJob, progressUI);
   }   
   
   public void addBytes(int bytes)
   {
      this.bytes += bytes;
      
      // Reports the fraction of the total so far, e.g. 250 bytes of 1000 gives 0.25; it relies on
      // setTotalBytes having supplied a positive total first.
      super.setProgress((float) ((double) this.bytes / totalBytes));                  
   }

   public void addPercentage(int percent)
   {      
   }

   public void onDoneProgress()
   {      
   }

   public void removeBytes(int bytes)
   {      
   }

   public void setStatus(String status)
   {
      log(Level.INFO, status);
   }

   public void setTitle(String status)
   {
      log(Level.INFO, status);
   }

   public void setTotalBytes(long bytes)
   {
      logger.log(Level.INFO, "InstallProgressMonitor: Total Bytes to Install {0}",bytes);
      
      this.totalBytes = bytes;     
      
      // Each new total moves the monitor on to its next job.
      super.nextJob();
   }

   public boolean isNewProgressUsed()
   {
      return false;
   }           
   
   public void onCurrentComponent(String component)
   {
      String message = OiifrProgressPhases.getComponentInProgressString(currentPhase, 
                                                                        new String[] {component});
            
      log(Level.INFO, message);      
   }

   public void onDoneDeinstall()
   {     
   }

   public void onDonePhase(int phase)
   {
      // OUI phase codes are mapped to job positions; when no job exists at that index, the phase
      // is only logged.
      int phaseIndex = OiifrProgressPhases.getPhaseIndex(phase);
      
      Job task = super.getJob(phaseIndex);
      
      if (task != null)
      {
         task.setStatus(Status.SUCCEEDED);
      }           
      
      logger.log(Level.INFO, "InstallProgressMonitor: Completed phase {0}",phase);            
   }

   public void onResume()
   {
      Job task = super.getActiveJob();
      
      // Completed jobs keep their final status when OUI resumes.
      if (task != null && 
          !task.isCompleted())
      {
         task.setStatus(Status.INPROGRESS);
      }      
   }

   public void onStartDeinstall()
   {      
   }

   public void onStartPhase(int phase)
   {
      logger.log(Level.INFO, "InstallProgressMonitor: Starting phase {0}",phase);
      
      currentPhase = phase;      
      
      int phaseIndex = OiifrProgressPhases.getPhaseIndex(phase);
      
      Job task = super.getJob(phaseIndex);
      
      if (task != null)
      {
         task.setStatus(Status.INPROGRESS);
      }
   }   
   
   public void onSuspend()
   {
      Job task = super.getActiveJob();
      
      if (task != null && 
          !task.isCompleted())
      {
         task.setStatus(Status.SUSPENDED);
      }            
   }

   public void onCancel()
   {
   }   
}
