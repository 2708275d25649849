/*
 * Flow action that runs product prerequisite checks when the user moves forward. Subclasses build
 * the verification tasks from the flow context. execute hands those tasks to the shared
 * PrereqChecker on the flow's worker thread, or moves the flow on directly when there is nothing
 * to check. Target nodes and the standalone flag are stored for subclasses and callers, and
 * transition always reports success.
 */
package oracle.install.commons.base.interview.common.action;

import java.util.List;
import java.util.concurrent.Callable;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.FlowDirection;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.exception.ExceptionManager;

public abstract class AbstractPrereqAction extends DefaultAction
{

  private String[] targetNodes;

  private boolean  standalone;

  public AbstractPrereqAction()
  {
  }

  public boolean isStandalone()
  {
    return standalone;
  }

  public void setStandalone(boolean standalone)
  {
    this.standalone = standalone;
  }

  public String[] getTargetNodes()
  {
    return targetNodes;
  }

  public void setTargetNodes(String[] targetNodes)
  {
    this.targetNodes = targetNodes;
  }

  public abstract List<VerificationTask> getProductVerificationTasks(FlowContext flowContext)
      throws VerificationException;

  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.Action#execute(oracle.install.commons.flow.FlowContext)
   */
  public final void execute(FlowContext flowContext)
  {
    // Any direction other than forward skips checking, so going back to an earlier page does not
    // run verification again.
    if (flowContext.getFlowDirection() != FlowDirection.FORWARD)
    {
      return;
    }
    try
    {
      List<VerificationTask> tasks = getProductVerificationTasks(flowContext);
      if (tasks != null && !tasks.isEmpty())
      {
        FlowWorker worker = FlowWorker.getInstance(flowContext);
        // Verification runs off the calling thread; the anonymous Callable captures tasks, which
        // is effectively final.
        worker.perform(new Callable<Void>() // worker thread
        {
          public Void call() throws Exception
          {
            PrereqChecker prereqChecker = PrereqChecker.getInstance();
            // The checker is a shared instance, so the array set here replaces any tasks set
            // earlier before verify runs.
            prereqChecker.setVerificationTasks(tasks.toArray(new VerificationTask[0]));
            prereqChecker.verify();
            return null;
          }
        });
      }
      else
      {
        // With null or empty tasks nothing is sent to the worker, so the flow is moved on here;
        // when there is no flow control it simply stays on this page.
        FlowControl flowControl = flowContext.getFlowControl();
        if (flowControl != null)
        {
          flowControl.forward(); // continue to the next page
        }
      }
    }
    catch (VerificationException ve)
    {
      // Only failures from building the task list reach this block; exceptions thrown inside the
      // worker call are not caught here.
      ExceptionManager.handle(ve);
    }
  }

  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.Action#transition(oracle.install.commons.flow.FlowContext)
   */
  public Route transition(FlowContext flowContext)
  {
    return Route.SUCCESS;
  }
}
