/*
 * Flow action that starts the software setup on the flow's worker thread. execute fetches the
 * process-wide SetupDriver; in silent mode it first registers a listener that prints one line to
 * standard output when setup succeeds or fails. The static install task then calls setup on the
 * driver and passes any exception to ExceptionManager, so errors do not leave the worker call.
 * transition always reports success.
 */
package oracle.install.commons.base.interview.common.action;

import java.util.concurrent.Callable;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverEvent;
import oracle.install.commons.base.driver.common.SetupDriverListener;
import oracle.install.commons.base.driver.common.SetupMode;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * <code>SetupAction</code>
 * 
 */
@UIRef("SetupUI")
public class SetupAction extends DefaultAction
{
  /**
   * Every SetupAction instance shares this one Callable; it looks the driver up on each run
   * instead of holding a reference to it.
   */
  private static Callable<Void> install = new Callable<Void>()
                                        {
                                          public Void call() throws Exception
                                          {
                                            try
                                            {
                                              SetupDriver<?> setupDriver = SetupDriver.getInstance();
                                              setupDriver.setup();
                                            }
                                            catch (Exception e)
                                            {
                                              ExceptionManager.getInstance().handleException(e);
                                            }
                                            return null;
                                          }
                                        };

  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.DefaultAction#execute(oracle.install.commons.flow.FlowContext)
   */
  @Override
  public void execute(FlowContext flowContext)
  {
    SetupDriver<?> setupDriver = SetupDriver.getInstance();
    // Each execute in silent mode adds another listener, so running this action twice prints each
    // status message twice.
    if (setupDriver.getSetupMode() == SetupMode.SILENT)
    {
      setupDriver.addSetupDriverListener(new SetupDriverListener()
        {
          public void update(SetupDriverEvent e)
          {
            switch (e.getStatus())
            {
            case SUCCEEDED:
              System.out.println("Successfully Setup Software.");
              break;
            case FAILED:
              System.out.println("Setup failed.");
              break;
            default:
              // Any other status prints nothing.
              break;
            }
          }
        });
    }
    // The listener is registered before the task goes to the worker, so it is already in place
    // before setup can fire events.
    FlowWorker worker = FlowWorker.getInstance(flowContext);
    worker.perform(install);
  }

  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.DefaultAction#transition(oracle.install.commons.flow.FlowContext)
   */
  @Override
  public Route transition(FlowContext flowContext)
  {
    return Route.SUCCESS;
  }

}
