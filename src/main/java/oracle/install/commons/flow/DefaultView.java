package oracle.install.commons.flow;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * A view to be used by a screen flow. It is made up of a <code>Swing</code>
 * panel representing a GUI compartment which is placed on the main
 * application's main panel.
 *
 * 
 */
public class DefaultView extends JPanel implements View 
{
	private static final long serialVersionUID = -3963138722767547855L;

	public DefaultView()
	{
	}

	@Override
	public void localize(FlowContext flowContext) {		
	}

	@Override
	public Component getView() 
	{
		// The panel itself is the displayed component.
		return this;
	}

	@Override
	public void onEvent(FlowContext flowContext, EventType eventType) {
	}


	@Override
	public void processInput(FlowContext flowContext) {
	}

}
