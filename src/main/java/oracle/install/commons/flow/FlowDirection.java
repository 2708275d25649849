package oracle.install.commons.flow;

/**
 * Direction the flow is moving; FlowContext starts in FORWARD.
 */
public enum FlowDirection
{
  FORWARD,
  BACKWARD,
  NONE
}
