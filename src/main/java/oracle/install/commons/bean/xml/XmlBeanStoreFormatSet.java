package oracle.install.commons.bean.xml;

import java.util.HashSet;

/**
 * Set of supported formats for each file extension by the registry.
 * 
 */
public class XmlBeanStoreFormatSet extends HashSet<XmlBeanStoreFormat>
{
  public XmlBeanStoreFormatSet()
  {

  }
  /**
   * latestFormat is always added, so a null value puts null into the set.
   */
  public XmlBeanStoreFormatSet(XmlBeanStoreFormat latestFormat,
      XmlBeanStoreFormat... formats)
  {
    this.latestFormat = latestFormat;
    add(latestFormat);
    if (formats != null)
    {
      for (XmlBeanStoreFormat format : formats)
      {
        add(format);
      }
    }
  }
  public XmlBeanStoreFormat getLatestFormat()
  {
    return latestFormat;
  }
  public void setLatestFormat(XmlBeanStoreFormat latestFormat)
  {
    this.latestFormat = latestFormat;
    if (latestFormat != null && !contains(latestFormat))
    {
      add(latestFormat);
    }
  }
  @Override
  public boolean remove(Object o)
  {
    // Compared by identity, so an equal but separate object leaves latestFormat set.
    if (o == latestFormat)
    {
      latestFormat = null;
    }
    return super.remove(o);
  }

  /**
   * Find the appropriate format object based on the passed XML namespaceURI.
   * Returns null if the namespace is null or not found.
   * 
   * @param namespaceURI
   * @return appropriate format object based on the passed XML namespaceURI.
   */
  public XmlBeanStoreFormat findFormatByNamespaceURI(String namespaceURI)
  {
    XmlBeanStoreFormat result = null;
    // must use equals method
    if (namespaceURI != null)
    {
      for (XmlBeanStoreFormat format : this)
      {
        // Compared with equals, unlike the identity check in remove.
        if (namespaceURI.equals(format.getNamespaceURI()))
        {
          result = format;
          break;
        }
      }
    }
    return result;
  }
  /**
   * Public and mutable, so it can be changed without keeping the set's contents in step.
   */
  public XmlBeanStoreFormat latestFormat;
}
