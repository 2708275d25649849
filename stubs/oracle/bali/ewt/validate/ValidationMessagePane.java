/*
 * Stand-in for the outside UI library's validation message pane: lists the current messages of a
 * set of validation components, one row each, "name: text" (errors in red, warnings in amber),
 * and fires the property PANE_EMPTY when it turns empty or not empty.
 */
package oracle.bali.ewt.validate;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.accessibility.AccessibleContext;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@SuppressWarnings("serial")
public class ValidationMessagePane extends JComponent
{
    public static final String PANE_EMPTY = "paneEmpty";

    // The pane grows up to this height, then scrolls.
    private static final int MAXIMUM_HEIGHT = 100;

    private static final Color ERROR_COLOR = new Color(0xB0, 0x00, 0x00);

    private static final Color WARNING_COLOR = new Color(0x99, 0x66, 0x00);

    private final JPanel rows;

    private final List<ValidationComponent> components = new ArrayList<ValidationComponent>();

    private boolean empty = true;

    private final ChangeListener messageListener = new ChangeListener() {
        @Override
        public void stateChanged(ChangeEvent e)
        {
            updateRows();
        }
    };

    public ValidationMessagePane()
    {
        setLayout(new BorderLayout());
        rows = new JPanel();
        rows.setLayout(new BoxLayout(rows, BoxLayout.Y_AXIS));
        rows.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
        JScrollPane scrollPane = new JScrollPane(rows);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        add(scrollPane, BorderLayout.CENTER);
    }

    /**
     * Shows the messages of these components from now on, in their order.
     */
    public void setValidationComponents(List<ValidationComponent> validationComponents)
    {
        if (components.equals(validationComponents)) {
            return;
        }
        for (ValidationComponent component : components) {
            component.removeMessageListener(messageListener);
        }
        components.clear();
        components.addAll(validationComponents);
        for (ValidationComponent component : components) {
            component.addMessageListener(messageListener);
        }
        updateRows();
    }

    public boolean isEmpty()
    {
        return empty;
    }

    /**
     * Returns the name a message of the component starts with: the text of the component's label
     * (its accessible name), else the component's name; null for none.
     */
    protected String getComponentName(ValidationComponent validationComponent)
    {
        Component component = validationComponent.getComponent();
        if (component == null) {
            return null;
        }
        AccessibleContext context = component.getAccessibleContext();
        String name = context == null ? null : context.getAccessibleName();
        return name != null ? name : component.getName();
    }

    @Override
    public Dimension getPreferredSize()
    {
        Dimension size = super.getPreferredSize();
        size.height = Math.min(size.height, MAXIMUM_HEIGHT);
        return size;
    }

    private void updateRows()
    {
        rows.removeAll();
        for (ValidationComponent component : components) {
            String name = getComponentName(component);
            if (name != null) {
                name = name.trim();
                if (name.endsWith(":")) {
                    name = name.substring(0, name.length() - 1);
                }
            }
            for (ValidationMessage message : component.getMessages()) {
                String text = name == null || name.isEmpty() ? message.getText() : name + ": " + message.getText();
                JLabel row = new JLabel(text);
                row.setToolTipText(text);
                row.setForeground(message.getType() == 1 ? ERROR_COLOR : WARNING_COLOR);
                rows.add(row);
                rows.add(Box.createVerticalStrut(2));
            }
        }
        boolean wasEmpty = empty;
        empty = rows.getComponentCount() == 0;
        revalidate();
        repaint();
        firePropertyChange(PANE_EMPTY, wasEmpty, empty);
    }
}
