package oracle.install.commons.util.exception.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to declare the category of errors that are specific to that
 * provider or context.
 *
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
@Documented
public @interface ErrorCodeCategory {

    /**
     * The logical identifier of the error category.
     *
     * @return Id of the error code category
     */
    String id() default "";

    /**
     * The type of the error category.
     *
     * @return The type of the error category
     */
    String type();

    /**
     * The resource bundle associated with this category.
     *
     * @return The resource bundle name.
     */
    String resourceBundle();

    /**
     * The ID of the help content for this error category
     *
     * @return Help Content Id for the error category
     */
    String helpId() default "";

    /**
     * The ID of the hint for this category of errors
     *
     * @return Hint Id for the error Category
     */
    String hintId() default "";

}
