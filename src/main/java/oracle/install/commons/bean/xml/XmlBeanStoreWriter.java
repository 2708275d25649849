package oracle.install.commons.bean.xml;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import oracle.install.commons.bean.ArrayDefinition;
import oracle.install.commons.bean.BeanDefinition;
import oracle.install.commons.bean.BeanStoreErrorCode;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreWriter;
import oracle.install.commons.bean.ListDefinition;
import oracle.install.commons.bean.MapDefinition;
import oracle.install.commons.bean.PropertyDefinition;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Writes a bean tree into the DOM document of an XmlBeanStore as nested elements named after the
 * property definitions.
 */
public class XmlBeanStoreWriter
    extends BeanStoreWriter<XmlBeanStore> {

    private Node beanStoreNode;
    private XmlBeanStore beanStore;

    @Override
    public XmlBeanStore getBeanStore() {
        return this.beanStore;
    }

    @Override
    public void open(XmlBeanStore beanStore) throws BeanStoreException {

        this.beanStore = beanStore;

        // A null store leaves the writer unopened; writeBean then fails with
        // BEANSTORE_NOT_ASSIGNED_TO_WRITER.
        if (beanStore != null) {

            Document document = beanStore.getDocument();

            if (document == null) {
                throw new BeanStoreException(BeanStoreErrorCode.INVALID_BEANSTORE);
            }

            // The root element is named after the bean store name and appended to the document; a
            // document that already has a root element will reject it.
            this.beanStoreNode =
                document.createElement(beanStore.getBeanStoreName());

            document.appendChild(this.beanStoreNode);
        }
    }

    @Override
    protected void writeBean(Object bean, BeanDefinition beanDefinition)
        throws BeanStoreException {

        if (this.beanStore == null) {
            throw new BeanStoreException(
                BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER);
        }

        writeBean(bean, beanDefinition, this.beanStoreNode);
    }

    @Override
    public void close() throws BeanStoreException {

        this.beanStore = null;
        this.beanStoreNode = null;
    }

    private void writeBean(Object propertyValue, PropertyDefinition propertyDefinition,
                           Node node)
        throws BeanStoreException {

        try {

            Document document = this.beanStore.getDocument();

            // Null values write no element, which the reader treats as a missing property.
            if (propertyValue == null)
                return;

            if (!super.isPersistable(propertyDefinition))
                return;

            // Properties requiring security are never written to the document.
            if (super.isSecurityRequired(propertyDefinition))
                return;

            String description = propertyDefinition.getDescription();

            // The description goes in as an XML comment just before the property element; blank
            // descriptions are omitted.
            if (description != null && description.trim().length() != 0) {

                Node comment = document.createComment(description);
                node.appendChild(comment);
            }

            String propertyName = propertyDefinition.getName();
            Node propertyNode = document.createElement(propertyName);
            node.appendChild(propertyNode);

            if (propertyDefinition instanceof BeanDefinition) {

                BeanDefinition beanDefinition =
                               (BeanDefinition)propertyDefinition;

                List<PropertyDefinition> memberDefinitions =
                                  beanDefinition.getMemberDefinitions();

                for (PropertyDefinition memberDefinition : memberDefinitions) {

                    Object value = memberDefinition.getValue(propertyValue);
                    writeBean(value, memberDefinition, propertyNode);
                }

            } else if (propertyDefinition instanceof ListDefinition) {

                List list = (List)propertyValue;
                ListDefinition listDefinition =
                              (ListDefinition)propertyDefinition;

                PropertyDefinition entryDefinition =
                                listDefinition.getEntryDefinition();

                Iterator iter = list.iterator();

                while (iter.hasNext()) {

                    Object entry = iter.next();
                    writeBean(entry, entryDefinition, propertyNode);
                }

            } else if (propertyDefinition instanceof MapDefinition) {

                MapDefinition mapDefinition = (MapDefinition)propertyDefinition;

                PropertyDefinition keyDefinition =
                                mapDefinition.getKeyDefinition();

                PropertyDefinition valueDefinition =
                                mapDefinition.getValueDefinition();

                @SuppressWarnings("unchecked")
                Map<Object, Object> map = (Map)propertyValue;

                for (Entry entry : map.entrySet()) {

                    // Each map entry gets its own "entry" element holding the key and value
                    // elements, the layout the reader expects.
                    Node entryNode = document.createElement("entry");
                    propertyNode.appendChild(entryNode);

                    // A null key or value writes no element; the reader then skips the entry or
                    // stores a null value.
                    writeBean(entry.getKey(), keyDefinition, entryNode);
                    writeBean(entry.getValue(), valueDefinition, entryNode);
                }

            } else if (propertyDefinition instanceof ArrayDefinition) {

                ArrayDefinition arrayDefinition = (ArrayDefinition)propertyDefinition;

                PropertyDefinition entryDefinition =
                    arrayDefinition.getEntryDefinition();

                int length = Array.getLength(propertyValue);

                for (int i=0; i < length; i++) {

                    Object entry = Array.get(propertyValue, i);
                    writeBean(entry, entryDefinition, propertyNode);
                }

            } else  {

                String value = null;

                // Enums are written by name() so the text does not depend on an overridden
                // toString.
                if (propertyValue.getClass().isEnum())
                    value = ((Enum)propertyValue).name();
                else
                    value = propertyValue.toString();

                Node textNode = document.createTextNode(value);
                propertyNode.appendChild(textNode);
            }

        } catch (Exception e) {

            // Every failure, including DOM and cast errors, is wrapped in a BeanStoreException.
            throw new BeanStoreException(e);
        }
    }
}
