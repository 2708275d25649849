/*
 * Tracks where a flow is and where it is expected to go. followedPath lists visited vertices in
 * visit order, and tracedPath holds its traceable subset. tentativePath is the predicted route
 * from the current vertex onward, resolved with FlowHelper until it reaches null or an ambiguous
 * vertex with no usable route; tentativeTracedPath holds the traceable part of that prediction.
 * layoutAt moves the current vertex and trims history on a jump, while lookAhead rebuilds the
 * prediction for a chosen route. Removed traceable vertices are collected in rolledBackPath. Each
 * call ORs RoutePlanChangeEvent mask bits together and fires at most one event.
 */
package oracle.install.commons.flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Graph;

public class RoutePlan {
  private static final Logger logger = Logger.getLogger(RoutePlan.class.getName()); 
  
  /**
   * Selectors for getSourceList; any other value maps to null.
   */
  public  static final short SOURCE_FOLLOWED_PATH          = 1;
  public  static final short SOURCE_TENTATIVE_TRACED_PATH  = 2;
  public  static final short SOURCE_TRACED_PATH            = 3;
  public  static final short SOURCE_TENTATIVE_PATH         = 4;
  
  private Set<RoutePlanChangeListener> changeListeners = new HashSet<RoutePlanChangeListener>(); 
  
  private Graph<Route, State>          currentVertex;
  private List<Graph<Route, State>>    followedPath = new ArrayList<Graph<Route,State>>();
  private List<Graph<Route, State>>    tentativePath = new ArrayList<Graph<Route,State>>();
  private List<Graph<Route, State>>    tentativeTracedPath = new ArrayList<Graph<Route, State>>();
  private List<Graph<Route, State>>    rolledBackPath = new ArrayList<Graph<Route, State>>();
  private List<Graph<Route, State>>    tracedPath   = new ArrayList<Graph<Route,State>>();
  /**
   * Under NONE, isTraceable is false for every vertex, so the traced lists stay empty until
   * ONLY_VIEW_STATES is set.
   */
  private TraceRoutePolicy             traceRoutePolicy = TraceRoutePolicy.NONE;
  private FlowContext                  flowContext;
  
  public FlowContext getFlowContext() {
    return flowContext;
  }
  
  public void setFlowContext(FlowContext flowContext) {
    this.flowContext = flowContext;
  }
  
  /**
   * Returns the reference itself if it is traced. Otherwise it scans followedPath from the start,
   * keeping the last traceable vertex up to and including the reference. With followed [A(view),
   * B, C(view)] and reference B, the result is A. If the reference was never visited, the result
   * is the last traceable vertex overall. Returns null while tracedPath is empty.
   */
  public Graph<Route, State> getLastTracedVertex(Graph<Route, State> referenceVertex) {
    Graph<Route, State> lastTracedVertex = null;
    
    if (!tracedPath.isEmpty()) { 
      if (referenceVertex != null && tracedPath.contains(referenceVertex)) {
        lastTracedVertex = referenceVertex;
      } else {
        for (Graph<Route, State> vertex : followedPath) {
          boolean traceable = isTraceable(vertex);
          
          if (traceable) {
            lastTracedVertex = vertex;
          }
          if (vertex == referenceVertex) {
            break;
          }
        }
      }
    }
    
    return lastTracedVertex;
  }
  
  public int getTentativeCurrentIndex() {
    // -1 when the current vertex is not in the tentative traced path.
    return tentativeTracedPath.indexOf(currentVertex);
  }
  
  public int getTentativeTracedPathLength() {
    return tentativeTracedPath.size();
  }
  
  private List<Graph<Route, State>> getSourceList(short sourceId) {
    
    List<Graph<Route, State>> sourceList = null;
    
    switch (sourceId) {
      case SOURCE_FOLLOWED_PATH:
        sourceList = followedPath;
        break;
      case SOURCE_TENTATIVE_TRACED_PATH:
        sourceList = tentativeTracedPath;
        break;
      case SOURCE_TRACED_PATH:
        sourceList = tracedPath;
        break;
      case SOURCE_TENTATIVE_PATH:
        sourceList = tentativePath;        
        break;
    }
    
    return sourceList;
  }
  
  public Graph<Route, State> getPreviousVertex(short sourceId) {
    Graph<Route, State> previousVertex = null;

    List<Graph<Route, State>> sourceList = getSourceList(sourceId);
    
    if (sourceList != null) {
      int index = sourceList.indexOf(currentVertex);
      // Index -1 (absent) and 0 (first entry) both leave the result null.
      if (index > 0) {
        previousVertex = sourceList.get(index - 1);
      }
    }

    return previousVertex;
  }
  
