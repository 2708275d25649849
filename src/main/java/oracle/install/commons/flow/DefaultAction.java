package oracle.install.commons.flow;

/**
 * A Default executable which is executed on entry into a <code>State</code>
 * @see <code>State</code>
 *
 */
public class DefaultAction implements Action {

	protected Route defaultRoute;
	
	public DefaultAction() {
		// The no-argument action always transitions on Route.SUCCESS.
		this(Route.SUCCESS);
	}
	
	public DefaultAction(Route defaultRoute) {
		this.defaultRoute = defaultRoute;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see oracle.install.commons.flow.Action#execute(oracle.install.commons.flow
	 * .FlowContext)
	 */
	public void execute(FlowContext context) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * oracle.install.commons.flow.Action#transition(oracle.install.commons.flow
	 * .FlowContext)
	 */
	public Route transition(FlowContext context) {
		return defaultRoute;
	}

}
