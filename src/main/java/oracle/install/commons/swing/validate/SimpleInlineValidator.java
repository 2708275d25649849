package oracle.install.commons.swing.validate;

import java.awt.Component;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.ewt.validate.ValidationMessage;
import oracle.bali.ewt.validate.Validator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;

/**
 * This class represents abstract validation class for inline component
 * validators that could generate one message for the the component
 * that is being validated.
 *
 */
public abstract class SimpleInlineValidator implements Validator {
    private static final Logger logger =
        Logger.getLogger(SimpleInlineValidator.class.getName());

    public SimpleInlineValidator() {
        super();
    }

    /**
     * Null data returns null. A status message or a ValidationException yields exactly one
     * message; any other failure is logged and yields null.
     */
    public final ValidationMessage[] validate(Component component, Object data) {
        if (data == null) {
            return null;
        }
        ValidationMessage[] message = null;
        try {
            ValidationStatusMessage msg = this.doValidate(component, data);
            if (msg != null) {
                message = new ValidationMessage[1];
                message[0] = InlineValidationHelper.translateValidationStatusMessage(msg);
            }
        } catch (ValidationException e) {
            message = new ValidationMessage[1];
            message[0] = InlineValidationHelper.translateValidationException(e);
        } catch (Throwable e) {
            logger.log(Level.WARNING, "Error while performing inline validation. Reason {0}", e.getMessage());
        }
        return message;
    }

    /** 
     * This method has to be implemented by the child class to perform the actual
     * validation of the field.
     * 
     * @param component - UI component
     * @param data - input data associated with the component
     * @return - a message, null if validation is not required.
     * @throws ValidationException
     */
    public abstract ValidationStatusMessage doValidate(Component component, Object data) throws ValidationException;
}
