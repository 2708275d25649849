/*
 * Shows a modal dialog that lists a fixup script path and the nodes it must run on, and reports
 * whether the user pressed OK or Cancel. showDialog builds a new instance, stores it in the static
 * dialog field, resets the static result to CANCEL and shows it. Because the dialog is modal, that
 * call blocks until the button listener records OK or CANCEL in the static field and hides the
 * stored dialog; showDialog then returns the recorded value. The listener hides whatever the
 * static field holds, so buttons rely on showDialog having stored the instance before it became
 * visible.
 */
package oracle.install.commons.base.prereq.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
    This class implements ui to display run scripts dialog.
    This shows scripts to be run and list of nodes where it needs to be run.
 */
public class FixupDialog extends JDialog
{
    /**
     * Each instance loads its labels from this bundle; localize passes English text alongside
     * every key.
     */
    private Resource resource = Application.getInstance().getResource("oracle.install.commons.base.prereq.resource.StringResourceBundle");
    
    /**
     * Return codes of showDialog; 0 means the user confirmed the scripts were run.
     */
    public static final int OK = 0;
    public static final int CANCEL = -1;
    
    /**
     * Last dialog created by showDialog; the shared button listener hides this instance rather
     * than the one it belongs to.
     */
    private static FixupDialog dialog;
    /**
     * Shared by every instance; showDialog starts it at CANCEL, so closing the window without
     * pressing a button returns CANCEL.
     */
    private static int value = CANCEL;
    
    private List<String> nodes;
    private String scriptLocation;
    
    private MultilineLabel lblDescription;
    private MultilineLabel txtAreaScriptLocation;
    private JList nodeList;
    private JButton btnOK;
    private JButton btnCancel;
    private MultilineLabel lblinstructions;
    
    private JPanel mainPanel;
    private JPanel buttonPanel;
    
    private JLabel lblScript;
    private JLabel lblNodes;

    /**
     * Displays the Fixup dialog
     * 
     * @param frameComp Parent component of this dialog
     * @param script Script location to display in the dialog
     * @param nodes Nodes list to display in the dialog
     * @return OK or CANCEL, depending on the button pressed
     */
    public static int showDialog( Component frameComp, String script, List<String> nodes)
    {
        // Resolves the enclosing Frame of the given component so the dialog can be owned by it and
        // centred on it.
        Frame frame = JOptionPane.getFrameForComponent( frameComp);
        dialog = new FixupDialog( frame, script, nodes);
        // Reset on every call so a result from an earlier dialog never leaks into this one.
        value = CANCEL;
        dialog.setVisible( true);
        return value;
    }
    
    public FixupDialog( Frame owner, String script, List<String> nodes)
    {
        // Modal with an empty title; the title is filled in by localize at the end of the
        // constructor.
        super( owner, "", true);
        
        this.scriptLocation = script;
        this.nodes = nodes;
        
        setResizable( false);

        lblDescription = new MultilineLabel();
        txtAreaScriptLocation = new MultilineLabel();
        // The node list is copied into an array once, so later changes to the passed list are not
        // shown; a null list fails here with a NullPointerException.
        nodeList = new JList( this.nodes.toArray( new String[0]));
        btnOK = new JButton();
        btnCancel = new JButton();
        lblinstructions = new MultilineLabel();

        mainPanel = new JPanel();
        buttonPanel = new JPanel();
        
        lblScript = new JLabel();
        lblNodes = new JLabel();
        
        btnOK.setActionCommand( "ok");
        btnOK.setName( "FixupDialog.btnOK");    //No I18N
        
        btnCancel.setActionCommand( "cancel");
        btnCancel.setName( "FixupDialog.btnCancel");    //No I18N
        
        //Add components
        txtAreaScriptLocation.setText( scriptLocation);
        // Make the value focusable so that it can be selected.
        txtAreaScriptLocation.setFocusable( true);
        
        // With five visible rows the scroll pane asks for room for five nodes; a sixth node and
        // beyond are reached by scrolling.
        nodeList.setVisibleRowCount( 5);
        nodeList.setLayoutOrientation( JList.VERTICAL);
        
        // Make the list scrollable
        JScrollPane scrollPane = new JScrollPane( nodeList);

        //Update unit increment for scroll pane - 10 points to complete one unit
        scrollPane.getVerticalScrollBar().setUnitIncrement(10);
        
        //Add main panel
        mainPanel.setLayout( new GridBagLayout());
        mainPanel.setBorder( BorderFactory.createEmptyBorder(5, 5, 5, 5));
        
        // Grid rows 0 to 5 hold description, spacer, script row, nodes row, instructions and
        // spacer; the description and instructions span both columns.
        LayoutUtils.addComponent( lblDescription, mainPanel, 0, 0, 2, 1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 5, 5, 5));

