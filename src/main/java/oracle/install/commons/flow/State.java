package oracle.install.commons.flow;

import java.util.HashMap;
import java.util.Map;

import oracle.install.commons.flow.validation.Validator;

/**
 * This class encapsulates the state held by the flow manager.
 */
public class State
{
  /**
   * Identifier of the state; toString() returns it as it is, and may return null.
   */
  private String            id;

  /**
   * Instance of user action ui associated with the this State.
   */
  private Action            action;

  /**
   * Instance of view associated with this state.
   */
  private View              view;

  /**
   * The id of the view associated with this state.
   */
  private String            viewId;

  /**
   * Flag that indicates if the view id was taken from the action rather than set explicitly.
   */
  private boolean           viewIdFromAction;

  /**
   * Flag that indicates if this state is checkpointed.
   */
  private boolean           checkpointEnabled;

  /**
   * Instance of validator specified while adding this state.
   */
  private Validator         validator;

  /**
   * Id of the validator.
   */
  private String            validatorId;

  /**
   * Flag that indicates if this is the initial state of the flow
   */
  private boolean           startState;

  /**
   * Flag that indicates if this is the finish state of the flow
   */
  private boolean           finishState;

  /**
   * Flag that indicates if this state desires validation for further transition.
   */
  private boolean           validationRequired = true;

  /**
   * Flag that indicates if the view associated with this state is initialized or not.
   */
  private boolean           viewInitialized;

  /**
   * Flag that indicates if the view associated with this state is processed for input.
   */
  private boolean           dirty;

  /**
   * Simple container to store the attributes associated with this state.
   * This can be used to pass user defined data for any state.
   */
  private Map<Object, Object> attributes;

  /**
   * Represents the type of the State.
   */
  private StateType         stateType          = StateType.process;

  /**
   * Default route for this view state.
   */
  private Route defaultRoute;

  /**
   * Flag that indicates if this state allows any conditional transition 
   */
  private boolean           conditional;
  
  /**
   * Condition check for conditional transition
   */
  private Condition         condition;
  
  
  public String getViewId()
  {
    return viewId;
  }

  /**
   * Sets the view id and drops the cached view instance.
   * 
   * @param viewId
   */
  public void setViewId(String viewId)
  {
    this.viewId = viewId;
    this.viewIdFromAction = false;
    this.view = null;
  }

  public Action getAction()
  {
    return action;
  }

  /**
   * Sets the action and drops the cached view instance.
   * 
   * @param action
   */
  public void setAction(Action action)
  {
    this.action = action;
    if (viewIdFromAction)
    {
      this.viewId = null;
      this.viewIdFromAction = false;
    }
    this.view = null;
  }

  public String getId()
  {
    return id;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  /**
   * Returns the view of this state, resolving it lazily from the view id or
   * from the action.
   * 
   * @return
   * @throws ViewManagerException
   */
  public View getView() throws ViewManagerException
  {
    // The view is resolved only once and then cached. setViewId and setAction clear it so that it
    // is resolved again.
    if (view == null)
    {
      // An explicit view id wins over the action's annotation.
      if (viewId != null)
      {
        view = ViewManager.getView(viewId);
      }
      else if (action != null)
      {
        view = ViewManager.getView(action);
        // The view id is also kept, so later checks need not read the annotation again.
        viewId = ViewManager.getViewId(action);
        viewIdFromAction = true;
      }
    }
    return view;
  }

  public void setView(View view)
  {
    this.view = view;
  }

  public boolean isCheckpointEnabled()
  {
    return checkpointEnabled;
  }

  public void setCheckpointEnabled(boolean checkpointEnabled)
  {
    this.checkpointEnabled = checkpointEnabled;
  }

  public Validator getValidator()
  {
    return validator;
  }

  public void setValidator(Validator validator)
  {
    this.validator = validator;
  }

  public String getValidatorId()
  {
    return validatorId;
  }

  public void setValidatorId(String validatorId)
  {
    this.validatorId = validatorId;
  }

  public boolean isViewState()
  {
    // This check can set viewId from the action's UIRef as a side effect. A null action gives a
    // null id, so the result is false.
    return (view != null || viewId != null || // Set explicitly
          ((viewId = ViewManager.getViewId(action)) != null && (viewIdFromAction = true))); // From action instance
  }

  public boolean isStartState()
  {
    return startState;
  }

  public void setStartState(boolean start)
  {
    this.startState = start;
  }

  public boolean isFinishState()
  {
    return finishState;
  }

  public void setFinishState(boolean finishState)
  {
    this.finishState = finishState;
  }

  public boolean isValidationRequired()
  {
    return validationRequired;
  }

  public void setValidationRequired(boolean validationRequired)
  {
    this.validationRequired = validationRequired;
  }

  public boolean isViewInitialized()
  {
    return viewInitialized;
  }

  public void setViewInitialized(boolean viewInitialized)
  {
    this.viewInitialized = viewInitialized;
  }

  public boolean isDirty()
  {
    return dirty;
  }

  public void setDirty(boolean processWithInput)
  {
    this.dirty = processWithInput;
  }

  public void setAttribute(Object key, Object value)
  {
    // The map is created on first put. Reads and removes on an empty state return null or do
    // nothing.
    attributes = (attributes == null) ? new HashMap<Object, Object>() : attributes;
    attributes.put(key, value);
  }

  public Object getAttribute(Object key)
  {
    return attributes != null ? attributes.get(key) : null;
  }

  public void removeAttribute(Object key)
  {
    if (attributes != null)
    {
      attributes.remove(key);
    }
  }

  public StateType getStateType()
  {
    return stateType;
  }

  /**
   * Sets the state type; <code>null</code> falls back to {@link StateType#process}.
   * 
   * @param stateType
   */
  public void setStateType(StateType stateType)
  {
    // The type is never null, because null is stored as process.
    this.stateType = (stateType == null) ? StateType.process : stateType;
  }

  @Override
  public String toString()
  {
    return id;
  }

  /**
   * @return the default route
   */
  public Route getDefaultRoute()
  {
    return defaultRoute;
  }

  /**
   * @param defaultRoute the default route to set
   */
  public void setDefaultRoute(Route defaultRoute)
  {
    this.defaultRoute = defaultRoute;
  }

  /**
   * @param conditional the conditional to set
   */
  public void setConditional(boolean conditional)
  {
    this.conditional = conditional;
  }

  /**
   * @return the conditional
   */
  public boolean isConditional()
  {
    return conditional;
  }

  /**
   * @return the condition
   */
  public Condition getCondition()
  {
    return condition;
  }

  /**
   * @param condition the condition to set
   */
  public void setCondition(Condition condition)
  {
    this.condition = condition;
  }
}
