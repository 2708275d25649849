package oracle.install.commons.flow.validation;

/**
 *  This interface should be implemented by the validators
 *  of the Bean objects used in the UI Flow
 *  
 *  
 */
public interface BeanValidator<T> {
	
	/**
	 * Validates the bean
	 * @param bean - the bean object
	 * @throws ValidationException thrown when the validation fails for the bean
	 */
	void validate(T bean, String ... messageKeys) throws ValidationException;
}
