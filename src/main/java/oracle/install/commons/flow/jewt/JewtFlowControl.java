/*
 * Implements FlowControl for a FlowWizard. Forward and backward navigation runs on the Swing event
 * thread: the call goes straight through when already on it, and otherwise one of two Runnables
 * built in the constructor is queued. Locking flips the current page's advance and back flags,
 * stop aborts the flow context's current transition, and dirty marking reaches the state at the
 * route plan's current vertex.
 */
package oracle.install.commons.flow.jewt;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.wizard.WizardPage;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.FlowDirection;
import oracle.install.commons.flow.FlowNavigator;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.RoutePlan;
import oracle.install.commons.flow.State;
import oracle.install.commons.flow.Transition;
import oracle.install.commons.util.Graph;

public class JewtFlowControl implements FlowControl {

	private FlowWizard flowDisplay;

	/**
	 * Built once, so each off-thread request queues the same Runnable. They call the FlowWizard
	 * overloads that take this control.
	 */
	private Runnable   forward;
	private Runnable   backward;

	private FlowContext flowContext;

	public JewtFlowControl(
		final FlowWizard flowDisplay, FlowContext flowContext) {
		
		this.flowContext = flowContext;

		this.flowDisplay = flowDisplay;

		this.forward = new Runnable() {
			public void run() {
				flowDisplay.doNext(JewtFlowControl.this);
			}
		};

		this.backward = new Runnable() {
			public void run() {
				flowDisplay.doPrevious(JewtFlowControl.this);
			}
		};
	}

	@Override
	public void lock(FlowDirection direction, boolean enabled) {

		WizardPage currentPage = flowDisplay.getCurrentPage();

		switch (direction) {

		case FORWARD:
			currentPage.setCanAdvance(!enabled);
			break;

		case BACKWARD:
			currentPage.setCanGoBack(!enabled);
			break;

		case NONE:
			lock(enabled);
			break;

		default:
			break;
		}
	}

	@Override
	public void backward() {

		// Swing components must be touched on the event dispatch thread. Callers on any other
		// thread only queue the step and return before it runs.
		if (SwingUtilities.isEventDispatchThread())
			flowDisplay.doPrevious();
		else
			SwingUtilities.invokeLater(backward);
	}

	@Override
	public void forward() {

		if (SwingUtilities.isEventDispatchThread())
			flowDisplay.doNext();
		else
			SwingUtilities.invokeLater(forward);
	}

	@Override
	public void stop() {
	
		Transition transition = flowContext.getTransition();
		
		if(transition != null)
			transition.abort();
	}

	@Override
	public void lock(boolean enabled) {

		WizardPage currentPage =
			flowDisplay.getCurrentPage();

		RoutePlan routePlan =
			flowDisplay.getFlowNavigator().getRoutePlan();

		// On a terminal vertex the advance flag is left as it is, and only going back is locked or
		// unlocked.
		if(!routePlan.getCurrentVertex().isTerminal())
			currentPage.setCanAdvance(!enabled);
		
		currentPage.setCanGoBack(!enabled);
	}

	@Override
	public void lookAhead(Route route) {

		flowDisplay.getFlowNavigator().getRoutePlan().lookAhead(route);
	}

	@Override
	public void markCurrentStateAsDirty(boolean dirty) {
		// Each link in the chain is null-checked, and if any is missing the call does nothing.
		FlowNavigator flowNavigator = flowDisplay.getFlowNavigator();
		if (flowNavigator != null) {
			RoutePlan routePlan = flowNavigator.getRoutePlan();
			if (routePlan != null) {
				Graph<Route, State> vertex = routePlan.getCurrentVertex();
				if (vertex != null) {
					State state = vertex.getValue();
					if (state != null) {
						state.setDirty(dirty);
					}
				}
			}
		}
	}
}
