/*
 * Operations for steering a running flow: moving, stopping, locking navigation, looking ahead and
 * marking state dirty.
 */
package oracle.install.commons.flow;

public interface FlowControl
{
  public void lock(FlowDirection direction, boolean lock);
  public void lock(boolean lock);
  public void forward();
  public void backward();
  public void stop();
  public void lookAhead(Route route);
  public void markCurrentStateAsDirty(boolean markAsDirty);
}
