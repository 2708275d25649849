package oracle.ops.verification.framework.engine.stage;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Creates the stage that a stage command names, in mode 1 (pre) or 2 (post); a stage this tool
 * has no checks for is refused.
 */
public class StageFactory
{
  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

  public static Stage createStage(String stageId, int mode)
    throws InvalidStageException, StageInitException
  {
    if (stageId.equals("hacfg"))
    {
      return new HAConfigStage(mode);
    }
    if (stageId.equals("dbinst") && mode == 1)
    {
      return new RDBMSInstallStage(mode);
    }
    throw new InvalidStageException(s_msgBundle.getMessage("8401", true, new String[] {
      (mode == 1 ? "-pre " : "-post ") + stageId }));
  }
}
