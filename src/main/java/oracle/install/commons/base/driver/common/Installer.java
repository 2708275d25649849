/*
 * Runs an installer session on top of the flow framework. Command-line options are parsed into
 * fields, then the setup driver is loaded and its bean registered. An optional response file is
 * validated and set as the flow data source before the flow runs. run() reads the silent flag and
 * the response file that processArguments sets, so the arguments must be processed first. The
 * SetupDriver singleton is shared by every step: its command-line properties decide whether silent
 * mode has enough input and seed the flow defaults. showUsage and shutdown share showUsageMode to
 * keep a Windows console open on exit.
 */
package oracle.install.commons.base.driver.common;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.transform.stream.StreamSource;

import oracle.install.commons.base.interview.common.util.PrereqExecutor;
import oracle.install.commons.base.resource.StringResourceBundle;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.flow.FlowApplication;
import oracle.install.commons.flow.FlowBuilder;
import oracle.install.commons.flow.FlowConfigException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowDataRecorder;
import oracle.install.commons.flow.FlowExecutionMode;
import oracle.install.commons.flow.FlowExecutor;
import oracle.install.commons.flow.FlowExecutorType;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;
import oracle.install.commons.util.ExitStatus;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.ApplicationException;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.message.Content;

public class Installer extends FlowApplication
{
    /**
     * Common exit statuses of the installer
     */
    public enum CommonExitStatus implements ExitStatus
    {
        PREREQUISITES_NOT_MET(-3, Level.SEVERE),
        PREREQUISITES_IGNORED(-6, Level.WARNING);

        private int intValue;
        private Level level;

        CommonExitStatus(int intValue, Level level)
        {
            this.intValue = intValue;
            this.level = level;
        }

        public int getIntValue()
        {
            return intValue;
        }

        public Level getLevel()
        {
            return level;
        }

        @Override
        public String getMessage()
        {
            Application application = oracle.install.commons.util.Application.getInstance();
            // The constant itself is passed as the key for the string lookup.
            return application.getString(this);
        }
    }

    /**
     * System property that marks a restarted session
     */
    public static final String RESTART_SESSION_VAR = "oracle.install.restartSession";

    /**
     * Option strings checked by processArguments. Of these, only -silent and -responseFile are
     * read without being removed from the argument list.
     */
    abstract public static class CommandLineOption
    {
        // Command Line Option: prereq execution mode
        public static final String EXECUTE_PREREQS = "-executePrereqs";

        // Command line Option for downloading updates
        public static final String DOWNLOAD_UPDATES = "-downloadUpdates";

        // Command line Option for Silent Installation
        public static final String SILENT = "-silent";

        // Command line Option for the response file
        public static final String RESPONSE_FILE = "-responseFile";

        // Command line Option for restart
        public static final String RESTART_COMMAND = "-restart";

        //Command line Option for OUI Location
        public static final String OUI_FROM_LOC = "-ouifromLocation";

        //Command line Option for OUI Response file
        public static final String OUI_RSP = "-ouiResponseFile";

        //Command line Option for OPatch
        public static final String OPATCH_FLAG = "-oPatchUpdate";
    }

    private static final Logger logger = Logger.getLogger(Installer.class.getName());

    /**
     * Stays true unless the setup driver reports command-line variables. Together with silent
     * mode, it decides whether a response file is required.
     */
    private boolean noVariblesPassedAtCmdLine = true;
    /**
     * Set by -executePrereqs. It selects the prereq executor and lifts the response-file
     * requirement in silent mode.
     */
    private boolean executePrereqs;
    private boolean downloadUpdates;
    /**
     * Set when -silent is present; run() uses it to pick the SILENT executor type.
     */
    private boolean silent;
    /**
     * Set through setPrereqExecutor, and used only when -executePrereqs was given.
     */
    private PrereqExecutor prereqExecutor;
    /**
     * Built from the argument that follows -responseFile; it stays null when the option is absent.
     */
    private File responseFile;
    /**
     * Set by showUsage and read by shutdown when deciding whether to add the exit prompt.
     */
    private boolean showUsageMode;

    public PrereqExecutor getPrereqExecutor()
    {
        return prereqExecutor;
    }

