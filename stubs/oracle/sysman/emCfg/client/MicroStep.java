/*
 * Part of the stand-in for the configuration-assistant manager: one micro-step (one tool) of an
 * action, its state, and its run as a local process or an internal plug-in (see the descriptor
 * format at the top of Aggregate.java).
 */
package oracle.sysman.emCfg.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.emCfg.common.CfmInternalPlugIn;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IActionState;
import oracle.sysman.emCfg.common.IActionStepState;
import oracle.sysman.emCfg.common.IInternalPlugInContext;
import oracle.sysman.emCfg.common.IMicroStepState;
import oracle.sysman.emCfg.common.IMicroStepStateReference;
import oracle.sysman.emCfg.common.IPlugInInvocationState;
import oracle.sysman.emCfg.types.MicroStepStatus;

/**
 * Runs one micro-step and records its outcome in status and details, while also acting as the
 * step's state, its invocation and its plug-in context. perform resets the abort state, fills each
 * %name% argument from the aggregate and appends to <plugin id>.log, then starts the command as a
 * process in the home or builds the named class reflectively and invokes it. A null or thrown
 * result becomes WAS_ABORTED, or a failure status chosen by the required flag. abort and the start
 * of a process or plug-in lock the step, so a step aborted just before either starts is still
 * stopped.
 */
