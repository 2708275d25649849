package oracle.install.commons.flow;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.checkpoint.Checkpoint;
import oracle.install.commons.flow.checkpoint.CheckpointHandler;
import oracle.install.commons.flow.validation.PessimisticValidationPolicy;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationHelper;
import oracle.install.commons.flow.validation.ValidationPolicy;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Graph;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusControl;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionHandler;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.progress.Status;

/**
 * Abstract implementation of {@link FlowExecutor}.
 * Applications extend this class to customize the execution of the flow.
 */
public abstract class AbstractFlowExecutor implements FlowExecutor {

  private static final Logger logger = Logger.getLogger(AbstractFlowExecutor.class.getName());

  protected FlowContext flowContext;
  protected FlowExecutionMode flowExecutionMode;
  protected FlowExecutorType flowExecutorType;
  protected TraceRoutePolicy traceRoutePolicy = TraceRoutePolicy.NONE;

  private boolean startStateLoaded;
  private FlowDataRecorder flowDataRecorder;
  private FlowDisplay flowDisplay;

  protected RoutePlan routePlan;
  private ValidationPolicy validationPolicy = new PessimisticValidationPolicy();
  private Transition transition;

  /**
   * The handlers are registered with the process-wide ExceptionManager. An aborted transition is
   * therefore rolled back, and a validation exception is turned into user advice, wherever the
   * exception is reported.
   */
  public AbstractFlowExecutor() {
    ExceptionManager exceptionManager = ExceptionManager.getInstance();
    /**
     * Adds TransitionAbortedException exception handler.
     */
    exceptionManager.addExceptionHandler(TransitionAbortedException.class,
        new ExceptionHandler<TransitionAbortedException>() {
          @Override
          public void handleException(TransitionAbortedException exception) {
            logger.info("Transition aborted");
            rollback();
          }
        });

    /**
     * Adds ValidationException exception handler.
     */
    exceptionManager.addExceptionHandler(ValidationException.class,
        new ExceptionHandler<ValidationException>() {
          @Override
          public void handleException(ValidationException exception) {
            handleValidationFailure(exception);
          }
        });
  }

  /**
   * Sets the flow display.
   *
   * @param flowDisplay GUI content infrastructure
   */
  public void setFlowDisplay(FlowDisplay flowDisplay) {
    this.flowDisplay = flowDisplay;
  }

  /**
   * Returns the flow display.
   *
   * @return GUI content infrastructure
   */
  public FlowDisplay getFlowDisplay() {
    return this.flowDisplay;
  }

  /**
   * Returns validation policy governing interactive flow.
   */
  public ValidationPolicy getValidationPolicy() {
    return validationPolicy;
  }

  /**
   * Sets custom validation policy.
   *
   * @param validationPolicy policy deciding which states are validated
   */
  public void setValidationPolicy(ValidationPolicy validationPolicy) {
    this.validationPolicy = validationPolicy;
  }

  public abstract FlowExecutorType getFlowExecutorType();

  /**
   * Returns the underlying {@link RoutePlan} associated
   * with the flow.
   */
  public RoutePlan getRoutePlan() {
    return routePlan;
  }

  /**
   * Returns the trace policy adopted during route planning.
   */
  public TraceRoutePolicy getTraceRoutePolicy() {
    return traceRoutePolicy;
  }

  /**
   * Returns the vertex at which the flow currently sits
   */
  public Graph<Route, State> getCurrentVertex() {
    return flowContext.getCurrentVertex();
  }

  /**
   * Returns the flow context associated with this flow
   */
  public FlowContext getFlowContext() {
    return flowContext;
  }

  /**
   * Returns the mode in which the flow is executed.
   */
  public FlowExecutionMode getFlowExecutionMode() {
    return flowExecutionMode;
  }

