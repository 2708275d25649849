package oracle.install.driver.oui;

import java.util.Map;

/**
 * Interface to be implemented by a ConfigJob so
 * that additional transient parameters can be 
 * propagated to the configuration plugins. Clients
 * of the ConfigJob can use these methods
 * to set passwords, ports etc.
 * 
 * 
 */
public interface Configurable
{
    /**
     * Sets a transient parameter (like debug/trace setting, passwords, ports etc.) to the config tools 
     * @param sPlugInId
     * @param sKey
     * @param sValue
     */
    public void setTransientParameter(String sPlugInId, String sKey,
                                      String sValue);

    /**
     * Sets a list of default parameters for the config tools 
     * @param parametersMap a map containing key value pairs corresponding to the 
     *                      default parameters.
     */
    void setDefaultConfigParameters(Map<String, String> parametersMap);

    /**
     * Sets transient parameters (like debug/trace setting, passwords, ports etc.) 
     * for the config tool with the given plug-in ID.
     * @param plugInId
     * @param parametersMap
     */
    void setTransientParameters(String plugInId,
                                Map<String, String> parametersMap);

    /**
     * Gets the transient parameter map (like debug/trace setting, passwords, ports etc.) for all of the config tools 
     */
    Map<String, Map<String, String>> getTransientParametersMap();

    /**
     * Gets the transient parameter map (like debug/trace setting, passwords, ports etc.) for
     * the config tools associated with a given plug-in ID.  
     * @param sPlugInId
     */
    Map<String, String> getTransientParameters(String sPlugInId);

    /**
     * Sets the transient parameter map (like debug/trace setting, passwords, ports etc.) for all of the config tools 
     * @param transientParametersMap a map where the key is the plug-in ID of the config tool and value is a map
     *                               of key value pairs for that tool.
     */
    void setTransientParametersMap(Map<String, Map<String, String>> transientParametersMap);
}
