package oracle.install.commons.flow.validation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import oracle.install.commons.flow.validation.BeanValidator;

/**
 * 
 * This annotation is used to attach on a class representing the validation parameters
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BeanValidatorDef {
	/**
	 * The validator class named here is read reflectively, so the annotation is kept at run time
	 * and placed on a type only.
	 */
	public Class<? extends BeanValidator> value();
}