  /**
   * Executes the flow using the flow context
   *
   * @param flowContext Context holding the flow to be executed.
   * @param flowExecutionMode Flow execution mode: NEW, CONTINUE, RECONCILE.
   */
  public final void execute(FlowContext flowContext, FlowExecutionMode flowExecutionMode) {
    // A fresh Transition and RoutePlan are created on every execute call. The context must receive
    // them before any state is visited, because listeners and route-plan changes feed back into
    // the context.
    transition = new Transition();
    flowContext.setTransition(transition);
    transition.addTransitionListener(new TransitionStatusMonitor());

    routePlan = new RoutePlan();
    routePlan.setFlowContext(flowContext);
    routePlan.addRoutePlanChangeListener(flowContext);
    routePlan.setTraceRoutePolicy(getTraceRoutePolicy());

    this.flowContext = flowContext;
    this.flowExecutionMode = flowExecutionMode;
    this.flowExecutorType = getFlowExecutorType();
    this.flowDisplay = getFlowDisplay();
    this.flowContext.setFlowExecutionType(this.flowExecutorType);

    /*
     * When reconciling, do not change the flow execution mode to continue.
     */
    if (this.flowExecutionMode != FlowExecutionMode.RECONCILE) {
      CheckpointHandler checkpointHandler = CheckpointHandler.getInstance();
      if (checkpointHandler.isCheckpointDataExist(flowContext)) {
        logger.info("Found checkpoint data. Using FlowExecutionMode: " + FlowExecutionMode.CONTINUE);
        flowExecutionMode = confirmSessionContinuation();
      }
    }

    this.flowDataRecorder = FlowDataRecorder.getInstance();

    // A null mode defaults to NEW, so callers may pass null.
    if (this.flowExecutionMode == null) {
      this.flowExecutionMode = FlowExecutionMode.NEW;
    }

    logger.log(Level.INFO, "Started executing the flow in {0} mode", flowExecutorType);
    // RECONCILE walks the flow itself and never calls the subclass's execute(). CONTINUE first
    // replays the flow up to the checkpointed state and then hands over to execute().
    if (flowExecutionMode == FlowExecutionMode.RECONCILE) {
      reconcileSession();
    } else if (flowExecutionMode == FlowExecutionMode.CONTINUE) {
      // Restore the flow state of the state machine from the last checkpoint
      restoreSession();
      execute();
    } else {
      execute();
    }
  }

  /**
   * Returns immediate next view state or the finish state.
   *
   * @throws
   *   FlowException to encapsulate of the actual cause of the error.
   * @throws
   *   ValidationException on encountering an internal or external validation failure.
   */
  public State nextViewState() throws FlowException, ValidationException {

    State state = null;
    // Non-view states are passed through automatically. Their actions run, but no screen is shown.
    // A null result ends the walk.
    do {
      state = nextState();
    } while (state != null && (!state.isViewState()));
    return state;
  }

  /**
   * Returns the immediate previous view state or the start state.
   *
   * @throws
   *   FlowException to encapsulate of the actual cause of the error.
   * @throws
   *   ValidationException on encountering an internal or external validation failure.
   */
  public State previousViewState() throws FlowException, ValidationException {
    Graph<Route, State> vertex = transition(Transition.Type.SEQUENTIAL, FlowDirection.BACKWARD, null);
    State state = vertex != null ? vertex.getValue() : null;
    if (state != null) {
      logger.log(Level.INFO, "Moved back to state: {0}", state.getId());
    }
    return state;
  }

  /**
   * Returns the next state in the flow through which this flow-executor traverses.
   *
   * @throws
   *   FlowException to encapsulate of the actual cause of the error.
   * @throws
   *   ValidationException on encountering an internal or external validation failure.
   */
  public State nextState() throws FlowException, ValidationException {
    Graph<Route, State> vertex = transition(Transition.Type.SEQUENTIAL, FlowDirection.FORWARD, null);
    State state = vertex != null ? vertex.getValue() : null;

    if (state != null) {
      logger.log(Level.INFO, "Moved to state <{0}>", state.getId());
    }
    return state;
  }

  /**
   * Moves the flow to the state associated with destination vertex.
   *
   * @param destVertex where the flow directs shift after the transition takes place.
   *
   * @throws
   *   FlowException to encapsulate of the actual cause of the error.
   * @throws
   *   ValidationException on encountering an internal or external validation failure.
   */
  public Graph<Route, State> moveTo(Graph<Route, State> destVertex)
      throws FlowException, ValidationException {
    destVertex =
        transition(Transition.Type.RANDOM, null, destVertex);
    State state = destVertex != null ? destVertex.getValue() : null;
    if (state != null) {
      logger.log(Level.INFO, "Jumped to state <{0}>", state.getId());
    }
    return destVertex;
  }

