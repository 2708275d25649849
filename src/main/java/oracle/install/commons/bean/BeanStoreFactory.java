/*
 * Hands out one shared factory that creates bean stores. getInstance() first tries a proxy from
 * ProxyFactory, falls back to XmlBeanStoreFactory, and caches whichever it gets.
 * getInstance(Class) swaps the shared instance for a new one of the given class, which then also
 * answers later getInstance() calls.
 */
package oracle.install.commons.bean;

import oracle.install.commons.bean.xml.XmlBeanStoreFactory;
import oracle.install.commons.util.ProxyFactory;

@SuppressWarnings("unchecked")
public abstract class BeanStoreFactory<T extends BeanStore>
{
    /**
     * Shared by both getInstance methods.
     */
    private static BeanStoreFactory instance = null;

    public static BeanStoreFactory getInstance()
    {
        /**
         * delegate the responsibility of instantiation to a proxy factory
         */
        if (instance == null)
        {
            instance =
                    ProxyFactory.getInstance().createProxy(BeanStoreFactory.class);
            if (instance == null)
            {
                instance = new XmlBeanStoreFactory();
            }
        }
        return instance;
    }

    public static <A extends BeanStoreFactory> A getInstance(Class<A> type)
    {

        if (instance == null || !instance.getClass().equals(type))
        {
            try
            {
                instance = type.newInstance();
            }
            catch (Exception e)
            {
                // On failure the previous instance, possibly null, stays shared and is returned
                // cast to the requested type.
                e.printStackTrace();
            }
        }
        return (A) instance;
    }

    protected BeanStoreFactory()
    {
    }

    public T newBeanStore() throws BeanStoreException
    {
        // Creates a store with no source.
        return newBeanStore(null);
    }

    public abstract T newBeanStore(BeanStoreSource beanStoreSource)
                                   throws BeanStoreException;
}
