package oracle.install.commons.util.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation for system property.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD })
@Documented
public @interface SystemProperty {
  /**
   * The class in which the system property is defined.
   */
  Class<?> value() default Object.class;
}
