/*
 * A setup driver typed on Void whose prepareJob returns null, so it prepares no job.
 */
package oracle.install.driver.oui;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.util.progress.CompositeJob;

public class VoidDriver extends OUISetupDriver<Void>
{
    @Override
    protected CompositeJob prepareJob() throws SetupDriverException
    {
        return null;
    }
    
}
