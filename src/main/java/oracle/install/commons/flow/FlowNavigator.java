/*
 * Operations a flow navigator offers: reset, step forward or back, jump to a vertex, and expose
 * its route plan.
 */
package oracle.install.commons.flow;

import oracle.install.commons.util.Graph;

public interface FlowNavigator {
  public void reset();
  
  public void goForward();
  
  public void goBackward();

  public RoutePlan getRoutePlan();
  
  void moveTo(Graph<Route, State> vertex);
}
