/*
 * Builds, by reflection over @BeanDef classes, a tree of definitions that readers and writers walk
 * to move bean properties in and out of a store. getBeanDefinition scans the public getters that
 * carry @PropertyDef and pairs each with its setter. It turns Map, List and array return types
 * into MapDefinition, ListDefinition and ArrayDefinition, whose entry definitions come from the
 * same method, and other types into nested bean definitions or plain leaves. Results are cached
 * per class in a static registry, and a renamed copy is handed out when a caller asks under a
 * different name.
 */
package oracle.install.commons.bean;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * Cloneable so that one cached definition can be handed out under several names; the copy
 * Object.clone makes is shallow, so copies share the member list and its entries with the cached
 * original.
 */
public class BeanDefinition extends PropertyDefinition implements
    Cloneable
{
    private static final Logger logger =
            Logger.getLogger(BeanDefinition.class.getName());

    /**
     * Filled in getter order as the class is scanned; the list is attached before scanning, so a
     * copy taken during the scan still sees members added later.
     */
    private List<PropertyDefinition> memberDefinitions;

    /**
     * The class-level annotation; its value is the default bean name and its description becomes
     * this definition's description.
     */
    private BeanDef beanDef;

    public BeanDefinition()
    {
    }

    public BeanDefinition(String name,
                          Class baseType,
                          Method setter,
                          Method getter,
                          List<PropertyDefinition> memberDefinition)
    {
        super(name,
              baseType,
              setter,
              getter);
        this.memberDefinitions = memberDefinition;
    }

    public List<PropertyDefinition> getMemberDefinitions()
    {
        return memberDefinitions;
    }

    public void setMemberDefinitions(List<PropertyDefinition> memberDefinition)
    {
        this.memberDefinitions = memberDefinition;
    }

    public BeanDef getBeanDef()
    {
        return beanDef;
    }

    public void setBeanDef(BeanDef beanDef)
    {
        this.beanDef = beanDef;
    }

    /**
     * Needs an accessible no-argument constructor on the base type; any failure, such as an
     * abstract class, prints the stack trace and returns null.
     */
    public Object newInstance()
    {
        Object instance = null;
        Class beanType;
        try
        {
            beanType = getBaseType();
            instance = beanType.newInstance();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * Plain field-by-field copy from Object.clone: name, accessors and member list stay shared
     * references until replaced through the setters.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

    /**
     * Returns the type arguments of a parameterized type, e.g. {String, Integer} for Map<String,
     * Integer>, and null for a raw or non-generic type.
     */
    private static Type[] getGenericTypes(Type baseType)
    {
        Type[] types = null;
        if (baseType instanceof ParameterizedType)
        {
            ParameterizedType ptype = (ParameterizedType) baseType;
            types = ptype.getActualTypeArguments();
        }
        return types;
    }

    public static final BeanDefinition getBeanDefinition(Class beanType)
            throws BeanStoreException
    {
        return getBeanDefinition(beanType,
                                 null);
    }

    /**
     * One definition per class for the life of the class loader, keyed by class only, so an alias
     * never creates a second entry; aliased requests get copies instead.
     */
    private static final Map<Class, BeanDefinition> beanDefRegistry =
            new HashMap<Class, BeanDefinition>();

    public static final BeanDefinition getBeanDefinition(Class beanType,
                                                         String alias)
            throws BeanStoreException
    {
        BeanDefinition beanDefinition = null;
        BeanDef beanDef = (BeanDef) beanType.getAnnotation(BeanDef.class);
        if (beanDef != null)
        {
            // e.g. @BeanDef("db") with alias "primary" gives "primary"; with a null alias it gives
            // "db".
            String beanId = alias == null ? beanDef.value() : alias;
            beanDefinition = beanDefRegistry.get(beanType);
            if (beanDefinition != null)
            {
                String name = beanDefinition.getName();
                // Compared with the raw alias, not beanId, so a null alias always yields a copy
                // renamed to @BeanDef.value(); e.g. an entry first registered as "primary" through
                // a nested property comes back from a plain request as a copy named "db".
                if (name != null && !name.equals(alias))
                {
                    try
                    {
                        beanDefinition = (BeanDefinition) beanDefinition.clone();
                        beanDefinition.setName(beanId);
                    }
                    catch (CloneNotSupportedException e)
                    {
                        // If copying fails, the cached definition itself is returned under its old
                        // name.
                        logger.log(Level.WARNING,
                                   "Unable to clone bean definition for " +
                                   name,
                                   e);
                    }
                }
                return beanDefinition;
            }

            // Registered before its members are scanned, so a property of this same class, or a
            // cycle through other beans, finds this entry instead of recursing without end.
            beanDefinition = new BeanDefinition();
            beanDefRegistry.put(beanType,
                                beanDefinition);
            beanDefinition.setName(beanId);
            beanDefinition.setBaseType(beanType);
            beanDefinition.setBeanDef(beanDef);
            beanDefinition.setDescription(beanDef.description());

            PropertyDefinition typeDefinition = null;
            ArrayList<PropertyDefinition> memberDefinitions =
                new ArrayList<PropertyDefinition>();
            /** poblate member definitions */
            beanDefinition.setMemberDefinitions(memberDefinitions);

            // getMethods returns public methods only, inherited ones included, so non-public
            // accessors are never seen.
            Method[] methods = beanType.getMethods();
            HashMap<String, Method> availableMethods =
                new HashMap<String, Method>();
            // Indexed by name for the setter lookup; when a name is overloaded only one method
            // survives, whichever getMethods lists last.
            for (Method method : methods)
            {
                availableMethods.put(method.getName(),
                                     method);
            }
            // One buffer, cleared for each method, in which the setter name is derived from the
            // getter name.
            StringBuffer methodName = new StringBuffer();
            for (Method method : methods)
            {
                methodName.setLength(0);
                methodName.append(method.getName());
                /** get the available accessors */
                if (methodName.indexOf("get") == 0 ||
                    methodName.indexOf("is") == 0)
                {
                    /** if there is a @PropertyDef for the get */
                    PropertyDef propertyDef =
                        method.getAnnotation(PropertyDef.class);
                    // Only annotated getters become members; other get or is methods, such as
                    // getClass, are skipped.
                    if (propertyDef != null)
                    {
                        /** get the equivalent set for the get method */
                        if (methodName.charAt(0) == 'i')
                        {
                            // "isEnabled" becomes "setEnabled": the "is" prefix is dropped and
                            // "set" put in front.
                            methodName.delete(0, 2);
                            methodName.insert(0, "set");
                        }
                        else
                        {
                            // "getName" becomes "setName"; a getter without a matching public
                            // setter gets a null setter and so counts as read-only.
                            methodName.setCharAt(0,
                                                 's');
                        }
                        Method setter =
                            availableMethods.get(methodName.toString());
                        Method getter = method;
                        if (getter != null)
                        {
                            /** use the nomencalture for the property */
                            methodName.setCharAt(3,
                                                 Character.toLowerCase(methodName.charAt(3)));
                            // The member name comes from @PropertyDef.value(), not from the method
                            // name.
                            String propertyName = propertyDef.value();
                            // Cleared for each property, so a Map or List that cannot be described
                            // leaves null here rather than the previous property's definition.
                            typeDefinition = null;
                            Class propertyType = method.getReturnType();
                            // Map and List are tested before arrays and beans, so a @BeanDef class
                            // that implements Map or List is treated as a collection.
                            if (Map.class.isAssignableFrom(propertyType))
                            {
                                /** get the key type class */
                                Type[] genericTypes =
                                    getGenericTypes(method.getGenericReturnType());
                                // A raw Map has no type arguments and ends up with no definition,
                                // which raises INVALID_TYPE_DEFINITION below.
                                if (genericTypes != null &&
                                    genericTypes.length == 2)
                                {
                                    // Expects each type argument to be a plain class such as
                                    // String; an argument like List<String> is not a Class, and
                                    // the cast throws ClassCastException.
                                    Class keyType = (Class) genericTypes[0];
                                    Class valueType = (Class) genericTypes[1];
                                    // Keys and values of a Number subclass or String become leaves
                                    // named "key" and "value"; other types are looked up as beans
                                    // and stay null without @BeanDef.
                                    PropertyDefinition keyDefinition =
                                        getEntryDefinition(keyType,
                                                           "key");

                                    PropertyDefinition valueDefinition =
                                            getEntryDefinition(valueType,
                                                               "value");
                                    typeDefinition =
                                            new MapDefinition(propertyName,
                                                              propertyType,
                                                              setter,
                                                              getter,
                                                              keyDefinition,
                                                              valueDefinition);
                                }
                            }
                            else if (List.class.isAssignableFrom(propertyType))
                            {
                                Type[] genericTypes =
                                    getGenericTypes(method.getGenericReturnType());
                                if (genericTypes != null &&
                                    genericTypes.length == 1)
                                {
                                    // e.g. List<Server> uses the Server bean definition when
                                    // Server has @BeanDef, while List<String> falls back to a leaf
                                    // named "value" with no accessors.
                                    Class entryType = (Class) genericTypes[0];
                                    PropertyDefinition entryDefinition =
                                        getBeanDefinition(entryType,
                                                          null);
                                    if (entryDefinition == null)
                                    {
                                        entryDefinition =
                                                new PropertyDefinition("value",
                                                                       entryType,
                                                                       null,
                                                                       null);
                                    }
                                    typeDefinition =
                                            new ListDefinition(propertyName,
                                                               propertyType,
                                                               setter,
                                                               getter,
                                                               entryDefinition);
                                }
                            }
                            else if (propertyType.isArray())
                            {
                                /** get the value type class */
                                Class entryType = propertyType.getComponentType();
                                // A component with no @BeanDef, including a primitive as in int[],
                                // gets the "value" leaf instead.
                                PropertyDefinition entryDefinition =
                                    getBeanDefinition(entryType,
                                                      null);
                                if (entryDefinition == null)
                                {
                                    entryDefinition =
                                            new PropertyDefinition("value",
                                                                   entryType,
                                                                   null,
                                                                   null);
                                }
                                typeDefinition =
                                        new ArrayDefinition(propertyName,
                                                            propertyType,
                                                            setter,
                                                            getter,
                                                            entryDefinition);
                            }
                            else
                            {
                                // A nested bean gets its own getter and setter here, set on a
                                // copy of the definition that getBeanDefinition returned, which
                                // may be the cached one.
                                typeDefinition =
                                        getBeanDefinition(propertyType,
                                                          propertyName);
                                // Types without @BeanDef, such as String or int, become leaves
                                // bound directly to this getter and setter.
                                if (typeDefinition == null)
                                {
                                    typeDefinition =
                                            new PropertyDefinition(propertyName,
                                                                   propertyType,
                                                                   setter,
                                                                   getter);
                                }
                                else
                                {
                                    try
                                    {
                                        typeDefinition =
                                                (PropertyDefinition) ((BeanDefinition) typeDefinition).clone();
                                    }
                                    catch (CloneNotSupportedException e)
                                    {
                                        logger.log(Level.WARNING,
                                                   "Unable to clone bean definition for " +
                                                   propertyName,
                                                   e);
                                    }
                                    typeDefinition.setSetter(setter);
                                    typeDefinition.setGetter(getter);
                                }
                            }

                            // Reached when a generic Map or List could not be described, since
                            // typeDefinition is cleared for each property.
                            if (typeDefinition == null)
                            {
                                // The message arguments are the property name and the bean class
                                // name.
                                throw new BeanStoreException(BeanStoreErrorCode.INVALID_TYPE_DEFINITION,
                                                             propertyName,
                                                             beanType.getName());
                            }
                            // Members follow the order getMethods returns, which is not guaranteed
                            // to match declaration order.
                            memberDefinitions.add(typeDefinition);
                        }
                        /** if the definition exists, set property definition */
                        if (typeDefinition != null)
                        {
                            // Set on the copy or new leaf, so the secure and persist flags that
                            // BeanStoreWriter reads come from this getter's annotation.
                            typeDefinition.setPropertyDef(propertyDef);
                            // Replaces any description a nested bean took from its class-level
                            // @BeanDef with the property's own description.
                            typeDefinition.setDescription(propertyDef.description());
                        }
                    }
                }
            }
            /** dispose the data collected for property binding */
            availableMethods.clear();
        }
        // Null for classes without @BeanDef.
        return beanDefinition;
    }

    private static PropertyDefinition getEntryDefinition(Class propertyType,
                                                         String alias)
            throws BeanStoreException
    {
        PropertyDefinition propertyDefinition = null;
        if (Number.class.isAssignableFrom(propertyType) ||
            propertyType == String.class)
        {
            propertyDefinition =
                    new PropertyDefinition(alias,
                                           propertyType,
                                           null,
                                           null);
        }
        else
        {
            // The alias is not passed on, so a bean entry keeps its bean name rather than "key" or
            // "value".
            propertyDefinition = getBeanDefinition(propertyType,
                                                   null);
        }
        return propertyDefinition;
    }
}
