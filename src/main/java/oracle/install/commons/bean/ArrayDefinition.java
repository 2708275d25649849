/*
 * Describes an array-typed property by its name, declared array type and accessors, plus a
 * separate definition for its elements. newInstance is not overridden, so it returns null as in
 * PropertyDefinition.
 */
package oracle.install.commons.bean;

import java.lang.reflect.Method;

public class ArrayDefinition extends PropertyDefinition<Object>
{
    private PropertyDefinition entryDefinition;

    public ArrayDefinition()
    {
    }

    public ArrayDefinition(String name,
                           Class<?> baseType,
                           Method setter,
                           Method getter,
                           PropertyDefinition entryDefinition)
    {
        super(name,
              baseType,
              setter,
              getter);
        this.entryDefinition = entryDefinition;
    }

    public PropertyDefinition getEntryDefinition()
    {
        return entryDefinition;
    }

    public void setEntryDefinition(PropertyDefinition entryDefinition)
    {
        this.entryDefinition = entryDefinition;
    }
}
