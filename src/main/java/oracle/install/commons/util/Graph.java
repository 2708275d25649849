package oracle.install.commons.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * {@code Graph} class represents the directed weighted graph data structure. 
 * <p>
 * The directed links (edges) represents the path  
 * navigation information. Conditions upon which a path should be taken from 
 * a graph node (Source) to another graph node (Destination) is the weight of 
 * the edge denoted by <tt>E</tt>. Every node in the graph is capable of holding 
 * the node information of type <tt>V</tt> which defines the graph node type.
 * <p>
 * Consider the following graph:
 * <p>
 * The graph has four nodes. {@code G1} is the root node of the 
 * graph. The edges named A and B from {@code G1} represents the path to be 
 * taken to reach {@code G2} and {@code G3} respectively. Similarly 
 * {@code G4} can be reached from {@code G2} and {@code G3} using the edge C 
 * and D respectively. 
 * <p>
 * The graph can be maintained using this class as follows:
 * <pre>
 * 
 * Graph<String, String> G1 = new Graph<String, String>("G1");
 * Graph<String, String> G2 = new Graph<String, String>("G2");
 * Graph<String, String> G3 = new Graph<String, String>("G3");
 * Graph<String, String> G4 = new Graph<String, String>("G4");
 *
 * G1.setGraph("A", G2);
 * G1.setGraph("B", G3);
 * 
 * G2.setGraph("C", G4);
 * G3.setGraph("D", G4);
 * </pre>
 * @param <E>
 * @param <V>
 */
public class Graph<E, V> {

  /** Content of this node */
  private V value;

  /** Edge map representing this graph node */
  private Map<E, Graph<E, V>> edgeMap;

  /**
   * Each node owns its own edge map; nodes may be shared by several parents, so the structure can
   * form a DAG or a cycle.
   */
  public Graph(V value) {
    this.value = value;
    edgeMap = new HashMap<E, Graph<E, V>>();
  }

  public Graph() {
    this(null);
  }

  public V getValue() {
    return value;
  }

  public void setValue(V value) {
    this.value = value;
  }

  /**
   * Sets the graph to be navigated from this graph node using the edge 
   * specified in the {@code edge} value.
   * 
   * @param edge key of the edge map entry which holds the graph to be 
   *         navigated take the transition from current graph node. 
   * @param graph graph node to be reached from this node.
   */
  public void setGraph(E edge, Graph<E, V> graph) {
    // An edge already present is overwritten, so each edge leads to at most one node; a null edge
    // key is allowed by HashMap.
    edgeMap.put(edge, graph);
  }

  /**
   * Returns the graph to reached when navigating using the specified edge from 
   * this graph node.
   * 
   * @param edge edge which defines which path to be taken for reaching the
   *         graph to be returned
   * 
   * @return graph defined by the specified edge. <code>null</code>, if there 
   *         graph cannot be reached from this node using the specified edge.
   */
  public Graph<E, V> getGraph(E edge) {
    return edgeMap.get(edge);
  }

  /**
   * Returns the graph to be reached when navigating from this graph node.
   * <p>
   * <b>Note: </b> If the graph node has only one edge then the above method 
   * returns the graph node defined by the single edge. If this graph node has 
   * multiple edges then this method returns <code>null</code> and
   * {@link Graph#isAmbiguous()} method can be used if you would still want to 
   * know if there is only one edge value returned across the different edges 
   * defined from this node. 
   * </p>
   * @return graph to be reached from this node if there is just one 
   *         edge defined from this graph node. <code>null</code> if there 
   *         are no edges defined from this node. It will be also <code>null</code> 
   *         if there are multiple edges defined from this graph node. 
   *         See {@code isAmbiguous} method of this class.
   */
  public Graph<E, V> getGraph() {
    // Only a node with exactly one outgoing edge has an unambiguous successor; zero or several
    // edges both yield null.
    Graph<E, V> g = null;
    if (edgeMap.size() == 1) {
      Map.Entry<E, Graph<E, V>> entry = edgeMap.entrySet().iterator().next();
      g = entry.getValue();
    }
    return g;
  }

  /**
   * Tests if there are multiple graph nodes that can be reached from this graph node.
   * 
   * @return <code>true</code> if a single command cannot be obtained from this graph node.
   * 
   */
  public boolean isAmbiguous() {
    return edgeMap.size() > 1;
  }

  /**
   * Returns the set of edges defined from this graph node.
   * @return set of edges defined from this graph node.
   */
  public Set<E> getEdges() {
    // This is the live key set of the edge map, so removing from it removes the edge too.
    return edgeMap.keySet();
  }

  /**
   * Tests if the graph node representing this instance of this class is a leaf 
   * node.
   * 
   * @return <code>true</code> if the graph node is a leaf node, otherwise
   *         <code>false</code>
   */
  public boolean isTerminal() {
    return edgeMap.isEmpty();
  }

  @Override
  public String toString() {
    // Falls back to Object's identity string when the node holds no value.
    return value != null ? value.toString() : super.toString();
  }

  /**
   * Tests if this graph links to the specified graph.
   * <p>
   * Note: This method will be more potent than {@link Graph#getGraph(Object)} or 
   * {@link Graph#getGraph()} in the sense that It may be more general and will determine 
   * if a graph node is linked to this graph rather then depending upon the edge.  
   * 
   * @param graph 
   * @return <code>true</code> if there is at least one edge with which the 
   *         graph specified in {@code graph} parameter can be reached from the graph 
   *         node corresponding to this object. 
   */
  public boolean isLinkedTo(Graph<E, V> graph) {
    // Compares target nodes with equals, which Graph does not override, so this is an identity
    // check.
    return edgeMap.values().contains(graph);
  }

  /**
   * Tests if this graph links to the specified graph using the specified edge.
   * 
   * @param graph 
   * @return <code>true</code> if there is an edge with which the 
   *         graph specified in {@code graph} parameter can be reached from this 
   *         graph node. 
   */
  public boolean isLinkedTo(Graph<E, V> graph, E edge) {
    // Identity comparison; with a null graph it is also true when the edge is absent.
    return edgeMap.get(edge) == graph;
  }
}
