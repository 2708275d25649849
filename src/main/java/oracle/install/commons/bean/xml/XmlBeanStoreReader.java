/*
 * Fills bean objects from an XML DOM document by walking their property definitions. open takes
 * the document from the XmlBeanStore, creates one XPath object and finds the store's root node by
 * evaluating the store name as an XPath expression against the document. close clears that state,
 * so reads only find data between open and close. The public readBean picks the starting node, and
 * the private readBean recurses by definition kind. Beans fill each member, lists, maps and arrays
 * gather child entry elements, and every other kind converts the element's text with
 * TypeTranslator. Member failures are logged and skipped unless their severity is FATAL.
 */
package oracle.install.commons.bean.xml;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.install.commons.bean.ArrayDefinition;
import oracle.install.commons.bean.BeanDefinition;
import oracle.install.commons.bean.BeanStoreErrorCode;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreReader;
import oracle.install.commons.bean.ListDefinition;
import oracle.install.commons.bean.MapDefinition;
import oracle.install.commons.bean.PropertyDefinition;
import oracle.install.commons.bean.TypeTranslator;
import oracle.install.commons.util.exception.Severity;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlBeanStoreReader extends BeanStoreReader<XmlBeanStore> {

    private static final Logger logger =
        Logger.getLogger(XmlBeanStoreReader.class.getName());

    /**
     * The store, its root node and the XPath object are set by open and cleared by close, and
     * every read uses them.
     */
    private XmlBeanStore beanStore;
    private Node beanStoreNode;
    private XPath xpath;

    @Override
    public XmlBeanStore getBeanStore() {
        return this.beanStore;
    }

    @Override
    public void open(XmlBeanStore beanStore) throws BeanStoreException {

        this.beanStore = beanStore;

        try {

            Document document = this.beanStore.getDocument();

            XPathFactory xpathFactory = XPathFactory.newInstance();
            this.xpath = xpathFactory.newXPath();

            // XPathConstants.NODE yields the first node the expression matches, or null when
            // nothing matches; a null root makes every later read return null.
            this.beanStoreNode =
                (Node)this.xpath.evaluate(
                       this.beanStore.getBeanStoreName(),
                       document, XPathConstants.NODE);

        } catch (Exception e) {

            // Any failure while getting the document, building the XPath or evaluating the name
            // becomes a single UNABLE_TO_OPEN_BEANSTOREREADER error.
            throw new BeanStoreException(e,
                BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER);
        }
    }

    @Override
    public void close() throws BeanStoreException {

        this.beanStoreNode = null;
        this.xpath         = null;
        this.beanStore     = null;
    }

    @Override
    protected Object readBean(BeanDefinition beanDefinition, Object bean)
        throws BeanStoreException {

        // When the root node's name equals the bean's name, the root is the bean's own element;
        // otherwise the bean element is looked up beneath it. For example, with root "config" and
        // bean "database", the path "database" is evaluated under "config".
        boolean isParentNode =
                (this.beanStoreNode != null
                 && !beanDefinition.getName().equals(
                         this.beanStoreNode.getNodeName()));

        return readBean(beanDefinition, bean, this.beanStoreNode, isParentNode);
    }

    /**
     * Returns null when node is null, and throws UNSPECIFIED_PROPERTY when the property's element
     * is absent.
     */
    private Object readBean(PropertyDefinition propertyDefinition,
                            Object bean, Node node,
                            boolean isParentNode)
        throws BeanStoreException {

        Object returnValue = null;

        if (node == null) return returnValue;

        String propertyName = propertyDefinition.getName();

        Node propertyNode = null;

        try {

            // With isParentNode true, the property name is used as a relative XPath path under
            // node; with false, node is already the property's element, as it is for list, map and
            // array entries.
            propertyNode =
                isParentNode ?
                    (Node)xpath.evaluate(
                          propertyName, node, XPathConstants.NODE) :
                     node;

        } catch (XPathExpressionException e) {

            throw new BeanStoreException(
                      BeanStoreErrorCode.UNSPECIFIED_PROPERTY, propertyName);
        }

        if (propertyNode != null) {

            if (propertyDefinition instanceof BeanDefinition) {

                BeanDefinition beanDefinition =

                    (BeanDefinition)propertyDefinition;

                List<PropertyDefinition> memberDefinitions =
                    beanDefinition.getMemberDefinitions();

                // A supplied bean is filled in place, so members with no element in the XML keep
                // their current values.
                returnValue = (bean == null ?
                                beanDefinition.newInstance() : bean);

                for (PropertyDefinition memberDefinition : memberDefinitions) {

                    // The member's current value on the supplied or new bean is passed down so
                    // nested beans are filled in place; this reads from returnValue, not from bean,
                    // which may be null.
                    Object propBean = memberDefinition.getValue(returnValue);

                    try {

                        Object memberValue =
                            readBean(memberDefinition, propBean,
                                     propertyNode, true);

                        // A null result, from an empty text node or an empty collection, leaves
                        // the member's existing value untouched.
                        if (memberValue != null)
                            memberDefinition.setValue(returnValue, memberValue);

                    } catch (BeanStoreException e) {

                        // A missing member element arrives here as UNSPECIFIED_PROPERTY; unless it
                        // is FATAL it is only logged and the loop moves on to the next member.
                        if (e.getSeverity() == Severity.FATAL)
                            throw e;
                        else
                            logger.warning(e.getMessage());
                    }
                }

            } else if (propertyDefinition instanceof ListDefinition) {

                ListDefinition listDefinition =
                                (ListDefinition)propertyDefinition;

                PropertyDefinition entryDefinition =
                                listDefinition.getEntryDefinition();

                try {

                    // Entry elements are the children matched by the entry definition's name; when
                    // none match, returnValue stays null and the owning member is not set.
                    NodeList entryNodes =
                        (NodeList)this.xpath.evaluate(
                              entryDefinition.getName(),
                              propertyNode, XPathConstants.NODESET);

                    if (entryNodes != null) {

                        int n = entryNodes.getLength();

                        if (n > 0) {

                            @SuppressWarnings("unchecked")
                            List list = listDefinition.newInstance();

                            returnValue = list;

                            for (int i=0; i < n; i++) {

                                Node entryNode = entryNodes.item(i);
                                Object entryBean = entryDefinition.getValue(bean);
                                // isParentNode is false because entryNode is already the entry's
                                // element.
                                Object value = readBean(entryDefinition,
                                                        entryBean, entryNode, false);
                                // Entries that read as null are still added, so the list size
                                // always equals the number of matched elements.
                                list.add(value);
                            }
                        }
                    }
                } catch (XPathExpressionException e) {

                    // On an XPath error the list is abandoned and null is returned, so the member
                    // keeps its prior value.
                    logger.warning("Unable to read list entries of '"
                                   + propertyName + "'. Error: " + e.getMessage());
                }

            } else if (propertyDefinition instanceof MapDefinition) {

                MapDefinition mapDefinition =
                        (MapDefinition)propertyDefinition;

                PropertyDefinition keyDefinition =
                                mapDefinition.getKeyDefinition();

                PropertyDefinition valueDefinition =
                                mapDefinition.getValueDefinition();

                try {

                    // Each map entry is a child element named "entry" that holds a "key" child and
                    // a value child named by the value definition.
                    NodeList entryNodes =
                        (NodeList)this.xpath.evaluate(
                              "entry", propertyNode, XPathConstants.NODESET);

                    if (entryNodes != null) {

                        int n = entryNodes.getLength();

                        if (n > 0) {

                            @SuppressWarnings("unchecked")
                            Map map = mapDefinition.newInstance();

                            returnValue = map;

                            for (int i=0; i < n; i++) {

                                Node entryNode = entryNodes.item(i);
                                Node keyNode =
                                    (Node)this.xpath.evaluate(
                                          "key", entryNode, XPathConstants.NODE);

                                // Entries with no key element, or whose key reads as null, are
                                // skipped entirely.
                                if (keyNode != null) {

                                    Object keyBean = keyDefinition.getValue(bean);
                                    Object entryKey = readBean(keyDefinition, keyBean, keyNode, false);

                                    if (entryKey != null) {

                                        Object entryValue = null;

                                        Node valueNode =
                                            (Node)this.xpath.evaluate(
                                                  valueDefinition.getName(), entryNode,
                                                  XPathConstants.NODE);

                                        // A missing value element still stores the key, mapped to
                                        // null.
                                        if (valueNode != null) {

                                            Object valueBean = valueDefinition.getValue(bean);
                                            entryValue = readBean(valueDefinition, valueBean, valueNode, false);
                                        }

                                        map.put(entryKey, entryValue);
                                    }
                                }
                            }
                        }
                    }

                } catch (XPathExpressionException e) {

                    logger.warning("Unable to read map entries of '"
                                   + propertyName + "'. Error: " + e.getMessage());
                }

            } else if (propertyDefinition instanceof ArrayDefinition) {

                ArrayDefinition arrayDefinition =
                                    (ArrayDefinition)propertyDefinition;

                returnValue = null;

                PropertyDefinition entryDefinition =
                                    arrayDefinition.getEntryDefinition();

                try {

                    NodeList entryNodes =
                        (NodeList)this.xpath.evaluate(
                              entryDefinition.getName(), propertyNode,
                              XPathConstants.NODESET);

                    if (entryNodes != null) {

                        int n = entryNodes.getLength();

                        if (n > 0) {

                            // The array gets the entry definition's base type as its component
                            // type and exactly one slot per matched element.
                            returnValue =
                                Array.newInstance(
                                      entryDefinition.getBaseType(), n);

                            Object entryBean = entryDefinition.getValue(bean);

                            for (int i=0; i < n; i++) {

                                Node entryNode = entryNodes.item(i);
                                Object value = readBean(entryDefinition,
                                                        entryBean, entryNode, false);
                                Array.set(returnValue, i, value);
                            }
                        }
                    }

                } catch (XPathExpressionException e) {

                    logger.warning("Unable to read array entries of '"
                                   + propertyName + "'. Error: " + e.getMessage());
                }

            } else {

                try {

                    // "text()" selects the element's first text child, so an empty element such as
                    // <port/> yields null and leaves the member unchanged.
                    Node valueNode =
                        (Node)this.xpath.evaluate(
                              "text()", propertyNode, XPathConstants.NODE);

                    if (valueNode != null) {

                        try {

                            // The raw string is converted to the property's base type; an
                            // IllegalArgumentException from the conversion is rethrown as
                            // INVALID_ARGUMENT.
                            returnValue =
                                TypeTranslator.translate(
                                    valueNode.getNodeValue(),
                                    propertyDefinition.getBaseType());

                        } catch (IllegalArgumentException e) {

                            throw new BeanStoreException(e,
                                      BeanStoreErrorCode.INVALID_ARGUMENT,
                                      e.getMessage());
                        }
                    }

                } catch (XPathExpressionException e) {

                    logger.warning("Unable to read value of '"
                                   + propertyName + "'. Error: " + e.getMessage());
                }
            }

            return returnValue;

        } else {

            throw new BeanStoreException(
                      BeanStoreErrorCode.UNSPECIFIED_PROPERTY, propertyName);
        }
    }
}
