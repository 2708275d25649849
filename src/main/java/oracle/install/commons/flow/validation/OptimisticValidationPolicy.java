/*
 * Validation policy driven by each state's dirty flag. A single vertex needs validation only when
 * its state is dirty, and a move between two vertices validates every dirty state on the followed
 * path.
 */
package oracle.install.commons.flow.validation;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.RoutePlan;
import oracle.install.commons.flow.State;
import oracle.install.commons.util.Graph;

public class OptimisticValidationPolicy implements ValidationPolicy {

	public OptimisticValidationPolicy() {
	}

	public boolean requireValidation(FlowContext flowContext,
			Graph<Route, State> sourceVertex) {

		return sourceVertex.getValue().isDirty();
	}
	
	public List<Graph<Route, State>> requireValidation(FlowContext flowContext, Graph<Route, State> sourceVertex,
						Graph<Route, State> destVertex) {

		RoutePlan routePlan = flowContext.getRoutePlan();
		List<Graph<Route, State>> followedPath = routePlan.getFollowedPath();
		List<Graph<Route, State>> sublist = new ArrayList<Graph<Route, State>>();
		// Source and destination are ignored: the whole followed path is scanned in order, and an
		// empty list means nothing needs validation.
		for (Graph<Route, State> vertex : followedPath) {
			if (vertex.getValue().isDirty()) {
				sublist.add(vertex);
			}
		}
		return sublist;
	}
}
