/*
 * Base for writers that store beans into an opened BeanStore. write looks up each bean's
 * BeanDefinition and passes it to writeBean, which subclasses implement. Helpers decide, per
 * property, whether a value must be masked or may be skipped, based on the store's secure flag and
 * the property's @PropertyDef.
 */
package oracle.install.commons.bean;

import oracle.install.commons.bean.annotation.PropertyDef;

@SuppressWarnings("unchecked")
public abstract class BeanStoreWriter<T extends BeanStore>
{

    protected BeanStoreWriter()
    {
    }

    public abstract T getBeanStore();

    public abstract void open(T beanStore) throws BeanStoreException;

    public void close() throws BeanStoreException
    {
    }

    /**
     * Every character except line terminators becomes '*', since the regex "." does not match
     * them; "abc" gives "***". A null argument throws NullPointerException.
     */
    protected String mask(String secureContent)
    {
        return secureContent.replaceAll(".",
                                        "*");
    }

    protected boolean isSecurityRequired(PropertyDefinition propertyDefinition)
    {
        PropertyDef propertyDef = propertyDefinition.getPropertyDef();
        return getBeanStore().isSecure() ?
               (propertyDef != null ? propertyDef.secure() : false) : false;
    }

    protected boolean isPersistable(PropertyDefinition propertyDefinition)
    {
        PropertyDef propertyDef = propertyDefinition.getPropertyDef();
        return getBeanStore().isSecure() ?
               (propertyDef != null ? propertyDef.persist() : true) : true;
    }

    public void writeAll(Object[] beans) throws BeanStoreException
    {
        for (Object bean : beans)
        {
            write(bean,
                  null);
        }
    }

    public void write(Object bean) throws BeanStoreException
    {
        write(bean,
              null);
    }

    public void write(Object bean, String alias) throws BeanStoreException
    {
        if (bean != null)
        {
            try
            {
                Class clazz = bean.getClass();
                BeanDefinition beanDefinition =
                    BeanDefinition.getBeanDefinition(clazz,
                                                     alias);
                writeBean(bean,
                          beanDefinition);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new BeanStoreException(e);
            }
        }
    }

    protected abstract void writeBean(Object bean,
                                      BeanDefinition definition)
                                      throws BeanStoreException;
}
