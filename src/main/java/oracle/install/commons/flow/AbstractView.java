package oracle.install.commons.flow;

import java.awt.Component;

/**
 * Base view with empty default implementations.
 *
 */
public abstract class AbstractView implements View {

	// Returns null. Override to provide a custom view
	public Component getView() {
		// A caller that places this view must handle the null component.
		return null;
	}

	// Do nothing. Override if events require custom actions
	public void onEvent(FlowContext flowContext, EventType eventType) {
	}

	// Do nothing. Override if processing input on a view is required.
	public void processInput(FlowContext flowContext) {
	}

	// Do nothing. Override if the view needs localization.
	public void localize(FlowContext flowContext) {
	}
}
