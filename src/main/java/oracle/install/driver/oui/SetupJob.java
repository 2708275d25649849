/*
 * Builds and runs the progress tree for one setup session. The constructor creates a hidden init
 * phase (weight 0.1) with one prepare job, and a hidden install phase (weight 0.9) whose jobs
 * depend on the platform and the cluster flags. Each phase gets its own progress monitor. When
 * run, call() hands this job to the current OUISetupDriver, which performs the setup. Pause and
 * resume requests are forwarded to whichever SetupDriver is current at that moment.
 */
package oracle.install.driver.oui;

import java.util.concurrent.Callable;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Pausable;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;

public class SetupJob extends CompositeJob implements Callable<Void>
{
    private boolean multinodeSetup;
    private boolean sharedHome;
    private SessionDetails sessionDetails;
    private SessionInitProgressMonitor sessionInitMonitor;
    private InstallProgressMonitor installProgressMonitor;
    /**
     * Stays null until setRootScripts is called from code in this package.
     */
    private OiifmIRootShInfo[] rootScripts;
    private boolean configurationRequired;

    /** Delegates pause/resume to the current SetupDriver */
    private static final Pausable PAUSABLE = new Pausable() {

        // The driver is looked up on every call rather than cached, so pause and resume reach the
        // SetupDriver instance that is current when they are invoked.
        @Override
        public void pause() throws Exception {
            SetupDriver driver = SetupDriver.getInstance();
            driver.pause();
        }

        @Override
        public void resume() throws Exception {
            SetupDriver driver = SetupDriver.getInstance();
            driver.resume();
            
        }
    
    };
    
    /**
     * Single-node setup: multinodeSetup and sharedHome are both false.
     */
    public SetupJob(Object id, String description, float weightage, SessionDetails sessionDetails)
    {
        this(id,
             description,
             weightage,
             sessionDetails,
             false,
             false);
    }
    
    /**
     * sharedHome is always false through this constructor.
     */
    public SetupJob(Object id, String description, float weightage, SessionDetails sessionDetails, boolean multinodeSetup)
    {
        this(id,
             description,
             weightage,
             sessionDetails,
             multinodeSetup,
             false);
    }
    
    public SetupJob(Object id, String description, float weightage, SessionDetails sessionDetails, boolean multinodeSetup
            , boolean sharedHome
           )
    {
        super(id, description, weightage);
        
        this.sessionDetails = sessionDetails;
        
        Application application = Application.getInstance();
        // Each label lookup passes a resource key together with a default text.
        Resource resource = application.getResource(DriverConstants.STRING_RESOURCE_BUNDLE_NAME);
        Job job;
        
        // Init is added before install, so the top-level children are ordered init, then install.
        CompositeJob initPhase = new CompositeJob("init", 0.1f);
        initPhase.setHidden(true);
        job = new Job("prepare", resource.getString("setupJob.init.prepare.text", "Prepare"));
        initPhase.add(job);
        add(initPhase);
        
        CompositeJob installPhase = new CompositeJob("install", 0.9f);
        installPhase.setHidden(true);
        
        job = new Job(OiifrProgressPhases.INSTALL_PHASE, 
                      resource.getString("setupJob.install.copy.text", "Copy files"), 0.6f);
        installPhase.add(job);
        
        // The link job is skipped on Windows, so there the base install jobs are copy 0.6 plus
        // setup 0.2, totalling 0.8; on other platforms copy 0.6, link 0.2 and setup 0.2 total 1.0.
        if (!PlatformInfo.getInstance().isWindows())
        {
            job = new Job(OiifrProgressPhases.LINK_PHASE, 
                          resource.getString("setupJob.install.link.text", "Link binaries"), 0.2f);
            installPhase.add(job);
        }

        job = new Job(OiifrProgressPhases.INSTALL_PHASE2, 
                      resource.getString("setupJob.install.setup.text", "Setup files"), 0.2f);
        installPhase.add(job);
        
        this.multinodeSetup = multinodeSetup;
        this.sharedHome = sharedHome;
        
        // Adds exactly one extra job weighted 0.2 when multinodeSetup is true: the inventory job
        // for a shared home, otherwise the remote-node job. When multinodeSetup is false,
        // sharedHome is stored but selects nothing.
        if (multinodeSetup)
        {
            if (sharedHome)
            {
               job = new Job(OiifrProgressPhases.ADD_NODE_SAVE_INV_PHASE, 
                             resource.getString("setupJob.install.remoteinventorycopy.text", "Setup cluster inventory"), 0.2f);
                installPhase.add(job);
            }
            else
            {
               job = new Job(OiifrProgressPhases.CLUSTER_PHASE, 
                             resource.getString("setupJob.install.remotesetup.text", "Setup remote nodes"), 0.2f);
                installPhase.add(job);
            }
        }
        
        add(installPhase);
        
        // The monitors are created only after both phases are filled, because each monitor is
        // bound to its phase composite.
        sessionInitMonitor = new SessionInitProgressMonitor(initPhase, null);
        
        installProgressMonitor = new InstallProgressMonitor(installPhase, null);
        
        setPausable(PAUSABLE);
    }
    
    public boolean isMultinodeSetup()
    {
        return multinodeSetup;
    }
    
    public boolean isSharedHome()
    {
        return sharedHome;
    }
    
    public OiifmIRootShInfo[] getRootScripts()
    {
        return this.rootScripts;
    }
    
    /**
     * Package-private, so only classes in this package can set the scripts; the array reference is
     * stored and returned as is.
     */
    void setRootScripts(OiifmIRootShInfo[] aScripts)
    {
        this.rootScripts = aScripts;
    }
    
    /**
     * Returns this job, so running the work calls call() below.
     */
    @Override
    public Callable<Void> getWork()
    {
        return this;
    }

    @Override
    public Void call() throws Exception
    {
        // If the current driver is not an OUISetupDriver, nothing runs and the method just returns
        // null.
        SetupDriver driver = SetupDriver.getInstance();
        if (driver instanceof OUISetupDriver)
        {
            OUISetupDriver ouiSetupDriver = (OUISetupDriver) driver;
            ouiSetupDriver.setup(this);
        }
        return null;
    }
    
    public InstallProgressMonitor getInstallProgressMonitor()
    {
        return this.installProgressMonitor;
    }
    
    public SessionInitProgressMonitor getSessionInitMonitor()
    {
        return this.sessionInitMonitor;
    }
    
    public SessionDetails getSessionDetails()
    {
        return this.sessionDetails;
    }

    public boolean isConfigurationRequired()
    {
        return configurationRequired;
    }

    /**
     * Defaults to false until this setter is called.
     */
    public void setConfigurationRequired(boolean aConfigurationRequired)
    {
        this.configurationRequired = aConfigurationRequired;
    }
}
