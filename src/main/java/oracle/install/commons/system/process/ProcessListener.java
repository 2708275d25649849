package oracle.install.commons.system.process;

import oracle.install.commons.util.EventListener;

/**
 * The interface that must be implemented by classes interested in listening to
 * process events raised by instances of {@link ProcessLaunchInfo}
 */
public interface ProcessListener extends EventListener<ProcessEvent> {
}
