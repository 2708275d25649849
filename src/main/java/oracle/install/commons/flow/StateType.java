package oracle.install.commons.flow;

/**
 * Enum to represent the type of the state.
 */
public enum StateType
{
  /** Start State of the flow */
  start, 
  /** Interim state used for processing */
  process,
  /** Interim state used for decision making */
  decision,
  /** Progress State of the flow */
  progress,
  /** Finish State of the flow */
  end
}
