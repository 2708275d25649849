package oracle.install.driver.oui;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Retriable;
import oracle.install.commons.util.progress.Status;

/**
 * Job class for configuration step. Progress is reported for each sub-task 
 * or plugin using the ConfigProgressMonitor and ConfigAssistantJob instances.
 * 
 * ConfigJob has a tree map corresponding to transient parameters which are set using the 
 * Configurable interface.
 * 
 * This job also has a default list of parameters such as oracleHome etc.
 * 
 */
public class ConfigJob extends CompositeJob implements Callable<Void>, Retriable, Configurable
{
    private static final Logger logger = Logger.getLogger(ConfigJob.class.getName());

    private WeakReference<SetupJob> setupJobRef;

    private ConfigProgressMonitor configProgressMonitor;

    /**
     * Map of default parameters which are set to all the 
     * configuration plug-in invocations, for example ORACLE_HOME etc. 
     */
    private Map<String, String> defaultConfigParameters;

    /**
     * Tree map which contains a map of transient parameters per config tool,
     * such as debug/trace settings, passwords, ports etc.
     */
    private Map<String, Map<String, String>> transientParametersMap;
    
    /**
     * Marks the setup job as needing configuration as a side effect of construction.
     */
    public ConfigJob(Object id, float weightage,
                     SetupJob setupJob)
    {
        super(id, null, weightage);
        setupJob.setConfigurationRequired(true);
        Application application = Application.getInstance();
        Resource resource =
            application.getResource(DriverConstants.STRING_RESOURCE_BUNDLE_NAME);
        String description =
            resource.getString("configJob.text", "Configuration");
        setDescription(description);
        setRetryEnabled(true);
        // Registers this object as its own retry handler, so retry() below is what gets invoked.
        setRetriable(this);

        // Created with no progress UI; one can be attached later through setProgressUI.
        this.configProgressMonitor = new ConfigProgressMonitor(this, null);
        // Weak so this job does not keep the SetupJob alive; getSetupJob may then return null.
        this.setupJobRef = new WeakReference<SetupJob>(setupJob);

        // TreeMaps keep plug-in IDs and keys in sorted order, and a lookup with a null key throws.
        transientParametersMap = new TreeMap<String, Map<String, String>>();                
        defaultConfigParameters = new TreeMap<String, String>();               
    }

    /**
     * Creates the ConfigJob with a default list of parameters such as oracleHome etc.
     * 
     * @param id - identifier of the configJob.
     * @param weightage - current total weightage of the job.
     * @param setupJob - associated SetupJob instance.
     * @param defaultConfigParams - default parameters to add
     */
    public ConfigJob(Object id, float weightage,
                     SetupJob setupJob, Map<String, String> defaultConfigParams)
    {
        this(id, weightage, setupJob);
        // Throws NullPointerException if defaultConfigParams is null.
        defaultConfigParameters.putAll(defaultConfigParams);
    }
    
    /**
     * Adds to the default list of parameters such as oracleHome etc.
     * @param defaultConfigParams - default parameters to add
     */
    public void setDefaultConfigParameters(Map<String, String> defaultConfigParams)
    {
        // Merges rather than replaces, so later calls overwrite only matching keys and keep the
        // rest.
        defaultConfigParameters.putAll(defaultConfigParams);
    }
    
    public Map<String, String> getDefaultConfigParameters()
    {
        // Returns the live map, so changes made by the caller affect this job.
        return defaultConfigParameters;
    }
    
    /**
     * Sets a transient parameter (like debug/trace setting, passwords, ports etc.) 
     * for the config tool with the given plug-in ID.
     * @param sPlugInId
     * @param sKey
     * @param sValue
     */
    public void setTransientParameter(String sPlugInId, String sKey,
                                      String sValue)
    {
        // Creates the per-plug-in map on first use; a later value for the same key replaces the
        // earlier one.
        Map<String, String> parameters =
            transientParametersMap.get(sPlugInId);
        if(parameters == null)
        {
            parameters = new TreeMap<String, String>();
            transientParametersMap.put(sPlugInId, parameters);
        }
        parameters.put(sKey, sValue);
    }

    /**
     * Sets transient parameters (like debug/trace setting, passwords, ports etc.) 
     * for the config tool with the given plug-in ID.
     * @param plugInId
     * @param parametersMap
     */
    public void setTransientParameters(String plugInId,
                                      Map<String, String> parametersMap)
    {
        Map<String, String> parameters =
            transientParametersMap.get(plugInId);
        if(parameters == null)
        {
            parameters = new TreeMap<String, String>();
            transientParametersMap.put(plugInId, parameters);
        }
        parameters.putAll(parametersMap);

    }

    /**
     * Gets the transient parameter map (like debug/trace setting, passwords, ports etc.) for all of the config tools 
     */
    public Map<String, Map<String, String>> getTransientParametersMap()
    {
        return transientParametersMap;
    }

    /**
     * Gets the transient parameter map (like debug/trace setting, passwords, ports etc.) for
     * the config tools associated with a given plug-in ID.  
     * @param sPlugInId
     */
    public Map<String, String> getTransientParameters(String sPlugInId)
    {
        // Returns null when no parameter was ever set for this plug-in.
        return transientParametersMap.get(sPlugInId);
    }

    /**
     * Sets the transient parameter map (like debug/trace setting, passwords, ports etc.) for all of the config tools 
     * @param transientParametersMap a map where the key is the plug-in ID of the config tool and value is a map
     *                               of key value pairs for that tool.
     */
    public void setTransientParametersMap(Map<String, Map<String, String>> transientParametersMap)
    {
        // Replaces the internal map outright, and later setters write into the caller's map.
        this.transientParametersMap = transientParametersMap;
    }
    
    /**
     * Returns the progress monitor which needs to be used for obtaining
     * status relevant to the configuration tools.
     */
    public ConfigProgressMonitor getConfigProgressMonitor()
    {
        return this.configProgressMonitor;
    }

    public SetupJob getSetupJob()
    {
        return this.setupJobRef.get();
    }

    public Callable<Void> getWork()
    {
        return this;
    }

    public Void call() throws Exception
    {
        SetupDriver driver = SetupDriver.getInstance();
        // Does nothing when the driver is not an OUISetupDriver.
        if(driver instanceof OUISetupDriver)
        {
            OUISetupDriver ouiSetupDriver = (OUISetupDriver)driver;
            ouiSetupDriver.config(this);
        }
        return null;
    }

    public List<Job> getRetriableJobs()
    {
        List<Job> retriableJobs = new ArrayList<Job>();
        List<Job> jobList = this.getJobs();
        for(Job job : jobList)
        {
            Status status = job.getStatus();
            // Only jobs that have not yet succeeded, meaning pending or failed, and that allow
            // retry are returned; jobs in progress or succeeded are skipped.
            if(job.isRetryEnabled() &&
               (status == Status.PENDING || status == Status.FAILED))
            {
                logger.log(Level.INFO, "Selecting job named ''{0}'' for retry", 
                           job.getDescription());
                retriableJobs.add(job);
            }
        }
        return retriableJobs;
    }

    public void retry() throws Exception
    {
        SetupDriver driver = SetupDriver.getInstance();
        if(driver instanceof OUISetupDriver)
        {
            OUISetupDriver ouiSetupDriver = (OUISetupDriver)driver;
            // The true flag distinguishes a retry run from the first run in call().
            ouiSetupDriver.config(this, true);
        }
    }
}
