package oracle.install.commons.flow;

import java.util.TreeMap;

import oracle.install.commons.util.Graph;

/**
 * Representation of a flow in its static representation.
 */
class Flow {
		
	private String id;
	private Graph<Route, State> rootVertex;
	/**
	 * Both maps are keyed by state id, and the TreeMap keeps them in id order.
	 */
	private TreeMap<String, Graph<Route, State>> stateMap;	
	private TreeMap<String, TreeMap<String, String>> stateTransitionMap = new TreeMap<String, TreeMap<String, String>>();
	
	public Flow() {
		stateMap = new TreeMap<String, Graph<Route,State>>();
	}

	/**
	 * Get flow identifier
	 * @return the flow identifier
	 */
	public String getId() {
		return id;
	}

	/**
	 * Set flow identifier
	 * @param id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Get root graph vertex
	 * @return the root graph vertex
	 */
	public Graph<Route, State> getRootVertex() {
		return rootVertex;
	}
	
	/**
	 * Set root graph vertex
	 * @param rootVertex
	 */
	public void setRootVertex(Graph<Route, State> rootVertex) {
		this.rootVertex = rootVertex;
	}	
		
	/**
	 * Get state transition map
	 * 
	 * @return Returns state variable transition map indexed by the 
	 * state identifier
	 */
	public TreeMap<String, TreeMap<String, String>> getStateTransitionMap() {
		return stateTransitionMap;
	}	
	
	/**
	 * Get tree map of state associated with this flow
	 * @return Returns the tree map of state indexed by their identifier
	 */
	public TreeMap<String, Graph<Route, State>> getStateMap() {
		return stateMap;
	}
}
