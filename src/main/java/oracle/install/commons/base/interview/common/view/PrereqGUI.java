/*
 * Graphical prerequisite-check page, shown as a PrereqCheckerPane whose details pane is added to
 * the shared flow card stack. On INIT it registers the pane and a listener with the PrereqChecker
 * singleton. When a run starts, the listener shows a blank card and locks navigation. A successful
 * run moves the flow forward, and a failed run unlocks going back and shows only the failed
 * checks. A property listener on the pane then unlocks or relocks going forward as the user
 * ignores failed checks or stops ignoring them. LOAD and UNLOAD switch cards and locks depending
 * on direction.
 */
package oracle.install.commons.base.interview.common.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.base.prereq.PrereqCheckerEvent;
import oracle.install.commons.base.prereq.PrereqCheckerListener;
import oracle.install.commons.base.prereq.ui.PrereqCheckerPane;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.FlowDirection;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.CardStack;
import oracle.install.commons.swing.CardStackRegistry;
import oracle.install.commons.util.progress.Status;

/**
 * An implementation of View for the Prerequisite checks flow.
 * 
 */
@ViewDef(id = "PrereqUI")
public class PrereqGUI implements View {

	/**
	 * Created once with the view and reused on every load; its details pane is added to the card
	 * stack under "prereqcheckerpane.details".
	 */
	private PrereqCheckerPane prereqCheckerPane = new PrereqCheckerPane();

	/**
	 * {@inheritDoc}
	 */
	public Component getView() {
		return prereqCheckerPane;
	}

	/**
	 * {@inheritDoc}
	 */
	public void onEvent(final FlowContext flowContext, EventType eventType) {
		// The listeners added at INIT capture the card stack found here and keep using it.
		CardStack cardStack = CardStackRegistry
				.getCardStack("oracle.install.commons.flow.jewt.cardstack");
		switch (eventType) {
		case INIT:
			cardStack.addCard(prereqCheckerPane.getDetailsPane(),
					"prereqcheckerpane.details");
			// add listeners
			PrereqChecker prereqChecker = PrereqChecker.getInstance();
			// Each INIT registers these listeners again, so a repeated INIT would add duplicate
			// callbacks.
			prereqChecker.addPrereqCheckerListener(prereqCheckerPane);
			prereqChecker.addPrereqCheckerListener(new PrereqCheckerListener() {
				@Override
				public void update(PrereqCheckerEvent e) {
					FlowControl flowControl = flowContext.getFlowControl();
					PrereqCheckerEvent.Type type = e.getType();
					switch (type) {
					case VERIFICATION_STARTED:
						// The card change is queued onto the Swing event thread, while the lock is
						// applied immediately on the calling thread.
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								cardStack.showBlankCard();
							}
						});
						if (flowControl != null) {
							flowControl.lock(true);
						}
						break;

					case VERIFICATION_COMPLETED:
						Status status = e.getJob().getStatus();
						// Statuses other than SUCCEEDED and FAILED change nothing here.
						switch (status) {
						case SUCCEEDED:
							if (flowControl != null) {
								flowControl.forward();
							}
							break;

						case FAILED:
							if (flowControl != null) {
								// Only going back is unlocked; going forward stays as locked at
								// the start of the run until the pane reports that the failed
								// checks are ignored.
								flowControl.lock(FlowDirection.BACKWARD, false);
							}
							SwingUtilities.invokeLater(new Runnable() {
								@Override
								public void run() {
									prereqCheckerPane.showFailedChecksOnly();
									cardStack
											.showCard("prereqcheckerpane.details");
								}
							});
							break;
						}
						break;
					}
				}
			});
			prereqCheckerPane.addPropertyChangeListener(
					"PrereqCheckerPane.failedChecksIgnored",
					new PropertyChangeListener() {
						@Override
						public void propertyChange(PropertyChangeEvent evt) {
							// The new value is unboxed, so the pane must send a non-null Boolean:
							// true unlocks going forward and false locks it.
							boolean failedChecksIgnored = (Boolean) evt
									.getNewValue();
							FlowControl flowControl = flowContext
									.getFlowControl();
							flowControl.lock(FlowDirection.FORWARD,
									!failedChecksIgnored);
						}
					});
			break;

		case LOAD:
			FlowControl flowControl = flowContext.getFlowControl();
			FlowDirection flowDirection = flowContext.getFlowDirection();
			switch (flowDirection) {
			// Forward entry shows progress and locks navigation; the checker listener above
			// releases it when the run completes.
			case FORWARD:
				prereqCheckerPane.showProgress(true);
				flowControl.lock(true);
				break;

			// Returning from a later page shows every check, not just the failed ones, and unlocks
			// navigation.
			case BACKWARD:
				prereqCheckerPane.showAllChecks();
				cardStack.showCard("prereqcheckerpane.details");
				flowControl.lock(false);
				break;
			}
			break;

		case UNLOAD:
			cardStack.showBlankCard();
			break;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void processInput(FlowContext flowContext) {
	}

	/**
	 * {@inheritDoc}
	 */
	public void localize(FlowContext flowContext) {
	}
}
