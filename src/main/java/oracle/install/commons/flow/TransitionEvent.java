package oracle.install.commons.flow;

import oracle.install.commons.util.EventObject;

/**
 * Event fired by a {@link Transition} when a step begins or ends, or when its
 * status changes.
 */
public class TransitionEvent extends EventObject<Transition, TransitionEvent.Type>
{
  /**
   * Event kinds fired by Transition: a step begun, a step ended, or a status changed.
   */
  public static enum Type implements oracle.install.commons.util.EventType
  {
    STEP_BEGUN,    
    STEP_ENDED,
    STATUS_CHANGED;
  }

  public TransitionEvent(Transition source, Type type)
  {
    super(source, type);
  }
}
