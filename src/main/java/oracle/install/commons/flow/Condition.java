package oracle.install.commons.flow;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import oracle.install.commons.util.Graph;

/**
 * A Condition definition. A Condition holds a conditionRoutine,
 * its parameters, a map of routes to target graphs and a
 * default target.
 *
 *
 */
public class Condition {

	private ConditionRoutine conditionRoutine;
	private String id;
	private Map<String, String> parameters;
	private Map<Route, Graph<Route, State>> transitionMap;
	private Graph<Route, State> defaultTarget;

	/**
	 * Default constructor
	 */
	public Condition() {

	}

	public Condition(Condition condition) {
		// The routine and the graph targets are shared with the source condition. Only the two
		// maps are copied, so adding or removing entries here leaves the source unchanged.
		this.conditionRoutine = condition.conditionRoutine;
		this.id = condition.id;
		
		if (condition.parameters != null) {
			// The copied parameters are a TreeMap whatever map type the source used, so iteration
			// order becomes key order.
			this.parameters = new TreeMap<String, String>();
			this.parameters.putAll(condition.parameters);
		}
		
		if (condition.transitionMap != null) {
			this.transitionMap = new HashMap<Route, Graph<Route, State>>();
			this.transitionMap.putAll(condition.transitionMap);
		}
		
		this.defaultTarget = condition.defaultTarget;
	}

	/**
	 * Get the required condition interface implementation.
	 *
	 * @return the condition.
	 */
	public ConditionRoutine getConditionRoutine() {
		return conditionRoutine;
	}

	/**
	 * Set the required condition interface implementation.
	 *
	 * @param conditionRoutine
	 *            the condition.
	 */
	public void setConditionRoutine(ConditionRoutine conditionRoutine) {
		this.conditionRoutine = conditionRoutine;
	}

	/**
	 * Get the required id.
	 *
	 * @return the id.
	 */
	public String getId() {
		return id;
	}

	/**
	 * Set the required id.
	 *
	 * @param id
	 *            the id.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Get condition parameters.
	 *
	 * @return parameters.
	 */
	public Map<String, String> getParameters() {
		// The getters and setters hand out the live maps, not copies.
		return parameters;
	}

	/**
	 * Set condition parameters.
	 *
	 * @param parameters
	 *            the condition parameters
	 */
	public void setParameters(Map<String, String> parameters) {
		this.parameters = parameters;
	}

	/**
	 * Get the map of routes to target graphs.
	 * 
	 * @return the map of the routes and corresponding graphs.
	 */
	public Map<Route, Graph<Route, State>> getTransitionMap() {
		return transitionMap;
	}

	/**
	 * Set the map of routes to target graphs.
	 *
	 * @param transitionMap
	 *            the map of the routes and corresponding graphs.
	 */
	public void setTransitionMap(Map<Route, Graph<Route, State>> transitionMap) {
		this.transitionMap = transitionMap;
	}

	/**
	 * Get default target.
	 *
	 * @return the default target.
	 */
	public Graph<Route, State> getDefaultTarget() {
		return defaultTarget;
	}

	/**
	 * Set default target.
	 *
	 * @param defaultTarget
	 *            the default target.
	 */

	public void setDefaultTarget(
			Graph<Route, State> defaultTarget) {
		this.defaultTarget = defaultTarget;
	}

}
