/*
 * Flattens bean objects into a PropertiesBeanStore's table, one key per member name, and saves the
 * store when closed. writeBean walks bean definitions recursively. Lists become one
 * comma-separated string, and other values are stored via toString, masked when the definition
 * needs security. Null values and non-persistable definitions are skipped, so any earlier value
 * under that key stays.
 */
package oracle.install.commons.bean.properties;

import java.util.List;
import java.util.Properties;

import oracle.install.commons.bean.BeanDefinition;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreWriter;
import oracle.install.commons.bean.ListDefinition;
import oracle.install.commons.bean.PropertyDefinition;

public class PropertiesBeanStoreWriter extends
        BeanStoreWriter<PropertiesBeanStore> {

    private PropertiesBeanStore beanStore;

    @Override
    public PropertiesBeanStore getBeanStore() {
        return this.beanStore;
    }

    @SuppressWarnings("unchecked")
    private void writeBean(PropertyDefinition propertyDefinition,
            Object propertyValue) throws BeanStoreException {

        if (propertyValue == null) {
            return;
        }
        
        if (!super.isPersistable(propertyDefinition)) {
            return;
        }
        Properties properties = getBeanStore().getProperties();

        String propertyName = propertyDefinition.getName();

        if (propertyDefinition instanceof BeanDefinition) {

            BeanDefinition beanDefinition = (BeanDefinition) propertyDefinition;

            List<PropertyDefinition> memberDefinitions = beanDefinition
                    .getMemberDefinitions();

            for (PropertyDefinition memberDefinition : memberDefinitions) {

                // A nested bean's members go into the same flat table under their own names, with
                // no prefix from the parent.
                Object value = memberDefinition.getValue(propertyValue);

                // Nested beans are written member by member.
                if (memberDefinition instanceof BeanDefinition) {

                    if (value != null) {
                        writeBean(memberDefinition, value);
                    }
                } else {
                    writeBean(memberDefinition, value);
                }
            }
        } else {

            if (propertyDefinition instanceof ListDefinition) {

                List list = (List) propertyValue;

                if (list != null) {
                    StringBuffer buffer = new StringBuffer();
                    // Null entries are dropped and no braces are added, e.g. [1, null, 3] becomes
                    // "1,3" and an empty list becomes "". The reader splits on commas, so an entry
                    // whose text contains a comma comes back as several items.
                    for (Object entry : list) {
                        if (entry != null) {
                            buffer.append(',');
                            buffer.append(entry.toString());
                        }
                    }
                    if (buffer.length() > 0 && buffer.charAt(0) == ',') {
                        buffer.deleteCharAt(0);
                    }
                    properties.setProperty(propertyName, buffer.toString());
                }
            } else {
                String value = null;

                value = propertyValue.toString();

                if (super.isSecurityRequired(propertyDefinition)) {
                    // The base class's masked form replaces the text before it is stored.
                    value = super.mask(value);
                }

                properties.setProperty(propertyName, value);
            }
        }
    }

    @Override
    protected void writeBean(Object bean, BeanDefinition beanDefinition)
            throws BeanStoreException {
        // This entry point takes its arguments in swapped order. The top-level bean is also
        // checked for null and persistability.
        writeBean(beanDefinition, bean);
    }

    @Override
    public void open(PropertiesBeanStore beanStore) throws BeanStoreException {
        this.beanStore = beanStore;
    }

    @Override
    public void close() throws BeanStoreException {
        // The save runs first and writes only if the store has a file. If it throws, super.close
        // is not reached.
        getBeanStore().save();
        super.close();
    }
}
