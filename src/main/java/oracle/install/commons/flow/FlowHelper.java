/*
 * Static helpers that walk a graph of states linked by routes. They find a state by id with a
 * depth-first search from the context's current vertex, and they resolve the next vertex from a
 * source vertex along a route. When the destination is a conditional state, its cached or freshly
 * checked ConditionResult can redirect the step through that condition's transition map, and the
 * redirected target is resolved the same way in turn. isLinkedToEx uses this resolution to test
 * whether any outgoing route of one vertex reaches a given vertex; RoutePlan relies on it when it
 * predicts paths.
 */
package oracle.install.commons.flow;

import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Graph;

public class FlowHelper {
  private static final Logger logger = Logger.getLogger(FlowHelper.class.getName());
  /**
   * Attribute key under which a conditional state may hold a cached ConditionResult. Without a
   * flow context any cached result is reused. With a context only a perpetual one is reused, and
   * otherwise the condition routine runs again.
   */
  private static final String STATE_CONDITION_RESULT = "state.condition.result";

  /**
   * Helps to find a <code>State</code> that has a given <code>stateId</code> id 
   */
  public static State findState(FlowContext flowContext, String stateId) {
    State state = null;
    // The search starts at the context's current vertex, so only states reachable from there can
    // be found; the method returns null when none has the id.
    Graph<Route, State> vertex = findVertex(flowContext.getCurrentVertex(), stateId);
    if (vertex != null) {
      state = vertex.getValue();
    }

    return state;
  }

  /**
   * Depth-first search. It returns this vertex if its state id matches; otherwise it recurses into
   * each edge's target in the edge set's iteration order and returns the first hit, or null. The
   * vertex, its value and stateId must be non-null.
   */
  public static Graph<Route, State> findVertex(Graph<Route, State> vertex, String stateId) {
    State currentState = vertex.getValue();

    if (stateId.equals(currentState.getId())) {
      return vertex;
    }

    Set<Route> edges = vertex.getEdges();
    for (Route edge : edges) {
      Graph<Route, State> siblingVertex = vertex.getGraph(edge);

      Graph<Route, State> expectedVertex = findVertex(siblingVertex, stateId);
      if (expectedVertex != null) {
        return expectedVertex;
      }
    }

    return null;
  }

  /**
   * A null context counts as not silent.
   */
  public static boolean isSilentMode(FlowContext flowContext) {
    return (flowContext != null) && 
           (flowContext.getFlowExecutionType() == FlowExecutorType.SILENT);

  }

  public static Graph<Route, State> findNextVertex(Graph<Route, State> sourceVertex) {
    // A null route makes the lookup use the vertex's no-argument getGraph() successor.
    return findNextVertex(null, sourceVertex, (Route)null);
  }

  public static Graph<Route, State> findNextVertex(Graph<Route, State> sourceVertex,
      Route route) {
    return findNextVertex(null, sourceVertex, route);
  }

  public static Graph<Route, State> findNextVertex(FlowContext flowContext,
      Graph<Route, State> sourceVertex) {
    // The public overloads all pass conditionRoute false; the true branch is reached only by the
    // redirection recursion below.
    return findNextVertex(flowContext, sourceVertex, null, false);
  }

  public static Graph<Route, State> findNextVertex(FlowContext flowContext,
      Graph<Route, State> sourceVertex, Route route) {
    return findNextVertex(flowContext, sourceVertex, route, false);

  }


