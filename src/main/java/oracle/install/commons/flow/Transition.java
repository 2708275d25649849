/*
 * Tracks one move through the flow graph. begin records type, direction and source vertex and sets
 * status INPROGRESS. moveTo records the destination and route. Each beginStep/endStep pair
 * brackets one Step, and end sets the final status and clears the per-move fields. Every status
 * change and step boundary fires a TransitionEvent to the listeners. Once aborted, beginStep and
 * setDestinationVertex throw TransitionAbortedException, so the driving code stops at its next
 * step or move.
 */
package oracle.install.commons.flow;

import oracle.install.commons.util.EventSupport;
import oracle.install.commons.util.Graph;
import oracle.install.commons.util.progress.Status;

/**
 * Tracks the progress of a single transition between states of the flow.
 */
public class Transition

{
  /**
   * <code>Step</code> represents steps of processing a view from the time it 
   * gets loaded into memory(UIType/layout context) to the time it gets validated.
   */
  public enum Step
  {
    INITIALIZE_VIEW, 
    DISPLAY_VIEW,
    LOAD_VIEW,
    LOCALIZE_VIEW,
    EXECUTE,    
    PROCESS_INPUT_FROM_VIEW,
    VALIDATE_VIEW,      
    VALIDATE,
    TRANSITION,
    UNLOAD_VIEW;
    
    /**
     * True for the seven view steps; EXECUTE, VALIDATE and TRANSITION give false.
     */
    public static boolean isViewOriented(Step step)
    {
      boolean isView = false;

      switch(step)
      {
      case INITIALIZE_VIEW:
      case DISPLAY_VIEW:
      case LOAD_VIEW:
      case LOCALIZE_VIEW:
      case PROCESS_INPUT_FROM_VIEW:
      case VALIDATE_VIEW:
      case UNLOAD_VIEW:
        isView = true;
      break;
      }

      return isView;
    }
  }

  /**
   * Type of transition.
   */
  public enum Type
  {
    /** Random movement to any state from any state. First available state in the
     * given direction would be the destination in this case. */
    RANDOM, 
    /** Sequential movement one step in the given direction from current state to more adjacent state. */
    SEQUENTIAL
  }

  private Type            type;
  private FlowDirection   direction;
  private Route           route;
  /**
   * Holds the source state after begin and the destination state after moveTo. reset leaves it
   * alone, so after end it still names the last state reached.
   */
  private State           currentState;
  private Graph<Route, State> sourceVertex;
  private Graph<Route, State> destinationVertex;
  private Step            step;
  private Status          status;
  private boolean         stepEnded;
  private EventSupport<TransitionEvent> eventSupport = new EventSupport<TransitionEvent>();

  public boolean isInProgress()
  {
    return status == Status.INPROGRESS;
  }
  public Type getType()
  {
    return type;
  }

  public FlowDirection getDirection()
  {
    return direction;
  }

  public Route getRoute()
  {
    return route;
  }

  public Graph<Route, State> getSourceVertex()
  {
    return sourceVertex;
  }

  public Graph<Route, State> getDestinationVertex()
  {
    return destinationVertex;
  }

  public Step getStep()
  {
    return step;
  }

  public Status getStatus()
  {
    return status;
  }

  public boolean isAborted()
  {
    return status == Status.ABORTED;
  }

  public State getCurrentState()
  {
    return currentState;
  }

  /**
   * Allowed only during input processing, validation or the transition step; earlier steps throw
   * IllegalStateException. With no step, before the first beginStep or after end, the call does
   * nothing. It only sets the status; the driving code stops at its next beginStep or
   * setDestinationVertex.
   */
  public void abort()throws IllegalStateException
  {
    if (step != null)
    {
      switch (step)
      {
        case PROCESS_INPUT_FROM_VIEW:
        case VALIDATE_VIEW:
        case VALIDATE:
        case TRANSITION:
          setStatus(Status.ABORTED);
          break;
        default:
          throw new IllegalStateException();
      }  
    }
    
  }

