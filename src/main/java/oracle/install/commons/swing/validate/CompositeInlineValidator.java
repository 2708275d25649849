package oracle.install.commons.swing.validate;

import java.awt.Component;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.ewt.validate.ValidationMessage;
import oracle.bali.ewt.validate.Validator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * This class represents abstract validation class for inline component
 * validators that could generate multiple messages for the the component
 * that is being validated.
 *
 */
public abstract class CompositeInlineValidator implements Validator {
    private static final Logger logger =
        Logger.getLogger(CompositeInlineValidator.class.getName());

    public CompositeInlineValidator() {
        super();
    }

    /**
     * Null data returns null without running doValidate. Each status message becomes one
     * validation message, in iteration order.
     */
    public final ValidationMessage[] validate(Component component, Object data) {
        if (data == null) {
            return null;
        }
        StatusMessages<ValidationStatusMessage> msg = null;
        ValidationMessage[] messageList = null;
        try {
            msg = this.doValidate(component, data);
            if (msg != null) {
                int index = 0;
                int size = msg.size();
                messageList = new ValidationMessage[size];
                for (ValidationStatusMessage message : msg) {
                    messageList[index++] = InlineValidationHelper.translateValidationStatusMessage(message);
                }
            }

        } catch (ValidationException e) {
            messageList = new ValidationMessage[1];
            messageList[0] = InlineValidationHelper.translateValidationException(e);
        } catch (Throwable e) {
            logger.log(Level.WARNING, "Error while performing inline validation. Reason {0}", e.getMessage());
        }
        return messageList;
    }

    /** 
     * This method has to be implemented by the child class to perform the actual
     * validation of the field.
     * 
     * @param component - UI component
     * @param data - input data associated with the component
     * @return - the messages, null if validation is not required.
     * @throws ValidationException
     */
    public abstract StatusMessages<ValidationStatusMessage> doValidate(Component component,
                                                                       Object data)
                                                                       throws ValidationException;
}
