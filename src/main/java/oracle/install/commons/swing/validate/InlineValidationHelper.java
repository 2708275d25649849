package oracle.install.commons.swing.validate;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.validate.ValidationComponent;
import oracle.bali.ewt.validate.ValidationMessage;
import oracle.bali.ewt.validate.Validator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.Severity;

/**
 * This class represents the Validation counterpart of InlineEditHelper
 * class. Basically it provides support for registering a validator to
 * a component. It also register any property change listeners or document
 * listeners if any required validation is to be performed for a particular
 * property change event.
 * 
 */
public class InlineValidationHelper {

    /**
     * Only validators of these two types are wrapped in a ValidatorProxy when a component is
     * registered.
     */
    public static final Object[] SUPPORTED_VALIDATION_TYPES = {
        ValidationComponent.FOCUS_CHANGE_VALIDATOR,
        ValidationComponent.MODEL_CHANGE_VALIDATOR
    };

    /**
     * Keyed by view; each view keeps a set of validation components, so registering the same one
     * twice is ignored.
     */
    private static Map<Component, Set<ValidationComponent>> inlineValidatorMap = new HashMap<Component, Set<ValidationComponent>>();

    public InlineValidationHelper() {
        super();
    }

    /**
     * Helper method to translate the ValidationStatusMessage to its counterpart WPG
     * ValidationMessage.
     * 
     * @param validationStatusMessage 
     * @return
     */
    public static ValidationMessage
    translateValidationStatusMessage(ValidationStatusMessage validationStatusMessage) {
        ValidationMessage validationMessage = null;
        if (validationStatusMessage != null) {
            Severity severity = validationStatusMessage.getSeverity();
            // 1 for fatal messages, 2 for all others
            validationMessage =
                    new ValidationMessage((severity == Severity.FATAL) ? 1 : 2,
                                          validationStatusMessage.getMessage());
        }
        return validationMessage;
    }

    /**
     * Helper method to translate the ValidationException to its counterpart WPG
     * ValidationMessage.
     * 
     * @param validationException 
     * @return
     */
    public static ValidationMessage translateValidationException(ValidationException validationException) {
        ValidationMessage validationMessage = null;
        if (validationException != null) {
            Severity severity = validationException.getSeverity();
            validationMessage =
                    new ValidationMessage((severity == Severity.FATAL) ? 1 : 2,
                                          validationException.getLocalizedMessage());
        }
        return validationMessage;
    }

    /**
     * This method registers a ValidationComponent to a view. All components
     * that are related to a view are stored under a view. The it register
     * any component listeners for the text component (if any) and any 
     * property change listeners for the parent component
     * 
     * @param view component
     * @param inlineValidator component
     */
    public static void registerInlineValidator(final Component view,
                                               final ValidationComponent inlineValidator) {
        // Null arguments make this a no-op.
        if (view != null && inlineValidator != null) {
            Set<ValidationComponent> validatorSet = inlineValidatorMap.get(view);
            if (validatorSet == null) {
                validatorSet = new HashSet<ValidationComponent>();
                inlineValidatorMap.put(view, validatorSet);
            }
            if (!validatorSet.contains(inlineValidator)) {
                Component component = inlineValidator.getComponent();
                // One listener per validation component tracks text edits and revalidates on text,
                // enabled and visible changes.
                ComponentListeners compLsnr = new ComponentListeners(inlineValidator);
                if (component instanceof JTextComponent) {
                    ((JTextComponent)component).getDocument().addDocumentListener(compLsnr);
                }
                component.addPropertyChangeListener(compLsnr);
                for (Object validationType : SUPPORTED_VALIDATION_TYPES) {
                    Validator[] validators = inlineValidator.getValidators(validationType);
                    if (validators != null) {
                        for (Validator validator : validators) {
                            // Wrapping is skipped for existing proxies so that a validator is
                            // never wrapped twice.
                            if (!(validator instanceof ValidatorProxy)) {
                                inlineValidator.removeValidator(validationType, validator);
                                inlineValidator.addValidator(validationType,
                                                             new ValidatorProxy(validator));
                            }
                        }
                    }
                }
                validatorSet.add(inlineValidator);
            }
        }

    }

    /**
     * This method registers a ValidationComponent to a view. All components
     * that are related to a view are stored under a view. The it register
     * any component listeners for the text component (if any) and any 
     * property change listeners for the parent component
     * 
     * @param view component
     * @param component component
     * @param inlineValidator component
     */
    public static void registerInlineValidator(final Component view, final Component component,
                                               final Validator inlineValidator,
                                               Object validationType) {
        // A component that the factory cannot handle, such as a non-editable combo box, is left
        // unregistered.
        if (inlineValidator != null && validationType != null) {            
            ValidationComponent validationComponent =
                ValidationComponentFactory.getValidationComponent(component);
            if (validationComponent != null) {
                validationComponent.addValidator(validationType, inlineValidator);
                InlineValidationHelper.registerInlineValidator(view, validationComponent);
            }
        }
    }


    /**
     * Returns all the validationComponents that are associated with
     * a view.
     * 
     * @param view 
     * @return
     */
    public static Set<ValidationComponent> getRegisteredInlineValidators(Component view) {
        // Returns null for a view that has no registered validators.
        return inlineValidatorMap.get(view);
    }

    /**
     * Skips the wrapped validator when the data is null or the component is disabled, returning no
     * messages.
     */
    static class ValidatorProxy implements Validator {

        private Validator delegate;

        public ValidatorProxy(Validator delegate) {
            this.delegate = delegate;
        }

        @Override
        public ValidationMessage[] validate(Component component, Object data) {
            ValidationMessage[] result = null;
            if ((data != null) && (component.isEnabled())) {
                result = this.delegate.validate(component, data);
            }
            return result;
        }
    }

    static class ComponentListeners implements PropertyChangeListener, DocumentListener {

        private boolean textEdited;
        private ValidationComponent inlineValidator;

        public ComponentListeners(ValidationComponent validator) {
            super();
            this.inlineValidator = validator;
        }

        /**
         * Enabled and visible changes revalidate only after the user has edited the text, so
         * untouched fields show no messages.
         */
        public void propertyChange(PropertyChangeEvent evt) {
            boolean inlineValidate = false;
            boolean invokeFocusChangeValidator = true;
            if ("text".equals(evt.getPropertyName())) {
                this.textEdited = true;
                inlineValidate = true;
            }

            if ("enabled".equals(evt.getPropertyName()) && this.textEdited) {
                inlineValidate = true;
                Component component = (Component)evt.getSource();
                // On enabling, the focus change validator runs only if the component already has
                // focus; disabling always runs it.
                invokeFocusChangeValidator =
                        evt.getNewValue() != Boolean.TRUE || component.isFocusOwner();
            }
            if ("visible".equals(evt.getPropertyName()) &&
                this.textEdited) {
                inlineValidate = true;
            }
            if (inlineValidate) {
                this.inlineValidator.validateComponent(ValidationComponent.DEFAULT_VALIDATOR);
                this.inlineValidator.validateComponent(ValidationComponent.MODEL_CHANGE_VALIDATOR);

                if (invokeFocusChangeValidator) {
                    this.inlineValidator.validateComponent(ValidationComponent.FOCUS_CHANGE_VALIDATOR);
                }
            }
        }

        public void changedUpdate(DocumentEvent e) {
            this.textEdited = true;
        }

        public void insertUpdate(DocumentEvent e) {
            this.textEdited = true;
        }

        public void removeUpdate(DocumentEvent e) {
            this.textEdited = true;
        }
    }
}