  /**
   * Returns the previous state in the flow through which this flow-executor traverses.
   */
  public State previousState() {
    return null;
  }

  /**
   * Transition the flow of control either in forward or backward
   * direction from a perceived source to a destination vertex.
   *
   * @param transitionType Type of the transition, SEQUENTIAL, RANDOM
   * @param direction Direction of the transition, FORWARD, BACKWARD or NONE
   * @param destVertex where the flow directs shift after the transition takes place.
   *
   * @throws
   *   FlowException to encapsulate of the actual cause of the error.
   * @throws
   *   ValidationException on encountering an internal or external validation failure.
   */
  protected Graph<Route, State> transition(
      Transition.Type transitionType,
      FlowDirection direction,
      Graph<Route, State> destVertex) throws FlowException, ValidationException {
    Graph<Route, State> sourceVertex = flowContext.getCurrentVertex();
    Graph<Route, State> newVertex = null;

    // When both ends are known, the route plan decides the direction. A caller-supplied direction
    // is therefore ignored for jumps between known vertices.
    if (sourceVertex != null && destVertex != null) {
      direction = routePlan.getDirection(sourceVertex, destVertex);
    }

    // A null or NONE direction returns the current vertex without starting a transition. No
    // listeners fire, and nothing is validated or saved.
    if (direction == null || direction == FlowDirection.NONE) {
      // Skip transition
      return sourceVertex;
    }

    // end() runs in finally, so the status control closes and background work is settled even when
    // leaving or entering throws.
    try {
      this.transition.begin(transitionType, direction, sourceVertex);
      newVertex = leaveVertex(sourceVertex, direction, destVertex);
      // A null new vertex means the flow finished. No vertex is entered, and the current vertex
      // stays as it was.
      if (newVertex != null) {
        /**
         * Sets destination vertex only when a new vertex exists.
         */
        this.transition.setDestinationVertex(newVertex);
        enterVertex(newVertex, direction);
      }
    }
    finally {
      this.transition.end();
    }
    return newVertex;
  }

  /**
   * Sets/re-sets the route trace policy.
   * Subclasses use this method to set the appropriate route trace
   * policy as necessary.
   *
   * @param traceRoutePolicy policy used when tracing routes
   */
  protected void setTraceRoutePolicy(TraceRoutePolicy traceRoutePolicy) {
    this.traceRoutePolicy = traceRoutePolicy;
  }

  /**
   * Starts the action implementation associated with the state in order to perform a set of
   * tasks.
   *
   * @param vertex whose state action is executed.
   *
   * @throws
   *   FlowException to encapsulate of the actual cause of the error.
   */
  protected void startAction(Graph<Route, State> vertex) throws FlowException {
    /*
     * Action executes underlying tasks regardless of whether the flow is
     * running in interactive or silent mode.
     */
    if (vertex == null) {
      return;
    }

    State state = vertex.getValue();
    Action action = state.getAction();
    // Any failure in the action, including an unchecked one, is wrapped as ACTION_EXECUTION_FAILED
    // with the state id. In that case endStep is not reached, and the transition's finally block
    // ends it.
    this.transition.beginStep(Transition.Step.EXECUTE);
    logger.log(Level.INFO, "Executing action at state {0}", state.getId());
    try {
      action.execute(flowContext);
    }
    catch (Throwable t) {
      throw new FlowException(t,
          FlowErrorCode.ACTION_EXECUTION_FAILED,
          state.getId());
    }
    logger.log(Level.INFO, "Completed executing action at state <{0}>", state.getId());
    this.transition.endStep();
  }

