/*
 * Keeps a window's title in step with the route plan: wizard name, process name and current step
 * out of the tentatively traced path length. Names that are not passed in come from application
 * strings with fixed defaults. The title format comes from the StringResourceBundle resource.
 */
package oracle.install.commons.flow.jewt;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.text.MessageFormat;

import oracle.install.commons.flow.RoutePlan;
import oracle.install.commons.flow.RoutePlanChangeEvent;
import oracle.install.commons.flow.RoutePlanChangeListener;
import oracle.install.commons.flow.resource.StringResourceBundle;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

public class WizardTitleBarHandler implements RoutePlanChangeListener {

	private Window window;

	private String wizardName;
	private String processName;

	private Resource resource;

	public WizardTitleBarHandler(Window window) {
		this(window, null, null);
	}

	public WizardTitleBarHandler(Window window, String wizardName,
			String processName) {

		this.window = window;

		Application application = Application.getInstance();

		if (wizardName == null)
			wizardName = application.getString("wizard.titleBar.wizardName",
					"Wizard");

		if (processName == null)
			processName = application.getString(
					"wizard.titleBar.processName", "Processing");

		this.wizardName = wizardName;
		this.processName = processName;

		resource = application.getResource(
			StringResourceBundle.class.getName());
	}

	public void stateChanged(RoutePlanChangeEvent e) {

		int eventId = e.getId();

		RoutePlan routePlan = e.getSource();

		// Reacts when either bit 4 or bit 1 of the event id is set. Id 5 matches, and id 2 leaves
		// the title unchanged.
		if ((eventId & 4) == 4 ||
			(eventId & 1) == 1) {

			int tentativeCurrentIndex =
				routePlan.getTentativeCurrentIndex();

			// A negative index leaves the title unchanged.
			if (tentativeCurrentIndex >= 0) {
				try {
					int tentativeTracedPathLength =
						routePlan.getTentativeTracedPathLength();

					String titleFormat = resource.getString(
						"wizard.titleBar.titleFormat",
						"{0} - {1} - Step {2} of {3}");

					// The zero-based index is shown one-based. With index 2 and path length 7, the
					// default format gives "Wizard - Processing - Step 3 of 7".
					String title = MessageFormat.format(
						titleFormat, wizardName, processName,
						tentativeCurrentIndex + 1,
						tentativeTracedPathLength);

					// A window that is neither a Dialog nor a Frame gets no title.
					if (window instanceof Dialog)
						((Dialog)window).setTitle(title);

					else if (window instanceof Frame)
						((Frame)window).setTitle(title);

				} catch (Exception ex) {
					// Failures are printed rather than thrown, so a formatting or resource error
					// never propagates out of the listener.
					ex.printStackTrace();
				}
			}
		}
	}
}
