package oracle.install.commons.swing.validate;

import java.awt.Component;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.validate.JTextValidationComponent;
import oracle.bali.ewt.validate.JTextValidationHandler;
import oracle.bali.ewt.validate.ValidationComponent;

/**
 * This class produces the ValidationComponent based on the type of the
 * component that is passed to the {@code getValidationComponent} method.
 * 
 */
public class ValidationComponentFactory {
    
    /**
     * A single handler is shared by every text validation component this factory creates.
     */
    private static final JTextValidationHandler textValidationHandler =
        new JTextValidationHandler();
    
    public ValidationComponentFactory() {
        super();
    }
    
    /**
     * Returns a valid validation component for a given component.
     * 
     * @param component
     * @return
     */
    public static ValidationComponent getValidationComponent(Component component) {
        ValidationComponent validationComponent = null;
        if (component instanceof JTextComponent) {
            validationComponent =
                    getValidationComponent((JTextComponent)component);
        } else if (component instanceof JComboBox) {
            validationComponent =
                    getValidationComponent((JComboBox)component);
        }
        return validationComponent;
    }
    
    /**
     * Returns an validation component for the text component.
     * It also registers it with the text validation handler.
     * @param component
     * @return
     */
    public static ValidationComponent getValidationComponent(JTextComponent component) {
        // Each call creates a new validation component and registers it with the shared handler,
        // so repeated calls register more than one.
        ValidationComponent validationComponent = new JTextValidationComponent(component);
        textValidationHandler.registerComponent(validationComponent);
        return validationComponent;
    }
    
    /**
     * Returns an validation component for an editable combo-box. If the combo-box is not 
     * editable or is not rendered with an editor then it return null
     * @param comboBox
     * @return
     */
    public static ValidationComponent getValidationComponent(JComboBox comboBox) {
        ValidationComponent validationComponent = null;
        if (comboBox.isEditable()) {
            ComboBoxEditor editor = comboBox.getEditor();
            if (editor != null) {
                Component editorComponent = editor.getEditorComponent();
                // The editor component is dispatched by its runtime type, so an editor that is not
                // a text component yields null.
                validationComponent = getValidationComponent(editorComponent);
            }
        }
        return validationComponent;
    }
    

}
