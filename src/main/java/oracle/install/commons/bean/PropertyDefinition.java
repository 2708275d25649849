/*
 * Describes one bean property by name, declared type and reflective accessors, and reads or writes
 * its value on a given bean. Accessor failures are logged as warnings and swallowed rather than
 * thrown, so a failed read returns null and a failed write leaves the bean unchanged. Subclasses
 * describe collections and nested beans and override newInstance.
 */
package oracle.install.commons.bean;

import java.lang.reflect.Method;
import java.util.logging.Logger;

import oracle.install.commons.bean.annotation.PropertyDef;

public class PropertyDefinition<T>
{
    private static final Logger logger =
            Logger.getLogger(PropertyDefinition.class.getName());

    private String name;

    /**
     * The declared type; setValue(Object, String) converts text to it.
     */
    private Class<? extends T> baseType;

    private Method setter;

    private Method getter;

    private String description;

    /**
     * The getter's annotation, holding the secure and persist flags that BeanStoreWriter checks;
     * null for definitions built without one.
     */
    private PropertyDef propertyDef;

    public PropertyDefinition()
    {
    }

    public PropertyDefinition(String name,
                              Class<? extends T> baseType,
                              Method setter,
                              Method getter)
    {
        this.name = name;
        this.baseType = baseType;
        this.setter = setter;
        this.getter = getter;
    }

    public Method getSetter()
    {
        return setter;
    }

    public void setSetter(Method setter)
    {
        this.setter = setter;
    }

    public Method getGetter()
    {
        return getter;
    }

    public void setGetter(Method getter)
    {
        this.getter = getter;
    }

    public Class<? extends T> getBaseType()
    {
        return baseType;
    }

    public void setBaseType(Class<? extends T> baseType)
    {
        this.baseType = baseType;
    }


    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Leaf properties have nothing to instantiate; the list, map and bean subclasses override
     * this.
     */
    public T newInstance()
    {
        return null;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Without a setter the call does nothing. A value of the wrong type, or a null bean for an
     * instance setter, makes invoke throw, and that is only logged here.
     */
    public void setValue(Object bean, Object value)
    {
        if(setter != null)
        {
            try
            {
                setter.invoke(bean,
                                   value);
            }
            catch (Exception e)
            {
                logger.warning("Unable to set the value for " + name +
                               ". Error: " + e.getMessage());
            }
        }
    }

    /**
     * Chosen when the value is statically a String; TypeTranslator converts it to baseType before
     * the setter runs.
     */
    public void setValue(Object bean, String value)
    {
        Object newValue = TypeTranslator.translate(value, baseType);
        setValue(bean, newValue);
    }

    /**
     * Null stands for a null bean, a missing getter, a failed call or a real null value, and
     * callers cannot tell these apart.
     */
    public Object getValue(Object bean)
    {
        Object value = null;
        if(bean != null && getter != null)
        {
            try
            {
                value = getter.invoke(bean);
            }
            catch (Exception e)
            {
                logger.warning("Unable to get the value for " + name +
                               ". Error: " + e.getMessage());
            }
        }
        return value;
    }

    public PropertyDef getPropertyDef()
    {
        return propertyDef;
    }

    public void setPropertyDef(PropertyDef propertyDef)
    {
        this.propertyDef = propertyDef;
    }

    /**
     * True when BeanDefinition found no matching public setter, as for a getter-only property.
     */
    public boolean isReadOnly()
    {
        return this.setter == null;
    }
}
