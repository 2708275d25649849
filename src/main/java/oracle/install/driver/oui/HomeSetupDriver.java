package oracle.install.driver.oui;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import oracle.install.commons.base.driver.common.Installer;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.interview.common.util.PrereqExecutor;
import oracle.install.commons.flow.FlowApplication;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ApplicationException;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.CompositeJob;

/**
 * The smallest setup driver: it installs one home from its setup bean and then lists the root
 * scripts to run.
 */
public class HomeSetupDriver extends OUISetupDriver<HomeSetupBean>
{
    public HomeSetupDriver()
    {
        // prepareJob reads this bean, so it is set before any job is prepared.
        setSetupBean(new HomeSetupBean());
    }

    /**
     * Installs the home, lists its root scripts and, when the shiphome names the top-level
     * component of its configuration, configures it with the command-line values as parameters
     * (only prepared under -noconfig).
     */
    @Override
    protected CompositeJob prepareJob() throws SetupDriverException
    {
        HomeSetupBean bean = getSetupBean();
        HashMap<String, Object> variables = new HashMap<String, Object>();
        // ORACLE_HOME and ORACLE_HOME_NAME go in even when null; ORACLE_BASE goes in only when
        // given.
        variables.put("ORACLE_HOME", bean.getOracleHome());
        variables.put("ORACLE_HOME_NAME", bean.getOracleHomeName());
        if (bean.getOracleBase() != null)
        {
            variables.put("ORACLE_BASE", bean.getOracleBase());
        }
        // The same value decides below whether a configuration job is added at all.
        String topLevelComponent = getShiphomeProperty("TOPLEVEL_COMPONENT");
        if (topLevelComponent != null)
        {
            // Given as a one-element array of strings, not as a plain string.
            variables.put("TOPLEVEL_COMPONENT", new String[] { topLevelComponent });
        }
        // Of the composite job's 1.0, the install weighs 0.8 and the configuration 0.1.
        SetupJob setupJob = new SetupJob("home", "Install " + bean.getOracleHome(), 0.8f,
                                         new SessionDetails("home", variables));
        CompositeJob job = new CompositeJob("setup", "Setup", 1.0f);
        job.add(setupJob);
        // Added after the install, from the same setup job, so the root scripts listed are those
        // of this home.
        job.add(new RootScriptJob(setupJob));
        if (topLevelComponent != null)
        {
            // A TreeMap keeps the parameters sorted by name.
            Map<String, String> parameters = new TreeMap<String, String>();
            // With no command-line values the map stays empty, but the configuration job is still
            // added.
            if (commandLineArgs != null)
            {
                for (String name : commandLineArgs.stringPropertyNames())
                {
                    parameters.put(name, commandLineArgs.getProperty(name));
                }
            }
            // -noconfig only prepares the configuration; otherwise it runs after the root script
            // job.
            job.add(isConfigDisabled() ? new PrepareConfigJob("config", 0.1f, setupJob, parameters)
                                       : new ConfigJob("config", 0.1f, setupJob, parameters));
        }
        return job;
    }

    /**
     * Returns a property of the shiphome, read before the driver's own properties are loaded.
     */
    private String getShiphomeProperty(String key) throws SetupDriverException
    {
        // Resolved against the startup location: with /x/oui/bin it is
        // /x/oui/bin/../stage/shiphomeproperties.xml. When the property is unset, the path is
        // taken relative to the working directory.
        File metadataFile = new File(System.getProperty("oracle.installer.startup_location"),
                                     "../stage/shiphomeproperties.xml");
        try
        {
            // No file means no property. Any error reading the file becomes a
            // SetupDriverException.
            return metadataFile.isFile() ? ShiphomeMetadata.newInstance(metadataFile).getProperty(key) : null;
        }
        catch (Exception e)
        {
            throw new SetupDriverException(e);
        }
    }

    /**
     * Starts the sample installer with this driver: its application configuration and flow, the
     * prerequisite checks of -executePrereqs, and the installer's command line.
     */
    public static void main(String[] args) throws Exception
    {
        // The driver is registered and the prereq executor set before startup runs with the flow.
        SetupDriver.registerDriver(HomeSetupDriver.class.getName());
        FlowApplication.prepareStart(Arrays.asList(args));
        Installer installer = Application.getInstance(Installer.class);
        installer.setPrereqExecutor(new PrereqExecutor(new HomePrereqAction()));
        try
        {
            installer.startup("/oracle/install/driver/oui/resource/sample_installer_config.xml",
                              "/oracle/install/driver/oui/resource/sample_installer_flow.xml", args);
        }
        catch (ApplicationException e)
        {
            // Startup failures go to the exception manager instead of leaving main.
            ExceptionManager.handle(e);
        }
    }
}