  /**
   * Validates the state at the specified vertex during a forward transition.
   *
   * @param vertex at which the flow currently resides.
   *
   * @throws
   *   FlowException to encapsulate of the actual cause of the error.
   */
  protected Advice validate(Graph<Route, State> vertex) throws FlowException {
    Advice advice = Advice.CONTINUE;
    if (validationPolicy.requireValidation(flowContext, vertex)) {
      State state = vertex.getValue();

      // View validation happens only in interactive mode with a display. Silent runs go straight
      // to state validation.
      if (this.flowDisplay != null && this.flowExecutorType == FlowExecutorType.INTERACTIVE) {
        this.transition.beginStep(Transition.Step.VALIDATE_VIEW);
        logger.log(Level.INFO, "Validating view at state <{0}>", state.getId());
        try {
          StatusMessages<ValidationStatusMessage> messages =
              ValidationHelper.validateView(flowContext, state);
          advice = handleValidationFailure(messages);
        } catch (ValidationException e) {
          // A ValidationException is shown to the user as a single message, not thrown further.
          // Only other throwables become VALIDATION_FAILED.
          advice = handleValidationFailure(e);
        } catch (Throwable t) {
          throw new FlowException(t,
              FlowErrorCode.VALIDATION_FAILED,
              state.getId());
        }

        logger.log(Level.INFO, "Completed validating view at state <{0}>", state.getId());
        this.transition.endStep();

        // Stop validating if the user decides to retry or cancel.
        if (advice != Advice.CONTINUE) {
          return advice;
        }
      }
      this.transition.beginStep(Transition.Step.VALIDATE);
      logger.log(Level.INFO, "Validating state <{0}>", state.getId());
      try {
        StatusMessages<ValidationStatusMessage> messages =
            ValidationHelper.validateState(flowContext, state);
        advice = handleValidationFailure(messages);
      } catch (ValidationException e) {
        advice = handleValidationFailure(e);
      } catch (Throwable t) {
        throw new FlowException(t,
            FlowErrorCode.VALIDATION_FAILED,
            state.getId());
      }
      logger.log(Level.INFO, "Completed validating state <{0}>", state.getId());
      this.transition.endStep();
    }
    return advice;
  }

  /**
   * Saves state information.
   *
   * @param vertex from where the state information has to be saved.
   */
  protected void saveState(Graph<Route, State> vertex) {
    if (vertex != null) {
      State state = vertex.getValue();
      // Saving needs both checkpointing on the state and the global handler to be enabled. A null
      // vertex or null state is ignored.
      if (state != null && state.isCheckpointEnabled()) {
        CheckpointHandler checkpointHandler = CheckpointHandler.getInstance();
        if (checkpointHandler.isEnabled()) {
          logger.log(Level.INFO, "Saving checkpoint information at state <{0}>", state.getId());
          checkpointHandler.storeCheckpoint(flowContext);
          logger.log(Level.INFO, "Completed saving checkpoint information at state <{0}>", state.getId());
        }
      }
    }
  }

  /**
   * Stops the action implementation associated with the state for performing a set of
   * tasks and returns the next route.
   *
   * @param vertex at which the flow currently resides.
   *
   * @throws
   *   FlowException to encapsulate of the actual cause of the error.
   */
  protected Route stopAction(Graph<Route, State> vertex) throws FlowException {
    Route route = null;
    if (vertex != null) {
      State state = vertex.getValue();
      if (state != null) {
        Action action = state.getAction();
        this.transition.beginStep(Transition.Step.TRANSITION);
        try {
          route = action.transition(flowContext);
        } catch (Throwable t) {
          throw new FlowException(t,
              FlowErrorCode.TRANSITION_FAILED,
              state.getId());
        }
        this.transition.endStep();
        // FINISH counts as a valid route even though the graph has no edge for it. Any other route
        // must name an outgoing edge of this vertex.
        if (route != null && route != Route.FINISH) {
          logger.info("Verifying route " + route.getId());
          vertex = vertex.getGraph(route);
          if (vertex == null) {
            throw new FlowException(FlowErrorCode.UNKNOWN_ROUTE,
                state.getId(),
                route.getId());
          }
        } else if (route == null && !state.isFinishState()) {
          throw new FlowException(FlowErrorCode.NULL_ROUTE,
              state.getId());
        }
      }
    }
    return route;
  }

