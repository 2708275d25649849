/*
 * Summary page that shows the shared Summary on a SummaryPane and saves the flow data to a
 * response file on request. INIT binds the summary and adds a save listener; the other events and
 * the input and localize hooks do nothing.
 */
package oracle.install.commons.base.interview.common.view;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.base.summary.SummaryPane;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowDataRecorder;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * An implementation of View for the Summary flow.
 * 
 */
@ViewDef(id = "SummaryUI")
public class SummaryGUI implements View {
	/**
	 * The one pane this view returns; INIT fills it with the summary and adds its save listener.
	 */
	private SummaryPane summaryPane = new SummaryPane();

	/**
	 * {@inheritDoc}
	 */
	public Component getView() {
		return summaryPane;
	}

	/**
	 * {@inheritDoc}
	 */
	public void processInput(FlowContext flowContext) {
	}

	/**
	 * {@inheritDoc}
	 */
	public void onEvent(final FlowContext flowContext, EventType eventType) {
		switch (eventType) {
		case INIT:
			Summary summary = Summary.getInstance();
			summaryPane.setSummary(summary);
			// listener
			summaryPane.addSaveActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					File respFile = summaryPane.getResponseFile();
					if (respFile != null) {
						FlowDataRecorder recorder = FlowDataRecorder.getInstance();
						recorder.setRecordFile(respFile);
						recorder.record(flowContext);
					}
				}
			});
			break;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void localize(FlowContext flowContext) {
	}
}