  /**
   * Compares positions in followedPath: from at 3 and to at 1 gives a diff of 2, so BACKWARD.
   * Equal positions or an unvisited vertex give NONE.
   */
  public FlowDirection getDirection(Graph<Route, State> from, Graph<Route, State> to) {
    FlowDirection direction = FlowDirection.NONE;
    
    int fromIndex = followedPath.indexOf(from);
    int toIndex = followedPath.indexOf(to);
    
    if (fromIndex != -1 && toIndex != -1) {
      int diff = fromIndex - toIndex;
      
      if (diff < 0) {
        direction = FlowDirection.FORWARD;
      } else if (diff > 0) {
        direction = FlowDirection.BACKWARD;
      }
    }
    
    return direction;
  }
  
  public boolean isVisitedVertex(Graph<Route, State> vertex) {
    return followedPath.contains(vertex);
  }
  
  public TraceRoutePolicy getTraceRoutePolicy() {
    return traceRoutePolicy;
  }
  
  public void setTraceRoutePolicy(TraceRoutePolicy traceRoutePolicy) {
    this.traceRoutePolicy = traceRoutePolicy;
  }
  
  public Graph<Route, State> getCurrentVertex() {
    return currentVertex;
  }
  
  public List<Graph<Route, State>> getTracedPath() {
    return Collections.unmodifiableList(tracedPath);
  }
  
  public List<Graph<Route, State>> getFollowedPath() {
    return Collections.unmodifiableList(followedPath);
  }
  
  public List<Graph<Route, State>> getTentativeTracedPath() {
    return Collections.unmodifiableList(tentativeTracedPath);
  }
  
  public List<Graph<Route, State>> getTentativePath() {
    return Collections.unmodifiableList(tentativePath);
  }
  
  public List<Graph<Route, State>> getRolledBackPath() {
    return Collections.unmodifiableList(rolledBackPath);
  }
  
  public void lookAhead(Route route) {
    Route pendingRoute = route;
    int eventId = 0;
    
    // If two consecutive ambiguous vertices ahead in the prediction are already linked by the
    // given route, the prediction already takes that route and the method returns without firing
    // an event.
    int index = tentativePath.indexOf(currentVertex);
    if (index != -1) {
      int n = tentativePath.size();       
      for (int i = index; i < n; i++) {
        Graph<Route, State> vertex = tentativePath.get(i);
        
        if (vertex.isAmbiguous() && i + 1 < n) {
          Graph<Route, State> nextVertex = tentativePath.get(i + 1);
          
          if (nextVertex.isAmbiguous() && vertex.isLinkedTo(nextVertex, route)) {
            return;
          }
        }
      }
    }
    Graph<Route, State> vertex = currentVertex;
    // Drops every predicted vertex after the current one before the prediction is rebuilt from it;
    // the rollback's mask bits are not added to eventId.
    rollbackTentativePathTo(vertex, true);
    
    Graph<Route, State> flow = vertex;
    boolean ambiguous = false;
    
    // Walks forward until the flow ends or reaches an ambiguous vertex it cannot pass.
    while (!ambiguous & flow != null) {
      if (isTraceable(flow) && !tentativeTracedPath.contains(flow)) {
        eventId |= RoutePlanChangeEvent.TENTATIVE_TRACED_PATH_CHANGED_MASK;
        tentativeTracedPath.add(flow);
      }
      
      if (!tentativePath.contains(flow)) {
        tentativePath.add(flow);
      }
      
      ambiguous = flow.isAmbiguous();
      if (ambiguous) {
        State state = flow.getValue();

        if (pendingRoute == null) {
          
          // We can assume that the next traced vertex in the tentative
          // traced path is a direct child of the given ambiguous state. Indeed
          // the set of tentative path inherits the set of edges found in
          // the current route plan. And if there is a direct link between
          // the source ambiguous state and the flow's next vertex, then that
          // direct link necessarily represents the default route of ambiguous
          // source state.
          
          //
          //              ,---> C ---> ...
          //    A ---> B -<
          //              `---> D ---> ...
          //
          
          int i = tentativePath.indexOf(flow);
          
          if (i + 1 < tentativePath.size()) {
            Graph<Route, State> nextVertex = tentativePath.get(i + 1);
            
            if (FlowHelper.isLinkedToEx(this.flowContext, flow, nextVertex)) {
              flow = nextVertex;
              continue;
            }
          }
          
          // The next entry is not reachable from this vertex, so the state's default route is
          // used; if that is null, ambiguous stays true and the walk ends here.
          pendingRoute = state.getDefaultRoute();
        } 
        
        // The caller's route is consumed at the first ambiguous vertex; later ambiguous vertices
        // use existing links or their defaults.
        if (pendingRoute != null) {
          flow = FlowHelper.findNextVertex(this.flowContext, flow, pendingRoute);
          ambiguous = false;
          pendingRoute = null;
        }
      } else {
        flow = FlowHelper.findNextVertex(this.flowContext, flow);
      }
    }
    
    // Here only additions to the tentative traced path set event bits.
    if (eventId != 0) {
      fireChangeEvent(eventId);
    }
    
    logger.log(Level.FINEST, "-----RoutePlan-----\n{0}----------------\n", this);
  }
  
