/*
 * Builds an XmlBeanStore from a source and loads it right away. The store's document is read from
 * the source URL, or is a new empty document when the source sets no URL.
 */
package oracle.install.commons.bean.xml;

import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreFactory;
import oracle.install.commons.bean.BeanStoreSource;

/**
 * Default implementation of the BeanStoreFactory.
 * 
 */
public class XmlBeanStoreFactory extends BeanStoreFactory<XmlBeanStore>
{

  /*
   * (non-Javadoc)
   * 
   * @see
   * oracle.install.commons.bean.BeanStoreFactory#newBeanStore(oracle.install
   * .commons.bean.BeanStoreSource)
   */
  @Override
  public XmlBeanStore newBeanStore(BeanStoreSource beanStoreSource)
      throws BeanStoreException
  {
    XmlBeanStore xmlBeanStore = new XmlBeanStore(beanStoreSource);
    // Loading fails with a BeanStoreException if the store ends up with no format.
    xmlBeanStore.load();
    return xmlBeanStore;
  }

}
