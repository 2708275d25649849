package oracle.install.commons.flow.validation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation is used to attach on a class implementing Validator, to
 * mark the names of the bean properties to be validated.
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ValidateBean {
	/**
	 * Names of the bean properties the marked validator checks; the array may be empty, which
	 * names no property.
	 */
	public String[] value();
}
