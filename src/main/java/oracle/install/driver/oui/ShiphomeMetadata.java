/*
 * Loads shiphome metadata from an XML file into a string-to-string property map and answers
 * lookups on it, with ARCHITECTURE as one named key. newInstance builds an XML bean-store source
 * whose format carries the ext2raw stylesheet, and BeanStoreUtils then restores a ShiphomeMetadata
 * from that source.
 */
package oracle.install.driver.oui;

import java.io.File;
import java.net.URL;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreSource;

@BeanDef(value="shiphome-metadata", beanStore=true)
public class ShiphomeMetadata
{
    private static final Logger logger = Logger.getLogger(ShiphomeMetadata.class.getName());
    
    public static final String ARCHITECTURE = "ARCHITECTURE";
    
    private Map<String,String> properties;
    
    @PropertyDef("properties")
    public Map<String, String> getProperties()
    {
        return properties;
    }

    public void setProperties(Map<String, String> properties)
    {
        this.properties = properties;
    }
    
    public String getArchitecture()
    {
        return getProperty(ARCHITECTURE);
    }
    
    /**
     * Returns null both when no map has been set and when the key is absent, so callers cannot
     * tell these two cases apart.
     */
    public String getProperty(String key)
    {
        if (properties != null)
            return properties.get(key);
        return null;
    }
    
    /**
     * Resolved relative to this class's package; Class.getResource gives null if the resource is
     * not found.
     */
    private static final URL ext2raw =
        ShiphomeMetadata.class.getResource("resource/shiphomemetadatafmt_ext2raw.xsl");

    /**
     * Any read or parse failure propagates to the caller as an exception.
     */
    public static ShiphomeMetadata newInstance(File metadataFile) throws Exception
    {
        logger.log(Level.INFO, "Reading shiphome metadata from {0}", metadataFile);
        
        XmlBeanStoreSource source =
            new XmlBeanStoreSource(metadataFile.toURL(),
                                   new XmlBeanStoreFormat(null, null, ext2raw, null));
        
        ShiphomeMetadata metadata =
            BeanStoreUtils.restoreFromXML(source,
                                          ShiphomeMetadata.class);

        return metadata;
    }
}
