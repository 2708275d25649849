/*
 * Bundles everything needed to run one external command: a ProcessBuilder, optional stdout and
 * stderr processors, a timeout in milliseconds, and a set of process listeners. Each convenience
 * constructor leads to the four-argument ProcessBuilder constructor; the string forms first build
 * the command list from the executable and its arguments. A positive timeout registers a
 * ProcessMonitor as a listener, so the PROCESS_STARTED event fired by ProcessLauncher schedules
 * the kill. Listeners are notified only through fireProcessEvent, which same-package code such as
 * the launcher calls.
 */
package oracle.install.commons.system.process;

import java.util.List;

import oracle.install.commons.util.EventSupport;

public class ProcessLaunchInfo
{

  private long timeout;
  /**
   * Listeners for this launch, shared by the timeout monitor and any ProcessListener a caller
   * adds.
   */
  private EventSupport<ProcessEvent> eventSupport =
      new EventSupport<ProcessEvent>();

  private OutputProcessor stdoutProcessor;
  private OutputProcessor stderrProcessor;
  private ProcessBuilder processBuilder;

  public ProcessLaunchInfo(String executable, String... args)
  {
    this(executable, null, null, args);
  }

  public ProcessLaunchInfo(String executable, long timeout, String... args)
  {
    this(executable, null, null, timeout, args);
  }

  public ProcessLaunchInfo(String executable, OutputProcessor stdoutProcessor,
      OutputProcessor stderrProcessor, String... args)
  {
    this(ProcessLaunchInfo.createProcessBuilder(executable, args),
        stdoutProcessor, stderrProcessor);
  }

  public ProcessLaunchInfo(String executable, OutputProcessor stdoutProcessor,
      OutputProcessor stderrProcessor, long timeout, String... args)
  {
    this(ProcessLaunchInfo.createProcessBuilder(executable, args),
        stdoutProcessor, stderrProcessor, timeout);
  }

  public ProcessLaunchInfo(ProcessBuilder processBuilder)
  {
    // -1 means no timeout; the monitor is added only for a timeout above zero.
    this(processBuilder, null, null, -1L);
  }

  public ProcessLaunchInfo(ProcessBuilder processBuilder,
      OutputProcessor stdoutProcessor, OutputProcessor stderrProcessor)
  {
    this(processBuilder, stdoutProcessor, stderrProcessor, -1L);
  }

  public ProcessLaunchInfo(ProcessBuilder processBuilder,
      OutputProcessor stdoutProcessor, OutputProcessor stderrProcessor,
      long timeout)
  {
    this.stdoutProcessor = stdoutProcessor;
    this.stderrProcessor = stderrProcessor;
    this.processBuilder = processBuilder;
    this.timeout = timeout;
    // For example, a timeout of 5000 adds a monitor that destroys the process 5000 ms after it
    // starts, unless a completion or failure event cancels the timer first.
    if (timeout > 0)
    {
      eventSupport.addEventListener(new ProcessMonitor(timeout));
    }
  }

  /**
   * Returns the first command element, e.g. "ls" for a command built from ("ls", "-l"). Throws
   * NullPointerException if there is no builder, and IllegalArgumentException if the command is
   * null or empty or its first element is null or empty.
   */
  public String getExecutable() throws NullPointerException,
      IllegalArgumentException
  {
    String executable = null;
    if (processBuilder == null)
      throw new NullPointerException();
    List<String> command = processBuilder.command();
    if (command == null || command.isEmpty())
      throw new IllegalArgumentException();
    executable = command.get(0);
    if (executable == null || executable.length() == 0)
      throw new IllegalArgumentException();
    return executable;
  }

  public ProcessBuilder getProcessBuilder()
  {
    return this.processBuilder;
  }

  public OutputProcessor getStderrProcessor()
  {
    return this.stderrProcessor;
  }

  public OutputProcessor getStdoutProcessor()
  {
    return this.stdoutProcessor;
  }

  public long getTimeout()
  {
    return this.timeout;
  }

  public void addProcessListener(ProcessListener processListener)
  {
    eventSupport.addEventListener(processListener);
  }

  public void removeProcessListener(ProcessListener processListener)
  {
    eventSupport.removeEventListener(processListener);
  }

  protected void fireProcessEvent(ProcessEvent processEvent)
  {
    eventSupport.fireEvent(processEvent);
  }

  private static ProcessBuilder createProcessBuilder(String executable,
      String... args)
  {
    ProcessBuilder processBuilder = new ProcessBuilder();
    // command() returns the builder's own list, so adding to it sets the command directly; the
    // executable is element zero.
    processBuilder.command().add(executable);
    // A null varargs array yields a command holding only the executable.
    if (args != null)
    {
      for (String arg : args)
      {
        processBuilder.command().add(arg);
      }
    }
    return processBuilder;
  }

}
