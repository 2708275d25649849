package oracle.install.commons.flow;

/**
 * Implements every FlowControl operation as an empty method, so subclasses override only the ones
 * they need.
 */
public class FlowControlAdapter implements FlowControl
{
  public FlowControlAdapter()
  {
    super();
  }

  public void backward()
  {}

  public void forward()
  {}

  public void lock(FlowDirection direction, boolean lock)
  {}
  
  public void lock(boolean lock)
  {}

  public void lookAhead(Route route)
  {}

  public void markCurrentStateAsDirty(boolean markAsDirty)
  {}

  public void stop()
  {}
}