  public void addRoutePlanChangeListener(RoutePlanChangeListener changeListener) {
    changeListeners.add(changeListener);
  }
  
  public void removeRoutePlanChangeListener(RoutePlanChangeListener changeListener) {
    changeListeners.remove(changeListener);
  }

  /**
   * Listeners are called synchronously in HashSet order, which is unspecified. Afterwards the
   * event's source is cleared, so a retained event no longer refers to this plan.
   */
  protected void fireChangeEvent(int id) {
    RoutePlanChangeEvent e = new RoutePlanChangeEvent(this, id);
    
    for (RoutePlanChangeListener l : changeListeners) {
      l.stateChanged(e);
    }
    
    e.setSource(null);
  }

  public boolean isTraceable(Graph<Route, State> vertex) {
    boolean traceable = false;

    // Traceable means a view state, and only under ONLY_VIEW_STATES.
    if (traceRoutePolicy == TraceRoutePolicy.ONLY_VIEW_STATES) {
      State state = vertex.getValue();
      traceable = state.isViewState();
    }
    
    return traceable;
  }
  
  public void layoutAt(Graph<Route, State> vertex) {
    
    // A null target or a move to the current vertex changes nothing and fires no event.
    if (vertex == null || currentVertex == vertex) {
      return;
    }
    
    // The position bit is set up front, so every real move fires an event.
    int eventId = RoutePlanChangeEvent.POSITION_CHANGED_MASK;
    FlowDirection direction = FlowDirection.NONE;
    
    int index = -1;
    Graph<Route, State> expectedVertex = vertex;
    Graph<Route, State> expectedTraceableVertex = vertex;
    
    // expectedVertex is the visited vertex right after the current one, and
    // expectedTraceableVertex the next traceable one after it. Both default to the target when no
    // such vertex exists.
    if (currentVertex != null) {
      direction = getDirection(currentVertex, vertex);
      index = followedPath.indexOf(currentVertex);
      
      // find the expected traceable vertex and the expected vertex
      
      for (int i = index + 1; i < followedPath.size(); i++) {
        Graph<Route, State> v = followedPath.get(i);
        if (isTraceable(v)) {
          expectedTraceableVertex = v;
          break;
        }
      }
      
      if (index + 1 < followedPath.size()) {
        expectedVertex = followedPath.get(index + 1);
      }
    }
    
    rolledBackPath.clear();
    // A backward move, or a step onto the expected next vertex, keeps history; only the prediction
    // after the current vertex is trimmed, and only if it does not already hold the target.
    if (direction == FlowDirection.BACKWARD ||
        vertex == expectedTraceableVertex || 
        vertex == expectedVertex) {
      if (currentVertex != null && !tentativePath.contains(vertex)) {
        eventId |= rollbackTentativePathTo(currentVertex, true);
      }
    } else {
      // A jump. With followed [A,B,C,D], current B and target X, C and D are removed, their
      // traceable ones go to rolledBackPath, and those leave tracedPath.
      index = followedPath.indexOf(expectedVertex);
      if (index != -1) {
        while (followedPath.size() != index) {
          eventId |= RoutePlanChangeEvent.FOLLOWED_PATH_CHANGED_MASK;
          Graph<Route, State> discardedVertex = followedPath.remove(index);
          if (isTraceable(discardedVertex) && !rolledBackPath.contains(discardedVertex)) {
            rolledBackPath.add(discardedVertex);
          }
        }
      }
      // Trims the prediction from the expected traceable vertex inclusive, because the jump
      // abandons it.
      eventId |= rollbackTentativePathTo(expectedTraceableVertex, false);
      
      tracedPath.removeAll(rolledBackPath);
    }
    
    if (!followedPath.contains(vertex)) {
      eventId |= RoutePlanChangeEvent.FOLLOWED_PATH_CHANGED_MASK;
      followedPath.add(vertex);
    }
    
    if (isTraceable(vertex) && !tracedPath.contains(vertex)) {
      eventId |= RoutePlanChangeEvent.TRACED_PATH_CHANGED_MASK;
      tracedPath.add(vertex);
    }
    
    Graph<Route, State> lastVertex = null;
    Graph<Route, State> flow = vertex;
    boolean ambiguous = false;
    
    // Rebuilds the prediction from the new vertex using the same walk as lookAhead, but without a
    // caller-chosen route.
    while (!ambiguous & flow != null) {
      
      if (flow.getValue().isConditional() && !tentativePath.contains(flow)) {
        // A conditional vertex not yet predicted may now resolve differently, so the stale
        // prediction after the previous vertex is discarded. On the first pass lastVertex is null,
        // which is absent from the list, so nothing is removed.
        eventId |= rollbackTentativePathTo(lastVertex, true);
      }
      
      if (isTraceable(flow) && !tentativeTracedPath.contains(flow)) {
        eventId |= RoutePlanChangeEvent.TENTATIVE_TRACED_PATH_CHANGED_MASK;
        tentativeTracedPath.add(flow);          
      }
      
      if (!tentativePath.contains(flow)) {
        tentativePath.add(flow);
      }
      
      lastVertex = flow;
      ambiguous = flow.isAmbiguous();
      if (ambiguous) {
        Route route = null;
        State state = flow.getValue();

        int i = tentativePath.indexOf(flow);
        
        if (i + 1 < tentativePath.size()) {
          Graph<Route, State> nextVertex = tentativePath.get(i + 1);
          
          // Keeps a prediction already chosen past this ambiguous vertex, such as one made by
          // lookAhead, instead of reverting to the default route.
          if (FlowHelper.isLinkedToEx(this.flowContext, flow, nextVertex)) {
            flow = nextVertex;
            continue;
          }
        }

        route = state.getDefaultRoute();
        
        // With no default route, ambiguous stays true and the prediction stops at this vertex.
        if (route != null) {
          // default case
          flow = FlowHelper.findNextVertex(this.flowContext, flow, route);
          ambiguous = false;
        }
      } else {
        flow = FlowHelper.findNextVertex(this.flowContext, flow);
      }
    }
    
    // Assigned only after rebuilding, so the rollbacks above still see the previous position.
    currentVertex = vertex;
    
    if (eventId != 0) {
      fireChangeEvent(eventId);
    }
    
    logger.log(Level.FINEST, "-----RoutePlan-----\n{0}----------------\n", this);

  }
  
