/*
 * Chooses a FlowExecutor for an execution type. Silent runs get a SilentFlowExecutor, while
 * interactive runs get a JewtFlowExecutor or a ConsoleFlowExecutor, depending on the application's
 * UI type.
 */
package oracle.install.commons.flow;

import oracle.install.commons.flow.jewt.JewtFlowExecutor;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

public class FlowExecutorFactory
{
  public FlowExecutorFactory()
  {
    super();
  }

  public static FlowExecutor createFlowExecutor(FlowExecutorType flowExecutionType)
  {
    FlowExecutor flowExecutor = null;
    
    if(flowExecutionType == FlowExecutorType.INTERACTIVE)
    {
      // Gives null for a null type, or for an interactive type when the UI type is neither
      // GRAPHICAL nor TEXTUAL, so callers must check the result.
      UIType uiType = Application.getInstance().getUIType();
      if(uiType == UIType.GRAPHICAL)
      {
         flowExecutor = new JewtFlowExecutor();                
      }
      else if(uiType == UIType.TEXTUAL)
      {
        flowExecutor = new ConsoleFlowExecutor();
      }
    }
    else if(flowExecutionType == FlowExecutorType.SILENT)
    {
      flowExecutor = new SilentFlowExecutor();
    }
    
    return flowExecutor;
  }
}
