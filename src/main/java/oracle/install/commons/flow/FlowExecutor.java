package oracle.install.commons.flow;

/**
 * Implementations run the flow graph held by the given context in the given mode.
 */
public interface FlowExecutor
{ 
  /**
   * Executes the flow defined with a control flow graph model.
   * 
   * @param flowContext {@link FlowContext}
   * @param flowExecutionMode {@link FlowExecutionMode}
   */
  public void execute(FlowContext flowContext,
                      FlowExecutionMode flowExecutionMode);
}