  /**
   * Removes the vertex and everything after it, or only what follows it when nextTo is true; an
   * absent vertex changes nothing and returns 0. With prediction [A,B,C], rolling back next to A
   * removes B and C and returns 16, or 20 if either was in the tentative traced path.
   */
  private int rollbackTentativePathTo(Graph<Route, State> vertex, boolean nextTo) {
    int eventId = 0;
    
    // rollback tentative path
    int index = tentativePath.indexOf(vertex);
    
    if (index != -1) {
      
      if (nextTo) {
        ++index;
      }
      
      while (tentativePath.size() != index) {
        Graph<Route, State> discardedVertex = tentativePath.remove(index);
        eventId |= RoutePlanChangeEvent.TENTATIVE_PATH_CHANGED_MASK;
        // A removed traceable vertex also leaves the tentative traced path and is recorded once as
        // rolled back.
        if (isTraceable(discardedVertex) && tentativeTracedPath.remove(discardedVertex)) {
          eventId |= RoutePlanChangeEvent.TENTATIVE_TRACED_PATH_CHANGED_MASK;
          if (!rolledBackPath.contains(discardedVertex)) {
            rolledBackPath.add(discardedVertex);
          }
        }
      }
    }
    
    return eventId;
  }
  
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    // Dereferences the current vertex, so it needs one to be set.
    buffer.append("Current Vertex   :"); buffer.append(currentVertex.getValue().getId()); buffer.append('\n');
    buffer.append("Followed Path    :"); buffer.append(followedPath); buffer.append('\n');
    buffer.append("Tentative Traced Path   :"); buffer.append(tentativeTracedPath); buffer.append('\n');
    buffer.append("Tentative Path   :"); buffer.append(tentativePath); buffer.append('\n');
    buffer.append("Rolled Back Path :"); buffer.append(rolledBackPath); buffer.append('\n');
    buffer.append("Traced Path      :"); buffer.append(tracedPath); buffer.append('\n');
    buffer.append("Selectable Nodes  :"); buffer.append("-todo-"); buffer.append('\n');
    
    return buffer.toString();
  }
}
