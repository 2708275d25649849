/*
 * Runtime-retained metadata on methods, readable by reflection: a required name plus persist
 * (default true), secure (default false) and an optional description (default empty).
 */
package oracle.install.commons.bean.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Documented
public @interface PropertyDef {

    public String value();
   
    public boolean persist() default true;
    
    public boolean secure() default false;
    
    public String description() default "";
}
