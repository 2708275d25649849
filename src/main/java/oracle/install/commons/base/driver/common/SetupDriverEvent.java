/*
 * Event that carries a Status from a SetupDriver to its listeners.
 */
package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.EventObject;
import oracle.install.commons.util.EventType;
import oracle.install.commons.util.progress.Status;

public class SetupDriverEvent extends EventObject<SetupDriver<?>, EventType>

{
  private Status status;

  public SetupDriverEvent(SetupDriver<?> source, Status status)
  {
    super(source);
    this.status = status;
  }

  public Status getStatus()
  {
    return this.status;
  }

  public void release()
  {
    // Clears the status before the base release, so getStatus returns null afterwards.
    this.status = null;
    super.release();
  }

}
