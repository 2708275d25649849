package oracle.install.commons.flow;

import oracle.install.commons.util.Context;

/**
 * Provides the context that can be made available during the conditionRoutine
 * invocation.
 *
 *
 */
public class ConditionContext extends Context {
	/**
	 * This only carries data for ConditionRoutine.check and holds no logic of its own.
	 */
	private Condition condition;
	private FlowContext flowContext;
	private State currentState;

	/**
	 * Instantiates a new condition context.
	 */
	public ConditionContext() {
	}

	/**
	 * Instantiates a new condition context.
	 *
	 * @param condition
	 *            the condition
	 * @param flowContext
	 *            the flow context
	 * @param currentState
	 *            the current state
	 */
	public ConditionContext(Condition condition, FlowContext flowContext, State currentState) {
		this.condition = condition;
		this.flowContext = flowContext;
		this.currentState = currentState;
	}

	/**
	 * Get the condition
	 * 
	 * @return the condition.
	 */
	public Condition getCondition() {
		return condition;

	}

	/**
	 * Set the condition.
	 *
	 * @param condition
	 *            the condition.
	 */
	public void setCondition(Condition condition) {
		this.condition = condition;
	}

	/**
	 * Get the flow context. This is the context in which the flow is currently
	 * running.
	 *
	 * @return the flow context.
	 */
	public FlowContext getFlowContext() {
		return flowContext;
	}

	/**
	 * Set the flow context.
	 *
	 * @param flowContext
	 *            the flow context.
	 */
	public void setFlowContext(FlowContext flowContext) {
		this.flowContext = flowContext;
	}

	/**
	 * Get the state for which the condition is being checked.
	 *
	 * @return the current state.
	 */
	public State getCurrentState() {
		return currentState;
	}

	/**
	 * Set the state for which the condition is being checked.
	 *
	 * @param currentState
	 *            the current state.
	 */
	public void setCurrentState(State currentState) {
		this.currentState = currentState;
	}

}
