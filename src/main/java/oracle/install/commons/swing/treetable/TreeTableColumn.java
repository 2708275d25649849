package oracle.install.commons.swing.treetable;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Describes one column of a tree table: its header name, the type of its values (the tree is drawn
 * in the column of type TreeTableModel.class) and whether it is shown. A change of visibility is
 * reported as the property "TreeTableColumn.visibility".
 */
public class TreeTableColumn {

    private final String name;

    private final Class type;

    private boolean visible = true;

    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    public TreeTableColumn(String name, Class type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Class getType() {
        return type;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        boolean oldValue = this.visible;
        this.visible = visible;
        propertyChangeSupport.firePropertyChange("TreeTableColumn.visibility", oldValue, visible);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }
}
