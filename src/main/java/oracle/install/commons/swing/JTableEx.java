/*
 * JTable subclass in which every constructor runs the same setup: an edit in progress ends when
 * focus leaves the table. When the space key is pressed while the lead selected column uses a
 * ComboBoxTableCellEditor, keyboard focus moves to the active editor component.
 */
package oracle.install.commons.swing;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Extends the functionality of the JTable class.
 *
 */
public class JTableEx extends JTable {

    public JTableEx() {
        super();
        init();
    }

    public JTableEx(int numRows, int numColumns) {
        super(numRows, numColumns);
        init();
    }

    public JTableEx(Object[][] rowData, Object[] columnNames) {
        super(rowData, columnNames);
        init();
    }

    public JTableEx(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
        super(dm, cm, sm);
        init();
    }

    public JTableEx(TableModel dm, TableColumnModel cm) {
        super(dm, cm);
        init();
    }

    public JTableEx(TableModel dm) {
        super(dm);
        init();
    }

    public JTableEx(Vector rowData, Vector columnNames) {
        super(rowData, columnNames);
        init();
    }

    /**
     * Called by each constructor right after the JTable constructor; JTable reads the
     * terminateEditOnFocusLost client property.
     */
    protected void init()
    {
        // - by default need cell editor to end editing when focus is lost
        putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    }

    @Override
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {

        // The default key binding runs first and its result is returned unchanged; the focus
        // hand-off below only adds to it.
        boolean retValue = super.processKeyBinding(ks, e, condition, pressed);

        int leadColumn = getColumnModel().getSelectionModel().getLeadSelectionIndex();

        // The lead index is -1 when no column is selected, and then nothing more is done.
        if (leadColumn > -1) {

            // - pass on the key event to the combo editor
            TableColumn tableColumn = getColumnModel().getColumn(leadColumn);
            if (tableColumn.getCellEditor() instanceof ComboBoxTableCellEditor) {

                // - on spacebar move the focus to the combo editor
                if (e.getKeyCode() == KeyEvent.VK_SPACE) {
                    Component editorComp = getEditorComponent();
                    // getEditorComponent is null when no cell is being edited, so focus moves only
                    // during an active edit.
                    if (editorComp != null) {
                        editorComp.requestFocus();
                    }

                }
            }

        }

        return retValue;

    }

}
