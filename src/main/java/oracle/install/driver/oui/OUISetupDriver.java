/*
 * Checks the install environment, runs the installer's setup jobs through the singleton
 * OiicAPIInstaller, and drives the configuration tools through a ConfigClient session. load()
 * registers exception handling and proxies, checks the scratch path, initialises the install
 * environment and the prereq log location, and may run the ClusterVerification environment checks.
 * setup() builds and calibrates the composite job and asserts the central inventory is free. It
 * then runs each job's work in turn on one executor thread, stopping after a required job that did
 * not succeed. setup(SetupJob) opens a session with initSession, runs the install operation and
 * always ends with closeSession, which records the exit status. The handlers created by
 * loadHandlers and the pause listener are instance state attached during initSession, so they must
 * exist before a session opens.
 */
package oracle.install.driver.oui;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.VerificationException;
import oracle.install.commons.base.driver.common.InstallEngineErrorCode;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverEvent;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.driver.common.SetupMode;
import oracle.install.commons.base.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.net.NetworkUtility;
import oracle.install.commons.net.NetworkUtilityException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;
import oracle.install.commons.util.Console;
import oracle.install.commons.util.ExitStatus;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StatusControl;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.JobHelper;
import oracle.install.commons.util.progress.ProgressModel;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.config.ConfigClient;
import oracle.install.driver.oui.ui.DefaultAlertHandler;
import oracle.install.driver.oui.ui.DefaultInstallCancelHandler;
import oracle.install.driver.oui.ui.DefaultRetryHandler;
import oracle.install.driver.oui.util.SetupSummary;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IMicroStepStateReference;
import oracle.sysman.emCfg.types.ActionType;
import oracle.sysman.oii.oiic.OiicAPIInstaller;
import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiic.OiicIOUIAPISession;
import oracle.sysman.oii.oiic.OiicIllegalStateException;
import oracle.sysman.oii.oiic.OiicInstallAPIException;
import oracle.sysman.oii.oiic.OiicInstallCancelHandler;
import oracle.sysman.oii.oiic.OiicInvalidCmdLineException;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiic.OiicSystemPropertyConstants;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifm.OiifmAlertHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixCFOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixWinOps;

/**
 * OUI Specific SetupDriver Implementation
 */
public abstract class OUISetupDriver<T> extends SetupDriver<T> {

  /**
   * Names the system property that may hold a URL for the proxy mappings; getProxyMappingsURL
   * falls back to the bundled resource when it is unset or malformed.
   */
  public static final String PROPERTY_PROXY_MAPPINGS =
    "oracle.install.driver.oui.proxyMappings";
  /**
   * Matched as a substring of each root script location in verifyInventoryUpdation, so any path
   * ending in this name selects that script's node list.
   */
  public static final String ORAINST_ROOT_SCRIPT_FILE = "orainstRoot.sh";
  private static Logger logger =
    Logger.getLogger(OUISetupDriver.class.getName());
  /**
   * The three handlers are set only by loadHandlers, which setup() calls only when the progress UI
   * owner is a Component; initSession attaches each one only if it is non-null.
   */
  private OiifmAlertHandler alertHandler;
  private OiicInstallCancelHandler installCancelHandler;
  private OiifbIRetry retryHandler;
  /**
   * Created in the constructor, added to the application at the end of initSession and removed in
   * closeSession, so pause and resume requests reach the installer only while a session is open.
   */
  private ApplicationListener pauseListener;

  /**
   * Read once when the class loads; getProperty resolves the shiphome metadata file relative to
   * this directory.
   */
  private static final String STARTUP_LOCATION =
    System.getProperty("oracle.installer.startup_location");

  /**
   * Supplies the localized status text for the inventory lock check; each lookup passes an English
   * default.
   */
  private Resource stringResource =
    Application.getInstance()
               .getResource(DriverConstants.STRING_RESOURCE_BUNDLE_NAME);


  public OUISetupDriver() {
    pauseListener = new ApplicationListener() {
        @Override
        public void update(ApplicationEvent e) {
          // Only PAUSE and RESUME are acted on; every other event type is ignored.
          if (e.getType() == ApplicationEvent.Type.PAUSE) {
            OUISetupDriver.this.pause();
          } else if (e.getType() == ApplicationEvent.Type.RESUME) {
            OUISetupDriver.this.resume();
          }
        }
      };
  }

  /**
   * Prepares the configuration session and stores the run-config command
   * without executing the configuration tools.
   **/
  protected void prepareConfig(PrepareConfigJob configJob) throws SetupDriverException,
                                                                  IOException {

    logger.log(Level.INFO, "Preparing configuration");

    // No tool is run here, so the run-config command is built with the not-failed flag and no
    // later step changes it.
    boolean isConfigToolFailed = false;
    String runConfigCommand = "";

    ConfigClient configClient = ConfigClient.getConfigClient();
    SetupJob setupJob = configJob.getSetupJob();
    SessionDetails sessionDetails = setupJob.getSessionDetails();

    String oracleHome = sessionDetails.getOHLoc();

    String topAggrId = null;
    // TOPLEVEL_COMPONENT is read as a String array and only its first element is used as the
    // aggregate id; when the entry is absent the client is initialised with a null id.
    String[] topLevelComponent =
      (String[])sessionDetails.getVariableMap().get("TOPLEVEL_COMPONENT");
    if (topLevelComponent != null) {
      topAggrId = topLevelComponent[0];
    }
    try {
      configClient.init(oracleHome, false, topAggrId);

      Map<String, String> defaultConfigParams =
        configJob.getDefaultConfigParameters();
      Map<String, Map<String, String>> params =
        configJob.getTransientParametersMap();

      // Merges the job's default parameters with the per-tool transient parameters before the
      // session is saved, so the stored session carries them for a later run.
      configClient.updateTransientParameters(params, defaultConfigParams);

      // The log directory sits under the home, for example /opt/home becomes
      // /opt/home/cfgtoollogs.
      String logDir = oracleHome + File.separator + "cfgtoollogs";
      configClient.setLogDirectory(logDir);

      runConfigCommand =
          OiixCFOps.getCommandForRunConfig(oracleHome, isConfigToolFailed);

      // store the runConfig command in local file
      OiiolTextLogger.writePlugInCommands(oracleHome,
                                          runConfigCommand + "\n",
                                          isConfigToolFailed, true);

      // The summary is updated before saveSession and endSession; after endSession any further
      // config work must call init again.
      updateSetupSummary(configJob);
      configClient.saveSession();
      configClient.endSession();

    } catch (CfwException e) {
      // Only CfwException is wrapped here; an IOException from writing the command file propagates
      // unchanged to the caller.
      throw new SetupDriverException(e);
    }

    logger.log(Level.INFO, "Completed preparation for configuration");

  }            
    