  /**
   * Processes the input associated with the state view.
   *
   * @param vertex at which the flow currently resides.
   *
   * @throws
   *   FlowException to encapsulate of the actual cause of the error.
   * @throws
   *   ValidationException on encountering an internal or external validation failure.
   */
  protected void processInput(Graph<Route, State> vertex)
      throws FlowException, ValidationException {
    /*
     * Flow does not process any input in silent mode for obvious reasons.
     */
    if (vertex != null && isInteractive()) {
      State state = vertex.getValue();
      View view = state.getView();
      if (view != null) {
        // The state is marked dirty before the view runs, so even a failed or aborted input step
        // counts as having touched the state.
        state.setDirty(true);
        this.transition.beginStep(Transition.Step.PROCESS_INPUT_FROM_VIEW);
        try {
          view.processInput(flowContext);
        } catch (UncheckedValidationException e) {
          /**
           * Simply abort the transition if the user decides to retry/abort.
           */
          Advice advice = handleValidationFailure(e);
          // Only an unchecked validation exception from the view becomes user advice. Any choice
          // other than CONTINUE aborts the transition, and the rest of the leave steps still run.
          if (advice != Advice.CONTINUE) {
            this.transition.abort();
          }
        } catch(Throwable t) {
          throw new FlowException(t,
              FlowErrorCode.VIEW_PROCESSING_FAILED,
              state.getId(), state.getViewId());
        }
        this.transition.endStep();
      }
    }
  }

  /**
   * Unloads the state view.
   *
   * @param vertex at which the flow currently resides.
   *
   * @throws
   *   FlowException to encapsulate of the actual cause of the error.
   */
  protected void unloadView(Graph<Route, State> vertex) throws FlowException {
    if (vertex != null && isInteractive()) {
      State state = vertex.getValue();
      View view = state.getView();
      if (view != null) {
        this.transition.beginStep(Transition.Step.UNLOAD_VIEW);
        view.onEvent(flowContext, EventType.UNLOAD);
        this.transition.endStep();
      }
    }
  }

  /**
   * Loads the state view.
   *
   * @param vertex from which the state associated with the vertex is retrieved.
   *
   * @throws
   *   FlowException to encapsulate of the actual cause of the error.
   * @throws
   *   ViewManagerException If unable to resolve the vertex
   */
  protected void loadView(Graph<Route, State> vertex) throws FlowException, ViewManagerException {
    /**
     * Checks for vertex != null just to be on the safer side.
     */
    if (vertex != null && isInteractive()) {
      State state = vertex.getValue();
      View view = state.getView();
      if (view != null) {
        Object[] messageArgs = new Object[]{state.getViewId(), state.getId()};
        boolean justInitialized = false;
        // INIT and localization run only the first time a view is shown. DISPLAY and LOAD run on
        // every entry, for example going back to a page.
        if (!state.isViewInitialized()) {
          this.transition.beginStep(Transition.Step.INITIALIZE_VIEW);
          logger.log(Level.INFO, "Initializing view <{0}> at state <{1}>", messageArgs);
          try {
            view.onEvent(flowContext, EventType.INIT);
          } catch(Throwable t) {
            throw new FlowException(t, FlowErrorCode.VIEW_LOADING_FAILED,
                state.getId(), state.getViewId());
          }
          justInitialized = true;
          // The state is marked initialized only after INIT succeeds, so a failed INIT is retried
          // on the next entry.
          state.setViewInitialized(true);
          logger.log(Level.INFO, "Completed initializing view <{0}> at state <{1}>", messageArgs);
          this.transition.endStep();
        }
        this.transition.beginStep(Transition.Step.DISPLAY_VIEW);
        logger.log(Level.INFO, "Displaying view <{0}> at state <{1}>", messageArgs);
        flowDisplay.display(flowContext, vertex);
        logger.log(Level.INFO, "Completed displaying view <{0}> at state <{1}>", messageArgs);
        this.transition.endStep();

        this.transition.beginStep(Transition.Step.LOAD_VIEW);
        logger.log(Level.INFO, "Loading view <{0}> at state <{1}>", messageArgs);
        try {
          view.onEvent(flowContext, EventType.LOAD);
        } catch(Throwable t) {
          throw new FlowException(t, FlowErrorCode.VIEW_LOADING_FAILED,
              state.getId(), state.getViewId());
        }
        logger.log(Level.INFO, "Completed loading view <{0}> at state <{1}>", messageArgs);
        this.transition.endStep();

        // Localization follows LOAD, so text is applied to controls that the first load has
        // filled.
        if (justInitialized) {
          this.transition.beginStep(Transition.Step.LOCALIZE_VIEW);
          logger.log(Level.INFO, "Localizing view <{0}> at state <{1}>", messageArgs);
          try {
            view.localize(flowContext);
          } catch(Throwable t) {
            throw new FlowException(t, FlowErrorCode.VIEW_LOCALIZATION_FAILED,
                state.getId(), state.getViewId());
          }
          logger.log(Level.INFO, "Completed localizing view <{0}> at state <{1}>", messageArgs);
          this.transition.endStep();
        }
      }
    }
  }

