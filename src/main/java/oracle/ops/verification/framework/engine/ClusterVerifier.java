package oracle.ops.verification.framework.engine;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.component.ComponentInitException;
import oracle.ops.verification.framework.engine.component.InvalidComponentException;
import oracle.ops.verification.framework.engine.stage.InvalidStageException;
import oracle.ops.verification.framework.engine.stage.StageInitException;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.util.InvalidEnvironmentException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs the stage or component check that the command line names. A stage or component with no
 * check in this tool is rejected with InvalidStageException or InvalidComponentException; no
 * check is joined yet.
 */
public class ClusterVerifier
{
  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

  private final ParamManager m_paramManager;

  /** Needs the parameters of the run. */
  public ClusterVerifier() throws InvalidEnvironmentException
  {
    try
    {
      m_paramManager = ParamManager.getInstance();
    }
    catch (UninitializedParamManagerException e)
    {
      throw new InvalidEnvironmentException(e.getMessage());
    }
  }

  /** Runs the checks of a component; true when they passed. */
  public boolean verifyComponent(String compId)
    throws ComponentInitException, InvalidComponentException
  {
    Trace.out("Component '" + compId + "' with " + m_paramManager);
    throw new InvalidComponentException(s_msgBundle.getMessage("8400", true,
                                                               new String[] { compId }));
  }

  /** Runs the checks of a stage, in mode 1 (pre) or 2 (post); true when they passed. */
  public boolean verifyStage(String stageId, int mode)
    throws InvalidStageException, StageInitException
  {
    Trace.out("Stage '" + stageId + "' mode " + mode + " with " + m_paramManager);
    throw new InvalidStageException(s_msgBundle.getMessage("8401", true, new String[] {
      (mode == 1 ? "-pre " : "-post ") + stageId }));
  }
}