  public void addTransitionListener(TransitionListener listener)
  {
    eventSupport.addEventListener(listener);
  }

  public void removeTransitionListener(TransitionListener listener)
  {
    eventSupport.removeEventListener(listener);
  }

  public boolean isStarted()
  {
    return status == Status.INPROGRESS;
  }

  /**
   * Before the first begin the status is null, and switching on it throws NullPointerException.
   * INPROGRESS gives false.
   */
  public boolean isEnded()
  {
    boolean ended = false;

    switch (status)
    {
      case ABORTED:
      case CANCELLED:      
      case FAILED:
      case SUCCEEDED:
        ended = true;
        break;
    }

    return ended;
  }

  protected void setType(Type type)
  {
    this.type = type;
  }

  protected void setDirection(FlowDirection direction)
  {
    this.direction = direction;
  }

  protected void setRoute(Route route)
  {
    this.route = route;
  }

  protected void setSourceVertex(Graph<Route, State> source)
  {
    this.sourceVertex = source;
  }

  protected void setDestinationVertex(Graph<Route, State> destination)
  {
    // Refusing a new destination stops an aborted transition before it moves.
    if (this.isAborted())
    {
      throw new TransitionAbortedException();
    }

    this.destinationVertex = destination;
  }

  protected void setStatus(Status status)
  {
    // Events fire only on a real change, so setting the same status twice notifies listeners once.
    if (this.status != status)
    {
      this.status = status;
      fireTransitionEvent(new TransitionEvent(this, TransitionEvent.Type.STATUS_CHANGED));
    }
  }

  protected void begin(Type type, FlowDirection direction, Graph<Route, State> sourceVertex)
  {
    this.type = type;
    this.direction = direction;
    this.sourceVertex = sourceVertex;
    // The status event fires before currentState is updated, so STATUS_CHANGED listeners still see
    // the previous state.
    setStatus(Status.INPROGRESS);
    
    // With a null source vertex, currentState keeps its old value.
    if (sourceVertex != null)
    {
      currentState = sourceVertex.getValue();
    }
  }

  protected void moveTo(Graph<Route, State> destinationVertex, Route route)
  {
    setDestinationVertex(destinationVertex);
    setRoute(route);
    
    if (destinationVertex != null)
    {
      currentState = destinationVertex.getValue();
    }
  }

  protected void end()
  {
    // A transition that was never begun has no status, so end does nothing.
    if (status != null)
    {
      // A transition succeeds when the last step it began has also ended. One left inside a step
      // by an error counts as FAILED, unless it was aborted.
      if (stepEnded && status != Status.ABORTED)
      {
        setStatus(Status.SUCCEEDED);
      }
      else if (status != Status.ABORTED)
      {
        // This also covers a move in which no step was begun, since stepEnded starts false.
        setStatus(Status.FAILED);
      }
  
      // Keeps type, status and currentState, so callers can still read the outcome after end.
      reset();
    }
  }

  protected void beginStep(Step step) throws TransitionAbortedException
  {
    if (isAborted())
    {
      throw new TransitionAbortedException();
    }
  
    // Each new step clears stepEnded, so end reports success only if endStep followed the latest
    // beginStep.
    this.step = step;
    stepEnded = false;
    fireTransitionEvent(new TransitionEvent(this, TransitionEvent.Type.STEP_BEGUN));
  }

  protected void endStep()
  {    
    stepEnded = true;
    fireTransitionEvent(new TransitionEvent(this, TransitionEvent.Type.STEP_ENDED));
  }

  protected void fireTransitionEvent(TransitionEvent e)
  {
    eventSupport.fireEvent(e);
  }

  private void reset()
  {
    step = null;
    stepEnded = false;
    route = null;
    sourceVertex = null;
    destinationVertex = null;
    direction = null;
  }
}
