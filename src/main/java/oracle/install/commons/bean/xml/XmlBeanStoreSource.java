/*
 * Holds the bean store name, source URL and format that tell an XmlBeanStore where and how to
 * read. Every constructor chains to the three-argument one, which sends the format through
 * setFormat, so a null format is replaced by the registry default. link copies the three values
 * onto a store, and delink does nothing.
 */
package oracle.install.commons.bean.xml;

import java.net.URL;

import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreSource;

public class XmlBeanStoreSource implements BeanStoreSource<XmlBeanStore> {

    private String               beanStoreName;
    private URL                  sourceURL;
    private XmlBeanStoreFormat   format;

    public XmlBeanStoreSource() {

        // The cast selects the String constructor, because a bare null would fit more than one
        // one-argument constructor.
        this((String)null);
    }

    public XmlBeanStoreSource(String beanStoreName) {

        this(beanStoreName, (URL)null);
    }

    public XmlBeanStoreSource(URL sourceURL) {

        // The casts pick the three-argument constructor so that the default format is applied.
        this(null, sourceURL, (XmlBeanStoreFormat)null);
    }

    public XmlBeanStoreSource(XmlBeanStoreFormat format) {

        this(null, null, format);
    }

    public XmlBeanStoreSource(String beanStoreName, URL sourceURL) {

        this(beanStoreName, sourceURL, (XmlBeanStoreFormat)null);
    }

    public XmlBeanStoreSource(URL sourceURL, XmlBeanStoreFormat format) {

        this(null, sourceURL, format);
    }

    public XmlBeanStoreSource(String beanStoreName, URL sourceURL,
                              XmlBeanStoreFormat format) {

        this.beanStoreName = beanStoreName;
        this.sourceURL = sourceURL;

        setFormat(format);
    }

    public String getBeanStoreName() {

        return this.beanStoreName;
    }

    public void setBeanStoreName(String beanStoreName) {

        this.beanStoreName = beanStoreName;
    }

    public XmlBeanStoreFormat getFormat() {
        return this.format;
    }

    public void setFormat(XmlBeanStoreFormat format) {

        // A null format falls back to the registry's default, so getFormat returns the registry
        // default after a null format is set.
        this.format = (format == null ?
                XmlBeanStoreFormatRegistry.getInstance().getDefaultFormat()
                : format);
    }

    public URL getSourceURL() {
        return this.sourceURL;
    }

    public void setSourceURL(URL sourceURL) {
        this.sourceURL = sourceURL;
    }

    /**
     * The values are copied at call time, so changes made afterwards do not reach an already
     * linked store.
     */
    public void link(XmlBeanStore beanStore) throws BeanStoreException {

        beanStore.setBeanStoreName(this.beanStoreName);
        beanStore.setSourceURL(this.sourceURL);
        beanStore.setFormat(this.format);
    }

    public void delink(XmlBeanStore beanStore) {
    }
}