  /**
   * Gets the proxy mappings {@link URL}, taken from the system property
   * if set and valid, otherwise the default bundled mappings
   * 
   * @return proxy mappings {@link URL}
   */
  protected URL getProxyMappingsURL() {
    URL mappingsURL = null;
    // A property value that is not a well-formed URL is logged as a warning and treated as unset.
    String url = System.getProperty(PROPERTY_PROXY_MAPPINGS);
    if (url != null) {
      try {
        mappingsURL = new URL(url);
        
      } catch (MalformedURLException e) {
        logger.log(Level.WARNING, "Failed while using proxy mapping URL set in System.properties. Reason: {0}", 
                   e.getMessage());
      }
    }
    if (mappingsURL == null) {
      // The default is looked up on the classpath relative to this class, so it must be packaged
      // alongside the driver.
      mappingsURL = getClass()
                            .getResource("/oracle/install/driver/oui/proxy-mappings.properties");
      logger.log(Level.INFO, "Using default oui proxy mapping URL");
    }
    
    return mappingsURL;
  }
  
  /**
   * Verify the target environment for pre-requisites. This implementation checks
   * if the localhost name can be determined and if CVU is supported for the
   * target environment.
   *
   * @return {@link StatusMessages} of {@link ErrorMessage}s if any
   */
  protected StatusMessages<ErrorMessage> verifyEnvironment() throws Exception {
    logger.log(Level.INFO, "Verifying target environment...");
    // Failures are collected as messages instead of thrown; an empty result means every check
    // passed.
    StatusMessages<ErrorMessage> errorMessages =
      new StatusMessages<ErrorMessage>();
    try {
      NetworkUtility utility = NetworkUtility.getInstance();
      logger.log(Level.INFO, "Checking whether the IP address of the localhost could be determined...");
      // The host name is not used; the call is made only so that a failure to resolve the local
      // host raises NetworkUtilityException.
      utility.getLocalHostName();

      ClusterVerification cvu = ClusterVerification.getInstance();
      // An unsupported target produces the same error code as the ClusterVerification exception
      // branches below, so callers see one code for both.
      if (!cvu.isPreReqSupported()) {
        errorMessages.add(new DefaultErrorMessage(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE));
      }
    } catch (NetworkUtilityException e) {
      logger.log(Level.SEVERE, "Unable to determine a valid IP for the localhost.", e);
      errorMessages.add(new DefaultErrorMessage(e));
    } catch (PreReqNotSupportedException e) {
      logger.log(Level.SEVERE, "CVU do not support target environment.", e);
      errorMessages.add(new DefaultErrorMessage(e, PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE));
    } catch (VerificationException e) {
      logger.log(Level.SEVERE, "Error while verifying whether the target environment is supported by CVU or not.", e);
      errorMessages.add(new DefaultErrorMessage(e, PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE));
    } catch (Throwable t) {
      logger.log(Level.SEVERE, "Unexpected runtime-error while verifying whether the target environment is supported by CVU or not.", t);
      errorMessages.add(new DefaultErrorMessage(t, PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE));
    }
    logger.log(Level.INFO, "Completed verification of target environment.");
    
    return errorMessages;
  }
  
