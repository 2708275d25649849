package oracle.install.commons.util.exception.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import oracle.install.commons.util.exception.Severity;

/**
 * Marks an error code field with its message key, severity, hint and help; runtime retention lets
 * it be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Documented
public @interface ErrorCodeDef {

    /**
     * NLS Resource key of the error message.
     *
     * @return The message id
     */
    String id();

    /**
     *
     * @return The severity for this error message
     */
    Severity severity() default Severity.WARNING;

    /**
     * Hint for the exception message.
     *
     * @return Hint Id for the Error
     */
    String hintId() default "";

    /**
     * Help Id for the error.
     *
     * @return Help Id for the Error
     */
    String helpId() default "";

}
