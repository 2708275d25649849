package oracle.install.commons.bean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStore;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.bean.xml.XmlBeanStoreReader;
import oracle.install.commons.bean.xml.XmlBeanStoreSource;
import oracle.install.commons.bean.xml.XmlBeanStoreWriter;
import oracle.install.commons.util.exception.UncheckedException;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.grid.FixedGridContent;

/**
 * Shortcuts to store beans in and restore them from XML bean stores.
 */
public class BeanStoreUtils
{
    /**
     * Tells whether the object is a bean, that is whether its class is declared with BeanDef.
     */
    public static boolean isBean(Object object)
    {
        try
        {
            // The null check comes first, so getClass() is never called on null.
            return object != null &&
                BeanDefinition.getBeanDefinition(object.getClass()) != null;
        }
        catch (BeanStoreException e)
        {
            // A class whose definition can't be read counts as not a bean instead of failing.
            return false;
        }
    }

    /**
     * Returns the properties of the beans, secure ones left out, as a grid of names and values.
     */
    public static Content createBeanGridContent(Object... beans) throws BeanStoreException
    {
        // TreeMap, so the grid lists properties sorted by path.
        Map<String, Object> values = new TreeMap<String, Object>();
        // True: the store leaves out the secure properties.
        storeAsStringMap(values, true, beans);
        return new FixedGridContent(values, "Property", "Value");
    }

    /**
     * Returns the details and the properties of the beans as a grid of names and values; when
     * secure, the secure properties of the beans and the named details are masked.
     */
    public static Content createBeanGridContent(boolean secure, Map<String, Object> details,
                                                Set<String> securePropertySet, Object... beans)
        throws BeanStoreException
    {
        Map<String, Object> values = new TreeMap<String, Object>();
        for (Map.Entry<String, Object> detail : details.entrySet())
        {
            Object value = detail.getValue();
            // Masking needs both the secure flag and a set naming the detail. A null set masks
            // nothing.
            boolean mask = secure && securePropertySet != null &&
                securePropertySet.contains(detail.getKey());
            // Arrays show their elements, e.g. {"a","b"} as "[a, b]", rather than the array's
            // identity.
            values.put(detail.getKey(), mask ? "******" :
                value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
        }
        // Bean properties go in after the details, so a property with the same path as a detail
        // replaces it.
        storeAsStringMap(values, secure, beans);
        return new FixedGridContent(values, "Property", "Value");
    }

    /**
     * Returns the names of the secure properties of the bean.
     */
    public static Set<String> getSecurePropertySet(Object bean) throws BeanStoreException
    {
        // Sorted, and each name held once.
        Set<String> names = new TreeSet<String>();
        BeanDefinition beanDefinition = BeanDefinition.getBeanDefinition(bean.getClass());
        for (PropertyDefinition member : beanDefinition.getMemberDefinitions())
        {
            // Only members with a PropertyDef can be secure; the others are skipped.
            if (member.getPropertyDef() != null && member.getPropertyDef().secure())
            {
                names.add(member.getName());
            }
        }
        return names;
    }

    /**
     * Puts the properties of the beans in the map, each under its path in the bean store
     * (<code>Bean.Property</code>); the value is a String, or a String array for several
     * values.
     */
    public static void storeAsStringMap(Map<String, Object> stringMap, Object... beans)
        throws BeanStoreException
    {
        storeAsStringMap(stringMap, false, beans);
    }

    private static void storeAsStringMap(Map<String, Object> stringMap, boolean secure,
                                         Object... beans) throws BeanStoreException
    {
        // Property file format, so the saved store can be read back with java.util.Properties
        // below.
        PropertyFileFormat format = new PropertyFileFormat(null, null, null, null, null);
        XmlBeanStore beanStore = newXmlBeanStore(null, format);
        // Set before writing, so it governs what the writer puts in.
        beanStore.setSecure(secure);
        write(beanStore, beans);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        beanStore.save(out);
        Properties properties = new Properties();
        try
        {
            properties.load(new ByteArrayInputStream(out.toByteArray()));
        }
        catch (IOException e)
        {
            throw new BeanStoreException(e, BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE);
        }
        for (String name : properties.stringPropertyNames())
        {
            // Repeated entries, such as those of a list, are joined by commas as in a property
            // file; they are handed out as an array.
            String value = properties.getProperty(name);
            // Every comma splits, so a single value "a,b" also comes back as {"a","b"}, and "a,"
            // comes back as {"a"} because trailing empty parts are dropped.
            stringMap.put(name, value.indexOf(',') != -1 ? value.split(",") : value);
        }
    }

    /**
     * Returns an in-memory bean store holding the given properties.
     */
    public static BeanStore createXmlBeanStore(PropertyFileFormat format, Properties properties)
        throws BeanStoreException
    {
        XmlBeanStore beanStore = newXmlBeanStore(format.getBeanStoreName(), format);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            // store escapes keys and values in the syntax load reads back. A null comment still
            // writes the date line.
            properties.store(out, null);
        }
        catch (IOException e)
        {
            throw new BeanStoreException(e, BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE);
        }
        beanStore.load(new ByteArrayInputStream(out.toByteArray()));
        return beanStore;
    }

