package oracle.install.commons.swing;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/**
 * A table cell editor that edits the cell with a combo box; JTableEx hands the space bar to it.
 */
@SuppressWarnings("serial")
public class ComboBoxTableCellEditor extends DefaultCellEditor {

    public ComboBoxTableCellEditor(JComboBox comboBox) {
        super(comboBox);
    }
}