  /**
   * Initialize the SetupDriver
   *
   * @throws SetupDriverException {@link SetupDriverException} in case of any errors
   */
  @Override
  public void load() throws SetupDriverException {

    // Registered first so that an InstallException raised by any later step of loading is routed
    // to this handler.
    ExceptionManager.getInstance()
                    .addExceptionHandler(InstallException.class,
                                         new SRVMInstallExceptionHandler());

    URL mappingsURL = getProxyMappingsURL();
    ProxyFactory proxyFactory = ProxyFactory.getInstance();
    try {
      // Failure to read the mappings stops loading with DRIVER_INIT_FAILED before any path or
      // inventory check.
      proxyFactory.registerProxies(mappingsURL);
    } catch (IOException e) {
      throw new SetupDriverException(e, InstallEngineErrorCode.DRIVER_INIT_FAILED);
    }

    // The scratch path must be set and must exist on disk; both are checked before the install
    // environment is initialised.
    String scratch_path = System.getProperty("oracle.installer.scratchPath");
    if (scratch_path == null)
      throw new SetupDriverException(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED);

    if (!new File(scratch_path).exists())
      throw new SetupDriverException(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH,
                                     scratch_path);

    OiicAPIInstaller apiInstaller = OiicAPIInstaller.getAPIInstallerInstance();

    // initialize install environment
    int returnCodeInvCheck = -1;
    try {
      // The driver properties are handed to the installer here; every kind of failure, including
      // Errors, is reported as DRIVER_INIT_FAILED.
      returnCodeInvCheck = apiInstaller.initInstallEnvironment(properties, true, 1);
    } catch (OiicIllegalStateException e) {
      throw new SetupDriverException(e,
                                     InstallEngineErrorCode.DRIVER_INIT_FAILED);
    } catch (OiicInstallAPIException e) {
      throw new SetupDriverException(e,
                                     InstallEngineErrorCode.DRIVER_INIT_FAILED);
    } catch (Throwable t) {
      throw new SetupDriverException(t,
                                     InstallEngineErrorCode.DRIVER_INIT_FAILED);
    }
    /* In case of first install check for existing Inventory*/
    if (returnCodeInvCheck == 1001 &&
        !OiiiInstallAreaControl.isCleanMachine()) {
      // Both conditions must hold; with the same return code on a clean machine, loading
      // continues.
      throw new SetupDriverException(InstallEngineErrorCode.INVENTORY_INIT_FAILED);
    }

    // The prereq log location is resolved in order: an existing non-empty system property, then
    // the installer's default, then a logs directory in the working directory.
    String logLocation =
      System.getProperty("oracle.installer.prereqLogLoc");
    if (logLocation == null || logLocation.length() == 0) {
      String defaultLogLocation = apiInstaller.getDefaultLogLoc();
      if (defaultLogLocation == null) {
        File file = new File("logs");
        // The mkdir result is ignored and existence is checked afterwards, so an already existing
        // logs directory is also accepted; if neither holds the property stays unset.
        file.mkdir();
        if (file.exists() && file.isDirectory()) {
          defaultLogLocation = file.getAbsolutePath();
          System.setProperty("oracle.installer.prereqLogLoc",
                             defaultLogLocation);
        }
      } else {
        System.setProperty("oracle.installer.prereqLogLoc",
                           defaultLogLocation);
      }
    }

    // Direct logging is enabled for the rest of loading; initSession switches it off just before
    // the API session is opened.
    OUILogHandler.setDirectLoggingEnabled(true);
    ConfigHelper.init();
    
    Application application = Application.getInstance();

    // When the check is disabled, the attribute is set just as in the branch that chose to ignore
    // verification errors.
    if (DriverHelper.isCVUEnabled()) {
      /* Check pre-requisites */
      // determine various locations to be used by CVU
      System.getProperty("oracle.installer.scratchPath");
      String startupLocation =
        System.getProperty("oracle.installer.startup_location");
      String workDir =
        System.getProperty("java.io.tmpdir");
      // Paths are built relative to the startup location, for example /media/install gives
      // /media/install/../stage/cvu and /media/install/../stage/cvu/cvu_prereq.xml.
      String frameworkHome = startupLocation + "/../stage/cvu";
      String refDataFile = frameworkHome + "/cvu_prereq.xml";

      // initialize CVU
      try {
        // A bad path or a verification error is passed to ExceptionManager.handle and loading then
        // carries on to the environment check.
        ClusterVerification cvu =
          ClusterVerification.getInstance(workDir, frameworkHome);
        cvu.setPreReqXmlFile(refDataFile);
      } catch (InvalidPathException e) {
        logger.log(Level.SEVERE, "Failed while specify cvu_prereq.xml as " +
              refDataFile, e);
        ExceptionManager.handle(e);
      } catch (VerificationException e) {
        ExceptionManager.handle(e);
      }

      // If not to 'ignore pre-requisites' then, verify pre-requisites and handle any errors
      if (!application.getArguments().contains("-ignorePrereq")) {
        // Stays null when verifyEnvironment throws, and the null case is treated like an empty
        // list.
        StatusMessages<ErrorMessage> errorMessages = null;
        try {
          errorMessages = verifyEnvironment();
        } catch (Throwable e) {
          ExceptionManager.handle(e);
        }
        
        if (errorMessages != null && !errorMessages.isEmpty()) {
          logger.log(Level.WARNING,"Verification of target environment returned with errors.");
          // ABORT or WITHDRAW shuts the application down with PREREQ_FAILURE; any other advice
          // records the attribute and lets loading finish.
          Advice advice = ExceptionManager.advise(errorMessages);
          if ((advice == Advice.ABORT) || (advice == Advice.WITHDRAW)) {
            logger.log(Level.WARNING,"Advised to shutdown the installer due to target environment verification errors.");
            application.shutdown(OUIExitStatus.PREREQ_FAILURE);
          } else {
            logger.log(Level.WARNING,"Advised to ignore target environment verification errors.");
            application.setAttribute("isCVUPrereqExecutionNotSupportedForOS", Boolean.TRUE);
          }
        }
      } 
    } else {
      application.setAttribute("isCVUPrereqExecutionNotSupportedForOS", Boolean.TRUE);
    }
  }

  /**
   * Must run before initSession for the handlers to be attached; each call replaces the previous
   * handlers with ones owned by the given component.
   */
  protected void loadHandlers(Component owner) {
    // set various handlers
    alertHandler = new DefaultAlertHandler(owner);
    installCancelHandler = new DefaultInstallCancelHandler(owner);
    retryHandler = new DefaultRetryHandler(owner);
  }

  /**
   * Method to setup the SetupJob
   * @param setupJob {@link SetupJob}
   * @throws SetupDriverException {@link SetupDriverException}
   */
  protected void setup(SetupJob setupJob) throws SetupDriverException {

    logger.log(Level.INFO,
               "Starting to setup " + setupJob.getId().toString());

    SessionDetails sessionDetails = setupJob.getSessionDetails();

    // Without session details nothing is installed and only the start and completion lines are
    // logged.
    if (sessionDetails != null) {

      OiicIOUIAPISession session = initSession(setupJob);
      if (session != null) {
        try {
          OiicAPIInstaller apiInstaller = OiicAPIInstaller.getAPIInstallerInstance();
          // Runs the install operation; the root script information is read from the session only
          // after it returns.
          apiInstaller.doOperation();
          /*Fetch the root script information*/
          OiifmIRootShInfo[] rootScripts = session.getRootShInfo();
          logger.log(Level.INFO,
                     "Number of root scripts to be executed = " +
                     (rootScripts != null ? rootScripts.length : 0));
          // Stored on the job so verifyInventoryUpdation can later find the node list of the
          // inventory root script.
          setupJob.setRootScripts(rootScripts);

          updateSetupSummary(setupJob);
        } catch (OiicIllegalStateException e) {
          throw new SetupDriverException(e);
        } catch (OiicInstallAPIException e) {
          throw new SetupDriverException(e);
        } catch (Exception e) {
          throw new SetupDriverException(e);
        } finally {
          // Runs on success and failure alike, so the exit status is always recorded and the pause
          // listener removed once a session exists.
          closeSession(sessionDetails, session);
        }
      }
    }
    logger.log(Level.INFO,
               "Completed setting up " + setupJob.getId().toString());
  }

  /**
   * Sends messages to the progress UI when one is present, so they appear there instead of only in
   * the log.
   */
  private void log(Level level, String message, Object... args) {
    if (progressUI != null) {
      progressUI.log(level, message, args);
    } else {
      logger.log(level, message, args);
    }
  }

