/*
 * Base FlowDisplay whose display method does nothing. It only keeps the navigator given to
 * setFlowNavigator, so a subclass can override display alone and still have the navigator stored.
 */
package oracle.install.commons.flow;

import oracle.install.commons.util.Graph;

/**
 * An adapter class that implements the {@link FlowDisplay} interface.
 */
public class FlowDisplayAdapter implements FlowDisplay
{
  private FlowNavigator flowNavigator;
  
  public FlowDisplayAdapter()
  {
    super();
  }

  @Override
  public void display(FlowContext flowContext,
                      Graph<Route,State> vertex)
  {}

  @Override
  public FlowNavigator getFlowNavigator()
  {
    return this.flowNavigator;
  }

  @Override
  public void setFlowNavigator(FlowNavigator flowNavigator)
  {
    this.flowNavigator = flowNavigator;
  }
}