  /**
  * Modify route plan, loads the view associated with the state and starts the action
  * at the vertex.
  *
  * @param vertex to enter.
  * @param flowDirection flow direction FORWARD or BACKWARD.
  *
  * @throws
  *   FlowException to encapsulate of the actual cause of the error.
  */
  protected void enterVertex(Graph<Route, State> vertex, FlowDirection flowDirection)
      throws FlowException {
    // Entering sets the direction again, lays out the route plan at the vertex, shows the view,
    // and waits for background work before the action runs. This lets the action see completed
    // results.
    flowContext.setFlowDirection(flowDirection);
    this.routePlan.layoutAt(vertex);
    loadView(vertex);
    completeBackgroundOperations(true);
    startAction(vertex);
  }

  /**
   *
   * Validates the state, takes input from the view, executes the
   * task and fetches the next route.
   * If the next route is null at a non-finish state, a FlowException is thrown.
   *
   * @param sourceVertex from which the flow is directed to another vertex.
   * @param flowDirection flow direction FORWARD or BACKWARD.
   * @param expectedDestVertex to which the flow is expected to shift during a forward transition.
   *
   * @throws FlowException to encapsulate of the actual cause of the error.
   * @throws ValidationException on encountering an internal or external validation failure.
   */
  protected Graph<Route, State> leaveVertex(Graph<Route, State> sourceVertex,
                                            FlowDirection flowDirection,
                                            Graph<Route, State> expectedDestVertex)
      throws FlowException, ValidationException {

    Graph<Route, State> destVertex = null;
    State sourceState = sourceVertex.getValue();

    // The first forward request at the start state only marks the start state as loaded and
    // returns it unchanged. No input, validation, action or checkpoint runs for it, so the start
    // view is entered without leaving anything. Every later call takes the full leave path.
    if (!startStateLoaded && sourceState.isStartState()) {
      startStateLoaded = true;
      return sourceVertex;
    }

    destVertex = expectedDestVertex;

    this.flowContext.setFlowDirection(flowDirection);

    // Background work is awaited only when moving forward. Moving backward terminates it, because
    // its results are not needed when the user goes back.
    completeBackgroundOperations(flowDirection == FlowDirection.FORWARD);

    // Input is processed before validation, so validation sees the values the user just entered.
    // If this came after validation, it would check stale data.
    processInput(sourceVertex);

    Transition.Type type = this.transition.getType();
    Route route = null;
    switch (flowDirection) {
      case FORWARD:
        /** Validate before leaving in the forward direction:
         * 1. A SEQUENTIAL transition validates the source vertex.
         * 2. A RANDOM transition validates every vertex the validation policy
         * requires between source and destination, stopping at the first
         * vertex whose validation does not continue.
         */
        List<Graph<Route, State>> vertices = null;
        switch(type) {
          case SEQUENTIAL:
            // A SEQUENTIAL forward move validates only the source vertex. RETRY or ABORT marks the
            // transition aborted, and the ExceptionManager handler rolls back to the last traced
            // vertex.
            Advice advice = validate(sourceVertex);
            if (advice != Advice.CONTINUE) {
              // Cancel/retry transition
              this.transition.abort();
            }
            break;
          case RANDOM:
            // For a RANDOM jump the policy lists the vertices to validate. A null list skips
            // validation. The first vertex that does not return CONTINUE becomes the destination,
            // and the remaining vertices are not validated.
            vertices = validationPolicy.requireValidation(flowContext,
                sourceVertex, destVertex);
            if (vertices != null) {
              advice = Advice.CONTINUE;
              for (Graph<Route, State> vertex: vertices) {
                advice = validate(vertex);
                if (advice != Advice.CONTINUE) {
                  destVertex = vertex;
                  break;
                }
              }
            }
            break;
        }

        /**
         * Stop action and verify route
         */
        route = stopAction(sourceVertex);
        State state = sourceVertex.getValue();
        // Reaching FINISH, or leaving a finish state, yields a null destination. The transition
        // caller then returns null, and nextViewState stops looping on that null.
        if (route == Route.FINISH || state.isFinishState()) {
          destVertex = null;
        } else if (type == Transition.Type.SEQUENTIAL) {
          destVertex = FlowHelper.findNextVertex(flowContext, sourceVertex, route);
        }
        /**
         * Records the route taken by this transition.
         */
        this.transition.setRoute(route);
        break;
      case BACKWARD:
        if (type == Transition.Type.SEQUENTIAL) {
          destVertex = this.routePlan.getPreviousVertex((short) 3);
        }
        break;
      default:
        break;
    }

    // The checkpoint is stored only after the action and route succeed, so a restored session
    // never resumes past a step that threw. The view is unloaded last, after its state is saved.
    saveState(sourceVertex);
    unloadView(sourceVertex);
    return destVertex;
  }

