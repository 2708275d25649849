package oracle.install.driver.oui;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreSource;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Class used for populating a map with key value pairs corresponding to the ID
 * of the config tools, and the value corresponding to
 * the platform-specific cmd which will be run to run the tool.
 *
 */
public class ConfigHelper
{
    /**
     * Loaded once; there is no synchronization, so concurrent first calls to init may each load
     * the file.
     */
    private static ConfigCmdMappings configCmdsMap;
    private static boolean bInit = false;

    private static Logger logger = Logger.getLogger(ConfigHelper.class.getName());

    /**
     * Unmarshal the XML data from the file ConfigCommandMappings.xml 
     */
    public static void init()
    {
        if(!bInit)
        {
            URL configXmlUrl = ConfigHelper.class.getResource("/oracle/install/driver/oui/resource/ConfigCommandMappings.xml");

            // Throws NullPointerException if the resource is not on the classpath, because
            // getResource returns null.
            logger.log(Level.INFO, "Loading data from: {0}", configXmlUrl.toString());

            XmlBeanStoreSource source = new XmlBeanStoreSource("config-data", configXmlUrl,
                                                               new XmlBeanStoreFormat());
            configCmdsMap =
                BeanStoreUtils.restoreFromXML(source, ConfigCmdMappings.class);
            // Set only after a successful restore, so a failure in parsing leaves init to try
            // again on the next call.
            bInit = true;
        }
    }

    /**
     * Populates a map with key value pairs corresponding to the ID
     * of the config tools, and the value
     * corresponding to the platform-specific cmd which will be run 
     * to run the tool.
     * @param configMap map to which the entries are added
     */
    public static void populateConfigMap(Map<String, Object> configMap)
    {
        init();

        // Stays empty on a platform in neither group, so every tool then maps to "".
        String sPlatName = "";
        if(OiixPlatform.isPlatInGroup(-3, PlatformInfo.getInstance().getCurrentPlatform()))
        {
            sPlatName = "windows";
        }
        else if(OiixPlatform.isPlatInGroup(-1,
                                           PlatformInfo.getInstance().getCurrentPlatform()))
        {
            sPlatName = "unix";
        }
        for(int i = 0; i < configCmdsMap.configtoolcmds.size(); i++)
        {
            // A missing command for the platform is stored as "" rather than null, which keeps the
            // toString call in the log below from throwing.
            configMap.put(configCmdsMap.configtoolcmds.get(i).getId(), 
                          configCmdsMap.configtoolcmds.get(i).getPlatformCmdMap().get(sPlatName)==null?"":
                                configCmdsMap.configtoolcmds.get(i).getPlatformCmdMap().get(sPlatName));
            logger.log(Level.INFO, "Adding key {0} to the map, with value \"{1}\"", 
                       new String[]{configCmdsMap.configtoolcmds.get(i).getId(), 
                                    configMap.get(configCmdsMap.configtoolcmds.get(i).getId()).toString()});
        }
    }

    public static void main(String[] args)
    {
        Map<String, Object> configMap = new HashMap<String, Object>();
        configMap.put("ORACLE_HOME", "/scratch");
        ConfigHelper.populateConfigMap(configMap);
        System.out.println(configMap);
    }
}
