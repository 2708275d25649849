package oracle.install.driver.oui.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.emCfg.common.CfmInternalPlugIn;
import oracle.sysman.emCfg.common.IInternalPlugInContext;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Runs a configuration tool as a child process and answers its prompts on stdin with secret
 * values, so those values never appear on the command line.
 */
public class GenericInternalPlugIn extends CfmInternalPlugIn
{
  private static Logger logger =
    Logger.getLogger(GenericInternalPlugIn.class.getName());
  private int weight = 1;
  private Process process; // process should be visible for abort()

  /**
   * GenericInternalPlugIn constructor.
   * 
   * @param internalPlugInContext
   */
  public GenericInternalPlugIn(IInternalPlugInContext internalPlugInContext)
  {
    super(internalPlugInContext);
    // Attaches the plug-in logger's handlers to this class's logger so its records reach the same
    // destinations.
    for (Handler childHandler : plugInLogger.getHandlers())
      logger.addHandler(childHandler);
  }

  /**
   * Destroys the running process, if any.
   */
  public void abort()
  {
    // The process is set only once invoke has started it, so an earlier abort does nothing.
    // Destroying it ends the child's streams, which lets the read loops finish.
    if (process != null)
      process.destroy();
  }

  public int getWeight()
  {
    return weight;
  }

  /**
   * Returns true only when the tool ran and exited with code 0. Bad args give false, without
   * running anything.
   */
  public boolean invoke(String actionID, 
                        int stepIndex,
                        int selfIndex, 
                        String[] args) throws Throwable {

    // Generic plug-in requires exactly two Strings; otherwise nothing is run.
    if (args == null || args.length != 2) {
      return false;
    }
    // args[0] -- This will be the absolute path of the exe to be executed.
    // args[1] -- This will be the command name; for example, "netca".
    try {
      File executable = new File(args[0].trim());
      String toolName = args[1]; // netca or dbca
      // Tools that nobody registered parameters for run without arguments: only the two plug-in
      // arguments are parsed.
      ConfigClient configClient = ConfigClient.getConfigClient();
      if (configClient.getConfigAssistantParams(toolName) == null)
        parseAggregateArgs(configClient, args, new HashMap<String, String>());
      Integer retCode = invoke(executable, toolName);
      // A null code means that invocation was not attempted. Handle this
      // by returning false so we can better understand the resulting status.
      if (retCode == null) {
        return false;
      }
      if (retCode == 0) {
        return true;
      } else {
        return false;
      }
    } catch (Throwable t) {
      throw t;
    }
  }

  /**
   *Invoke a configuration assistant.
   *
   * @param executable to be invoked
   * @param toolName name to be invoked
   * @return null if command line arg details are not provided through
   * configClient, otherwise the exit code of the executable
   * @throws Throwable if the executable cannot be run or waiting for it fails
   */
  public Integer invoke(File executable, String toolName) throws Throwable
  {
    ConfigClient configClient = ConfigClient.getConfigClient();
    final ConfigAssistantParams configAssistantParams =
      configClient.getConfigAssistantParams(toolName);
    String windowsCommandLinePrefix = null;
    String winCommand = null;
    if (configAssistantParams != null) {
      ProcessBuilder processBuilder;
      if (isWindows())
      {
        String systemDir = "";
        try {
          systemDir = OiipwWin32NativeCalls.getWindowsSystemDirectory();
          windowsCommandLinePrefix =
              systemDir + "\\" + "cmd";
        } catch (Exception e) {
          logger.log(Level.SEVERE,
                    "Unable to get windows system directory - " + e.getMessage());
        }
        // Running through cmd /c call lets batch files be launched as well as executables.
        processBuilder =
            new ProcessBuilder(windowsCommandLinePrefix,
                               "/c",
                               "call",
                               executable.getAbsolutePath());
      } 
      else
      {
        processBuilder = new ProcessBuilder();
        processBuilder.command().add(executable.getAbsolutePath());
      }

      // add the arguments to the processBuilder
      processBuilder.command().addAll(configAssistantParams.getArguments());
      processBuilder.directory(executable.getParentFile());
      logger.log(Level.INFO, "Executing {0}", toolName);
      StringBuffer args = new StringBuffer();
      for(String param : processBuilder.command()) {
        args.append(param);
        args.append(' ');
      }
      logger.log(Level.INFO, "Command {0}", args);

      process = processBuilder.start();
      // Stdout and stderr are drained on separate threads at the same time. Otherwise the child
      // could block on a full pipe while the other stream is still being read.
      ExecutorService service = Executors.newFixedThreadPool(2);

      Future<Integer> future =
        service.submit(new Callable<Integer>() {
          public Integer call() throws Exception {
            int retCode = 0;
            retCode = handleProcess(process, configAssistantParams);
            return retCode;
          }
        });
      service.submit(new Callable<Void>() {
          public Void call() throws Exception {
            handleStderr(process);
            return null;
          }
        });
      // future.get blocks until the stdout loop and waitFor have finished. A failure inside
      // handleProcess arrives as an ExecutionException. The stderr task is never awaited.
      service.shutdown();
      return future.get();
    }
    return null;
  }

