package oracle.install.commons.flow;

/**
 * <p>
 * The primary interface through which application code can determine whether
 * the condition assigned to it is satisfied or not. The implementation class
 * returns a <code>ConditionResult</code> deciding which state to move to from
 * the current graph.
 * </p>
 *
 * 
 */
public interface ConditionRoutine {

	/**
	 * The implementation routine should return the result of condition check.
	 *
	 * @param context
	 *            the context in which the condition check will be made.
	 * @return the result of conditionRoutine check.
	 */
	public ConditionResult check(ConditionContext context);


}