    public void setPrereqExecutor(PrereqExecutor prereqExecutor)
    {
        this.prereqExecutor = prereqExecutor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void showUsage()
    {
        SetupDriver setupDriver = SetupDriver.getInstance();
        setupDriver.showUsage();
        // This flag lets shutdown hold the Windows console open after the usage text is printed.
        showUsageMode = true;
    }

    protected FlowExecutor getFlowExecutor()
    {
        // Falls back to the superclass executor when -executePrereqs is absent or no prereq
        // executor has been set.
        return (executePrereqs && prereqExecutor != null) ? prereqExecutor : super.getFlowExecutor();
    }

    @Override
    protected void processArguments(List<String> args) throws IllegalArgumentException
    {
        boolean noBootStrap = false;

        // Consume the installer specific options
        Iterator<String> i = args.iterator();
        String command;
        // Each installer option is removed through the iterator, so only the remaining arguments
        // reach the setup driver and the superclass.
        while (i.hasNext())
        {
            command = i.next();
            if ("-textual".equals(command))
            {
                setUIType(UIType.TEXTUAL);
                i.remove();
            }
            else if (CommandLineOption.EXECUTE_PREREQS.equals(command))
            {
                executePrereqs = true;
                i.remove();
            }
            else if (CommandLineOption.RESTART_COMMAND.equals(command))
            {
                // Mark the session as restarted
                System.setProperty(RESTART_SESSION_VAR, "true");
                i.remove();
            }
            else if (CommandLineOption.OUI_FROM_LOC.equals(command))
            {
                // Both the option and the value after it are removed, and the value is discarded.
                // Example: [-ouifromLocation, /x, -silent] becomes [-silent].
                i.remove();
                command = i.next(); // read the oui location
                i.remove();
            }
            else if (CommandLineOption.OUI_RSP.equals(command))
            {
                // Uses the same two-token removal as -ouifromLocation, here for the response file
                // value.
                i.remove();
                command = i.next(); // read the oui response file
                i.remove();
            }
            else if (CommandLineOption.DOWNLOAD_UPDATES.equals(command))
            {
                downloadUpdates = true;
                i.remove();
            }
            else if (CommandLineOption.OPATCH_FLAG.equals(command))
            {
                // -oPatchUpdate and -suppressRootMessage are only stripped, so later parsers never
                // see them.
                i.remove();
            }
            else if ("-suppressRootMessage".equals(command))
            {
                i.remove();
            }
        }

        SetupDriver setupDriver = SetupDriver.getInstance();
        // The driver receives the stripped list, which still holds -silent and -responseFile with
        // its value.
        setupDriver.processCommandLine(args.toArray(new String[0]));

        // -silent is checked after the driver has parsed the arguments; it selects UIType.NONE.
        if (args.contains(CommandLineOption.SILENT))
        {
            // Set Installation mode to silent.
            setUIType(UIType.NONE);
            silent = true;
        }

        Properties commandLineArgs = setupDriver.getCommandLineArgs();
        // A null or empty property set from the driver counts as no variables given.
        noVariblesPassedAtCmdLine = commandLineArgs == null || commandLineArgs.isEmpty();

        // Example: [-silent, -responseFile, r.rsp] gives index 1, and args.get(2) becomes the
        // file. If -responseFile is last, or is followed by another option such as -silent,
        // RESPONSE_FILE_EXPECTED is thrown instead.
        int index = args.indexOf(CommandLineOption.RESPONSE_FILE);
        if (index != -1)
        {
            // Check for Response file value
            if ((index + 1) >= args.size() || args.get(index + 1).startsWith("-"))
            {
                ErrorInfo errorInfo = ErrorInfo.getInstance(InstallerErrorCode.RESPONSE_FILE_EXPECTED);
                throw new IllegalArgumentException(errorInfo.getMessage());
            }

            // Only the path is stored here. run() later checks existence and format through
            // validateResponseFile.
            responseFile = new File(args.get(index + 1));
        }

        // Silent mode needs some input: a response file, command-line variables or prereq
        // execution. Example: -silent alone fails here, while -silent with -executePrereqs passes.
        if (silent && !executePrereqs && noVariblesPassedAtCmdLine
                && responseFile == null)
        {
            // Throw an exception for silent installation, if the user has not
            // passed the response file and any variables as command line
            // arguments
            ErrorInfo errorInfo = ErrorInfo.getInstance(InstallerErrorCode.RESPONSE_FILE_EXPECTED);
            throw new IllegalArgumentException(errorInfo.getMessage());
        }

        // The superclass sees the same stripped list, still including -silent and -responseFile.
        super.processArguments(args);
    }

    @Override
    protected FlowContext loadFlow() throws FlowConfigException
    {
        // The superclass flow context gains the setup driver's bean, but only when BeanStoreUtils
        // accepts it as a bean.
        FlowContext flowContext = super.loadFlow();

        SetupDriver setupDriver = SetupDriver.getInstance();
        Object setupBean = setupDriver.getSetupBean();
        if (BeanStoreUtils.isBean(setupBean))
        {
            flowContext.addBean(setupBean);

            try
            {
                // Logs the initial bean values at INFO as a titled grid. A BeanStoreException here
                // is only logged as a warning and does not stop flow loading.
                Content content = BeanStoreUtils.createBeanGridContent(setupBean);
                content.setTitle("Initial values of Setup Properties");
                logger.log(Level.INFO, content.getContent());
            }
            catch (BeanStoreException e)
            {
                logger.log(Level.WARNING,
                        "Failed while logging initial values of Setup Properties",
                        e);
            }
        }

        return flowContext;
    }

    /**
     * Sets java.security.policy to installer.policy, resolved beside this class. It then loads the
     * setup driver and registers its bean, and sets executor type, mode, defaults and data source.
     * Finally it enables input recording and starts the flow.
     */
    @Override
    protected void run()
    {
        // Register the custom installer security policy
        System.setProperty("java.security.policy", Installer.class.getResource("installer.policy")
                .toExternalForm());

        SetupDriver setupDriver = SetupDriver.getInstance();

        try
        {
            Resource resource =
                    super.getResource(StringResourceBundle.class.getName());

            // A finish-button label in the installer bundle overrides the label in the default
            // resource. A null result leaves the default in place.
            String finishText = resource.getString("wizard.btnFinish.text", null);
            if (finishText != null)
            {
                Resource res = super.getDefaultResource();
                res.setProperty("wizard.btnFinish.text", finishText);
            }

            // Each status lookup passes an English fallback text as its second argument.
            showStatus(resource.getString("Installer.status.loadDriver", "Loading Setup Driver"));
            setupDriver.load();

            // Register the Bean with the Flow Builder
            showStatus(resource.getString("Installer.status.registerBean", "Registering Setup Bean"));
            FlowBuilder.getInstance().registerFlowData(setupDriver.getSetupBean());

            // Add shutdown hook
            Runtime.getRuntime().addShutdownHook(new Thread()
            {
                // Unloads the driver at JVM exit. Any failure is only printed to standard error,
                // because nothing can recover at that point.
                public void run()
                {
                    try
                    {
                        logger.log(Level.INFO, "Unloading Setup Driver");
                        setupDriver.unload();
                    }
                    catch (Exception e)
                    {
                        // Ignore the exception since we are shutting down
                        System.err.println(e.getMessage());
                    }
                }
            });
        }
        catch (SetupDriverException e)
        {
            // A driver failure becomes INSTALLER_INIT_FAILED, so run ends before any flow settings
            // are made.
            throw new InstallerException(e, InstallerErrorCode.INSTALLER_INIT_FAILED);
        }

        // Set the initial values if the command line arguments are there
        FlowExecutorType executorType =
                silent ? FlowExecutorType.SILENT : FlowExecutorType.INTERACTIVE;
        // Every run starts in NEW mode, and the executor type follows the silent flag set by
        // processArguments.
        FlowExecutionMode executionMode = FlowExecutionMode.NEW;
        // The command-line properties from the setup driver are passed on as flow data defaults.
        super.setFlowDataDefaults(setupDriver.getCommandLineArgs());
        super.setExecutorType(executorType);
        super.setExecutionMode(executionMode);

        // Set the flow data source to the response file
        if (responseFile != null)
        {
            // Validation runs first, so a missing, unknown-format or invalid file fails with its
            // specific installer error before the data source is built.
            validateResponseFile(responseFile);

            try
            {
                logger.log(Level.INFO, "Setting Response file data to the Installer");
                // ResponseFileSource repeats the existence and format checks. Its checked
                // exceptions are wrapped, and a SecurityException becomes
                // RESPONSE_FILE_NOT_ACCESSIBLE, naming the file.
                super.setFlowDataSource(new ResponseFileSource(responseFile));
            }
            catch (FileNotFoundException e)
            {
                throw new InstallerException(e);
            }
            catch (MalformedURLException e)
            {
                throw new InstallerException(e);
            }
            catch (SecurityException e)
            {
                throw new InstallerException(e,
                        InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE,
                        responseFile);
            }
        }

        // Set up to record user input while the installer is running
        FlowDataRecorder flowDataRecorder = FlowDataRecorder.getInstance();
        // The recorder gets the flow's current data source, which is the response file source when
        // one was set. It is enabled before super.run() starts the flow.
        flowDataRecorder.setFlowDataSource(getFlowDataSource());
        flowDataRecorder.setEnabled(true);

        super.run();
    }

    public void startup(String appConfig, String flowConfig, String... args)
    throws ApplicationException
    {
        // Forwards to the superclass with null for the two parameters between the flow
        // configuration and the arguments.
        super.startup(appConfig, flowConfig, null, null, args);
    }

    /**
     * Throws on the first check that fails: null file, missing file, format lookup error,
     * unrecognised format or failed validation.
     */
    public void validateResponseFile(File responseFile) throws InstallerException
    {
        if (responseFile == null)
        {
            throw new InstallerException(InstallerErrorCode.INVALID_RESPONSE_FILE);
        }
        else if (!responseFile.exists())
        {
            throw new InstallerException(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND,
                    responseFile.getPath());
        }

        // Validate the response file
        logger.log(Level.INFO, "Validating Response File {0}", responseFile);
        XmlBeanStoreFormatRegistry registry = XmlBeanStoreFormatRegistry.getInstance();
        XmlBeanStoreFormat format = null;
        try
        {
            // The registry picks a format from the file. Any exception from the lookup is wrapped
            // without a specific error code.
            format = registry.getFileFormat(responseFile);
        }
        catch (Exception e)
        {
            throw new InstallerException(e);
        }

        // A null format means no registered format matched, so the error lists the supported file
        // extensions.
        if (format == null)
        {
            registry = XmlBeanStoreFormatRegistry.getInstance();
            String[] supportedFileExts = registry.getSupportFileExtensions();

            throw new InstallerException(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT,
                    supportedFileExts);
        }

        try
        {
            // The file is validated as a StreamSource. On failure, the error names the path and
            // the message of the cause.
            format.validate(new StreamSource(responseFile));
        }
        catch (Exception e)
        {
            throw new InstallerException(e,
                    InstallerErrorCode.INVALID_RESPONSE_FILE,
                    responseFile.getPath(),
                    e.getMessage());
        }
    }

    /**
     * Adds an exit prompt on Windows when usage was shown or silent mode was requested, and the
     * oracle.installer.wait system property is true. The listener prints the prompt and blocks
     * until a byte is read from standard input.
     */
    @Override
    public synchronized void shutdown()
    {   
        PlatformInfo platformInfo = PlatformInfo.getInstance();

        if (platformInfo.isWindows() && (showUsageMode || isCommandLineSwitchEnabled(CommandLineOption.SILENT))
                && Boolean.getBoolean("oracle.installer.wait"))
        {
            super.addApplicationListener(new ApplicationListener()
            {
                public void update(ApplicationEvent e)
                {
                    Application application = Application.getInstance();
                    Resource resource =
                            application.getResource(StringResourceBundle.class.getName());

                    String message =
                            resource.getString("installer.exit.prompt",
                                    "\nPlease press Enter to exit...");

                    System.out.print(message);

                    try
                    {
                        // Any read error is ignored, so the exit still goes ahead.
                        System.in.read();
                    }
                    catch (Exception ex)
                    {
                    }
                }
            });
        }

        super.shutdown();
    }
}
