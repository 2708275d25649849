package oracle.install.commons.flow.validation;

import oracle.install.commons.flow.FlowContext;

/**
 * It is the responsibility of the interface implementation to validate the view
 * states and throw an exception if the validation fails.
 * 
 * 
 */
public interface Validator {

	/**
	 * Validates the view state and throws a Validation Exception in case the
	 * validation fails
	 * 
	 * @param flowContext
	 *            - oracle.install.commons.flow.FlowContext
	 * @throws oracle.install.commons.flow.validation.ValidationException
	 *             thrown when validation fails
	 */
	void validate(FlowContext flowContext) throws ValidationException;
}
