package oracle.install.commons.flow;

/**
 * Result of a condition check: whether the condition matched, the route to
 * take and whether the result is perpetual, i.e. need not be evaluated again.
 *
 */
public class ConditionResult {
	private boolean conditionMatched;
	private Route route;
	private boolean perpetual;

	/**
	 * Routes are compared with equals in the constructor, so a route built elsewhere with the same
	 * content also counts as mismatched.
	 */
	private static final Route ROUTE_MATCHED = new Route("matched");
	private static final Route ROUTE_MISMATCHED = new Route("mismatched");

	/** An instance encapsulating mismatched condition result */
	public static final ConditionResult MISMATCHED = new ConditionResult(ROUTE_MISMATCHED);

	/** An instance encapsulating matched condition result */
	public static final ConditionResult MATCHED = new ConditionResult(ROUTE_MATCHED);

	/** An instance encapsulating perpetually matched condition result */
	public static final ConditionResult MATCHED_PERPETUALLY = new ConditionResult(ROUTE_MATCHED, true);

	/**
	 * Default constructor.
	 */
	public ConditionResult() {
		// The default constructor gives a null route, so the result is not matched.
		this(null, false);
	}

	/**
	 * Constructor.
	 *
	 * @param route
	 *            the route to take.
	 */
	public ConditionResult(Route route) {
		this(route, false);
	}

	/**
	 * Constructor.
	 *
	 * @param route
	 *            the route to take.
	 * @param perpetual
	 *            the perpetual flag.
	 */
	public ConditionResult(Route route, boolean perpetual) {
		this.route = route;
		this.perpetual = perpetual;
		// any non-null route other than ROUTE_MISMATCHED counts as matched
		this.conditionMatched = (route == null || route.equals(ROUTE_MISMATCHED) ? false : true);
	}

	/**
	 * Constructor.
	 *
	 * @param conditionMatched
	 *            whether the condition matched.
	 * @param route
	 *            the route to take.
	 * @param perpetual
	 *            the perpetual flag.
	 */
	public ConditionResult(boolean conditionMatched, Route route, boolean perpetual) {
		// This constructor sets the matched flag directly, so it may disagree with the route, for
		// example a matched result on ROUTE_MISMATCHED.
		this.route = route;
		this.perpetual = perpetual;
		this.conditionMatched = conditionMatched;
	}

	/**
	 * Did the condition match.
	 *
	 * @return whether the condition matched.
	 */
	public boolean isConditionMatched() {
		return conditionMatched;
	}

	/**
	 * The route where to go 
	 * 
	 * @return corresponding route object
	 */
	public Route getRoute() {
		return route;
	}

	/**
	 * Returns the perpetual flag, indicating that the result will not change
	 * on further evaluations.
	 *
	 * @return <code>boolean</code>.
	 */
	public boolean isPerpetual() {
		return perpetual;
	}

}
