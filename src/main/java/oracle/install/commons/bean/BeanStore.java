/*
 * Base for a named store of beans with an access mode and a secure flag, and the source of the
 * readers and writers that move beans in and out of it. The base methods do no I/O: load, the
 * stream variants and close do nothing, the reader and writer factories return null, and save only
 * refuses read-only stores.
 */
package oracle.install.commons.bean;

import java.io.InputStream;
import java.io.OutputStream;

@SuppressWarnings("unchecked")
public abstract class BeanStore<W extends BeanStoreWriter,
                                R extends BeanStoreReader>
{
    /**
     * READ_ONLY is the default and makes save throw.
     */
    public enum AccessMode
    {
        READ_ONLY, READ_WRITE, WRITE_ONLY
    }

    private AccessMode accessMode;

    private boolean secure;

    private String beanStoreName;

    public static final String DEFAULT_BEANSTORE_NAME =
        "beanstore";

    protected BeanStore()
    {
        this(null);
    }

    protected BeanStore(String beanStoreName)
    {
        this(beanStoreName,
             null);
    }

    protected BeanStore(String beanStoreName, AccessMode accessMode)
    {
        // A null or empty name becomes "beanstore", and a null mode becomes READ_ONLY.
        this.beanStoreName =
                ((beanStoreName == null || beanStoreName.length() == 0) ?
                 DEFAULT_BEANSTORE_NAME : beanStoreName);
        this.accessMode =
                (accessMode == null ? AccessMode.READ_ONLY : accessMode);
        this.secure = false;
    }

    public AccessMode getAccessMode()
    {
        return accessMode;
    }

    public void setAccessMode(AccessMode accessMode)
    {
        this.accessMode = accessMode;
    }

    public boolean isSecure()
    {
        return secure;
    }

    public void setSecure(boolean secure)
    {
        this.secure = secure;
    }

    public String getBeanStoreName()
    {
        return beanStoreName;
    }

    public void setBeanStoreName(String name)
    {
        // Null maps to "beanstore", which is how BasicBeanStoreSource.delink resets the name.
        this.beanStoreName =
                (name == null ? DEFAULT_BEANSTORE_NAME : name);
    }

    public void load() throws BeanStoreException
    {
    }

    public void load(InputStream in) throws BeanStoreException
    {
    }

    public void save() throws BeanStoreException
    {
        if (accessMode == AccessMode.READ_ONLY)
        {
            // Thrown without an error code.
            throw new BeanStoreException();
        }
    }

    public void save(OutputStream out) throws BeanStoreException
    {
    }

    public R newBeanStoreReader() throws BeanStoreException
    {
        return null;
    }

    public W newBeanStoreWriter() throws BeanStoreException
    {
        return null;
    }

    public void close() throws BeanStoreException
    {
    }
}
