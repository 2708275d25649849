/*
 * Graphical setup-progress page built on a ProgressPane with error reporting turned on. On INIT it
 * makes that pane the SetupDriver singleton's progress UI and listens for driver status. Success
 * moves the flow forward, while failure, partial success or an in-progress report unlocks going
 * forward. On LOAD it closes the application's status control, if one exists, and shows the
 * billboard card; on UNLOAD it blanks the shared card stack.
 */
package oracle.install.commons.base.interview.common.view;

import java.awt.Component;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverEvent;
import oracle.install.commons.base.driver.common.SetupDriverListener;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.FlowDirection;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.CardStack;
import oracle.install.commons.swing.CardStackRegistry;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusControl;
import oracle.install.commons.util.progress.ProgressPane;
import oracle.install.commons.util.progress.Status;

/**
 * An implementation of View for the Setup flow.
 * 
 */
@ViewDef(id = "SetupUI")
public class SetupGUI implements View {
	/**
	 * The single progress pane for this view; the driver writes to it after INIT, and getView
	 * returns it.
	 */
	private ProgressPane progressPage = new ProgressPane();

	public SetupGUI() {
		progressPage.setErrorReportingEnabled(true);	
	}
	
	
	@Override
	public Component getView() {
		return progressPage;
	}
	
	@Override
	public void localize(FlowContext flowContext) {
	}

	@Override
	public void onEvent(final FlowContext flowContext, EventType eventType) {
		CardStack cardStack = CardStackRegistry
				.getCardStack("oracle.install.commons.flow.jewt.cardstack");
		switch (eventType) {
		case INIT:
			SetupDriver setupDriver = SetupDriver.getInstance();
			// add listeners
			setupDriver.addSetupDriverListener(new SetupDriverListener() {
				@Override
				public void update(SetupDriverEvent e) {
					FlowControl flowControl = flowContext.getFlowControl();
					Status status = e.getStatus();
					// Statuses not listed below are ignored.
					switch (status) {
					case SUCCEEDED:
						if (flowControl != null) {
							flowControl.forward();
						}
						break;

					case FAILED:
					// These three cases share one call that unlocks going forward, so navigation
					// can continue without a full success.
					case SUCCEEDED_PARTIALLY:
					case INPROGRESS:
						flowControl.lock(FlowDirection.FORWARD, false);
						break;
					}
				}
			});
			setupDriver.setProgressUI(progressPage);
			break;

		case LOAD:
			Application application = Application.getInstance();
			StatusControl statusControl = application.getStatusControl();
			// No status control is the normal case here and skips the close.
			if (statusControl != null) {
				statusControl.close();
			}
			cardStack.showCard("oracle.install.commons.flow.jewt.billboard");
			break;

		case UNLOAD:
			cardStack.showBlankCard();
			break;
		}
	}

	@Override
	public void processInput(FlowContext flowContext) {
	}
}
