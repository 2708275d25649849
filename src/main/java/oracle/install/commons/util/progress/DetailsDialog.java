/*
 * Always-on-top dialog with a read-only log area, a log-location line and a close button, created
 * lazily and shared through getInstance. Closing the window clears the shared instance so the next
 * getInstance builds a new dialog, while the Close button only hides it. Both text areas are
 * static, so logged text and the location carry over to any later dialog. Labels come from the
 * resource bundle, with English text used when a key is missing.
 */
package oracle.install.commons.util.progress;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.logging.Level;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.resource.StringResourceBundle;

class DetailsDialog extends JDialog {

    private static DetailsDialog instance = null;

    /**
     * The owner is the Frame or Dialog that holds the component, or none otherwise; once an
     * instance exists, the component argument has no effect.
     */
    public static DetailsDialog getInstance(Component component) {
        if (instance == null) {
            Window window = SwingUtilities.windowForComponent(component);
            if (window instanceof Frame) {
                instance = new DetailsDialog((Frame)window);
            } else if (window instanceof Dialog) {
                instance = new DetailsDialog((Dialog)window);
            } else {
                instance = new DetailsDialog((Frame)null);
            }

            instance.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    // Only closing from the window clears the instance; the text stays because the
                    // text areas are static.
                    instance = null;
                }
            });
        }
        return instance;
    }

    public static final Dimension DEFAULT_SIZE = new Dimension(320, 240);
    /**
     * Shared by every dialog instance; in Swing a component has one parent, so a new dialog's
     * layout takes these text areas over from the old one.
     */
    private static JTextArea txaLog = new JTextArea();
    private static JTextArea txtLogLocation = new JTextArea();
    private Resource resource;

    public DetailsDialog(Frame parent) {
        super(parent);
        resource = Application.getInstance().getResource(StringResourceBundle.class.getName());
        init(parent);
    }

    public DetailsDialog(Dialog parent) {
        super(parent);
        resource = Application.getInstance().getResource(StringResourceBundle.class.getName());
        init(parent);
    }

    private void init(Window parent) {
        setLocationRelativeTo(parent);
        setSize(DEFAULT_SIZE);
        // The dialog stays above other windows so it remains visible while the main window is in
        // use.
        setAlwaysOnTop(true);

        txtLogLocation.setOpaque(false);
        txtLogLocation.setEditable(false);
        txaLog.setEditable(false);

        JPanel pnlMain = new JPanel();
        JButton btnClose = new JButton();

        pnlMain = new JPanel(new GridBagLayout());
        LayoutUtils.addComponent(new JScrollPane(txaLog), pnlMain, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER,
                1.0D, 1.0D, new Insets(0, 0, 0, 0));
        LayoutUtils.addComponent(txtLogLocation, pnlMain, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.CENTER, 1.0D, 0.0D, new Insets(0, 0, 0, 0));
        LayoutUtils.addComponent(btnClose, pnlMain, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 1.0D, 0.0D,
                new Insets(0, 0, 0, 0));

        super.getContentPane().add(pnlMain);

        btnClose.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Hides through the shared instance instead of disposing it, so the hidden dialog
                // is reused by the next getInstance.
                instance.setVisible(false);
            }
        });

        btnClose.setName("ProgressPane.DetailsDialog.btnClose");
        SwingUtils.setText(btnClose,
                           resource.getString("ProgressPane.DetailsDialog.btnClose.text", "Close"));
        super.setTitle(resource.getString("ProgressPane.DetailsDialog.title", "Details"));
    }

    public void log(Level level, String message) {
        // A null message is ignored; after each appended line the caret moves to the end of the
        // document so the scroll pane follows the newest text.
        if (message != null) {
            txaLog.append(message);
            txaLog.append("\n");
            Document document = txaLog.getDocument();
            txaLog.setCaretPosition(document.getLength());
        }
    }

    public void setLogLocation(String logLocation) {
        // A null location is ignored; otherwise the location is put into the {0} slot of the
        // resource pattern.
        if (logLocation != null) {
            String text =
                resource.getString("ProgressPane.lblLogLocation.text", "Log File: {0}", (new Object[] { logLocation }));
            txtLogLocation.setText(text);
        }
    }
}
