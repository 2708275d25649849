/*
 * Runs cluvfy from the command line. main checks the platform, parses the arguments into a
 * ParamManager, builds a ClusterVerifier, and then runs either one component check or one stage
 * check, exiting with 0 on success and 1 on any failure. parseArguments must run before the
 * no-argument ParamManager.getInstance call, which relies on the instance created from the
 * arguments. Between these steps the code can record a fixup directory and, when running as the
 * CVU resource, arm a timer that aborts an overrunning run.
 */
package oracle.ops.verification.client;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import oracle.cluster.verification.InvalidPathException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.security.NullSecurityManager;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ClusterVerifier;
import oracle.ops.verification.framework.engine.component.ComponentInitException;
import oracle.ops.verification.framework.engine.component.InvalidComponentException;
import oracle.ops.verification.framework.engine.stage.InvalidStageException;
import oracle.ops.verification.framework.engine.stage.StageInitException;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.param.InvalidCommandlineException;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.InvalidEnvironmentException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Command-line driver that runs the cluvfy stage and component checks.
 */

public class CluvfyDriver
{

static private String CV = "cv";

static private String LOG = "log";

static final String LSEP = System.getProperty("line.separator");

/**
 * Bundle from which main prints its user-facing messages by message ID.
 */
private static MessageBundle s_msgBundle =
VerificationUtil.getMessageBundle("Prvf");


/** ************ Ctor ******************* */
public CluvfyDriver()
  {
    // Installs a NullSecurityManager only when none is set, so an existing manager is kept.
    if (System.getSecurityManager() == null)
    {
      System.setSecurityManager(new NullSecurityManager());
      Trace.out("Security manager is set");
    }
  } // ctor

