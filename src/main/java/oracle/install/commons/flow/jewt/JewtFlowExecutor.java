/*
 * Builds and shows the JEWT user interface for a flow once the base executor's own execute has
 * run. It places a FlowWizard in a frame and a billboard inside a card stack registered under a
 * fixed name. It registers a JewtFlowControl on the flow context and adds both the billboard and a
 * title-bar handler as route plan listeners.
 */
package oracle.install.commons.flow.jewt;

import oracle.install.commons.flow.AbstractGraphicalFlowExecutor;
import oracle.install.commons.flow.DefaultFlowNavigator;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.swing.CardStack;
import oracle.install.commons.swing.CardStackRegistry;

public class JewtFlowExecutor extends AbstractGraphicalFlowExecutor {

	public JewtFlowExecutor() {
		super();
	}

	@Override
	public void execute() {

		super.execute();

		FlowWizard wizard = new FlowWizard();

		FlowWizardFrame flowWizardFrame = new FlowWizardFrame(wizard);

		CardStack cardStack = new CardStack();

		// Registered under this name so that other code can reach the card stack through
		// CardStackRegistry.
		CardStackRegistry.registerCardStack(cardStack,
				"oracle.install.commons.flow.jewt.cardstack");

		Billboard billboard = new Billboard();

		routePlan.addRoutePlanChangeListener(billboard);

		cardStack.addCard(billboard,
				"oracle.install.commons.flow.jewt.billboard");

		wizard.setBillboard(cardStack);

		wizard.setBottomContentMode(1);

		FlowContext flowContext = super.getFlowContext();

		FlowControl flowControl = new JewtFlowControl(wizard, flowContext);

		// Gives flow code a way to drive this wizard, such as moving forward or back and locking.
		flowContext.setFlowControl(flowControl);

		setFlowDisplay(wizard);

		routePlan.addRoutePlanChangeListener(
				new WizardTitleBarHandler(flowWizardFrame));

		flowWizardFrame.setVisible(true);

		// The navigator is attached last, after the frame is visible and both route plan listeners
		// are in place.
		wizard.setFlowNavigator(new DefaultFlowNavigator(this));
	}
}