  /**
   * Decides the mode in which to continue when checkpoint data exists.
   *
   * @return the flow execution mode to use; NEW by default.
   */
  protected FlowExecutionMode confirmSessionContinuation() {
    FlowExecutionMode flowExecutionMode = FlowExecutionMode.NEW;
    return flowExecutionMode;
  }

  /**
   * Reconcile session.
   * Walks through the flow state by state, passing states that fail
   * validation to {@link #reconcileState(State)}.
   */
  protected void reconcileSession() {
    ExceptionManager em = ExceptionManager.getInstance();
    State state = null;
    boolean continueReconcilation = true;
    do {
      try {
        // A validation failure is reported, and reconcileState then receives the state from the
        // previous successful step. On the very first step that state is null.
        state = nextState();
      } catch (FlowException e) {
        em.handleException(e);
        continueReconcilation = confirmReconcileSessionContinuation();
      } catch (ViewManagerException e) {
        em.handleException(e);
      } catch (ValidationException e) {
        em.handleException(e);
        reconcileState(state);
        continueReconcilation = confirmReconcileSessionContinuation();
      }
    } while (continueReconcilation && state != null);

  }

  /**
   * Reconcile state upon validation failure.
   * Gives user chance to change internal state if necessary.
   * @param state the state reached before the validation failure
   */
  protected void reconcileState(State state) {

  }

  /**
   * Returns whether reconciliation should continue; always true by default.
   */
  protected boolean confirmReconcileSessionContinuation() {
    return true;
  }


  /**
   * Restores session.
   * 1. Restores the checkpoint data into the flow context.
   * 2. Advances the flow up to the last checkpointed state.
   */
  protected void restoreSession () {
    logger.info("Running in CONTINUE mode");
    String lastStateId = null;
    CheckpointHandler checkpointHandler = CheckpointHandler.getInstance();
    checkpointHandler.restoreCheckpoint(flowContext);
    Checkpoint checkpoint = checkpointHandler.getCheckpoint(flowContext);
    ExceptionManager em = ExceptionManager.getInstance();
    if (checkpoint != null) {
      lastStateId = checkpoint.getLastStateId();
      logger.warning("Last checkpoint state: " + lastStateId);
      State state = null;
      do {
        try {
          // The flow is replayed until the state with the checkpointed id is reached. A validation
          // failure stops the replay early. If the id is never matched, the replay runs until the
          // flow returns null.
          state = nextState();
        } catch (FlowException e) {
          em.handleException(e);
        } catch (ValidationException e) {
          em.handleException(e);
          break;
        } catch (ViewManagerException e) {
          em.handleException(e);
        }
      } while (state != null && !state.getId().equals(lastStateId));
    } else {
      // Missing checkpoint data is reported as a warning, and the flow then proceeds from its
      // current position.
      em.reportException(null, Severity.WARNING,
          FlowErrorCode.INVALID_CHECKPOINT_FILE,
          "Flow Execution Error");
      logger.warning("Checkpoint not found");
    }
  }