  private static Graph<Route, State> findNextVertex(FlowContext flowContext,
      Graph<Route, State> sourceVertex, Route route, boolean conditionRoute) {
    Graph<Route, State> destVertex = null;

    if (!conditionRoute) {
      // With no route, the graph's default successor is taken; otherwise the successor along that
      // edge is taken.
      destVertex =
          route == null ? sourceVertex.getGraph() : sourceVertex.getGraph(route);
    } else {
      State state = sourceVertex.getValue();
      Condition condition = state.getCondition();
      // In the redirection branch the route is looked up in the source state's condition map. A
      // missing or empty map falls back to the condition's default target and ignores the route.
      Map<Route, Graph<Route, State>> conditionTransitionMap = condition.getTransitionMap();
      if (conditionTransitionMap == null || conditionTransitionMap.isEmpty()) {
        destVertex = condition.getDefaultTarget();
      } else {
        destVertex = conditionTransitionMap.get(route);
      }
    }

    if (destVertex == null) {
      return null;
    }

    State state = destVertex.getValue();
    // Only conditional destinations are examined; any other destination is returned unchanged.
    if (state != null && state.isConditional()) {
      ConditionResult conditionResult = null;
      Object result = state.getAttribute(STATE_CONDITION_RESULT);
      if (result instanceof ConditionResult) {
        conditionResult = (ConditionResult)result;
        if (flowContext != null) {
          // With a context, a non-perpetual cached result is dropped so the routine is checked
          // again.
          if (!conditionResult.isPerpetual()) {
            conditionResult = null;
          } else {
            logger.log(Level.INFO, "Identified cached perpetual condition at state <{0}>",
                state.getId());
          }
        }
      }

      Condition condition = state.getCondition();
      if (conditionResult == null && condition != null && condition.getConditionRoutine() != null) {
        // Any error from the routine is logged and swallowed, leaving the result null, so the
        // unredirected destination is returned.
        try {
          logger.log(Level.INFO, "Checking condition at state <{0}>", state.getId());
          conditionResult =
              condition.getConditionRoutine().check(
                  new ConditionContext(condition, flowContext, state));
          logger.log(Level.INFO, "Successfully checked condition at state <{0}>", state.getId());
        } catch (Throwable t) {
          logger.log(Level.WARNING, String.format("Unexpected error occured while checking condition at state <%s>. Ignoring the condition.", state.getId()), t);
        }
      }

      // The map also lets an unmatched result redirect: if its route is, say, FAILURE and the map
      // holds an entry for FAILURE, the branch below is still taken.
      Map<Route, Graph<Route, State>> conditionTransitionMap = condition != null ? condition.getTransitionMap() : null;
      
      // A condition match may lead to no transition; in this case the no match condition gets applied.
      if (conditionResult != null && 
          (conditionResult.isConditionMatched() || (conditionTransitionMap != null && conditionTransitionMap.get(conditionResult.getRoute()) != null))) {
        Route newRoute = conditionResult.getRoute();

        logger.log(Level.INFO, "Condition matched at state <{0}>.", state.getId());

        if (newRoute != null) {
          logger.log(Level.INFO, "Redirecting to route <{0}>.", newRoute.getId());

          // redirect to the new destination
          Graph<Route, State> newDestVertex =
              findNextVertex(flowContext, destVertex, newRoute, true);

          // If the redirected lookup yields nothing, the original destination stays the result.
          if (newDestVertex != null) {
            destVertex = newDestVertex;
          }
        } else {
          logger.log(Level.INFO, "No route specified. Ignoring condition match at state <{0}>.", state.getId());
        }
      }
    }

    return destVertex;
  }

  /**
   * True when resolving some edge of the source, conditional redirects included, yields the very
   * same destination object (identity comparison). The result is false if either argument is null.
   */
  public static boolean isLinkedToEx(FlowContext flowContext, Graph<Route, State> sourceVertex,
      Graph<Route, State> destVertex) {
    boolean linkedEx = false;

    if (sourceVertex != null && destVertex != null) {
      Set<Route> edges = sourceVertex.getEdges();
      for (Route route : edges) {
        Graph<Route, State> intermediateVertex =
            FlowHelper.findNextVertex(flowContext, sourceVertex, route);
        if (intermediateVertex == destVertex) {
          linkedEx = true;
          break;
        }
      }
    }

    return linkedEx;
  }
}