        LayoutUtils.addComponent( Box.createRigidArea( new Dimension( 0, 5)), mainPanel, 0, 1, 2, 1, 
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                1.0, 0.0, new Insets(5, 5, 5, 5));

        LayoutUtils.addComponent( lblScript, mainPanel, 0, 2, 1, 1, 
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0.0, 0.0, new Insets(5, 5, 5, 5));

        LayoutUtils.addComponent( txtAreaScriptLocation, mainPanel, 1, 2, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                0.0, 0.0, new Insets(5,5,5,5));

        LayoutUtils.addComponent( lblNodes, mainPanel, 0, 3, 1, 1, 
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 
                0.0, 0.0, new Insets(5, 5, 5, 5));

        // Only this cell has vertical weight, so any spare height in the dialog goes to the node
        // list.
        LayoutUtils.addComponent( scrollPane, mainPanel, 1, 3, 1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 
                1.0, 1.0, new Insets(5,5,5,5));
        
        LayoutUtils.addComponent( lblinstructions, mainPanel, 0, 4, 2, 1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 5, 5, 5));        

        LayoutUtils.addComponent( Box.createRigidArea( new Dimension( 0, 5)), mainPanel, 0, 5, 2, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                1.0, 0.0, new Insets( 5, 5, 5, 5));
        
        
        //Add button panel
        buttonPanel.setLayout( new GridBagLayout());
        buttonPanel.setBorder( BorderFactory.createEmptyBorder(5, 5, 5, 5));
        
        // The OK cell takes all spare width and anchors to its right edge, which pushes both
        // buttons to the right side of the panel.
        LayoutUtils.addComponent( btnOK, buttonPanel, 0, 0, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHEAST, 1.0, 0.0, 
                new Insets(5, 5, 5, 5));
        
        LayoutUtils.addComponent( btnCancel, buttonPanel, 1, 0, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHEAST, 0.0, 0.0, 
                new Insets(5, 5, 5, 5));
        
        Container contentPane = getContentPane();
        
        contentPane.add( mainPanel, BorderLayout.CENTER);
        contentPane.add( buttonPanel, BorderLayout.PAGE_END);

        // The size comes from getPreferredSize, which is fixed at 550 by 350, so packing before
        // localize sets the texts still gives the final size.
        pack();
        setLocationRelativeTo( owner);
        
        ActionListener listener = new ActionListener()
        {
            public void actionPerformed( ActionEvent e)
            {
                // Any action command other than "ok", compared ignoring case, is treated as
                // Cancel.
                if( e.getActionCommand().equalsIgnoreCase( "ok"))
                    value = OK;
                else
                    value = CANCEL;
                
                dialog.setVisible( false);
            }
        };
        
        btnOK.addActionListener( listener);
        btnCancel.addActionListener( listener);
        
        localize();
    }
    
    @Override
    public Dimension getPreferredSize()
    {
        // Fixed regardless of content, so long script paths or descriptions wrap or are cut
        // instead of growing the dialog.
        return new Dimension( 550, 350);
    }
    
    /**
     * Sets every visible text; it must run after the components are created in the constructor, or
     * the calls below would hit null fields.
     */
    public void localize()
    {
        String text = resource.getString( "fixupUI.title", "Execute Fixup Scripts");     //No I18N
        setTitle( text);
        
        text = resource.getString( "fixupUI.description", "Some of the prerequisites have failed on following nodes. " + //No I18N
                    "Installer has generated a fixup script that can be run outside the installer to fix the issues. " +
                    "The following fixup script needs to be executed as the \"root\" user on the given nodes*.");     //No I18N
        lblDescription.setText( text);
        
        text = resource.getString( "fixupUI.OK", "OK");     //No I18N
        btnOK.setText( text);
        
        text = resource.getString( "fixupUI.Cancel", "Cancel");     //No I18N
        btnCancel.setText( text);
        
        text = resource.getString( "fixupUI.instructions", "To execute the fixup scripts:\n" +      //No I18N
                        "    1. Open a terminal window\n" +      //No I18N
                        "    2. Login as \"root\"\n" +      //No I18N
                        "    3. Run the scripts\n" +      //No I18N
                        "    4. Return to this window and click \"OK\" to continue");     //No I18N
        lblinstructions.setText( text);
        
        text = resource.getString( "fixupUI.lblScript", "Script:");     //No I18N
        lblScript.setText( text);
        
        text = resource.getString( "fixupUI.lblNodes", "Nodes:");     //No I18N
        lblNodes.setText( text);
    }
}
