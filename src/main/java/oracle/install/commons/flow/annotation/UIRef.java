package oracle.install.commons.flow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The annotation {@code @UIRef} defines the reference path to UI resources (usually image resources).
 *
 */
@Retention ( RetentionPolicy.RUNTIME )
@Target ( ElementType.TYPE )
public @interface UIRef
{
    /**
     * The reference path to the image resources.
     *
     * @return The reference path.
     */
    String value ();
}