  protected Resource getResource() {
    Application application = Application.getInstance();
    return application.getResource("oracle.install.commons.flow.resource.FlowResourceBundle");
  }

  protected abstract void execute();

  protected Advice advise(StatusMessages<ValidationStatusMessage> messages) {
    FlowDisplay flowDisplay = this.getFlowDisplay();
    return ExceptionManager.advise(flowDisplay, messages);
  }

  /**
   * Interactive here requires both a display and the INTERACTIVE executor type. Without a display,
   * views are neither loaded nor processed.
   */
  private boolean isInteractive () {
    return this.flowDisplay != null && this.flowExecutorType == FlowExecutorType.INTERACTIVE;
  }

  private Advice handleValidationFailure(Throwable e) {
    ValidationStatusMessage message = new ValidationStatusMessage(e);
    StatusMessages<ValidationStatusMessage> messages =
      new StatusMessages<ValidationStatusMessage>();
    messages.add(message);
    return handleValidationFailure(messages);
  }

  private Advice handleValidationFailure(StatusMessages<ValidationStatusMessage> messages) {
    Advice advice = Advice.CONTINUE;
    // A null or empty message list means success and returns CONTINUE without consulting the
    // display.
    if (messages != null && (messages.isEmpty() == false)) {
      advice = advise(messages);
      // ABORT records INVALID_USER_INPUT as an exit status, so the process end reflects a
      // user-abandoned validation.
      if (advice == Advice.ABORT) {
        Application.addExitStatus(Application.CommonExitStatus.INVALID_USER_INPUT);
      }
    }
    return advice;
  }

  /*
   * Waits for all background operations to complete, or terminates them
   * when wait is false.
   */
  private void completeBackgroundOperations(boolean wait) {
    FlowWorker flowWorker = FlowWorker.getInstance(flowContext);
    if (wait) {
      try {
        logger.info("Waiting for completion of background operations");
        flowWorker.waitForCompletion();
        logger.info("Completed background operations");
      } catch (Exception e) {
        // A failure while waiting is logged and not thrown, so a transition still completes when
        // background work fails.
        logger.severe(e.getMessage());
      }
    } else {
      logger.info("Terminating all background operations");
      flowWorker.terminate();
      logger.info("Terminated all background operations");
    }
  }

  private void rollback() {
    // A rollback happens only for a transition that is actually aborted. With no traced vertex,
    // the plan stays where it is.
    if (transition.isAborted()) {
      /**
       * Rolls back to the last traced vertex, if defined.
       */
      Graph<Route, State> currentVertex = this.routePlan.getCurrentVertex();
      Graph<Route, State> lastTracedVertex = this.routePlan.getLastTracedVertex(currentVertex);
      if (lastTracedVertex != null) {
        this.routePlan.layoutAt(lastTracedVertex);
        logger.log(Level.INFO, "Rolled back to state <{0}>", lastTracedVertex.getValue().getId());
      }
    }
  }


  class TransitionStatusMonitor implements TransitionListener {

    @Override
    public void update(TransitionEvent e) {
      Transition transition = e.getSource();
      switch(e.getType()) {
        case STATUS_CHANGED :
          StatusControl statusControl =
            Application.getInstance().getStatusControl();

          // The status control opens when a transition starts and closes when it ends. Background
          // work is awaited only after a SUCCEEDED transition and terminated otherwise.
          if (transition.isStarted()) {
            statusControl.open();
          } else if (transition.isEnded()) {
            /**
             * Waits for all underlying background operations to
             * complete if and only if the transition is successful.
             */
            completeBackgroundOperations(transition.getStatus() ==
                                         Status.SUCCEEDED);
            statusControl.close();
            Graph<Route, State> sourceVertex = transition.getSourceVertex();
            // Ending a transition whose source is terminal means the flow completed. The
            // checkpoint is reset then, so the next run starts fresh instead of continuing.
            if (sourceVertex != null && sourceVertex.isTerminal()) {
                CheckpointHandler ch = CheckpointHandler.getInstance();
                ch.reset(flowContext);
                logger.log(Level.INFO, "Successfully executed the flow in {0} mode", flowExecutorType);
            }
          }
          break;
        default:
          break;
      }
    }
  }
}
