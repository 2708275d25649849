package oracle.install.commons.base.interview.common.action;

import java.util.concurrent.Callable;

import oracle.install.commons.base.interview.common.validator.PrereqValidator;
import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowDirection;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;

@UIRef("PrereqUI")
@ValidatorRef(PrereqValidator.class)
public class PrereqAction implements Action
{
  /**
   * Creates a new instance.
   */
  public PrereqAction()
  {
    super();
  }

  /**
   * Runs the prerequisite checks on a worker thread when the flow moves forward.
   * 
   * @param flowContext The flow context.
   */
  public void execute(FlowContext flowContext)
  {
    // Only forward moves run the checks. Unlike AbstractPrereqAction, no tasks are set here, so
    // verify uses whatever the checker already holds.
    if (flowContext.getFlowDirection() == FlowDirection.FORWARD)
    {
      FlowWorker worker = FlowWorker.getInstance(flowContext);
      worker.perform(new Callable<Void>() // worker thread
        {
          public Void call() throws Exception
          {
            PrereqChecker prereqChecker = PrereqChecker.getInstance();
            prereqChecker.verify();
            return null;
          }
        });
    }
  }

  /**
   * Invoked to determine the transition (aka route) the flow should follow given the state and
   * outcome of this action.
   * 
   * @param flowContext The flow context.
   * @return Always the success route.
   */
  public Route transition(FlowContext flowContext)
  {
    // The route does not depend on the outcome of the checks.
    return Route.SUCCESS;
  }
}
