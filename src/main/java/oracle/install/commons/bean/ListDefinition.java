/*
 * Describes a List-typed property with one definition shared by all of its elements, and creates
 * the list that a reader fills.
 */
package oracle.install.commons.bean;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ListDefinition extends PropertyDefinition<List>
{
    /**
     * Either a bean definition for the element class or a plain "value" leaf, as built by
     * BeanDefinition.
     */
    private PropertyDefinition entryDefinition;

    public ListDefinition()
    {
    }

    public ListDefinition(String name,
                          Class<? extends List> baseType,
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

    /**
     * An interface type such as List gives an ArrayList, and a concrete class is built through its
     * no-argument constructor; an abstract class fails, prints the stack trace and yields null.
     */
    public List newInstance()
    {
        List instance = null;
        try
        {
            Class<? extends List> baseType = getBaseType();
            if (baseType.isInterface())
            {
                instance = new ArrayList();
            }
            else
            {
                instance = baseType.newInstance();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return instance;
    }
}
