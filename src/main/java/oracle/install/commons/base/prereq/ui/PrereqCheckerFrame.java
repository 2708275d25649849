/*
 * Builds a frame that hosts a PrereqCheckerPane with its details area underneath and a Close
 * button that shuts the application down. The constructor registers the pane and an extra listener
 * with the shared PrereqChecker, so every frame created adds two more listeners to it. The extra
 * listener hides the details area when verification starts and shows it, then asks the pane to
 * show results, when verification completes.
 */
package oracle.install.commons.base.prereq.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.base.prereq.PrereqCheckerEvent;
import oracle.install.commons.base.prereq.PrereqCheckerListener;
import oracle.install.commons.swing.BannerFrame;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

public class PrereqCheckerFrame extends BannerFrame {

    /**
     * A customized prereq UI to do prerequisite checks and display the results
     */
    private PrereqCheckerPane prereqCheckerPane = new PrereqCheckerPane( );

    public PrereqCheckerFrame( ) {
        // Passing empty texts makes the banner fall back to the localized default.
        this( "", "" );
    }

    public PrereqCheckerFrame( String title, String bannerText ) {
        super( title );
        Application application = Application.getInstance( );
        Resource resource = application
                .getResource( "oracle.install.commons.base.prereq.resource.StringResourceBundle" );
        // A null or blank banner text falls back to the localized default; any other given text is
        // applied as is.
        if ( bannerText == null || bannerText.trim( ).length( ) == 0 ) {
            super.setBannerText( resource
                    .getString( "prereqCheckerFrame.banner.text",
                            "Perform Prerequisite Checks" ) );
        } else {
            super.setBannerText( bannerText );
        }

        final JPanel contentPane = new JPanel( new GridBagLayout( ) );
        final JButton btnClose = new JButton( );
        btnClose.setText( resource.getString( "prereqCheckerFrame.btnClose.text",
                "Close" ) );

        final Component detailsPane = prereqCheckerPane.getDetailsPane( );
        // Keeps at least 85 pixels of height for the details area once it is made visible.
        detailsPane.setMinimumSize( new Dimension( 0, 85 ) );
        detailsPane.setVisible( false );

        LayoutUtils.addComponent( prereqCheckerPane, contentPane, 0, 0, 2, 1,
                GridBagConstraints.BOTH, GridBagConstraints.CENTER,
                1.0, 1.0, new Insets( 0, 0, 0, 0 ) );
        LayoutUtils.addComponent( detailsPane, contentPane, 0, 1, 2, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                1.0, 0.0, new Insets( 5, 5, 0, 5 ) );
        // Glue in the first column takes all spare width, so the Close button stays at the right
        // edge.
        LayoutUtils.addComponent( Box.createGlue( ), contentPane, 0, 2, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                1.0, 0, new Insets( 0, 5, 5, 5 ) );
        LayoutUtils.addComponent( btnClose, contentPane, 1, 2, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.EAST,
                0.0, 0, new Insets( 5, 5, 5, 5 ) );

        getContentPane( ).add( contentPane );
        pack( );

        // Overrides the packed size with a fixed 640 by 480 window.
        setSize( 640, 480 );

        final PrereqChecker prereqChecker = PrereqChecker.getInstance( );
        // The pane is added before the visibility listener, so it receives each event first.
        prereqChecker.addPrereqCheckerListener( prereqCheckerPane );
        prereqChecker.addPrereqCheckerListener( new PrereqCheckerListener( ) {
            @Override
            public void update( PrereqCheckerEvent e ) {
                PrereqCheckerEvent.Type type = e.getType( );
                switch ( type ) {
                case VERIFICATION_STARTED:
                    detailsPane.setVisible( false );
                    break;
                case VERIFICATION_COMPLETED:
                    detailsPane.setVisible( true );
                    // The details area is made visible before results are shown, so they appear in
                    // a displayed component.
                    prereqCheckerPane.showResults( );
                    break;
                default:
                    break;
                }
            }
        } );

        btnClose.addActionListener( new ActionListener( ) {
            @Override
            public void actionPerformed( ActionEvent e ) {
                Application.getInstance( ).shutdown( );
            }
        } );

        // A null argument centres the frame on the screen.
        setLocationRelativeTo( null );
    }

    public PrereqCheckerPane getPrereqCheckerPane( ) {
        return prereqCheckerPane;
    }

}
