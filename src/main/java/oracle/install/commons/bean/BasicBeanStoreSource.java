/*
 * Holds a store name and an optional URL, and names a BeanStore after itself when linked. link
 * copies the held name into the store and delink clears it; the URL is kept only for callers and
 * plays no part in either call.
 */
package oracle.install.commons.bean;

import java.net.URL;

public class BasicBeanStoreSource implements BeanStoreSource
{
    private URL sourceURL;

    private String beanStoreName;

    public BasicBeanStoreSource(URL sourceURL)
    {
        // Leaves the name null, so a later link gives the store the default name "beanstore".
        this(null,
             sourceURL);
    }

    public BasicBeanStoreSource(String beanStoreName, URL sourceURL)
    {
        this.beanStoreName = beanStoreName;
        this.sourceURL = sourceURL;
    }

    public BasicBeanStoreSource(String beanStoreName)
    {
        this(beanStoreName,
             null);
    }

    public URL getSourceURL()
    {
        return sourceURL;
    }

    public void setSourceURL(URL sourceURL)
    {
        this.sourceURL = sourceURL;
    }

    public String getBeanStoreName()
    {
        return beanStoreName;
    }

    public void setBeanStoreName(String beanStoreName)
    {
        this.beanStoreName = beanStoreName;
    }

    public void delink(BeanStore beanStore)
    {
        // BeanStore turns this null into its default name "beanstore".
        beanStore.setBeanStoreName(null);
    }

    public void link(BeanStore beanStore)
    {
        beanStore.setBeanStoreName(beanStoreName);
    }
}
