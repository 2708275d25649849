/*
 * Listener type for the add and remove events a CompositeJob fires.
 */
package oracle.install.commons.util.progress;

import oracle.install.commons.util.EventListener;

public interface CompositeJobListener extends EventListener<CompositeJobEvent> {
}
