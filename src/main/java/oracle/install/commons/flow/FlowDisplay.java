package oracle.install.commons.flow;

import oracle.install.commons.util.Graph;

/**
 * A display interface that controls the rendering of a {@link Graph} vertex.
 */
public interface FlowDisplay
{
  /**
   * Displays the current <code>vertex</code> of a graph model.
   * @param flowContext
   * @param vertex
   */
  public void display(FlowContext flowContext, Graph<Route,State> vertex);

  /**
   * Sets the flow navigator.
   * 
   * @param flowNavigator {@link FlowNavigator}
   */
  public void setFlowNavigator(FlowNavigator flowNavigator);
  
  /**
   * Gets the flow navigator.
   * 
   * @return {@link FlowNavigator}
   */
  public FlowNavigator getFlowNavigator();
}
