package oracle.install.commons.flow;

/**
 * This enum defines the different flow execution modes.
 */
public enum FlowExecutionMode
{
  /**
   * Execute this flow for the first time.
   */
  NEW,
  
  /**
   * Continue execution from the last session.
   */
  CONTINUE,
  
  /**
   * Reconcile one or more states against existing environment.
   */
  RECONCILE
}
