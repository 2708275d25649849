package oracle.install.driver.oui;

import java.lang.ref.WeakReference;

import oracle.install.commons.util.progress.Job;
import oracle.sysman.emCfg.common.IMicroStepStateReference;

/**
 * Job class used for configuration tools. An associated 
 * <code>IMicroStepStateReference</code> is used for 
 * obtaining the state of the configuration tool.
 *
 */
public class ConfigAssistantJob extends Job
{
    /**
     * Held weakly so this job does not keep the tool's state reference alive; once it is
     * collected, the getter returns null.
     */
    private WeakReference<IMicroStepStateReference> microStepStateReferenceRef;

    /**
     * Creates a ConfigAssistantJob for a configuration tool.
     * 
     * @param toolId - String id of the configuration tool.
     * @param description - String description of the task
     * @param microStepStateReference - IMicroStepStateReference of the configuration
     *                                  tool which is useful for querying the state of
     *                                  the configuration tool.
     * @param required - boolean property which indicates whether the configuration
     *                   tool is mandatory or not. 
     */
    public ConfigAssistantJob(Object toolId, String description, 
                              IMicroStepStateReference microStepStateReference,
                              boolean required)
    {
        setId(toolId);
        setDescription(description);
        setRequired(required);
        // Enabled so that a failed or pending tool can be selected by ConfigJob.getRetriableJobs
        // for another run.
        setRetryEnabled(true);
        this.microStepStateReferenceRef = new WeakReference<IMicroStepStateReference>(microStepStateReference);
    }

    /**
     * Returns the associated configuration tool's <code>IMicroStepStateReference</code>
     */
    public IMicroStepStateReference getMicroStepStateReference()
    {
        // May return null if the referent has been garbage collected; callers must check.
        return microStepStateReferenceRef.get();
    }
}
