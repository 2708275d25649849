/*
 * Wraps one flow state's graph vertex as a JEWT wizard page and caches the page on the state
 * itself, under a private attribute key, so getInstance can find it again from the vertex.
 * newInstance picks the content: the state's view component, or a shared blank panel. The
 * constructor then registers that content's inline validators and calls setVertex, which loads
 * label, title and accessible description from application strings keyed by the state id. dispose
 * removes the cached attribute and clears the vertex, after which getInstance returns null for
 * that state.
 */
package oracle.install.commons.flow.jewt;

import java.awt.Component;
import java.util.Set;

import javax.swing.JPanel;

import oracle.bali.ewt.validate.ValidationComponent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.State;
import oracle.install.commons.flow.StateType;
import oracle.install.commons.flow.View;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Graph;

public class FlowWizardPage extends WizardPage {

	/**
	 * One panel shared by every page whose state has no usable view component.
	 */
	private static final Component BLANK = new JPanel();

	private static final String FLOW_WIZARD_PAGE_KEY = "oracle.install.commons.flow.jewt.FlowWizardPage.key";

	public static final int TYPE_PROGRESS       = 1;
	public static final int TYPE_END_OF_PROCESS = 2;

	private Graph<Route, State> vertex;

	private int type;

	/**
	 * Returns null when no page was created for this state, or when the page was disposed.
	 */
	public static FlowWizardPage getInstance(Graph<Route, State> vertex) {

		State state = vertex.getValue();

		FlowWizardPage wizardPage =
			(FlowWizardPage)state.getAttribute(FLOW_WIZARD_PAGE_KEY);

		return wizardPage;
	}
	
	public static FlowWizardPage newBlankInstance(
		Graph<Route, State> vertex) {

		return newInstance(vertex, BLANK);
	}

	/**
	 * The view component is used only for a view state with a non-null View; in every other case
	 * the page shows BLANK.
	 */
	public static FlowWizardPage newInstance(
		Graph<Route, State> vertex) {

		Component content = BLANK;

		State state = vertex.getValue();

		if (state.isViewState()) {

			View view = state.getView();

			if (view != null)
				content = view.getView();
		}

		return newInstance(vertex, content);
	}

	public static FlowWizardPage newInstance(
		Graph<Route, State> vertex,
		Component content) {

		FlowWizardPage wizardPage = new FlowWizardPage(content, vertex);

		State state = vertex.getValue();

		// This attribute is what getInstance reads. Creating a second page for the same state
		// replaces the first one here.
		state.setAttribute(FLOW_WIZARD_PAGE_KEY, wizardPage);

		return wizardPage;
	}

	private FlowWizardPage(Component content, Graph<Route, State> vertex) {

		super(content);

		setVertex(vertex);

		associateInlineValidators(content);
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@SuppressWarnings("rawtypes")
	private void associateInlineValidators(Component content) {

		// Clears validators from the previous content first, so that swapping content never leaves
		// stale validators attached to the page.
		super.removeAllValidationComponents();

		Set<ValidationComponent> validators =
			InlineValidationHelper.getRegisteredInlineValidators(content);

		if (validators != null) {

			for (ValidationComponent validator : validators)
				super.addValidationComponent(validator);
		}
	}

	@Override
	public final void setContent(Component content) {

		// The check is by identity, so passing the same component again skips re-registering its
		// validators.
		if (getContent() != content) {

			associateInlineValidators(content);

			super.setContent(content);
		}
	}

	public final void setVertex(Graph<Route, State> vertex) {

		// A null vertex or the current vertex is ignored, so resources are not looked up again.
		if (vertex != null && this.vertex != vertex) {

			this.vertex = vertex;

			State state = vertex.getValue();

			// set branch button visibility

			super.setBranching(state.getStateType() == StateType.decision);

			// lookup resource

			Application application = Application.getInstance();

			String stateId = state.getId();

			// The state id is the default. For id "s1" the keys are "s1.tag", "s1.name" and
			// "s1.accessibleDescription".
			String tag = application.getString(
				stateId + ".tag", stateId);
			
			String name = application.getString(
				stateId + ".name", stateId);

			if (name != null) {

				super.setLabel(name);

				super.setPageTitle(name);
			}

			String accessibleDescription = application.getString(
				stateId + ".accessibleDescription", name);

			super.setAccessibleDescription(accessibleDescription);

			// A distinct tag replaces the label taken from the name, but the page title keeps the
			// name. With name "Install Type" and tag "Type", the label is "Type" and the title is
			// "Install Type".
			if (tag != null && !tag.equals(stateId))
				super.setLabel(tag);

			// cache type

			if (state.getStateType() == StateType.progress)
				type = TYPE_PROGRESS;

			else if (state.getStateType() == StateType.end)
				type = TYPE_END_OF_PROCESS;
		}
	}

	public Graph<Route, State> getVertex() {
		return vertex;
	}

	public void dispose() {

		// Needs a vertex. After this call the page is detached from its state and getVertex
		// returns null.
		State state = vertex.getValue();

		state.removeAttribute(FLOW_WIZARD_PAGE_KEY);

		vertex = null;
	}
}
