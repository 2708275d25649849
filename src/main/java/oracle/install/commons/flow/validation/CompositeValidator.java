/*
 * Validator that also exposes status messages, read by ValidationHelper after validate.
 */
package oracle.install.commons.flow.validation;

import oracle.install.commons.util.StatusMessages;

public interface CompositeValidator extends Validator {

	StatusMessages<ValidationStatusMessage> getValidationStatusMessages();
}