    /**
     * Stores the beans in the file, in the format registered for its extension. A secure store
     * leaves out the secure properties.
     */
    public static void storeAsXML(File file, String beanStoreName, boolean secure, Object... beans)
        throws BeanStoreException
    {
        // The format is picked from the file's extension before anything is written.
        XmlBeanStore beanStore = newXmlBeanStore(beanStoreName, getFormat(file));
        beanStore.setSecure(secure);
        write(beanStore, beans);
        // The file is set after writing; save() writes the collected beans to it.
        beanStore.setFile(file);
        beanStore.save();
    }

    /**
     * Stores the beans in the file in the given format.
     */
    public static void storeAsXML(File file, XmlBeanStoreFormat format, String beanStoreName,
                                  Object... beans) throws BeanStoreException
    {
        // Unlike the other storeAsXML, this one sets no secure flag.
        XmlBeanStore beanStore = newXmlBeanStore(beanStoreName, format);
        write(beanStore, beans);
        beanStore.setFile(file);
        beanStore.save();
    }

    /**
     * Reads a bean of the given type from the source; a failure is thrown unchecked.
     */
    public static <A> A restoreFromXML(XmlBeanStoreSource source, Class<A> beanType)
    {
        try
        {
            // The factory must return an XmlBeanStore for this source, or the cast throws
            // ClassCastException.
            XmlBeanStore beanStore =
                (XmlBeanStore) BeanStoreFactory.getInstance().newBeanStore(source);
            XmlBeanStoreReader reader = beanStore.newBeanStoreReader();
            try
            {
                return reader.read(beanType);
            }
            finally
            {
                // The reader is closed before its store, and both are closed even when read
                // throws.
                reader.close();
                beanStore.close();
            }
        }
        catch (BeanStoreException e)
        {
            // The BeanStoreException stays the cause, which the File overload unwraps.
            throw new UncheckedException(e, e.getErrorInfo());
        }
    }

    /**
     * Reads a bean of the given type from the file, in the format registered for its extension.
     */
    public static <A> A restoreFromXML(File file, String beanStoreName, Class<A> beanType)
        throws BeanStoreException
    {
        try
        {
            // A BeanStoreException from toURL or getFormat is thrown here directly, never wrapped.
            return restoreFromXML(new XmlBeanStoreSource(beanStoreName, toURL(file), getFormat(file)),
                                  beanType);
        }
        catch (UncheckedException e)
        {
            // Turns the wrapped exception from the source overload back into the checked one.
            throw (BeanStoreException) e.getCause();
        }
    }

    /**
     * Reads the beans of the given types found in the bean store at the URL.
     */
    public static List<?> restoreAllFromXML(URL url, String beanStoreName, Class<?>[] beanTypes)
        throws BeanStoreException
    {
        XmlBeanStore beanStore = (XmlBeanStore) BeanStoreFactory.getInstance()
            .newBeanStore(new XmlBeanStoreSource(beanStoreName, url));
        XmlBeanStoreReader reader = beanStore.newBeanStoreReader();
        try
        {
            // Arrays.asList gives a fixed-size list backed by the array, so add and remove throw.
            return Arrays.asList(reader.readAll(beanTypes));
        }
        finally
        {
            // Closed reader first, then store, even when readAll throws.
            reader.close();
            beanStore.close();
        }
    }

    private static XmlBeanStore newXmlBeanStore(String beanStoreName, XmlBeanStoreFormat format)
        throws BeanStoreException
    {
        XmlBeanStore beanStore =
            new XmlBeanStore(beanStoreName, BeanStore.AccessMode.READ_WRITE, null, format);
        beanStore.setFormat(format);
        beanStore.load();
        return beanStore;
    }

    private static void write(XmlBeanStore beanStore, Object... beans) throws BeanStoreException
    {
        XmlBeanStoreWriter writer = beanStore.newBeanStoreWriter();
        writer.writeAll(beans);
        writer.close();
    }

    private static XmlBeanStoreFormat getFormat(File file) throws BeanStoreException
    {
        XmlBeanStoreFormatRegistry registry = XmlBeanStoreFormatRegistry.getInstance();
        // The extension is the text after the last dot: "store.xml" gives "xml", "a.b.properties"
        // gives "properties", and "name." gives "". A name without a dot passes null.
        XmlBeanStoreFormat format = registry.getFileFormat(file.getName().contains(".") ?
            file.getName().substring(file.getName().lastIndexOf('.') + 1) : null);
        // An unknown or missing extension falls back to the default format.
        return format != null ? format : registry.getDefaultFormat();
    }

    private static URL toURL(File file) throws BeanStoreException
    {
        try
        {
            // MalformedURLException is an IOException, which is why IOException is caught.
            return file.toURI().toURL();
        }
        catch (IOException e)
        {
            throw new BeanStoreException(e, BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE);
        }
    }
}
