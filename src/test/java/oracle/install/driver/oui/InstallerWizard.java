package oracle.install.driver.oui;

import static oracle.install.commons.flow.jewt.SampleWizard.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import oracle.install.commons.base.prereq.ui.PrereqCheckerFrame;
import oracle.install.commons.flow.jewt.FlowWizard;
import oracle.install.commons.flow.jewt.FlowWizardFrame;
import oracle.install.commons.swing.ErrorDialog;

/**
 * The installer started in this JVM as HomeSetupDriver.main starts it, its windows worked as a
 * user works them; the JVM ends with the installer's exit status (99 when a window does not
 * come). The first argument names the walk: "wizard" (Next, Ignore All, Next, Save Response File
 * as the second argument, Next, OK to the root scripts, Install, Cancel to the move of the log)
 * or "checker" (Fix & Check Again, OK, Close, Cancel to the move of the log), or "cancelFixup"
 * (as "checker", with Cancel to the fix-up and Yes to the error reported); the rest is the
 * installer's command line. The texts of the windows are printed.
 */
public class InstallerWizard {

    /**
     * The installer runs on a thread of its own while this thread works its windows.
     */
    public static void main(String[] args) throws Exception {
        boolean wizard = "wizard".equals(args[0]);
        // Drops the walk name and, for "wizard", the response file path.
        final String[] installerArgs = Arrays.copyOfRange(args, wizard ? 2 : 1, args.length);
        new Thread(new Runnable() {
            public void run() {
                try {
                    HomeSetupDriver.main(installerArgs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        try {
            if (wizard) {
                File responseFile = new File(args[1]);
                click(FlowWizardFrame.class, "Next >");
                click(FlowWizardFrame.class, "Ignore All");
                click(FlowWizardFrame.class, "Next >");
                // Opens a dialog whose file chooser takes the response file.
                click(FlowWizardFrame.class, "Save Response File...");
                // Prints the summary page, which the test reads for the title and the bean's
                // variables.
                print(window(FlowWizardFrame.class));
                final JFileChooser chooser = find(JFileChooser.class, window(Dialog.class));
                // The chooser is set and approved in one step, as a click on Save would do.
                run(new Runnable() {
                    public void run() {
                        chooser.setSelectedFile(responseFile);
                        chooser.approveSelection();
                    }
                });
                click(FlowWizardFrame.class, "Next >");
                click(Dialog.class, "OK");
                // Install is taken once the setup has moved the flow to its end.
                final FlowWizard flowWizard = find(FlowWizard.class, window(FlowWizardFrame.class));
                waitFor(new Callable<Boolean>() {
                    public Boolean call() {
                        return "finish".equals(flowWizard.getFlowNavigator().getRoutePlan()
                            .getCurrentVertex().getValue().getId());
                    }
                });
                // Install is clicked once a second until a dialog with Cancel shows.
                while (call(new Callable<AbstractButton>() {
                    public AbstractButton call() {
                        return shown(Dialog.class, "Cancel");
                    }
                }) == null) {
                    click(FlowWizardFrame.class, "Install");
                    Thread.sleep(1000);
                }
                click(Dialog.class, "Cancel");
            } else {
                click(PrereqCheckerFrame.class, "Fix & Check Again");
                // Prints the fix-up dialog, which names the runfixup.sh script.
                print(window(Dialog.class));
                if ("cancelFixup".equals(args[0])) {
                    click(Dialog.class, "Cancel");
                    print(window(ErrorDialog.class));
                    click(ErrorDialog.class, "Yes");
                } else {
                    click(Dialog.class, "OK");
                }
                print(window(PrereqCheckerFrame.class));
                click(PrereqCheckerFrame.class, "Close");
                click(Dialog.class, "Cancel");
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // Any failure, including a window that never comes, ends the JVM with status 99.
            System.exit(99);
        }
    }

    /**
     * Waits for a shown and enabled button of the text, in a window of the type, and clicks it.
     */
    private static void click(final Class<? extends Window> type, final String text) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shown(type, text) != null;
            }
        });
        // The button is looked up again at the time of the click, on the event thread, and clicked
        // there.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                shown(type, text).doClick();
            }
        });
    }

    /**
     * Returns the first match in the first showing window of the type, in the order
     * Window.getWindows gives.
     */
    private static AbstractButton shown(Class<? extends Window> type, String text) {
        for (Window window : Window.getWindows()) {
            AbstractButton button = type.isInstance(window) && window.isShowing() ? button(window, text) : null;
            if (button != null) {
                return button;
            }
        }
        return null;
    }

    /**
     * Depth first. The button itself must be showing and enabled, and its text must equal the
     * given text exactly.
     */
    private static AbstractButton button(Component component, String text) {
        if (component instanceof AbstractButton && component.isShowing() && component.isEnabled()
                && ((AbstractButton) component).getText().equals(text)) {
            return (AbstractButton) component;
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                AbstractButton button = button(child, text);
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }

    private static void print(final Component root) throws Exception {
        run(new Runnable() {
            public void run() {
                printTexts(root);
            }
        });
    }

    /**
     * Prints text components, every item of a combo box and each visible tree row, depth first.
     */
    private static void printTexts(Component component) {
        if (component instanceof JTextComponent) {
            System.out.println(((JTextComponent) component).getText());
        } else if (component instanceof JComboBox) {
            JComboBox<?> box = (JComboBox<?>) component;
            for (int i = 0; i < box.getItemCount(); i++) {
                System.out.println(box.getItemAt(i));
            }
        } else if (component instanceof JTree) {
            JTree tree = (JTree) component;
            for (int row = 0; row < tree.getRowCount(); row++) {
                Object node = tree.getPathForRow(row).getLastPathComponent();
                // A row is printed as its renderer labels it, drawn unselected, expanded and
                // without focus.
                Component label = tree.getCellRenderer()
                    .getTreeCellRendererComponent(tree, node, false, true, false, row, false);
                System.out.println(((JLabel) label).getText());
            }
        } else if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                printTexts(child);
            }
        }
    }
}
