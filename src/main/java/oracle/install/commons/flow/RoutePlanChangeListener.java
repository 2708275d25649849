package oracle.install.commons.flow;

/**
 * Implement this interface to receive callback when route plan change event 
 * is dispatched
 * 
 */
public interface RoutePlanChangeListener
{
  /**
   * Call back method invoked when the event is dispatched
   * 
   * @param event
   */
  public void stateChanged(RoutePlanChangeEvent event);
}
