package oracle.install.commons.flow.validation;

import java.util.List;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.State;
import oracle.install.commons.util.Graph;

/**
 * Validation policy defines how the validation should be done for the states
 *
 */
public interface ValidationPolicy {
	
	/**
	 * Returns the flag indicating whether the current vertex 
	 * require validation or not
	 * @param flowContext - the flow context
	 * @param sourceVertex - the current vertex
	 * @return true if the vertex requires validation
	 */
	public boolean requireValidation(FlowContext flowContext, Graph<Route, State> sourceVertex);
	
	/**
	 * returns the vertices that require validation on the state traversal
	 * from source vertex to dest vertex
	 * @param sourceVertex - the vertex the traversal starts from
	 * @param destVertex - the vertex the traversal goes to
	 * @return the vertices to validate
	 */
	public List<Graph<Route, State>> requireValidation(FlowContext flowContext, Graph<Route, State> sourceVertex, Graph<Route, State> destVertex);
	
}
