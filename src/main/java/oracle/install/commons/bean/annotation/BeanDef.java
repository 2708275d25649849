/*
 * Runtime-retained, class-level metadata readable by reflection: an optional name, description and
 * beanStore flag, with the strings defaulting to empty and the flag to false.
 */
package oracle.install.commons.bean.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
public @interface BeanDef {

    public String value() default "";
    
    public String description() default "";
    
    public boolean beanStore() default false;
}
