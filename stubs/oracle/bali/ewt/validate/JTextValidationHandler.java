/*
 * Stand-in for the outside UI library's text validation handler: for each registered component
 * over a text component, runs its MODEL_CHANGE_VALIDATOR validators on every edit of the document
 * and its FOCUS_CHANGE_VALIDATOR validators when the text component loses the focus.
 */
package oracle.bali.ewt.validate;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

public class JTextValidationHandler
{
    public JTextValidationHandler()
    {
        super();
    }

    /**
     * Components that are not over a text component are ignored.
     */
    public void registerComponent(final ValidationComponent validationComponent)
    {
        Component component = validationComponent.getComponent();
        if (!(component instanceof JTextComponent)) {
            return;
        }
        JTextComponent textComponent = (JTextComponent) component;
        final DocumentListener documentListener = new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e)
            {
                validationComponent.validateComponent(ValidationComponent.MODEL_CHANGE_VALIDATOR);
            }

            @Override
            public void removeUpdate(DocumentEvent e)
            {
                validationComponent.validateComponent(ValidationComponent.MODEL_CHANGE_VALIDATOR);
            }

            @Override
            public void changedUpdate(DocumentEvent e)
            {
                // Attribute changes leave the text as it is.
            }
        };
        textComponent.getDocument().addDocumentListener(documentListener);
        // A new document gets the listener too.
        textComponent.addPropertyChangeListener("document", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent e)
            {
                if (e.getOldValue() != null) {
                    ((Document) e.getOldValue()).removeDocumentListener(documentListener);
                }
                if (e.getNewValue() != null) {
                    ((Document) e.getNewValue()).addDocumentListener(documentListener);
                }
            }
        });
        textComponent.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e)
            {
                if (!e.isTemporary()) {
                    validationComponent.validateComponent(ValidationComponent.FOCUS_CHANGE_VALIDATOR);
                }
            }
        });
    }
}