class MicroStep implements IMicroStepStateReference, IMicroStepState, IActionStepState,
                           IPlugInInvocationState, IInternalPlugInContext
{
  private static final Pattern PARAMETER = Pattern.compile("%([^%\\s]+)%");
  private final Aggregate.Action action;
  private final int stepIndex;
  private final int index;
  private final Aggregate.PlugIn plugIn;
  private final List<String> args;
  private final boolean required;
  volatile MicroStepStatus status = MicroStepStatus.NOT_PERFORMED;
  private volatile String details;
  private Logger plugInLogger;
  private Process process;
  private CfmInternalPlugIn internalPlugIn;
  private volatile boolean aborted;

  MicroStep(Aggregate.Action action, int stepIndex, int index, Aggregate.PlugIn plugIn,
            List<String> args, boolean required)
  {
    this.action = action;
    this.stepIndex = stepIndex;
    this.index = index;
    this.plugIn = plugIn;
    this.args = args;
    this.required = required;
  }

  /**
   * The key of the step's status in the saved states.
   */
  String key()
  {
    return getActionID() + "." + stepIndex + "." + index;
  }

  public String getActionID()
  {
    return action.type.name();
  }

  public int getStepIndex()
  {
    return stepIndex;
  }

  public int getMicroStepIndex()
  {
    return index;
  }

  public String getPlugInID()
  {
    return plugIn.id;
  }

  public IPlugInInvocationState getPlugInInvocationState()
  {
    return this;
  }

  public IActionState getActionState()
  {
    return action;
  }

  public IActionStepState getActionStepState()
  {
    return this;
  }

  public Object getStatus()
  {
    return status;
  }

  public MicroStepStatus getMicroStepStatus()
  {
    return status;
  }

  public String getStatusDetails()
  {
    return details;
  }

  public boolean isRequired()
  {
    return required;
  }

  public String getCommand()
  {
    return plugIn.command != null ? plugIn.command : plugIn.className;
  }

  public String getArg()
  {
    StringBuilder line = new StringBuilder();
    for (String arg : args)
    {
      line.append(line.length() > 0 ? " " : "").append(arg);
    }
    return line.toString();
  }

  public Logger getPlugInLogger()
  {
    return plugInLogger;
  }

  public String toString()
  {
    return plugIn.id + " (" + action + ", step " + stepIndex + "." + index + ")";
  }

  /**
   * Runs the micro-step and records its status and details.
   */
  void perform()
  {
    synchronized (this)
    {
      aborted = false;
      process = null;
      internalPlugIn = null;
    }
    details = null;
    CfwSession session = action.aggregate.getSession();
    File log = new File(session.logDir, plugIn.id + ".log");
    log.getParentFile().mkdirs();
    MicroStepStatus result;
    try
    {
      List<String> argv = new ArrayList<String>();
      for (String arg : args)
      {
        argv.add(substitute(arg));
      }
      PrintStream logStream = new PrintStream(new FileOutputStream(log, true), true);
      try
      {
        result = plugIn.command != null ? runCommand(argv, logStream, session)
                                        : runInternal(argv, logStream);
      }
      finally
      {
        logStream.close();
      }
    }
    catch (CfwException e)
    {
      result = MicroStepStatus.USE_OF_UNINITIALIZED_PARAMETER;
      details = e.getMessage();
    }
    catch (Throwable t)
    {
      result = aborted ? MicroStepStatus.WAS_ABORTED : failed();
      details = t + "; log: " + log;
    }
    if (result == null)
    {
      result = aborted ? MicroStepStatus.WAS_ABORTED : failed();
      details = (details != null ? details + "; " : "") + "log: " + log;
    }
    status = result;
  }

  private MicroStepStatus failed()
  {
    return required ? MicroStepStatus.PERFORMED_FAILED : MicroStepStatus.FAILED_NOTREQUIRED;
  }

  /**
   * Replaces each %name% with the value the aggregate gives it.
   *
   * @throws CfwException when a name has no value
   */
  private String substitute(String text) throws CfwException
  {
    Matcher matcher = PARAMETER.matcher(text);
    StringBuffer result = new StringBuffer();
    while (matcher.find())
    {
      String value = action.aggregate.valueOf(matcher.group(1));
      if (value == null)
      {
        throw new CfwException("Parameter " + matcher.group(1) + " of " + plugIn.id +
                               " has no value");
      }
      matcher.appendReplacement(result, Matcher.quoteReplacement(value));
    }
    matcher.appendTail(result);
    return result.toString();
  }

  /**
   * Runs the command as a local process in the home, its output and error lines to the log and
   * the registered streams.
   *
   * @return PERFORMED_SUCCESS on exit status 0, INVALID_TARGET when it can't start, else null
   */
  private MicroStepStatus runCommand(List<String> argv, final PrintStream log,
                                     final CfwSession session) throws Exception
  {
    argv.add(0, substitute(plugIn.command));
    ProcessBuilder builder =
      new ProcessBuilder(argv).directory(new File(action.aggregate.getOracleHome()));
    final Process child;
    try
    {
      synchronized (this)
      {
        child = process = builder.start();
        if (aborted)
        {
          child.destroy();
        }
      }
    }
    catch (IOException e)
    {
      details = e.getMessage();
      return MicroStepStatus.INVALID_TARGET;
    }
    child.getOutputStream().close();
    Thread errors = new Thread()
    {
      public void run()
      {
        copy(child.getErrorStream(), log, session.err);
      }
    };
    errors.start();
    copy(child.getInputStream(), log, session.out);
    errors.join();
    int exitStatus = child.waitFor();
    if (exitStatus == 0)
    {
      return MicroStepStatus.PERFORMED_SUCCESS;
    }
    details = "exit status " + exitStatus;
    return null;
  }

  private static void copy(InputStream from, PrintStream log, PrintStream stream)
  {
    try
    {
      BufferedReader lines = new BufferedReader(new InputStreamReader(from));
      for (String line = lines.readLine(); line != null; line = lines.readLine())
      {
        log.println(line);
        if (stream != null)
        {
          stream.println(line);
        }
      }
    }
    catch (IOException e)
    {
      log.println(e);
    }
  }

  /**
   * Builds the internal plug-in with this micro-step as its context, its logger writing to the
   * log, and invokes it.
   *
   * @return PERFORMED_SUCCESS when invoke returns true, INVALID_TARGET when the class can't be
   * built, else null
   */
  private MicroStepStatus runInternal(List<String> argv, PrintStream log) throws Throwable
  {
    Logger logger = Logger.getLogger("oracle.sysman.emCfg.plugin." + plugIn.id);
    StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
    logger.addHandler(handler);
    plugInLogger = logger;
    try
    {
      CfmInternalPlugIn instance;
      try
      {
        instance = (CfmInternalPlugIn)Class.forName(plugIn.className)
          .getConstructor(IInternalPlugInContext.class).newInstance(this);
      }
      catch (ReflectiveOperationException e)
      {
        details = e.toString();
        return MicroStepStatus.INVALID_TARGET;
      }
      synchronized (this)
      {
        if (aborted)
        {
          return null;
        }
        internalPlugIn = instance;
      }
      return instance.invoke(getActionID(), stepIndex, index, argv.toArray(new String[0]))
             ? MicroStepStatus.PERFORMED_SUCCESS : null;
    }
    finally
    {
      logger.removeHandler(handler);
      handler.close();
    }
  }

  /**
   * Stops the running process or internal plug-in; the step ends as WAS_ABORTED.
   */
  synchronized void abort()
  {
    aborted = true;
    if (process != null)
    {
      process.destroy();
    }
    if (internalPlugIn != null)
    {
      internalPlugIn.abort();
    }
  }
}
