/*
 * Rebuilds bean objects from a PropertiesBeanStore's flat key/value table, driven by property
 * definitions. _readBean recurses: bean definitions are reused or instantiated, and each member is
 * read in turn. List, array and plain definitions take a string, either looked up by name or
 * handed down by a list or array parent, and convert each piece with TypeTranslator. A missing key
 * raises UNSPECIFIED_PROPERTY, which the enclosing bean logs and skips. Reads work only between
 * open and close.
 */
package oracle.install.commons.bean.properties;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.install.commons.bean.ArrayDefinition;
import oracle.install.commons.bean.BeanDefinition;
import oracle.install.commons.bean.BeanStoreErrorCode;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreReader;
import oracle.install.commons.bean.ListDefinition;
import oracle.install.commons.bean.MapDefinition;
import oracle.install.commons.bean.PropertyDefinition;
import oracle.install.commons.bean.TypeTranslator;

/**
 * This class is responsible for reading beans from {@link PropertiesBeanStore}.
 *
 */
public class PropertiesBeanStoreReader extends
        BeanStoreReader<PropertiesBeanStore> {

    private static final Logger logger = Logger
            .getLogger(PropertiesBeanStoreReader.class.getName());

    private PropertiesBeanStore beanStore;

    @Override
    public PropertiesBeanStore getBeanStore() {
        return this.beanStore;
    }

    /**
     * Reads the bean representation for using the specified bean definition
     * 
     * @param beanDefinition
     *            describes the bean to be read
     * @param bean
     *            The instance object for the bean. If the specified object is
     *            not null, this method will only populate the properties of
     *            the bean.
     * @return The new instance representing the bean.
     * @throws BeanStoreException
     */
    @Override
    protected Object readBean(BeanDefinition beanDefinition, Object bean)
            throws BeanStoreException {
        // The top-level call passes no value, so each member looks up its own key.
        return _readBean(beanDefinition, null, bean);
    }

    @SuppressWarnings("unchecked")
    private Object _readBean(PropertyDefinition propertyDefinition,
            String value, Object bean) throws BeanStoreException {

        Object returnValue = bean;
        String propertyName = propertyDefinition.getName();
        // Lookup names are lowercased to match the lowercased table of a case-insensitive store.
        if (!this.getBeanStore().isCaseSensitive()) {
            propertyName = propertyName.toLowerCase();
        }

        Properties properties = this.getBeanStore().getProperties();

        if (propertyDefinition instanceof BeanDefinition) {

            BeanDefinition beanDefinition = (BeanDefinition) propertyDefinition;

            List<PropertyDefinition> memberDefinitions = beanDefinition
                    .getMemberDefinitions();

            // An existing instance is filled in place, and newInstance is called only when none
            // was given.
            returnValue = (bean == null) ? beanDefinition.newInstance() : bean;

            for (PropertyDefinition memberDefinition : memberDefinitions) {

                // The member's current value is passed down, so a nested bean that is already
                // present is populated rather than replaced.
                Object propBean = memberDefinition.getValue(returnValue);

                try {
                    Object memberValue = _readBean(memberDefinition, value,
                            propBean);
                    // Null results are not set, so a member keeps its old value when its text
                    // can't be converted or its type isn't supported.
                    if (memberValue != null) {

                        memberDefinition.setValue(returnValue, memberValue);
                    }
                } catch (BeanStoreException e) {
                    // A member whose read fails, typically because its key is absent, is logged
                    // and skipped, so the remaining members are still read.
                    logger.info(e.getMessage());
                    // continue

                }
            }
        } else {

            // A value handed down by a list or array parent takes precedence over a table lookup.
            value = (value == null) ? properties.getProperty(propertyName)
                    : value;

            if (value != null) {

                if (propertyDefinition instanceof ListDefinition) {

                    ListDefinition listDefinition = (ListDefinition) propertyDefinition;
                    returnValue = null;
                    // Surrounding braces are stripped, so "{a,b}" and "a,b" parse alike.
                    if (value.matches("[{].*[}]")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    // Items are not trimmed. An empty string gives no items and an empty list.
                    String[] items = (value.length() == 0) ? new String[0] : value.split(",");
                    // A value made only of commas, such as ",", splits into zero items and yields
                    // null rather than a list, while "" or "{}" yields an empty list.
                    if (items.length > 0 || value.length() == 0) {
                        // Extract definition of the item of the list
                        PropertyDefinition entryDefinition = listDefinition
                                .getEntryDefinition();
                        List list = listDefinition.newInstance();
                        returnValue = list;
                        for (String item : items) {
                            // Each item is converted with no existing object. One that fails is
                            // added as null, e.g. "1, 2" for Integer entries gives 1 and null,
                            // because " 2" is trimmed only for primitive types.
                            Object itemValue = _readBean(entryDefinition, item,
                                    null);
                            list.add(itemValue);
                        }
                    }

                } else if (propertyDefinition instanceof MapDefinition) {

                } else if (propertyDefinition instanceof ArrayDefinition) {

                    ArrayDefinition arrayDefinition = (ArrayDefinition) propertyDefinition;
                    returnValue = null;
                    if (value.matches("[{].*[}]")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    // Unlike the list case, an empty value still splits into one empty item, so
                    // "{}" for an int array gives a one-slot array holding 0.
                    String[] items = value.split(",");

                    if (items.length > 0) {

                        // Extract definition of the item of the array
                        PropertyDefinition entryDefinition = arrayDefinition
                                .getEntryDefinition();

                        int n = items.length;
                        // The element type is the entry definition's base type, which may be
                        // primitive.
                        returnValue = Array.newInstance(
                                entryDefinition.getBaseType(), n);

                        for (int i = 0; i < n; i++) {
                            String item = items[i];
                            Object itemValue = _readBean(entryDefinition, item,
                                    null);
                            // A null item is not set into a primitive array, so that slot keeps
                            // its default value.
                            if (itemValue != null
                                    || !entryDefinition.getBaseType().isPrimitive()) {
                                Array.set(returnValue, i, itemValue);
                            }
                        }
                    }

                } else {

                    returnValue = null;
                    try {
                        // A bad number or an unknown enum constant throws
                        // IllegalArgumentException, of which NumberFormatException is a subclass.
                        // It is logged and null is returned, the same result as for an unsupported
                        // type.
                        returnValue = TypeTranslator.translate(value,
                                propertyDefinition.getBaseType());
                    } catch (IllegalArgumentException e) {
                        logger.info("IllegalArgumentException accurred while converting "
                                + value
                                + " to type:"
                                + propertyDefinition.getBaseType());
                        logger.info(e.getMessage());
                    }
                }
            } else {
                // Only an absent key is an error. A present key whose getProperty is null, i.e.
                // one holding a non-String value, returns the object passed in.
                if (!properties.containsKey(propertyName))
                    throw new BeanStoreException(
                            BeanStoreErrorCode.UNSPECIFIED_PROPERTY,
                            propertyName);
            }

        }
        return returnValue;
    }

    @Override
    public void open(PropertiesBeanStore beanStore) throws BeanStoreException {
        this.beanStore = beanStore;
    }

    @Override
    public void close() throws BeanStoreException {
        // Once the store is cleared, reading fails until open is called again.
        this.beanStore = null;
    }
}