  /**
   * Ensure there is no other OUI session
   */
  protected void assertCentralInventoryNotLocked() {
    // A clean machine has no central inventory to lock, so the check is skipped.
    if (OiiiInstallAreaControl.isCleanMachine()) {
      return;
    }

    boolean locked = false;
    // session id and minimal inventory version used for the lock check
    String appId = "installActions";
    String appVer = "11.2";
    // Starts at a value other than 2, so in non-interactive modes the retry status never changes
    // and a locked inventory ends the loop after a single attempt.
    int retryStatus = 16;

    // repeat while the inventory stays locked and the retry dialog returns 2
    do {
      OiicStandardInventorySession session =
        new OiicStandardInventorySession(appId, appVer);

      try {
        String status =
          stringResource.getString("OUISetupDriver.centralInventoryLockCheck.text",
                                   "Verifying whether Central Inventory is locked by any other OUI session...");
        log(Level.INFO, status);
        // Reset on each attempt so that a retry which obtains the lock leaves the loop.
        locked = false;
        // Acquiring the session is the lock test; OiitTargetLockNotAvailableException means
        // another session holds the inventory.
        session.initSession(1);
        status =
            stringResource.getString("OUISetupDriver.centralInventoryLockCheck.success.text",
                                     "Central Inventory is not locked.");
        log(Level.INFO, status);
      } catch (OiitTargetLockNotAvailableException e) {
        locked = true;
        String errorMessage = e.getLocalizedMessage();
        logger.log(Level.SEVERE, errorMessage);

        SetupMode setupMode = getSetupMode();
        if (setupMode == SetupMode.INTERACTIVE) {
          // Only interactive runs ask the retry handler; its return value decides whether the loop
          // tries again.
          retryStatus =
              retryHandler.doModal(errorMessage, 18, 0);
        }
      } catch (Throwable t) {
        // log and ignore
        logger.log(Level.WARNING,
                   "Unexpected error while checking Central Inventory", t);
      } finally {
        // Each attempt's session is ended, including on failure, before the next attempt or the
        // final decision.
        session.endSession();
      }
    } while (locked && retryStatus == 2);

    // Reached when still locked after the last attempt; the application is shut down with
    // STOP_INSTALL.
    if (locked) {
      // stop the install session as OUI is already locked, and user decided to abort
      Application.getInstance().shutdown(OUIExitStatus.STOP_INSTALL);
      return;
    }
  }


  /**
   * Prepares the setup jobs and runs them one by one on a single executor thread
   **/
  @Override
  public void setup() throws SetupDriverException {

    Status status = Status.FAILED;
    CompositeJob setupJob = prepareJob();
    // Calibrated before the job list is logged so each job's actual weightage is known.
    setupJob.calibrate();

    // Replaced with an empty set, so the first getProperty call after this reloads values from the
    // shiphome metadata.
    properties = new Properties();

    if (progressUI != null) {

      Object owner = progressUI.getOwner();
      if(owner instanceof Component) {
        // Handlers need a Component owner; without one, sessions run with no alert, cancel or
        // retry handler.
        loadHandlers((Component) owner);
      }
      
      ProgressModel progressModel = progressUI.getProgressModel();
      if (progressModel != null) {
        progressModel.setCompositeJobs(setupJob);
      }
    }

    // before actual setup, verify there are no other sessions
    assertCentralInventoryNotLocked();

    // The job list is taken after the inventory check; if that check shut the application down,
    // this method still continues.
    List<Job> jobs = setupJob.getJobs();
    logger.log(Level.INFO, "-----------Job Distribution------------");
    for (Job job : jobs) {
      logger.log(Level.INFO,
                 "{0} : {1}",
                 new Object[] { job.getDescription(), job.getActualWeightage() });
    }
    logger.log(Level.INFO, "---------------------------------------");

    // One worker thread with a fixed name runs the jobs strictly one after another, off the
    // calling thread.
    ExecutorService service =
      Executors.newSingleThreadExecutor(new ThreadFactory() {

          @Override
          public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setName("OUISetupDriver.JobExecutorThread");
            return t;
          }
        });

    try {
      for (Job job : jobs) {
        Callable<?> work = job.getWork();
        // Jobs without work are skipped and keep whatever status they already had.
        if (work != null) {
          // The job is marked INPROGRESS before it is submitted, so a worker that ends quickly
          // does not have its final status overwritten.
          job.setStatus(Status.INPROGRESS);

          Future<?> future = service.submit(work);

          // Blocking here keeps the order; an exception thrown by the work surfaces as
          // ExecutionException.
          future.get(); // wait for completion

          // Stop when a required job did not succeed
          Status s = job.getStatus();
          // For example, a required job ending FAILED breaks the loop and later jobs never run,
          // while a non-required job ending FAILED lets the loop continue.
          if (s == Status.SUCCEEDED || s == Status.SUCCEEDED_PARTIALLY ||
              !job.isRequired()) {
            continue;
          } else {
            break;
          }
        }
      }
    } catch (ExecutionException e) {
      Throwable t = e.getCause();
      if (t instanceof SetupDriverException) {
        // A SetupDriverException from the work is rethrown as is, keeping its error code; other
        // causes are wrapped.
        throw (SetupDriverException)t;
      }
      throw new SetupDriverException(t);
    } catch (InterruptedException e) {
      throw new SetupDriverException(e);
    } finally {
      try {
        logger.info("Shutting down OUISetupDriver.JobExecutorThread");
        // Runs after success, failure or break; shutdown does not wait for the worker thread to
        // finish.
        service.shutdown();
      } catch (Exception e) {
        logger.severe("Unable to shutdown OUISetupDriver.JobExecutorThread. Error: " +
                      e.getMessage());
      }
    }

    // The accumulated summary is printed to the console only in silent mode.
    String msg = SetupSummary.getInstance().getText();
    if (msg != null && msg.length() > 0) {
      if (getSetupMode() == SetupMode.SILENT) {
        Console.println(msg + "\n");
      }
    }

    Application application = Application.getInstance();
    StatusControl statusControl = application.getStatusControl();
    statusControl.showMessage("Cleaning up, please wait...");

