/*
 * Event whose source is the launched Process, tagged with one of four lifecycle types and carrying
 * the ProcessLaunchInfo that describes the launch; the launcher and the timeout monitor fire it
 * through ProcessLaunchInfo.
 */
package oracle.install.commons.system.process;

import oracle.install.commons.util.EventObject;
import oracle.install.commons.util.EventType;

public class ProcessEvent extends EventObject<Process, ProcessEvent.Type>
{

  public static enum Type implements EventType
  {
    PROCESS_STARTED, PROCESS_COMPLETED, PROCESS_FAILED, PROCESS_TIMEDOUT
  }

  private ProcessLaunchInfo processLaunchInfo;

  public ProcessEvent(Process process, Type type,
      ProcessLaunchInfo processLaunchInfo)
  {
    super(process, type);
    // Rejects a null type, but only after the superclass constructor has already run.
    if (type == null)
      throw new NullPointerException();
    this.processLaunchInfo = processLaunchInfo;
  }

  public ProcessLaunchInfo getProcessLaunchInfo()
  {
    return this.processLaunchInfo;
  }

  @Override
  public void release()
  {
    // Drops the launch info reference before the superclass releases its own state.
    this.processLaunchInfo = null;
    super.release();
  }

}
