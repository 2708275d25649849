package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.EventListener;

/**
 * <code>SetupDriverListener</code>
 * 
 */
public interface SetupDriverListener extends EventListener<SetupDriverEvent>
{
}
