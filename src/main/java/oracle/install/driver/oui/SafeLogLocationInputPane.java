/*
 * Provides a Swing form for entering a new log directory: a wrapping description, a labelled text
 * field and a Browse button that opens a directory chooser. The widgets are placed in an inner
 * panel rather than in this panel itself, so callers embed the panel returned by
 * getSafeLogLocationPane. The field's text is the value exchanged through the getter and setter.
 * Setting the description also refits the description label's preferred size.
 */
package oracle.install.driver.oui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.share.nls.StringUtils;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

class SafeLogLocationInputPane extends JPanel
{
    private JPanel logLocationPanel = null;
    private JLabel lblLogLocation = null;
    private MultilineLabel lblLogLocationDesc = null;
    private JTextField textLogLocation = null;
    private JButton buttonBrowse = null;
    private Resource resource = Application.getInstance().getResource(
            DriverConstants.STRING_RESOURCE_BUNDLE_NAME);
    /**
     * Starting preferred size of the description label. updateBestSize compares against it.
     */
    private static final Dimension DEFAULT_MULTILINE_LABEL_SIZE =
            new Dimension(500, 100);

    public SafeLogLocationInputPane()
    {
        // Create and set up the content pane.
        logLocationPanel = new JPanel();
        lblLogLocationDesc = new MultilineLabel();
        lblLogLocationDesc
                .setPreferredSize(DEFAULT_MULTILINE_LABEL_SIZE);

        lblLogLocation = new JLabel();
        lblLogLocation
                .setText(resource
                        .getString(
                                "INSTALL_MOVE_LOGFILE_DLG_NEW_LOGLOCATION_LABEL", //$NON-NLS-1$
                                "New log location:")); //$NON-NLS-1$

        textLogLocation = new JTextField();
        lblLogLocation.setLabelFor(textLogLocation);
        buttonBrowse = new JButton();
        String browseBtnText =
                resource
                        .getString(
                                "INSTALL_MOVE_LOGFILE_DLG_BROWSE_BUTTON_LABEL", "&Browse..."); //$NON-NLS-1$ //$NON-NLS-2$
        // An index of -1 means the text carries no mnemonic marker, so no mnemonic is set. With
        // the default "&Browse...", B becomes the mnemonic and the button shows "Browse...".
        int index = StringUtils.getMnemonicIndex(browseBtnText);
        int keycode = StringUtils.getMnemonicKeyCode(browseBtnText);
        if (index != -1)
            buttonBrowse.setMnemonic(keycode);
        buttonBrowse.setText(StringUtils.stripMnemonic(browseBtnText));

        buttonBrowse.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                browseButtonClicked();
            }
        });

        logLocationPanel.setLayout(new GridBagLayout());
        // Row 0 holds the description across all three columns. Row 1 holds the label, then the
        // text field, whose weight of 1.0 makes it take the extra width, then the button anchored
        // to the right.
        LayoutUtils.addComponent(lblLogLocationDesc, logLocationPanel, 0, 0, 3, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
                new Insets(5, 5, 5, 5));
        LayoutUtils.addComponent(lblLogLocation, logLocationPanel, 0, 1, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
                new Insets(5, 5, 10, 5));
        LayoutUtils.addComponent(textLogLocation, logLocationPanel, 1, 1, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
                new Insets(5, 5, 10, 5));
        LayoutUtils.addComponent(buttonBrowse, logLocationPanel, 2, 1, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHEAST, 0.0, 0.0,
                new Insets(5, 5, 10, 5));
    }

    /**
     * The computed size replaces the preferred size only when it differs from the default. A
     * description that fits the 500 by 100 area leaves the default in place.
     */
    protected void updateBestSize()
    {
        Dimension bestSize =
                SwingUtils.getBestSize(lblLogLocationDesc,
                        DEFAULT_MULTILINE_LABEL_SIZE);
        if (!bestSize.equals(DEFAULT_MULTILINE_LABEL_SIZE))
        {
            lblLogLocationDesc.setPreferredSize(bestSize);
        }
    }

    private void browseButtonClicked()
    {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.setDialogTitle(resource.getString(
                "INSTALL_CHOOSE_DIRECTORY_LABEL", "Select Directory")); //$NON-NLS-1$ //$NON-NLS-2$
        chooser.setApproveButtonText(resource.getString(
                "INSTALL_SELECT_LABEL", "Select")); //$NON-NLS-1$ //$NON-NLS-2$

        // The chooser opens at the directory currently typed in the field. An empty field falls
        // back to the root path given by the platform separator, for example "/" on UNIX.
        String defaultDir = textLogLocation.getText();
        if (defaultDir.length() == 0)
            defaultDir = File.separator;

        File curDir = new File(defaultDir);
        chooser.setCurrentDirectory(curDir);

        int returnVal = chooser.showOpenDialog(logLocationPanel);
        // The field is updated only on approval. Cancelling or closing the dialog keeps the
        // previous text.
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            String path = chooser.getSelectedFile().getPath();
            textLogLocation.setText(path);
        }
    }

    /**
     * Returns the inner panel that holds all the widgets.
     */
    public JPanel getSafeLogLocationPane()
    {
        return this.logLocationPanel;
    }

    /**
     * Returns the raw field text, untrimmed, which may be empty.
     */
    public String getSafeLogLocation()
    {
        return this.textLogLocation.getText();
    }

    public void setSafeLogLocation(String loc)
    {
        this.textLogLocation.setText(loc);
    }

    public void setSafeLogLocDesc(String desc)
    {
        // The best size is recomputed after the text changes, so the label is measured against the
        // new description.
        this.lblLogLocationDesc.setText(desc);
        updateBestSize();
    }
}
