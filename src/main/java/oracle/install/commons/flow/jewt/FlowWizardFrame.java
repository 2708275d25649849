/*
 * Frame that hosts the flow wizard and configures it from Application settings: title, status
 * control, logo, icon, roadmap and help visibility, finish text, validation pane and size. It also
 * installs a global help provider backed by the application's HelpManager. Closing goes through
 * dismissFrame, which asks for confirmation on cancel and closes the frame only once the
 * application reports shutdown.
 */
package oracle.install.commons.flow.jewt;

import java.awt.Color;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.util.StringUtils;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.bali.ewt.validate.ValidationMessagePane;
import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardFrame;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;
import oracle.install.commons.util.GraphicalStatusControl;
import oracle.install.commons.util.HelpManager;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.exception.ExceptionManager;

@SuppressWarnings ( "serial" )
public class FlowWizardFrame extends WizardFrame
{
    public FlowWizardFrame ( final Wizard wizard )
    {
        super(wizard);

        Application application = Application.getInstance();

        super.setTitle(application.getName());

        // Set the graphical status control.
        application.setStatusControl(new GraphicalStatusControl(wizard));

        // Set the logo
        ImageIcon imageIcon = application.getIcon("application.logo");
        if (imageIcon != null) {
            // The header gradient, from the frame background to white, is set only when there is a
            // logo.
            wizard.setLogoImage(imageIcon.getImage());
            wizard.setHeaderGradientBackground(new Color[] { getBackground(), Color.white });
        }

        // Set the icon
        imageIcon = application.getIcon("application.icon");
        if (imageIcon != null) {
            setIconImage(imageIcon.getImage());
        }

        // Wizard settings
        wizard.setRoadmapVisible(application.getBoolean("wizard.roadmapVisible", true));
        wizard.setHelpAvailable(application.getBoolean("wizard.helpAvailable", true));

        // The configured text may mark a mnemonic. The marker is stripped for display and, if
        // present, its key becomes the finish mnemonic; without the setting, the wizard's current
        // finish text is kept.
        String finishText = application.getString("wizard.btnFinish.text", wizard.getFinishText());
        wizard.setFinishText(StringUtils.stripMnemonic(finishText));
        if (StringUtils.getMnemonicIndex(finishText) != -1) {
            wizard.setFinishMnemonic(StringUtils.getMnemonicKeyCode(finishText));
        }

        // Set the default help provider.
        HelpUtils.setDefaultHelpProvider(new HelpProvider() {
            @Override
            public void showHelp ( Component component ) throws HelpUnavailableException
            {
                Application application = Application.getInstance();
                try {
                    HelpManager helpManager = application.getHelpManager();
                    helpManager.showHelpForComponent(component);
                } catch (Throwable e) {
                    // Help failures are passed to ExceptionManager instead of reaching the caller
                    // as HelpUnavailableException.
                    ExceptionManager.report(e);
                }
            }
        });

        // Wizard wide settings
        ValidationMessagePane pane = new ValidationMessagePane() {
            @Override
            protected String getComponentName ( ValidationComponent validationComponent )
            {
                // A name that only repeats the component's own getName value is replaced by null,
                // so the message shows no name.
                String name = super.getComponentName(validationComponent);
    
                if (name != null) {
                    Component component = validationComponent.getComponent();
    
                    if (component != null) {
                        if (name.equals(component.getName())) {
                            name = null;
                        }
                    }
                }
    
                return name;
            }
        };
        
        // Simulate a natural bottom panel.
        pane.addPropertyChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange ( PropertyChangeEvent e )
            {
                // Switches the wizard's bottom content mode each time the pane's empty state
                // changes: 1 when empty, 0 when it holds messages.
                if (ValidationMessagePane.PANE_EMPTY.equals(e.getPropertyName())) {
                    if (pane.isEmpty()) {
                        wizard.setBottomContentMode(1);
                    } else {
                        wizard.setBottomContentMode(0);
                    }
                }
            }
        });
        wizard.setValidationMessagePane(pane);
        
        String sizeString = application.getString("wizard.size", "large");
        // Only the value small selects size 0; large, a missing setting or any other value selects
        // 1.
        int size = 1;
        if ("small".equals(sizeString)) {
            size = 0;
        }
        wizard.setDefaultWizardSize(size);
    }

    // On cancel, the application is paused while the user confirms; declining resumes it and keeps
    // the frame open. After confirming, or when not cancelled, the base dismissal runs only from a
    // listener that waits for the SHUTDOWN event.
    @Override
    protected void dismissFrame ( final boolean cancelled )
    {
        final Application application = Application.getInstance();
        if (cancelled) {
            application.pause(true);
            String quitPrompt = application.getString(ResourceURL.resURL("oracle.install.commons.util.resource.StringResourceBundle",
                                                                         "application.prompt.close.confirmation"),
                                                      "Do you really want to exit ?");
            if (!StandardDialog.promptQuestion(this, quitPrompt)) {
                application.pause(false);
                return;
            }
            application.pause(false);
        }

        // The listener is registered before shutdown() is called, so the SHUTDOWN event it waits
        // for is not missed.
        application.addApplicationListener(new ApplicationListener() {
            @Override
            public void update ( ApplicationEvent e )
            {
                if (e.getType() == ApplicationEvent.Type.SHUTDOWN) {
                    FlowWizardFrame.super.dismissFrame(cancelled);
                }
            }
        });
        application.shutdown();
    }
}
