/*
 * Attaches a source to a BeanStore and detaches it again.
 */
package oracle.install.commons.bean;

public interface BeanStoreSource<T extends BeanStore>
{

    public void link(T beanStore) throws BeanStoreException;

    public void delink(T beanStore) throws BeanStoreException;
}
