/*
 * Welcome page: a panel that is its own view and holds one centred label. Each localize call sets
 * the label from the application's string lookup, passing a default message with the key. It
 * handles no flow events and takes no input.
 */
package oracle.install.commons.base.interview.common.view;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.util.Application;

/**
 * An implementation of View for the Welcome flow.
 * 
 */
@ViewDef(id = "WelcomeUI")
public class WelcomeGUI extends JPanel implements View {

	private static final long serialVersionUID = 3659718353418769891L;
	/**
	 * This is assigned in buildUI during construction, so it is set before localize can run.
	 */
	private JLabel lblMessage;

	public WelcomeGUI() {
		super();
		buildUI();
	}

	/**
	 * Called from the constructor, so an override runs before a subclass's own fields are set, and
	 * it must still assign lblMessage for localize.
	 */
	protected void buildUI() {
		setLayout(new BorderLayout());
		lblMessage = new JLabel();
		lblMessage.setHorizontalAlignment(SwingConstants.CENTER);
		add(lblMessage, BorderLayout.CENTER);
	}

	/**
	 * {@inheritDoc}
	 */
	public Component getView() {
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	public void localize(FlowContext flowContext) {
		Application application = Application.getInstance();
		// The message is looked up again on every call, so repeated localize calls replace the
		// label text with the current string.
		lblMessage.setText(application.getString("welcomegui.message.text",
				"Welcome to Oracle Product Installer."));
	}

	/**
	 * {@inheritDoc}
	 */
	public void onEvent(FlowContext flowContext, EventType eventType) {
	}

	/**
	 * {@inheritDoc}
	 */
	public void processInput(FlowContext flowContext) {
	}
}
