package oracle.install.commons.util;

import java.beans.PropertyChangeSupport;

/**
 * Base of objects that tell listeners of changes to their properties.
 */
public class Bean {

    protected PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
}