  protected int handleProcess(final Process process,
                              final ConfigAssistantParams configAssistantParams)
    throws IOException, InterruptedException
  {
    logger.log(Level.INFO, "... GenericInternalPlugIn.handleProcess() entered.");
    // Keys are secret parameter names. Values are prompt regexes, which must match a whole line,
    // ignoring case.
    Map<String, String> secretParamRegex = 
      configAssistantParams.getSecretParamRegexMap();
    logger.log(Level.INFO, "... GenericInternalPlugIn: getting configAssistantParmas.");
    Map<String, String> secretArguments =
      configAssistantParams.getSecretArguments();
    logger.log(Level.INFO, "... GenericInternalPlugIn: checking secretArguments.");
    if (secretArguments.isEmpty()) {
      logger.log(Level.INFO, "No arguments to pass to stdin");
    } else {
      logger.log(Level.FINEST, "secretArguments {0}", secretArguments.keySet());
    }
    PrintWriter stdin = new PrintWriter(process.getOutputStream());
    BufferedReader stdout =
      new BufferedReader(new InputStreamReader(process.getInputStream()));

    String line = "";
    int countArgs = 0;
    logger.log(Level.INFO, "... GenericInternalPlugIn: starting read loop.");
    while ((line = stdout.readLine()) != null) {
      logger.log(Level.INFO, "Read: {0}", line);

      // Answer prompts on stdin until every secret argument has been handled.
      if (countArgs < secretArguments.size()) {
        String secretArgValue = null;
        String secretArgName = null;
        // match regex
        for (Map.Entry<String, String> entry : secretParamRegex.entrySet()) {
          
          logger.log(Level.FINEST, "Matching regex: {0}", entry.getValue());
          Pattern p = Pattern.compile(entry.getValue(), Pattern.CASE_INSENSITIVE);
          Matcher m = p.matcher(line);
          if (m.matches()) {
            secretArgName = entry.getKey();
            secretArgValue = secretArguments.get(secretArgName);
          }
        }
        // A prompt with no supplied value still counts as handled, so the count can reach the
        // total.
        if (secretArgName != null && secretArgValue == null) {
          logger.log(Level.WARNING, "Missing secret argument for {0}", secretArgName);
          countArgs++;
        } else if (secretArgValue != null) {
          logger.log(Level.INFO, "Processing: {0} for argument tag {1}", 
                     new String[]{line, secretArgName});
          stdin.println(secretArgValue);
          stdin.flush();
          countArgs++;
        } else if (secretArgName == null) {
          logger.log(Level.WARNING, "Skipping line: {0}", line);
        }
        if (countArgs == secretArguments.size()) {
          logger.log(Level.INFO, "End of argument passing to stdin");
          countArgs++;
        }
      }
    }
    // Closing stdin tells the child no more input is coming. This happens only after its stdout
    // has ended.
    stdin.close();
    try {
      process.waitFor();
    } catch (InterruptedException ie) {
      throw ie;
    }
    return process.exitValue();
  }

  /**
   *Handler for the standard err of the process.
   *
   * @param process to be handler
   * @return always returns null
   * @throws IOException if reading data from process is failed
   */
  protected Void handleStderr(final Process process) throws IOException
  {
    BufferedReader stderr =
      new BufferedReader(new InputStreamReader(process.getErrorStream()));
    String line = "";
    while ((line = stderr.readLine()) != null) {
      logger.log(Level.INFO, "Stderr Read: {0}", line);
    }
    return null;
  }

  /**
   * Parse the args, starting at index 2.  An argument that is one of the
   * secret parameters takes the following argument as its secret value; every
   * other argument is passed to the plug in.
   *
   * @param configClient configAssistantParams is added to configClient
   * @param args command line args to be parsed
   * @param others list of secret parameters
   */
  protected void parseAggregateArgs(final ConfigClient configClient,
                                    final String[] args,
                                    final Map<String, String> others)
    throws Throwable
  {
    // The default skips args[0] and args[1], the executable path and tool name that invoke also
    // expects.
    parseAggregateArgs(configClient, args, others, 2);
  }

  /**
   * Parse the args.  An argument that is one of the secret parameters takes
   * the following argument as its secret value; every other argument is
   * passed to the plug in.
   *
   * @param configClient configAssistantParams is added to configClient
   * @param args command line args to be parsed
   * @param others list of secret parameters
   * @param ignore ignores the parsing before the index
   */
  protected void parseAggregateArgs(final ConfigClient configClient,
                                    final String[] args,
                                    final Map<String, String> others,
                                    final int ignore) throws Throwable
  {
    ConfigAssistantParams params = null;
    final List<String> arguments = new LinkedList<String>();
    final Map<String, String> secretArguments = 
      new HashMap<String, String>();

    try {
      // args[1] is the tool name, so args must have at least two entries.
      params = new ConfigAssistantParams(args[1]);
      for (int ix = 0; ix < args.length; ix++) {

        if (ix < ignore) {
          continue;
        }

        // TODO: Fix the secret parameter processing so that 
        // we can make this a generic implementation and not 
        // assume blanketly that the next parameter is to be
        // considered secret.
        if (others.containsKey(args[ix])) {
          // ix++ consumes the value so it is not also passed as a plain argument. With ignore 2,
          // {exe, dbca, -x, -pw, s, -y} gives arguments [-x, -y] and secrets {-pw: s}. A flag at
          // the very end is logged and dropped.
          if (ix+1 < args.length) {
            secretArguments.put(args[ix], args[ix+1]);
            ix++;
          } else {
            logger.severe("GenericInternalPlugIn.parseAggregateArgs: End of arguments - " +
                          "password expected for " + args[ix]);
          }
        } else {
          arguments.add(args[ix]);
        }
      }
      params.setArguments(arguments);
      params.setSecretArguments(secretArguments);
      // The same map supplies both the secret flags (its keys) and their prompt regexes (its
      // values).
      params.setSecretParamRegexMap(others);
      configClient.addConfigAssistantParams(params);
      
     } catch (Throwable t) {
       throw t;
     }
  }

  public boolean isWindows() {
    boolean windows = false;
    int platform = OiixPlatform.getCurrentPlatform();
    // -3 is the Windows platform group
    if (OiixPlatform.isPlatInGroup(-3, platform)) {
      windows = true;
    }
    return windows;
  }
}