    OiicAPIInstaller apiinstaller = OiicAPIInstaller.getAPIInstallerInstance();
    // The installer instance is disposed after all jobs; every step above uses it first.
    apiinstaller.disposeInstance();

    statusControl.close();

    // The reported status is the composite job's, which listeners receive through the fired event.
    status = setupJob.getStatus();
    if (logger.isLoggable(Level.FINEST))
      logger.finest(JobHelper.getJobTreeAsString(setupJob));
    super.fireSetupDriverEvent(new SetupDriverEvent(this, status));
  }

  @Override
  public void pause() throws IllegalStateException {
    // Called by the pause listener; suspends the singleton installer's current operation.
    OiicAPIInstaller apiInstaller = OiicAPIInstaller.getAPIInstallerInstance();
    apiInstaller.suspendOperation();
  }

  @Override
  public void resume() throws IllegalStateException {
    // Counterpart of pause; resumes the singleton installer's suspended operation.
    OiicAPIInstaller apiInstaller = OiicAPIInstaller.getAPIInstallerInstance();
    apiInstaller.resumeOperation();
  }


  @Override
  public void unload() throws SetupDriverException {
    try {
      // Any cleanup failure is wrapped so callers only see SetupDriverException.
      DriverHelper.doCleanup();
    } catch (Exception e) {
      throw new SetupDriverException(e);
    }
  }


  /**
   * Initializes the {@link OiicIOUIAPISession} and returns the object
   * after registering {@link SessionDetails} info with {@link OiicAPIInstaller}
   * @param setupJob {@link SetupJob}
   * @return the initialized {@link OiicIOUIAPISession}
   */
  protected OiicIOUIAPISession initSession(SetupJob setupJob) throws SetupDriverException {

    logger.log(Level.INFO,
               "Initializing setup " + setupJob.getId().toString());

    SessionDetails sessionDetails = setupJob.getSessionDetails();

    // Entries below are put into the map returned by getVariableMap before the session details are
    // registered with the installer.
    HashMap hashMap = sessionDetails.getVariableMap();
    Set<String> securePropertySet = sessionDetails.getSecurePropertySet();
    // Fall back on the setup bean
    if (securePropertySet == null && BeanStoreUtils.isBean(setupBean)) {
      try {
        securePropertySet = BeanStoreUtils.getSecurePropertySet(setupBean);
      } catch (BeanStoreException e) {
        logger.log(Level.WARNING, "Failed to get secure property set from the SetupBean.", e);
      }
    }
    
    DriverHelper.logSessionDetails(hashMap, securePropertySet);
   
    // check readme.txt exist 
    String oracle_home = hashMap.get("ORACLE_HOME").toString();
    File readmeLoc = new File(oracle_home, "install/readme.txt");
    // Stored as a Boolean and read back by updateSetupSummary(SetupJob) to decide whether to
    // append the readme.
    hashMap.put("readme.exist", readmeLoc.exists());

    // check oracle home name is set; a name given for the session is taken when it is free
    Object session_home_name = hashMap.get("ORACLE_HOME_NAME");
    // The given name, or null when none was set, is passed on and the computed name overwrites the
    // entry.
    String oracle_home_name = InventoryInfo.getInstance().computeOracleHomeName(
      oracle_home, session_home_name == null ? null : session_home_name.toString());
    hashMap.put("ORACLE_HOME_NAME", oracle_home_name);

    // Missing ARCHITECTURE becomes an empty string, so the variable is always present.
    String bitvalue="";
    if(getProperty("ARCHITECTURE")!=null){
      bitvalue=getProperty("ARCHITECTURE");
    }
    hashMap.put("oracle_install_architecture", bitvalue);
    
    if (PlatformInfo.getInstance().isWindows()) {
        hashMap.put("oracle_install_classpath_separator", ";");
    } else {
        hashMap.put("oracle_install_classpath_separator", ":");
    }

    if (PlatformInfo.getInstance().isWindows()) {
      try {
        String windowSysDir = OiixWinOps.getWindowsSystemDirectory();
        hashMap.put("s_windowsSystemDirectory", windowSysDir);
        // The system directory is prefixed to a call command, for example C:\Windows\system32
        // gives C:\Windows\system32\cmd /c call followed by a space.
        hashMap.put("oracle_install_windowsCommandLine",
                    windowSysDir + "\\cmd /c call ");
      } catch (Exception e) {
        throw new SetupDriverException(e);
      }
    }
    if (!PlatformInfo.getInstance().isWindows()) {
      // Four platform codes from OiixPlatform select /usr/bin/make; every other non-Windows
      // platform gets /usr/ccs/bin/make.
      if (OiixPlatform.getCurrentPlatform() == 0x2e ||
          OiixPlatform.getCurrentPlatform() == 0x6e ||
          OiixPlatform.getCurrentPlatform() == 0xe3 ||
          OiixPlatform.getCurrentPlatform() == 0xd3) {
        try {
          String unixMakePath = "/usr/bin/make";
          hashMap.put("oracle_install_UnixMakePath", unixMakePath);
        } catch (Exception e) {
          throw new SetupDriverException(e);
        }

      } else {
        try {
          String unixMakePath = "/usr/ccs/bin/make";
          hashMap.put("oracle_install_UnixMakePath", unixMakePath);
        } catch (Exception e) {
          throw new SetupDriverException(e);
        }
      }
    }

    OiicIOUIAPISession session = null;
    OiicAPIInstaller apiInstaller =
      OiicAPIInstaller.getAPIInstallerInstance();

    // register sessions with OPIC
    try {
      List<SessionDetails> sessions = new ArrayList<SessionDetails>();
      sessions.add(sessionDetails);
      // The session details are registered as a one-element list; a failure is wrapped without an
      // error code.
      apiInstaller.registerInstallAPISession(sessions);
    } catch (Exception e) {
      throw new SetupDriverException(e);
    }

    try {
      // Initializing OiicIOUIAPISession and obtaining the IOUIAPISession from OPIC
      OUILogHandler.setDirectLoggingEnabled(false);
      session = apiInstaller.initOUIAPISession();

      // Add session handlers and progress listeners
      if (alertHandler != null) {
        // Each handler is attached only if loadHandlers created it.
        session.addAlertHandler(alertHandler);
      }
      if (installCancelHandler != null) {
        session.addInstallCancelHandler(installCancelHandler);
      }
      if (retryHandler != null) {
        session.addRetryHandler(retryHandler);
      }

      SessionInitProgressMonitor sessionInitMonitor =
        setupJob.getSessionInitMonitor();
      if (sessionInitMonitor != null) {
        // The interview listener is attached before prepareForInstallOperations and the install
        // listener after it.
        sessionInitMonitor.setProgressUI(progressUI);
        session.setInterviewProgressListener(sessionInitMonitor);
      }

      apiInstaller.prepareForInstallOperations();

      InstallProgressMonitor installProgressMonitor =
        setupJob.getInstallProgressMonitor();
      if (installProgressMonitor != null) {
        installProgressMonitor.setProgressUI(progressUI);
        session.setInstallProgresListener(installProgressMonitor);
      }

      Application application = Application.getInstance();
      // Added last, so a failure earlier in this block leaves no listener for closeSession to
      // remove.
      application.addApplicationListener(pauseListener);

    } catch (OiicInstallAPIException e) {
      // Both installer exceptions map to INSTALL_COMMON_SESSION_INIT_FAILED.
      throw new SetupDriverException(e,
                                     InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED);
    } catch (OiicIllegalStateException e) {
      throw new SetupDriverException(e,
                                     InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED);
    }
		return session;
  }
  
  /**
   * Gets the value of the specified property
   * 
   * @param key Property key
   * @return Property value
   */
  @Override
  public String getProperty(String key) {
    // Loads lazily: when the properties are empty they are filled from the shiphome metadata; a
    // failed load leaves them empty, so the next call tries again.
    ShiphomeMetadata metadata = null ;

    // If no properties are loaded yet, try to get them from shiphome properties 
    if (properties.isEmpty()) {
    properties = new Properties();
    // For a startup location of /media/install this resolves to
    // /media/install/../stage/shiphomeproperties.xml.
    File metadataFile = new File(STARTUP_LOCATION, File.separator +".."+File.separator+"stage"+File.separator+ "shiphomeproperties.xml");
      try {
        metadata = ShiphomeMetadata.newInstance(metadataFile);
      } catch (Exception e1) {
        logger.log(Level.WARNING, "Error on retrieving the metadata of shiphomeproperties xml", e1);
      }
      if (null != metadata && null != metadata.getProperties()) {
        properties.putAll(metadata.getProperties());      
      }          
    }
    
    // A missing key yields null; present values are returned through toString.
    if (properties.get(key) != null) {
      return properties.get(key).toString();
    }

    return null;
  }
  

  /**
   * Closes the {@link OiicIOUIAPISession} and removes the handlers from the same and also removes the 
   * application listeners
   * @param session {@link OiicIOUIAPISession}
   */
  protected void closeSession(SessionDetails sessionDetails,
                              OiicIOUIAPISession session) throws SetupDriverException {
    // Local and remote success flags are copied into the Summary before the exit status is chosen.
    boolean bool =
      session.getISession().getContext().getSession().isSuccessfullInstallation();
    logger.info("isSuccessfullInstallation: " + bool);
    Summary.getInstance().setSuccessfullInstall(bool);
    boolean rbool =
      session.getISession().getContext().getSession().isSuccessfullRemoteInstallation();
    logger.info("isSuccessfullRemoteInstallation: " + rbool);
    Summary.getInstance().setSuccessfullRemoteInstall(rbool);
    int exitCode = OiicExitCode.getExitCode();
    // The installer's exit code takes precedence; only when it has no mapping is the status
    // derived from the two flags.
    ExitStatus exitStatus = OUIExitStatus.valueOf(exitCode);

    if (exitStatus == null) {
      // For example, local failure with remote success gives LOCAL_SUCCESS_REMOTE_FAILURE, local
      // success gives SUCCESS whatever the remote flag, and both false give FAILURE.
      exitStatus = bool ? OUIExitStatus.SUCCESS : (rbool ? OUIExitStatus.LOCAL_SUCCESS_REMOTE_FAILURE : OUIExitStatus.FAILURE);
    }

    Application.addExitStatus(exitStatus);

    Application application = Application.getInstance();

    // Removing the listener first means pause or resume events arriving after this no longer reach
    // the installer.
    application.removeApplicationListener(pauseListener);
    
    session.setInstallProgresListener(null);
    session.dispose();
  }

  @Override
  public void processCommandLine(String... args) {
    // Always append -ignoreSharedInventory to the arguments
    String[] argsWithSharedInvFlag = new String[args.length + 1];
    System.arraycopy(args, 0, argsWithSharedInvFlag, 0, args.length);
    argsWithSharedInvFlag[args.length] = "-ignoreSharedInventory";
    args = argsWithSharedInvFlag;

    OiicAPIInstaller oiicInstaller =
      OiicAPIInstaller.getAPIInstallerInstance();
    try {
      // Validation may rewrite the arguments; the rewritten array is what the installer parses.
      args = OUICommandHelper.validateArguments(args);
      oiicInstaller.processCommandLine(args);

      @SuppressWarnings("unchecked")
      Hashtable table = oiicInstaller.getCommandLineArgsTable();
      // The command-line properties are replaced only when the installer produced a non-empty
      // table; setup arguments are then laid over its entries.
      if (table != null && !table.isEmpty()) {
        commandLineArgs = new Properties();
        commandLineArgs.putAll(table);
        commandLineArgs.putAll(OUICommandHelper.getSetupArguments(args));
      }

      // Copy the system properties named by OiicSystemPropertyConstants
      // into the driver properties
      Class clazz = OiicSystemPropertyConstants.class;
      // Each public String field of OiicSystemPropertyConstants is read as a property name, and
      // only names set as system properties are copied.
      Field[] fields = clazz.getFields();
      for (Field field : fields) {
        if (field.getType().equals(String.class)) {
          try {
            String key = (String)field.get(null);
            if (key != null) {
              String value = System.getProperty(key);
              if (value != null) {
                super.setProperty(key, value);
              }
            }
          } catch (IllegalAccessException e) {
            // We are only interested in the properties which are declared with
            // public. So ignore failure due to access
          }
        }
      }
    } catch (OiicInvalidCmdLineException e) {
      // An invalid command line is reported as IllegalArgumentException carrying the installer's
      // message.
      throw new IllegalArgumentException(e.getErrorMessage());
    }
  }

  /**
   * Runs the configuration tools of the top level aggregate; on retry only
   * the tools of the retriable jobs are run again.
   **/
  protected void config(ConfigJob configJob,
                        boolean retry) throws SetupDriverException,
                                              IOException {

    logger.log(Level.INFO, "Performing Configuration");

    ActionType actionType = ActionType.CONFIGURATION;
    // Silent mode is passed to the tool execution calls below.
    boolean silentMode = getSetupMode() == SetupMode.SILENT;
    boolean isConfigToolFailed = false;
    String runConfigCommand = "";

    ConfigClient configClient = ConfigClient.getConfigClient();
    ConfigProgressMonitor configProgressMonitor =
      configJob.getConfigProgressMonitor();
    // The monitor may be null; it is still passed to register and unregister below.
    if (configProgressMonitor != null) {
      configProgressMonitor.setProgressUI(progressUI);
    }

    SetupJob setupJob = configJob.getSetupJob();
    SessionDetails sessionDetails = setupJob.getSessionDetails();

    String oracleHome = sessionDetails.getOHLoc();

    String topAggrId = null;
    String[] topLevelComponent =
      (String[])sessionDetails.getVariableMap().get("TOPLEVEL_COMPONENT");
    if (topLevelComponent != null) {
      topAggrId = topLevelComponent[0];
    }
    try {
      configClient.init(oracleHome, false, topAggrId);
      IAggregate aggregate = configClient.getTopLevelAggregate();
      // Without a top-level aggregate there is nothing to run, so the job succeeds; the finally
      // block still unregisters the listener.
      if (aggregate == null) {
        configJob.setStatus(Status.SUCCEEDED);
        return;
      }

      Map<String, String> defaultConfigParams =
        configJob.getDefaultConfigParameters();
      Map<String, Map<String, String>> params =
        configJob.getTransientParametersMap();
      
      configClient.updateTransientParameters(params, defaultConfigParams);

      List<IMicroStepStateReference> selectedTools = null;

      // The full tool list is fetched on every call; on retry it is only used to look up the tools
      // to run again.
      IMicroStepStateReference[] tools =
        configClient.getToolsList(false, false, false, true, actionType);

      if (!retry) {
        // Remove any previous entries
        configJob.removeAll();

        // An empty or missing tool list counts as success and nothing is executed.
        if (tools == null || tools.length == 0) {
          configJob.setStatus(Status.SUCCEEDED);
          return;
        }

        for (IMicroStepStateReference entry : tools) {

          String pluginId = configClient.getToolName(entry);
          String displayName =
            configClient.getLocalizedDisplayName(entry);
          // A blank display name falls back to the plugin id.
          if (displayName == null || displayName.trim().length() == 0) {
            displayName = pluginId;
          }

          boolean required =
            configClient.isRequiredTool(entry);

          Job task =
            new ConfigAssistantJob(pluginId, displayName, entry, required);
          logger.log(Level.INFO, "Created config job for " + pluginId);
          configJob.add(task);
        }

        // Calibrated after all children are added so the weights cover the full tool set.
        configJob.calibrate();
      } else {
        selectedTools = new ArrayList<IMicroStepStateReference>();
        // Retriable jobs are matched to tools by plugin id; a job with no matching tool is
        // skipped, and the selected order follows the retriable job order.
        List<Job> retriableJobs = configJob.getRetriableJobs();

        // Construct the array of tools based on the retriable jobs
        for (Job job : retriableJobs) {
          for (IMicroStepStateReference tool : tools) {
            String pluginId = configClient.getToolName(tool);

            if (job.getId().equals(pluginId)) {
              selectedTools.add(tool);
              break;
            }
          }
        }
      }

      // Register to get events
      try {
        // Registered before execution so the progress monitor receives the tools' events.
        configClient.registerEventListener(configProgressMonitor);
      } catch (CfwException e) {
        throw new SetupDriverException(e);
      }

      String logDir =
        oracleHome + File.separator + "cfgtoollogs";
      configClient.setLogDirectory(logDir);

      // The command is written once before the run with the not-failed flag and rewritten after
      // the run only if a tool failed.
      runConfigCommand =
          OiixCFOps.getCommandForRunConfig(oracleHome, isConfigToolFailed);

      // store the runConfig command in local file
      OiiolTextLogger.writePlugInCommands(oracleHome,
                                          runConfigCommand + "\n",
                                          isConfigToolFailed, true);

      // On retry only the selected tools run; otherwise every tool in the aggregate runs.
      if (selectedTools != null) {
        configClient.executeSelectedToolsInAggregate(true, silentMode, false,
                                                     true, actionType,
                                                     aggregate,
                                                     selectedTools.toArray(new IMicroStepStateReference[0]));
      } else {
        configClient.executeToolsInAggregate(true, silentMode, false, true,
                                             actionType, aggregate);
      }

      // Anything other than SUCCEEDED, including SUCCEEDED_PARTIALLY, counts as a failed tool.
      isConfigToolFailed =
          configJob.getStatus() != Status.SUCCEEDED ? true : false;
      if (isConfigToolFailed) {
        runConfigCommand =
            OiixCFOps.getCommandForRunConfig(oracleHome, isConfigToolFailed);

        // store the runConfig command in local file
        OiiolTextLogger.writePlugInCommands(oracleHome,
                                            runConfigCommand + "\n",
                                            isConfigToolFailed, true);
      }

      Summary.getInstance().setSuccessfulConfig(!isConfigToolFailed);
      // SUCCESS_MINUS_RECTOOL is added when a configuration tool failed.
      if (isConfigToolFailed) {
        // Adds SUCCESS_MINUS_RECTOOL alongside any status already recorded for the session.
        Application.addExitStatus(OUIExitStatus.SUCCESS_MINUS_RECTOOL);
      }

      updateSetupSummary(configJob);
      configClient.saveSession();
      configClient.endSession();

    } catch (CfwException e) {
      throw new SetupDriverException(e);
    } finally {
      try {
        // Runs on success, failure and the early returns; an unregister failure is ignored so it
        // cannot hide the original outcome.
        configClient.unregisterEventListener(configProgressMonitor);
      } catch (CfwException e) {
        // ignore
      }
    }

    logger.log(Level.INFO, "Completed Configuration");

  }

  /**
   * First-run form: rebuilds the tool jobs and runs every tool in the aggregate.
   */
  protected void config(ConfigJob configJob) throws SetupDriverException,
    IOException {
    config(configJob, false);
  }
    

  
  /**
   * True only when -noconfig appears among the application arguments.
   */
  public boolean isConfigDisabled() {
    return Application.getInstance()
                      .getArguments()
                      .contains("-noconfig");
  }

  /**
   * Displays the {@link OUISetupDriver} specific command-line
   * help
   */
  @Override
  public void showUsage() {
    OUICommandHelper.showUsage();
  }


  protected void updateSetupSummary(SetupJob setupJob) {
    // Append readme
    if (!setupJob.isConfigurationRequired()) {
      SessionDetails sessionDetails = setupJob.getSessionDetails();
      File oracleHome = new File(sessionDetails.getOHLoc());

      SetupSummary summary = SetupSummary.getInstance();
      if (oracleHome != null && oracleHome.exists() &&
          getSetupMode() == SetupMode.INTERACTIVE) {
        
        // The readme is appended only when initSession stored readme.exist as false, that is when
        // install/readme.txt was not found under the home.
        if (sessionDetails.getVariableMap()
                          .get("readme.exist") == Boolean.FALSE) {
          summary.append(DriverHelper.getReadmeFileContent(oracleHome));
        }
      }
    }
  }

  protected void updateSetupSummary(ConfigJob configJob) {
    SetupJob setupJob = configJob.getSetupJob();
    SessionDetails sessionDetails = setupJob.getSessionDetails();
    File oracleHome = new File(sessionDetails.getOHLoc());

    // Append readme
    SetupSummary summary = SetupSummary.getInstance();
    // The readme is appended only in interactive mode and only when the home directory exists.
    if (oracleHome != null && oracleHome.exists() &&
        getSetupMode() == SetupMode.INTERACTIVE) {
      summary.append(DriverHelper.getReadmeFileContent(oracleHome));
    }
  }

  protected void updateSetupSummary(PrepareConfigJob prepareConfigJob) {
    SetupJob setupJob = prepareConfigJob.getSetupJob();
    SessionDetails sessionDetails = setupJob.getSessionDetails();
    File oracleHome = new File(sessionDetails.getOHLoc());

   SetupSummary summary = SetupSummary.getInstance();
   // In silent mode the message names the command file, for example home /opt/h gives
   // /opt/h/cfgtoollogs followed by the s_sConfigToolCommands file name.
   if (getSetupMode() == SetupMode.SILENT) {
      Application application = Application.getInstance();
      summary.append(application.getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                              "configTools.message"),
                                          "",
                                          new File(new File(oracleHome,
                                                            "cfgtoollogs").getPath(),
                                                   OiiolTextLogger.s_sConfigToolCommands).getPath()));
    }
    // Append readme
    if (oracleHome != null && oracleHome.exists() &&
        getSetupMode() == SetupMode.INTERACTIVE) {
      summary.append(DriverHelper.getReadmeFileContent(oracleHome));
    }
  }

  class RestartInstaller implements ApplicationListener {

    public void update(ApplicationEvent e) {
      if (e.getType() == ApplicationEvent.Type.RESTART) {
      }
    }

  }

  public StatusMessages<ErrorMessage> verifyInventoryUpdation(SetupJob setupJob) {

    StatusMessages<ErrorMessage> messages =
      new StatusMessages<ErrorMessage>();

    // The first root script whose location contains orainstRoot.sh supplies the node list; without
    // one the local-only check below applies.
    OiifmIRootShInfo[] rootScripts = setupJob.getRootScripts();
    String nodes[] = null;
    if (rootScripts != null && rootScripts.length > 0) {
      for (OiifmIRootShInfo rootSH : rootScripts) {
        if (rootSH.getRootShLocation().contains(ORAINST_ROOT_SCRIPT_FILE)) {
          nodes = rootSH.getNodeList();
          break;
        }
      }
    }

    try {
      // The pointer file location is the file whose presence shows the inventory was registered;
      // an empty or null location skips every check.
      String fileLoc = OiipgPropertyLoader.getUnixPtrFileLoc();
      if (fileLoc != null && fileLoc.length() > 0) {
        File invLoc = new File(fileLoc);
        // Two or more nodes select the multi-node check; none or one falls back to checking the
        // local file only.
        if (nodes != null && nodes.length != 0 && nodes.length != 1) {
          // The first node is taken as local, for example [n1, n2, n3] checks n1 on disk and n2
          // and n3 through fileExistsOnNode.
          String localNode = nodes[0];
          List<String> failedNodes = new ArrayList<String>();
          for (String nodeName : nodes) {
            if (!nodeName.equalsIgnoreCase(localNode)) {
              if (!OiipgClusterOps.fileExistsOnNode(nodeName, fileLoc)) {
                failedNodes.add(nodeName);
              }
            } else {
              if (invLoc == null || !invLoc.exists()) {
                failedNodes.add(localNode);
              }
            }
          }
          if (failedNodes != null && failedNodes.size() > 0) {
            logger.log(Level.INFO,
                       "orainstRoot.sh has not been executed on nodes: " +
                       failedNodes);
            // All nodes lacking the file are reported together in one warning with the file
            // location.
            messages.add(new DefaultErrorMessage(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN,
                                                 fileLoc, failedNodes));
          }
        } else {
          if (invLoc == null || !invLoc.exists()) {
            messages.add(new DefaultErrorMessage(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME,
                                                 fileLoc));
          }
        }
      }
    } catch (Exception e) {
      // Any exception is only logged; messages added before it are still returned.
      logger.log(Level.WARNING,
                 "Exception occured while validating inventory updataion." +
                 e.getMessage());
    }
    return messages;
  }
}
