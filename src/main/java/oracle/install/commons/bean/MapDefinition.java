/*
 * Describes a Map-typed property with separate definitions for its keys and values, and creates
 * the map that a reader fills. Unlike the other definition types it has no no-argument
 * constructor, so every instance starts with its name, type, accessors and both entry definitions.
 */
package oracle.install.commons.bean;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class MapDefinition extends PropertyDefinition<Map>
{
    private PropertyDefinition keyDefinition;

    private PropertyDefinition valueDefinition;

    public MapDefinition(String name,
                         Class<? extends Map> baseType,
                         Method setter,
                         Method getter,
                         PropertyDefinition keyDefinition,
                         PropertyDefinition valueDefinition)
    {
        super(name,
              baseType,
              setter,
              getter);
        this.keyDefinition = keyDefinition;
        this.valueDefinition = valueDefinition;
    }

    public PropertyDefinition getKeyDefinition()
    {
        return keyDefinition;
    }

    public void setKeyDefinition(PropertyDefinition keyDefinition)
    {
        this.keyDefinition = keyDefinition;
    }

    public PropertyDefinition getValueDefinition()
    {
        return valueDefinition;
    }

    public void setValueDefinition(PropertyDefinition valueDefinition)
    {
        this.valueDefinition = valueDefinition;
    }

    /**
     * Map or another interface gives a HashMap, and a concrete class such as TreeMap is created
     * through its no-argument constructor; an abstract class fails, prints the stack trace and
     * yields null.
     */
    public Map newInstance()
    {
        Map instance = null;
        try
        {
            Class<? extends Map> baseType = getBaseType();
            if (baseType.isInterface())
            {
                instance = new HashMap();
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
