/*
 * Runs the prerequisite-check action on its own and picks the flow mode from the application's UI
 * type: graphical means interactive, anything else means silent. Before the run, it marks the
 * action standalone. When the application is an Installer whose flow defaults include
 * CLUSTER_NODES, it passes the split node names to the action as targets. A graphical run opens
 * the checker frame and returns once the action starts. A run with no UI waits for the flow
 * worker, validates the outcome with PrereqValidator, reports any failure and shuts the
 * application down.
 */
package oracle.install.commons.base.interview.common.util;

import java.util.Properties;

import oracle.install.commons.base.driver.common.Installer;
import oracle.install.commons.base.interview.common.action.AbstractPrereqAction;
import oracle.install.commons.base.interview.common.validator.PrereqValidator;
import oracle.install.commons.base.prereq.ui.PrereqCheckerFrame;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutionMode;
import oracle.install.commons.flow.FlowExecutor;
import oracle.install.commons.flow.FlowExecutorType;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.ExceptionManager;

public class PrereqExecutor implements FlowExecutor {
	/**
	 * When this is null, execute only sets the execution type and does nothing more.
	 */
	private AbstractPrereqAction prereqAction;

	public PrereqExecutor(AbstractPrereqAction prereqAction) {
		this.prereqAction = prereqAction;
	}

	public void execute(FlowContext flowContext,
			FlowExecutionMode flowExecutionMode) {
		Application application = Application.getInstance();
		UIType uiType = application.getUIType();
		flowContext
				.setFlowExecutionType(uiType == UIType.GRAPHICAL ? FlowExecutorType.INTERACTIVE
						: FlowExecutorType.SILENT);
		if (prereqAction != null) {
			prereqAction.setStandalone(true);
			if (application instanceof Installer) {
				Installer installer = (Installer) application;
				Properties properties = installer.getFlowDataDefaults();
				if (properties != null) {
					// handle cluster nodes if any
					String clusterNodes = properties.getProperty("CLUSTER_NODES");
					if (clusterNodes != null) {
						// For example, "n1,n2," gives {"n1","n2"} because split drops trailing
						// empty strings, while "n1, n2" keeps the space in " n2".
						String nodes[] = clusterNodes.split(",");
						prereqAction.setTargetNodes(nodes);
					}
				}
			}
			// setup UI
			switch (uiType) {
			case GRAPHICAL:
				// The frame is shown before the action executes; UI types other than GRAPHICAL
				// open no window here.
				PrereqCheckerFrame frame = new PrereqCheckerFrame();
				frame.setVisible(true);
				break;
			}
			// execute flow
			prereqAction.execute(flowContext);
			// setup non-UI
			switch (uiType) {
			// Only the no-UI case waits and shuts down; any other UI type leaves this method right
			// after the action starts.
			case NONE:
				FlowWorker flowWorker = FlowWorker.getInstance(flowContext);
				try {
					flowWorker.waitForCompletion();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				PrereqValidator validator = new PrereqValidator();
				// A failure arrives as a ValidationException and is reported rather than rethrown,
				// so shutdown below still runs.
				try {
					validator.validate(flowContext);
				} catch (Throwable t) {
					ExceptionManager.report(t);
				}
				Application.getInstance().shutdown();
				break;
			}
		}
	}
}
