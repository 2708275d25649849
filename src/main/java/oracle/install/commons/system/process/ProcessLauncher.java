/*
 * Runs a command described by a ProcessLaunchInfo and blocks until it exits, returning its exit
 * code. launchProcess starts the process, fires PROCESS_STARTED, starts one reader thread each for
 * stdout and stderr, waits for exit, fires PROCESS_COMPLETED or PROCESS_FAILED, and then joins
 * both readers. Each OutputReaderThread passes its stream to a LineProcessor line by line, or to a
 * RawProcessor in buffer-sized chunks. The static launch method goes through the shared instance
 * that getInstance obtains from ProxyFactory.
 */
package oracle.install.commons.system.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.ProxyFactory;

public class ProcessLauncher {

  private static Logger logger = Logger.getLogger(ProcessLauncher.class.getName());
  /**
   * Created on the first getInstance call and reused afterwards.
   */
  private static ProcessLauncher instance = null;

  public static ProcessLauncher getInstance() {
    if (instance == null) {
      ProxyFactory proxyFactory = ProxyFactory.getInstance();
      instance = proxyFactory.createProxy(ProcessLauncher.class,
				new ProcessLauncher());
    }
    return instance;
  }

  protected ProcessLauncher() {
  }

  /**
   * Protected so a subclass can change how the process is started; launchProcess calls this rather
   * than the builder directly.
   */
  protected Process start(ProcessLaunchInfo processLaunchInfo)
      throws IOException {
    ProcessBuilder processBuilder = processLaunchInfo.getProcessBuilder();
    Process process = processBuilder.start();
    return process;
  }

  public int launchProcess(ProcessLaunchInfo processLaunchInfo)
      throws IOException, InterruptedException, NullPointerException,
      IllegalArgumentException {


    ProcessBuilder processBuilder = processLaunchInfo.getProcessBuilder();
    if (processBuilder == null) {
      throw new NullPointerException();
    }

    List<String> command = processBuilder.command();

    // Checks the command before anything starts: an empty command or an empty executable throws
    // IllegalArgumentException here.
    String executable = processLaunchInfo.getExecutable();

    OutputProcessor stdoutProcessor = processLaunchInfo.getStdoutProcessor();
    OutputProcessor stderrProcessor = processLaunchInfo.getStderrProcessor();

    logger.log(Level.INFO, "Executing {0} \n with environment variables {1}",
        new Object[]
        { command, processBuilder.environment() });

    Process process = start(processLaunchInfo);

    // Listeners, including a ProcessMonitor added for a positive timeout, receive this before the
    // readers start, so the timeout clock begins right after launch.
    processLaunchInfo.fireProcessEvent(new ProcessEvent(process,
        ProcessEvent.Type.PROCESS_STARTED, processLaunchInfo));

    logger.log(Level.INFO,
        "Starting Output Reader Threads for process {0}", executable);

    // Both streams are read at the same time so that neither pipe can fill up and stall the child
    // while waitFor blocks.
    Thread stdoutThread = new OutputReaderThread(executable, process,
        stdoutProcessor, OutputReaderThread.SOURCE_STDOUT);

    stdoutThread.start();

    Thread stderrThread = new OutputReaderThread(executable, process,
        stderrProcessor, OutputReaderThread.SOURCE_STDERR);

    stderrThread.start();

    int exitCode = process.waitFor();

    logger.log(Level.INFO, "The process {0} exited with code {1}",
        new Object[]
        { executable, exitCode });
    
    
    // Any nonzero exit code, including one from a process destroyed on timeout, is reported as
    // PROCESS_FAILED. This event fires before the reader threads are joined, so output may still
    // be arriving.
    processLaunchInfo.fireProcessEvent(new ProcessEvent(process, (exitCode == 0 ?
        ProcessEvent.Type.PROCESS_COMPLETED : 
          ProcessEvent.Type.PROCESS_FAILED), processLaunchInfo));
        
    logger.log(Level.INFO, "Waiting for output processor threads to exit.");

    // Joining makes sure every output processor has received all data and had end called before
    // the exit code is returned.
    stdoutThread.join();
    stderrThread.join();

    logger.log(Level.INFO, "Output processor threads exited.");

    return exitCode;
  }

  public static int launch(ProcessLaunchInfo processLaunchInfo)
      throws IOException, InterruptedException, NullPointerException,
      IllegalArgumentException {
    ProcessLauncher processLauncher = ProcessLauncher.getInstance();
    return processLauncher.launchProcess(processLaunchInfo);
  }

  private static class OutputReaderThread extends Thread {
    private InputStream in;

    private OutputProcessor outputProcessor;
    public static final int SOURCE_STDOUT = 1;
    public static final int SOURCE_STDERR = 2;

    public OutputReaderThread(String name, Process process,
        OutputProcessor outputProcessor, int source) {

      // Gives names such as OutputReaderThread/STDOUT/ls, built from the executable passed as
      // name.
      super("OutputReaderThread/" + (source == SOURCE_STDOUT ? "STDOUT" :
		   "STDERR") + "/" + name);

      in = (source == SOURCE_STDOUT ? process.getInputStream() : process.getErrorStream());
      
      // A missing processor becomes an OutputConsumer, so the stream is still read and discarded.
      this.outputProcessor = (outputProcessor == null ? new OutputConsumer() :
          outputProcessor);

      this.outputProcessor.setProcess(process);
    }

    @Override
    public void run() {
      try {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        this.outputProcessor.begin();
        // LineProcessor takes precedence. Any other processor is cast to RawProcessor, and a type
        // that is neither fails that cast and ends up in the catch block.
        if (this.outputProcessor instanceof LineProcessor) {
          LineProcessor lineProcessor = (LineProcessor) this.outputProcessor;
          String line = null;
          // Incremented before each call, so the first line is number 1.
          int lineNumber = 0;
          while ((line = reader.readLine()) != null) {
            lineNumber++;

            lineProcessor.processLine(line, lineNumber);
          }
        } else {
          RawProcessor rawProcessor = (RawProcessor) this.outputProcessor;
          int size = rawProcessor.getBufferSize();
          char data[] = new char[size + 1];
          int nChars = 0;

          // Each call reads at most getBufferSize characters, and only the first nChars entries of
          // data are valid; with a buffer size of 512, nChars is at most 512.
          while ((nChars = reader.read(data, 0, size)) != -1) {
            rawProcessor.processData(data, nChars);
          }
        }
        reader.close();
      } catch (Exception exception) {
        exception.printStackTrace();
        logger.log(Level.SEVERE, exception.getMessage());
      } finally {
        this.outputProcessor.setProcess(null);
        this.outputProcessor.end();
        in = null;
        this.outputProcessor = null;
      }
    }
  }
}
