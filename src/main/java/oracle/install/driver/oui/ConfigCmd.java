/*
 * Bean bound under the "configcmd" definition that pairs a config tool id with a map from platform
 * name to the command that runs that tool on that platform; each annotated getter names its bound
 * property.
 */
package oracle.install.driver.oui;

import java.util.Map;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

@BeanDef("configcmd")
public class ConfigCmd
{
    private String id;
    private Map<String, String> platformCmdMap;

    @PropertyDef("platformcmdmap")
    public Map<String, String> getPlatformCmdMap()
    {
        return platformCmdMap;
    }

    public void setPlatformCmdMap(Map<String, String> platformCmdMap)
    {
        this.platformCmdMap = platformCmdMap;
    } 

    @PropertyDef("id")
    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }
}
