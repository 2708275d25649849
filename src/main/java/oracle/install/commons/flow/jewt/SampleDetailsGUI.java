package oracle.install.commons.flow.jewt;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.net.support.SSHConnectivitySetupInfo;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.swing.validate.SimpleInlineValidator;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.Severity;

/**
 * The graphical page of the sample flow's details state: the user name and the nodes (separated by
 * commas) of the SSHConnectivitySetupInfo bean. A node that is not a host name is marked while it
 * is typed and keeps the page from being left; leaving it with no node asks for confirmation. The
 * nodes field has an in-window call-out (DetailsView.nodes.conciseHelpText and .extendedHelpText
 * in the application's resources).
 */
@SuppressWarnings("serial")
public class SampleDetailsGUI extends JPanel implements View, Validator {

    private static final String HOST_NAME = "[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)*";

    private final JLabel lblUsername = new JLabel();

    private final JTextField txtUsername = new JTextField(20);

    private final JLabel lblNodes = new JLabel();

    private final JTextField txtNodes = new JTextField(30);

    public SampleDetailsGUI() {
        super(new GridBagLayout());
        lblUsername.setLabelFor(txtUsername);
        lblNodes.setLabelFor(txtNodes);
        txtNodes.setName("DetailsView.nodes");
        LayoutUtils.addComponent(lblUsername, this, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(txtUsername, this, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0);
        LayoutUtils.addComponent(lblNodes, this, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(txtNodes, this, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0);
        LayoutUtils.addComponent(Box.createGlue(), this, 0, 2, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1, 1);

        InlineValidationHelper.registerInlineValidator(this, txtNodes, new SimpleInlineValidator() {
            @Override
            public ValidationStatusMessage doValidate(Component component, Object data) {
                for (String node : nodes((String) data)) {
                    if (!node.matches(HOST_NAME)) {
                        return new ValidationStatusMessage(Application.getInstance().getString(
                            "DetailsView.nodes.invalid", "\"{0}\" is not a host name.", node), Severity.FATAL);
                    }
                }
                return null;
            }
        }, ValidationComponent.MODEL_CHANGE_VALIDATOR);
        ActiveHelpManager.registerComponent(txtNodes, "DetailsView.nodes");
    }

    private static String[] nodes(String text) {
        text = text.trim();
        return text.isEmpty() ? new String[0] : text.split("\\s*,\\s*");
    }

    public Component getView() {
        return this;
    }

    public void localize(FlowContext flowContext) {
        Application application = Application.getInstance();
        SwingUtils.setText(lblUsername, application.getString("DetailsView.username.text", "&User name:"));
        SwingUtils.setText(lblNodes, application.getString("DetailsView.nodes.text", "&Nodes:"));
    }

    /**
     * Shows the bean's values each time the page is shown.
     */
    public void onEvent(FlowContext flowContext, EventType eventType) {
        if (eventType == EventType.LOAD) {
            SSHConnectivitySetupInfo info = flowContext.getBean(SSHConnectivitySetupInfo.class);
            txtUsername.setText(info.getSharedUsername());
            txtNodes.setText(info.getNodes() == null ? "" : String.join(", ", info.getNodes()));
        }
    }

    public void processInput(FlowContext flowContext) {
        SSHConnectivitySetupInfo info = flowContext.getBean(SSHConnectivitySetupInfo.class);
        info.setSharedUsername(txtUsername.getText().trim());
        info.setNodes(nodes(txtNodes.getText()));
    }

    /**
     * A page left with no node asks whether to go on all the same.
     */
    public void validate(FlowContext flowContext) throws ValidationException {
        if (nodes(txtNodes.getText()).length == 0) {
            throw new ValidationException(Application.getInstance().getString("DetailsView.nodes.empty",
                "No node is given: the setup is for this machine only."), Severity.WARNING);
        }
    }
}
