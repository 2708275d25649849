package oracle.install.driver.oui;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Status;

/**
 * 
 * A PrepareConfigJob encapsulates a list of prepare config jobs, 
 * the configuration parameters attributes, and a goal that associated. 
 *
 */
public class PrepareConfigJob extends CompositeJob implements Callable<Void>,
        Configurable
{
    /**
     * Reference to the goal of the job.
     */
    private WeakReference<SetupJob> setupJobRef;
    /**
     * configuration parameter name to configuration parameter value map.
     */
    private Map<String, String> defaultConfigParameters;
    /**
     * a map associates given config tool id to parameter map.
     */
    private Map<String, Map<String, String>> transientParametersMap;

    /**
     * Construct a prepare config job.
     * @param id  Prepare config job id.
     * @param weightage Weightage assigned to this Prepare config job.
     * @param setupJob The goal of this prepare config job.
     */
    public PrepareConfigJob(Object id, float weightage, SetupJob setupJob)
    {
        // The parent id is null, so this job is not attached to a parent by id.
        super(id, null, weightage);

        Application application = Application.getInstance();
        Resource resource = application.getResource(
                DriverConstants.STRING_RESOURCE_BUNDLE_NAME);
        String description = resource.getString(
                "prepareConfigJob.description", "Prepare Configuration");
        setDescription(description);

        // Held weakly so this job does not keep the goal alive; getSetupJob returns null once the
        // goal has been collected.
        this.setupJobRef = new WeakReference<SetupJob>(setupJob);
        // Tree maps keep keys sorted, so config tool ids and parameter names are iterated in
        // natural string order.
        this.transientParametersMap = new TreeMap<String, Map<String, String>>();

        this.defaultConfigParameters = new TreeMap<String, String>();
    }

    /**
     * Constructs the prepare config job.
     * @param id Prepare config job id.
     * @param weightage Weightage assigned to this Prepare config job.
     * @param setupJob The goal of this Prepare config job.
     * @param defaultConfigParams configuration parameters.
     */
    public PrepareConfigJob(Object id, float weightage, 
            SetupJob setupJob, Map<String, String> defaultConfigParams)
    {
        this(id, weightage, setupJob);
        // Entries are merged into the map the constructor created, so later changes to the
        // caller's map are not seen here.
        this.defaultConfigParameters.putAll(defaultConfigParams);
    }
    
    /**
     * Sets the Configuration parameters as name-value pair.
     * @param defaultConfigParams configuration parameters.
     */
    public void setDefaultConfigParameters(
            Map<String, String> defaultConfigParams)
    {
        // Merges rather than replaces: existing keys are overwritten, keys absent from the
        // argument are kept.
        this.defaultConfigParameters.putAll(defaultConfigParams);
    }
    
    /**
     * Return the configuration parameters.
     * @return Map contains the configuration parameters.
     */
    public Map<String, String> getDefaultConfigParameters()
    {
        // Returns the live map, so changes by the caller alter this job's parameters.
        return defaultConfigParameters;
    }

    /**
     * Sets the transient parameters
     * 
     * @param configToolId config tool id
     * @param key Configuration parameter
     * @param value Configuration values
     */
    public void setTransientParameter(String configToolId, 
            String key, String value)
    {
        // The per-tool map is created on first use, so callers never need to register a tool id
        // first.
        Map<String, String> params = this.transientParametersMap
                .get(configToolId);
        if (params == null)
        {
            params = new TreeMap<String, String>();
            this.transientParametersMap.put(configToolId, params);
        }
        params.put(key, value);
    }

    /**
     * Sets the transient map containing transient parameters
     * 
     * @param configToolId config tool id
     * @param map transient parameters
     */
    public void setTransientParameters(String configToolId,
            Map<String, String> map)
    {
        // Same lazy creation as setTransientParameter; a null argument map throws on putAll.
        Map<String, String> params = this.transientParametersMap
                .get(configToolId);
        if (params == null)
        {
            params = new TreeMap<String, String>();
            this.transientParametersMap.put(configToolId, params);
        }
        params.putAll(map);
    }

    /**
     * Retrieve the parameters
     * 
     * @return parameters
     */
    public Map<String, Map<String, String>> getTransientParametersMap()
    {
        return this.transientParametersMap;
    }

    /**
     * Retrieves the transient map
     * 
     * @param configToolId config tool id
     * @return transient map
     */
    public Map<String, String> getTransientParameters(String configToolId)
    {
        // Returns null for a tool id that never received a parameter.
        return this.transientParametersMap.get(configToolId);
    }

    /**
     * Sets the transient map
     * 
     * @param transientParametersMap transient map
     */
    public void setTransientParametersMap(
            Map<String, Map<String, String>> transientParametersMap)
    {
        // Replaces the whole map, including any per-tool maps created by earlier setters; a map
        // passed here need not be sorted.
        this.transientParametersMap = transientParametersMap;
    }

    public SetupJob getSetupJob()
    {
        return this.setupJobRef.get();
    }

    public Callable<Void> getWork()
    {
        return this;
    }

    /**
     * Runs the preparation only under the OUI driver; under any other driver the job still reports
     * success.
     */
    public Void call() throws Exception
    {
        SetupDriver driver = SetupDriver.getInstance();
        if (driver instanceof OUISetupDriver)
        {
            OUISetupDriver ouiSetupDriver = (OUISetupDriver) driver;
            ouiSetupDriver.prepareConfig(this);
        }
        setStatus(Status.SUCCEEDED);
        return null;
    }
}
