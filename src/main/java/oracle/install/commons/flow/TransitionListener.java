/*
 * Listener type that Transition accepts for the TransitionEvents it fires.
 */
package oracle.install.commons.flow;

import oracle.install.commons.util.EventListener;

public interface TransitionListener extends EventListener<TransitionEvent>{}
