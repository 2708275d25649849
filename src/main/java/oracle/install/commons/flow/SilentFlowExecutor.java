/*
 * Runs the flow with no display by calling nextState until it returns null, then shuts the
 * application down. A FlowException is reported, adds a FAILURE exit status and ends the loop. An
 * aborted transition ends the loop without any report.
 */
package oracle.install.commons.flow;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * <code>SilentFlowExecutor</code> is responsible for executing the transitions 
 * headlessly.
 */
public class SilentFlowExecutor extends AbstractFlowExecutor
{
  @Override
  public FlowExecutorType getFlowExecutorType()
  {
    return FlowExecutorType.SILENT;
  }

  @Override
  public void execute()
  {
    ExceptionManager manager = ExceptionManager.getInstance();
    State currentState = null;

    do
    {
      try
      {
        currentState = super.nextState();
      }
      catch (FlowException flowException)
      {
        manager.handleException(flowException);
        Application.addExitStatus(Application.CommonExitStatus.FAILURE);
        break;
      }
      catch (ValidationException vex)
      {
        // Reporting is the only response, so the loop goes on from the earlier currentState,
        // unless this was the first call and currentState is still null, which ends the loop.
        manager.handleException(vex);
      }
      catch (TransitionAbortedException excetion)
      {
        break;
      }
    }
    while (currentState != null);
    Application application  = Application.getInstance();
    application.shutdown();
  }

  @Override
  public FlowDisplay getFlowDisplay()
  {
    return null;
  }
}
