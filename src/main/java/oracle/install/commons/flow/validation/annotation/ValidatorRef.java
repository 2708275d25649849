package oracle.install.commons.flow.validation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import oracle.install.commons.flow.validation.Validator;

/**
 * 
 * This annotation is used to attach on a class representing the validation parameters
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ValidatorRef {
	/**
	 * Validator type for the parameter class, read at run time through reflection as the retention
	 * policy allows.
	 */
	public Class<? extends Validator> value();
}
