package oracle.install.commons.flow;

/**
 * An executable which is executed on entry into a <code>Graph</code>
 * @see <code>Graph</code>
 *
 */
public interface Action {
	
	/**
	 * Executes the action.
	 *
	 * @param context the <code>FlowContext</code> as defined by the <code>FlowContext</code>.
	 */
	void execute(FlowContext context);
	
	/**
	 * Transition to a candidate next state.
	 * @see <code>Graph</code>
	 *
	 * @param context the <code>FlowContext</code> as defined by the <code>FlowContext</code>.
	 * @return <code>Route</code> object
	 */
	
	public Route transition(FlowContext context);

}
