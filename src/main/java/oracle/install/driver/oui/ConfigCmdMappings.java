/*
 * Bean bound under "configcmdmappings" that holds the list of ConfigCmd entries, exposed as
 * property "configcmds"; the field is package-visible, so same-package code reads it directly.
 */
package oracle.install.driver.oui;

import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

@BeanDef("configcmdmappings")
public class ConfigCmdMappings
{
    List<ConfigCmd>  configtoolcmds;

    @PropertyDef("configcmds")
    public List<ConfigCmd> getConfigtools()
    {
        return configtoolcmds;
    }

    public void setConfigtools(List<ConfigCmd> configtoolcmds)
    {
        this.configtoolcmds = configtoolcmds;
    }
}
