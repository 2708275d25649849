package oracle.install.commons.flow;

import java.awt.Component;

import oracle.install.commons.flow.validation.UncheckedValidationException;

/**
 * Represents the user interface presented in each state of the flow.
 */
public interface View
{
  /**
   * This method is responsible for processing any event emitted from this view.
   * @param context 
   * @param eventType 
   */
  public void onEvent(FlowContext context, EventType eventType);

  /**
   * This method is responsible for driving the user input given/modified 
   * in this view to reach the validator for further processing.
   * @param context
   * @throws UncheckedValidationException 
   */
  public void processInput(FlowContext context) throws UncheckedValidationException;

  /**
   * Return the instance of the view.
   * 
   * @return 
   */
  public Component getView();

  /**
   * Localizes this view for the given context.
   * 
   * @param context
   */
  public void localize(FlowContext context);
}