  public void parseArguments(String[] args) throws InvalidCommandlineException
{
    // Creates the ParamManager from the raw arguments in CLI mode; the later no-argument
    // getInstance call in main depends on this having run first.
    ParamManager pm = ParamManager.getInstance(
    ParamManager.OperationMode.MODE_CLI, args);
    Trace.out("ParamManager contains:\r\n" + pm);
} // parseArguments


/** **************** Public Methods ***************** */
public static void main(String[] args)
{
  VerificationUtil.setupTracing(true);

  CluvfyDriver cluvfyDriver = new CluvfyDriver();
  // Check the platform first
  if (! VerificationUtil.checkPlatform())
  {
    String suppos = VerificationUtil.getSupportedOS();
    String supparch = VerificationUtil.getSupportedArch();
    System.out.println(s_msgBundle.getMessage("9407", true,
    new String[] { suppos, supparch } ));
    Trace.out("Invalid platform. This distribution is valid only for OS "
    + suppos + " running on hardware architecture " + supparch);
    System.exit(1); // platform check failed
  }

  // Validate the arguments
  try
  {
  // An invalid command line prints its message and exits with 1 before any verifier is built.
  cluvfyDriver.parseArguments(args);
  }
   catch (InvalidCommandlineException e)
  {
  Trace.out(e.getMessage());
  Trace.stackTrace(e);
  System.out.println(e.getMessage());
  System.exit(1);
  }

  ClusterVerifier clusterVfy = null;

  try
  {
    // A failed environment check only writes to the trace before exiting with 1.
    clusterVfy = new ClusterVerifier();
  }
  catch (InvalidEnvironmentException iee)
  {
    Trace.out(iee.getMessage());
    System.exit(1);
  }


  // Get a ParamManager Object
  ParamManager pm = null;

  int exitStatusVal = 0;

  try
  {
    pm = ParamManager.getInstance();
  }
  catch (UninitializedParamManagerException upme)
  {
    Trace.out(upme.getMessage());
    System.out.println(upme.getMessage());
    System.exit(1);
  }

  if (pm.checkArgFixup())
  {
    // The default fixup requirement is turned on whenever fixup is requested, even when no fixup
    // directory is given.
    VerificationUtil.setDefaultFixupRequirement(true);
    String fixupRootDir =
    pm.getSinglePartArgVal(Argument.ARG_FIXUPDIR);
    if (fixupRootDir != null)
    {
      try
      {
          // The directory must be writable or creatable; otherwise message 7710 and the path error
          // are printed and the run exits with 1 before any check starts.
          VerificationUtil.assertWritableOrCreatableDir(fixupRootDir);
      }
      catch (InvalidPathException ipe)
      {
          ReportUtil.printError(s_msgBundle.getMessage("7710", true) + LSEP +
          ipe.getMessage());
          System.exit(1);
      }
      Trace.out("Setting the fixup root directory " + "as '" + fixupRootDir
                + "'");
      VerificationUtil.setFixupRootDir(fixupRootDir);
     }
   }
  
  if (VerificationUtil.isCVUResource ())
  {

  // Abort the run once the CVU resource check interval has elapsed
   final int timeout =
   VerificationUtil.getCVUResCheckIntervalTimeout() * 60 * 1000;
   // The interval is in minutes and is converted to milliseconds, so an interval of 5 gives 300000
   // ms, and the abort message divides by 60000 to show 5 MIN again.
   Timer selfTimer = new Timer();
   selfTimer.schedule(new TimerTask()
   {
     public void run()
     {
       // Exits with 1 from the timer thread even while a check is still running.
       String timeOutMsg = new Date() +
       ": ABORT 'cluvfy comp health': TIMEOUT (" + (timeout / 60000) + " MIN).";
       Trace.out(timeOutMsg);
       ReportUtil.printGlobalAlertLog(new String[] { timeOutMsg } );
       System.exit(1);
      }
    }, timeout);
  }


  // Check the user arguments
  if (pm.checkArgComp())
  {
     boolean compChkSuccessful = false;
     try
     {
        // When a component is named, the stage branch is skipped, so component checks take
        // precedence.
        compChkSuccessful = clusterVfy.verifyComponent(pm.getCompID());
     }
     catch (InvalidComponentException ice)
     {
        Trace.out(ice.getMessage());
        Trace.stackTrace(ice);
        System.out.println(ice.getMessage());
        // Both component exceptions print message 0007 and exit, so exitStatusVal is never set on
        // that path.
        System.out.println(LSEP + s_msgBundle.getMessage("0007",false) +
        LSEP);
        System.exit(1);
     } // catch
     catch (ComponentInitException e)
     {
        Trace.out(e.getMessage());
        Trace.stackTrace(e);
        System.out.println(e.getMessage());
        System.out.println(LSEP + s_msgBundle.getMessage("0007",false) +
        LSEP);
        System.exit(1);
     } // catch

     // set the exist status
     exitStatusVal = (compChkSuccessful) ? 0 : 1;
  }
  else if (pm.checkArgStage())
  {
      boolean stageChkSuccessful = false;
      try
      {
          // 1 = pre-check, 2 = post-check
          int mode = (pm.checkArgPre()) ? 1 : 2;
          // Mode 1 is used only when the pre-check argument is present; any other stage request
          // runs as a post-check.
          stageChkSuccessful = clusterVfy.verifyStage(pm.getStageID(), mode);
      }
      catch (InvalidStageException ise)
      {
          Trace.out(ise.getMessage());
          Trace.stackTrace(ise);
          System.out.println(ise.getMessage());
          System.out.println(LSEP + s_msgBundle.getMessage("0007",false) +
          LSEP);

          System.exit(1);
      } // catch
      catch (StageInitException e)
      {
          Trace.out(e.getMessage());
          Trace.stackTrace(e);
          System.out.println(e.getMessage());
          System.out.println(LSEP + s_msgBundle.getMessage("0007",false) +
          LSEP);
          System.exit(1);
      } // catch
      // set the exist status
      exitStatusVal = (stageChkSuccessful) ? 0 : 1;
  }
  else
  {
      Trace.out("ERROR: Stage or comp was not defined");
      System.out.println("ERROR: Stage or comp was not defined");
      exitStatusVal = 1;
  }

  Trace.out("==== cluvfy exiting normally.");
  // The explicit exit ends the process even when the self-abort timer's thread is still scheduled.
  System.exit(exitStatusVal);
 } // main

} // class
