/*
 * Builds a fixed 640×480 window that lists one clickable row per setup application, with a header
 * above and a footer below a scrolling list. The header and footer text come from the
 * application's launchpad.header and launchpad.footer strings, and the header defaults to a prompt
 * while the footer defaults to empty. The rows are SetupAppInfoRenderer panels stacked in a
 * GridBagLayout, each stretched to the full width, with glue under them.
 */
package oracle.install.commons.base.launchpad;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

import oracle.install.commons.swing.BannerFrame;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;

/**
 * Default launch page for the setup applications
 */
@SuppressWarnings("serial")
class LaunchPadFrame extends BannerFrame
{
    /**
     * Creates a new instance of LaunchPadFrame
     * @param setupApps Metadata describing the setup applications to be launched
     * @throws java.awt.HeadlessException
     */
    public LaunchPadFrame(SetupApp[] setupApps) throws HeadlessException
    {
        Application application = Application.getInstance();
        
        JPanel setupAppChooserPane = new JPanel(new GridBagLayout());
        // Uses the look and feel's list background so the empty space matches the rows, which
        // paint with the same List colors.
        setupAppChooserPane.setBackground(UIManager.getColor("List.background"));
        
        MultilineLabel lblHeader = new MultilineLabel();
        lblHeader.setFocusable(false);
        SwingUtils.scaleFont(lblHeader, 0.1f);
        String header = application.getString("launchpad.header", "Choose a product to install.");
        lblHeader.setText(header);
        
        MultilineLabel lblFooter = new MultilineLabel();
        lblFooter.setFocusable(false);
        String footer = application.getString("launchpad.footer", "");
        lblFooter.setText(footer);
        
        JPanel contentPane = new JPanel(new GridBagLayout());
       
        // lblHeader, cols [0..0], rows [0..0], horizontally
        //
        LayoutUtils.addComponent(lblHeader, contentPane, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 1.0, 0.0, new Insets(10, 5, 5, 5));
        
        // setupAppChooserPane, cols [0..0], rows [1..1], both directions
        //
        LayoutUtils.addComponent(new JScrollPane(setupAppChooserPane), contentPane, 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTH, 1.0, 1.0);
        
        // Only the list cell has weighty 1.0, so spare height goes to the scroll pane while the
        // header and footer keep their natural heights.
        LayoutUtils.addComponent(lblFooter, contentPane, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 1.0, 0.0);
       
        // Clears whatever the base frame had placed in its content pane, so only this layout
        // shows.
        super.getContentPane().removeAll();
        super.getContentPane().add(contentPane);
        super.setPreferredSize(new Dimension(640, 480));

        // Example: three apps fill rows 0 to 2 and the glue lands on row 3. An empty array leaves
        // only the glue.
        int row = 0;
        // Zero insets keep the rows touching, so highlighted backgrounds meet edge to edge.
        Insets insets = new Insets(0, 0, 0, 0);
        for(SetupApp setupApp : setupApps)
        {
            LayoutUtils.addComponent(new SetupAppInfoRenderer(setupApp), setupAppChooserPane, 
                                     0, row++, 1, 1, 
                                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 
                                     1.0, 0.0, 
                                     insets);
        }

        // add the glue to take up remaining space
        LayoutUtils.addComponent(Box.createGlue(), setupAppChooserPane, 
                                 0, row++, 1, 1, 
                                 GridBagConstraints.BOTH, GridBagConstraints.NORTH, 
                                 1.0, 1.0, 
                                 insets);

        // pack lays out and realizes the components first. setSize then forces 640×480 whatever
        // size was packed, and setLocationRelativeTo(null) centers the window on screen.
        super.pack();
        super.setSize(640, 480);
        super.setLocationRelativeTo(null);
        super.setResizable(false);
    }
}
