/*
 * Holds bean data as a java.util.Properties table, optionally backed by a file that load replaces
 * and save overwrites. Case-insensitive stores keep a copy with every key lowercased, and the
 * reader lowercases names to match. Readers and writers reach the table through getProperties on
 * each use, so a load between reads changes what later reads see.
 */
package oracle.install.commons.bean.properties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Properties;

import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreErrorCode;
import oracle.install.commons.bean.BeanStoreException;

/**
 * This class extends the abstract <code>BeanStore<code> helper class
 * which is used to represent a set of properties as defined by
 * {@link java.util.Properties}
 *
 */
public class PropertiesBeanStore extends
        BeanStore<PropertiesBeanStoreWriter, PropertiesBeanStoreReader> {

    private Properties properties;

    private File propertyFile;

    /**
     * False means keys were lowercased at construction, and readers then lowercase their lookup
     * names too.
     */
    private boolean caseSensitive;

    /**
     * The file is not read here, so the table stays empty until load is called. A store built this
     * way is always case-sensitive.
     */
    public PropertiesBeanStore(File propertyFile) {
        this(new Properties());
        this.propertyFile = propertyFile;
    }

    public PropertiesBeanStore(Properties properties) {
        this(properties, true);
    }

    public PropertiesBeanStore(Properties properties, boolean caseSensitive) {
        this.caseSensitive = caseSensitive;
        if (properties == null) {
            properties = new Properties();
        }
        // When case-insensitive, a lowercased copy replaces the caller's table, so later changes
        // to the caller's object are not seen. When case-sensitive, the same object is held and
        // writes go into it.
        this.properties = !caseSensitive ? toLowerCase(properties) : properties;
    }

    public File getPropertyFile() {
        return this.propertyFile;
    }

    public boolean isCaseSensitive() {
        return this.caseSensitive;
    }

    public Properties getProperties() {
        return this.properties;
    }

    @Override
    public void load() throws BeanStoreException {
        if (this.propertyFile != null) {
            // A fresh table replaces the old one, so entries set in memory but never saved are
            // dropped. Keys are kept as read, which matches the case-sensitive mode that a
            // file-built store always has.
            this.properties = new Properties();
            try {
                FileInputStream in = new FileInputStream(this.propertyFile);
                try {
                    this.properties.load(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                throw new BeanStoreException(e,
                        BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE);
            }
        }
    }

    @Override
    public void save() throws BeanStoreException {

        // Without a file, both load and save do nothing and leave the in-memory table as it is.
        if (this.propertyFile != null) {
            try {
                FileOutputStream out = new FileOutputStream(this.propertyFile);
                save(out);
                out.close();
            } catch (IOException e) {
                throw new BeanStoreException(e,
                        BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE);
            }
        }
    }

    @Override
    public void save(OutputStream out) throws BeanStoreException {

        // A null stream writes nothing. The store's name becomes the header comment.
        if (out != null) {
            try {
                this.properties.store(out, this.getBeanStoreName());
            } catch (IOException e) {
                throw new BeanStoreException(e,
                        BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE);
            }
        }
    }

    /**
     * Copies only the entries in the table itself, not its defaults, and lowercases each key. Keys
     * that differ only in case collapse, e.g. "Home" and "HOME" both become "home", and the one
     * iterated last wins. A null table gives null.
     */
    public static Properties toLowerCase(Properties properties) {
        Properties clone = null;
        if (properties != null) {
            clone = new Properties();
            Iterator<Object> i = properties.keySet().iterator();
            while (i.hasNext()) {
                String key = i.next().toString();
                Object value = properties.get(key);
                clone.put(key.toLowerCase(), value);
            }
        }
        return clone;
    }

    @Override
    public PropertiesBeanStoreReader newBeanStoreReader()
            throws BeanStoreException {

        PropertiesBeanStoreReader reader = null;
        reader = new PropertiesBeanStoreReader();
        // The reader comes back already opened on this store, so callers can read at once.
        reader.open(this);
        return reader;
    }

    @Override
    public PropertiesBeanStoreWriter newBeanStoreWriter()
            throws BeanStoreException {

        PropertiesBeanStoreWriter writer = null;
        writer = new PropertiesBeanStoreWriter();
        writer.open(this);
        return writer;
    }
}
