package oracle.install.commons.flow.validation;

import java.util.List;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.RoutePlan;
import oracle.install.commons.flow.State;
import oracle.install.commons.util.Graph;

/**
 * A pessimistic validation Policy: every state requires validation, and
 * when the source state is dirty, all states on the followed path between
 * the source and the destination state will be validated.
 * 
 *
 */
public class PessimisticValidationPolicy implements ValidationPolicy {

	/*
	 * @see oracle.install.commons.flow.validation.ValidationPolicy#requireValidation(oracle.install.commons.flow.FlowContext, oracle.install.commons.util.Graph)
	 */
	public boolean requireValidation(FlowContext flowContext,
			Graph<Route, State> sourceVertex) {
		return true;
	}

	/*
	 * @see oracle.install.commons.flow.validation.ValidationPolicy#requireValidation(oracle.install.commons.flow.FlowContext, oracle.install.commons.util.Graph, oracle.install.commons.util.Graph)
	 */
	public List<Graph<Route, State>> requireValidation(FlowContext flowContext,
			Graph<Route, State> sourceVertex, Graph<Route, State> destVertex) {

		List<Graph<Route, State>> vertices = null;
		// Returns null, not an empty list, when the source is clean.
		if (sourceVertex.getValue().isDirty()) {
			RoutePlan routePlan = flowContext.getRoutePlan();
			List<Graph<Route, State>> followedPath = routePlan.getFollowedPath();
			int srcIndex = followedPath.indexOf(sourceVertex);
			int destIndex = followedPath.indexOf(destVertex);
			// subList includes the source and excludes the destination, e.g. source at 1 and
			// destination at 4 gives vertices 1, 2, 3. Both must lie on the followed path with the
			// source first. The result is a view backed by the followed path.
			vertices = followedPath.subList(srcIndex, destIndex);
		}
		return vertices;
	}
}
