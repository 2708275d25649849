/*
 * Turns a display's navigation requests into calls on the flow executor. Any Throwable raised is
 * passed to the ExceptionManager instead of reaching the display. goBackward and goForward share
 * one lock so the two never run at once, while moveTo and reset do not take it.
 */
package oracle.install.commons.flow;

import oracle.install.commons.util.Graph;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Responsible for handling the navigation request from the display attached to
 * this navigator.
 * 
 */
public class DefaultFlowNavigator implements FlowNavigator {
	private Object lock = new Object();
	private AbstractFlowExecutor flowExecutor;

	public DefaultFlowNavigator(AbstractFlowExecutor flowExecutor) {
		this.flowExecutor = flowExecutor;
	}

	@Override
	public RoutePlan getRoutePlan() {
		return flowExecutor.getRoutePlan();
	}

	@Override
	public void goBackward() {
		synchronized (lock) {
			ExceptionManager exceptionManager = ExceptionManager.getInstance();
			try {
				flowExecutor.previousViewState();
			} catch (Throwable exception) {
				exceptionManager.handleException(exception);
			}
		}
	}

	@Override
	public void goForward() {
		synchronized (lock) {
			ExceptionManager exceptionManager = ExceptionManager.getInstance();

			RoutePlan routePlan = flowExecutor.getFlowContext().getRoutePlan();
			Graph<Route, State> currentVertex = routePlan.getCurrentVertex();

			// On a terminal vertex a forward request is ignored, so goForward does not step past
			// the end; reset below advances with no such check.
			if (!currentVertex.isTerminal()) {
				try {
					flowExecutor.nextViewState();
				} catch (Throwable exception) {
					exceptionManager.handleException(exception);
				}
			}
		}
	}

	@Override
	public void moveTo(Graph<Route, State> node) {
		ExceptionManager exceptionManager = ExceptionManager.getInstance();
		try {
			flowExecutor.moveTo(node);
		} catch (Throwable exception) {
			exceptionManager.handleException(exception);
		}
	}

	@Override
	public void reset() {
		ExceptionManager exceptionManager = ExceptionManager.getInstance();
		try {
			flowExecutor.nextViewState();
		} catch (Throwable exception) {
			exceptionManager.handleException(exception);
		}
	}
}
