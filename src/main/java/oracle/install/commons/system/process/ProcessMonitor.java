package oracle.install.commons.system.process;

import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class can be used to monitor executing processes for timeouts and kill
 * them if they timeout
 */
class ProcessMonitor implements ProcessListener
{

  private static final Logger logger = Logger.getLogger(ProcessMonitor.class
      .getName());

  /**
   * The task that is run by the timer thread when the timeout is to be
   * triggered
   */
  class ProcessKillerTask extends TimerTask
  {
    private Process process;

    private ProcessLaunchInfo processLaunchInfo;

    /**
     * Creates an instance of the task class
     * @param processLaunchInfo ProcessLaunchInfo instance
     * @param process Process instance
     */
    public ProcessKillerTask(ProcessLaunchInfo processLaunchInfo,
        Process process)
    {
      this.processLaunchInfo = processLaunchInfo;
      this.process = process;
    }

    /**
     * Clearing process keeps a run that is already due from killing the process.
     */
    @Override
    public boolean cancel()
    {
      logger.log(Level.INFO,
          "Cancelling the timeout timer for the process ''{0}''",
          processLaunchInfo.getExecutable());
      process = null;
      return super.cancel();
    }

    @Override
    public void run()
    {
      // Runs on the timer thread; the null check skips a task that was cancelled or has already
      // fired.
      if (process != null)
      {
        logger.log(Level.INFO, "Timing out the process ''{0}''",
            processLaunchInfo.getExecutable());
        process.destroy();
        // The timed-out event goes to every listener, including this monitor, which only logs it.
        processLaunchInfo.fireProcessEvent(new ProcessEvent(process,
            ProcessEvent.Type.PROCESS_TIMEDOUT, processLaunchInfo));
        process = null;
      }
    }
  }

  private long timeout;

  private Timer timer;

  public ProcessMonitor(long timeout)
  {
    this.timeout = timeout;
    // Each monitor owns one Timer thread, which is never reused after it is cancelled.
    timer = new Timer("ProcessMonitor.Timer");
  }

  public void update(ProcessEvent e)
  {
    ProcessLaunchInfo processLaunchInfo = e.getProcessLaunchInfo();
    String executable = processLaunchInfo.getExecutable();
    switch (e.getType())
    {
      case PROCESS_STARTED:
      {
        logger.log(Level.INFO,
            "Scheduling the timeout for the process ''{0}'' to be after {1} ms",
            new Object[]
            { executable, timeout });
        // The task is not stored, so completion cancels the entire timer rather than this task.
        timer.schedule(new ProcessKillerTask(processLaunchInfo, e.getSource()),
            timeout);

        break;
      }
      case PROCESS_COMPLETED:
      case PROCESS_FAILED:
      {
        // Cancelling the timer also discards the pending kill task and ends the timer thread.
        timer.cancel();
        break;
      }
      case PROCESS_TIMEDOUT:
      {
        logger.log(Level.INFO, "Timed the process ''{0}''", executable);
        break;
      }
      default:
        break;
    }
  }

}
