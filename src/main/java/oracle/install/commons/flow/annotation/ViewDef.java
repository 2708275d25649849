package oracle.install.commons.flow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import oracle.install.commons.util.UIType;

/**
 * The annotation {@code @ViewDef} defines the definition of the view.
 *
 */
@Retention ( RetentionPolicy.RUNTIME )
@Target ( ElementType.TYPE )
public @interface ViewDef
{
    /**
     * The identifier of the view, must be unique in a namespace.
     *
     * @return The identifier.
     */
    String id ();

    /**
     * The UI type of the view.
     *
     * @return The UI type.
     */
    UIType type () default UIType.GRAPHICAL;
}
