/*
 * Base for readers that fill beans from an opened BeanStore. The public read methods look up the
 * bean's BeanDefinition and hand it to readBean, which subclasses implement; classes without
 * @BeanDef yield nothing. A BeanStoreException passes through unchanged, and any other exception
 * is wrapped as UNKNOWN_ERROR.
 */
package oracle.install.commons.bean;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public abstract class BeanStoreReader<T extends BeanStore>
{

    protected BeanStoreReader()
    {
    }

    public abstract T getBeanStore();

    public abstract void open(T beanStore) throws BeanStoreException;

    public void close() throws BeanStoreException
    {
    }

    /**
     * Fills an existing bean in place; a null bean fails on getClass, and that failure comes back
     * wrapped as a BeanStoreException.
     */
    public void read(Object bean) throws BeanStoreException
    {
        try
        {
            Class beanType = bean.getClass();
            BeanDefinition beanDefinition =
                BeanDefinition.getBeanDefinition(beanType,
                                                 null);
            if (beanDefinition != null)
            {
                readBean(beanDefinition,
                         bean);
            }
        }
        catch (BeanStoreException bse)
        {
            throw bse;
        }
        catch (Exception e)
        {
            throw new BeanStoreException(e);
        }
    }

    public Object[] readAll(Class[] beanTypes) throws BeanStoreException
    {
        ArrayList list = new ArrayList();
        for (Class beanType : beanTypes)
        {
            Object value = read(beanType);
            if (value != null)
            {
                list.add(value);
            }
        }
        return list.toArray();
    }

    public <A> A read(Class<A> beanType) throws BeanStoreException
    {
        return read(beanType,
                    null);
    }

    /**
     * Passes a null bean to readBean, so readBean must create and return the instance; the alias
     * picks the name the definition is read under.
     */
    public <A> A read(Class<A> beanType,
                      String alias) throws BeanStoreException
    {
        A bean = null;
        try
        {
            BeanDefinition beanDefinition =
                BeanDefinition.getBeanDefinition(beanType,
                                                 alias);
            if (beanDefinition != null)
            {
                bean = (A) readBean(beanDefinition,
                                    null);
            }
        }
        catch (BeanStoreException bse)
        {
            throw bse;
        }
        catch (Exception e)
        {
            throw new BeanStoreException(e);
        }
        return bean;
    }

    /**
     * Receives the existing bean, or null when it must create one, and returns the filled bean.
     */
    protected abstract Object readBean(BeanDefinition beanDefinition,
                                       Object bean) throws BeanStoreException;
}
