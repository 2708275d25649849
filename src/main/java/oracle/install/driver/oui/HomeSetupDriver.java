package oracle.install.driver.oui;

import java.util.Arrays;
import java.util.HashMap;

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
        setSetupBean(new HomeSetupBean());
    }

    @Override
    protected CompositeJob prepareJob() throws SetupDriverException
    {
        HomeSetupBean bean = getSetupBean();
        HashMap<String, Object> variables = new HashMap<String, Object>();
        variables.put("ORACLE_HOME", bean.getOracleHome());
        variables.put("ORACLE_HOME_NAME", bean.getOracleHomeName());
        if (bean.getOracleBase() != null)
        {
            variables.put("ORACLE_BASE", bean.getOracleBase());
        }
        SetupJob setupJob = new SetupJob("home", "Install " + bean.getOracleHome(), 0.9f,
                                         new SessionDetails("home", variables));
        CompositeJob job = new CompositeJob("setup", "Setup", 1.0f);
        job.add(setupJob);
        job.add(new RootScriptJob(setupJob));
        return job;
    }

    /**
     * Starts the sample installer with this driver: its application configuration and flow, the
     * prerequisite checks of -executePrereqs, and the installer's command line.
     */
    public static void main(String[] args) throws Exception
    {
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
            ExceptionManager.handle(e);
        }
    }
}
