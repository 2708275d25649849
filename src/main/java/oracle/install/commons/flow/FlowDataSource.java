/*
 * Flow-specific subtype of XmlBeanStoreSource. Each constructor passes its bean store name, source
 * URL and format, in the combination shown, to the superclass constructor of the same shape.
 * FlowDataRecorder builds one with the no-argument constructor and reads its bean store name.
 */
package oracle.install.commons.flow;

import java.net.URL;

import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreSource;

public class FlowDataSource extends XmlBeanStoreSource
{
  public FlowDataSource()
  {
    super();
  }

  public FlowDataSource(String beanStoreName,
                        URL sourceURL,
                        XmlBeanStoreFormat format)
  {
    super(beanStoreName,
          sourceURL,
          format);
  }

  public FlowDataSource(String beanStoreName,
                        URL sourceURL)
  {
    super(beanStoreName,
          sourceURL);
  }

  public FlowDataSource(String beanStoreName)
  {
    super(beanStoreName);
  }

  public FlowDataSource(URL sourceURL)
  {
    super(sourceURL);
  }

  public FlowDataSource(XmlBeanStoreFormat format)
  {
    super(format);
  }
}
