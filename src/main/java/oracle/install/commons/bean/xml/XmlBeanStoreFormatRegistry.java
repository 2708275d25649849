package oracle.install.commons.bean.xml;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.util.XmlSupport;

import org.xml.sax.InputSource;

/**
 * The XmlBeanStoreFormatRegistry allows easy access to the xml bean store
 * formats.
 * 
 */
public class XmlBeanStoreFormatRegistry
{

  private static final Logger logger =
      Logger.getLogger(XmlBeanStoreFormatRegistry.class.getName());

  private static final XmlBeanStoreFormat DEFAULT_XML_BEAN_STORE_FORMAT =
      new XmlBeanStoreFormat();

  /**
   * Lazily created without synchronisation, so concurrent first calls can create separate
   * registries.
   */
  private static XmlBeanStoreFormatRegistry instance = null;

  /**
   * The namespace URI to format mapping
   */
  private Map<String, XmlBeanStoreFormat> namespaceURIFormatMap =
      new HashMap<String, XmlBeanStoreFormat>();

  /**
   * The file extension to xml bean store format mapping.
   */
  private Map<String, XmlBeanStoreFormatSet> fileExtFormatMap =
      new HashMap<String, XmlBeanStoreFormatSet>();

  /**
   * Default xml beanstore format (could be the last version used).
   */
  private XmlBeanStoreFormat defaultFormat = DEFAULT_XML_BEAN_STORE_FORMAT;

  /**
   * Returns the singleton instance of this registry.
   */
  public static XmlBeanStoreFormatRegistry getInstance()
  {
    if (instance == null)
    {
      instance = new XmlBeanStoreFormatRegistry();
    }
    return instance;
  }

  /**
   * Constructs a new instance of the registry.
   */
  protected XmlBeanStoreFormatRegistry()
  {
  }

  /**
   * Returns the default XML beanstore format.
   */
  public XmlBeanStoreFormat getDefaultFormat()
  {
    return this.defaultFormat;
  }

  /**
   * Defines the default format.
   * 
   * @param defaultFormat the new default format.
   */
  public void setDefaultFormat(XmlBeanStoreFormat defaultFormat)
  {
    this.defaultFormat = defaultFormat;
  }

  /**
   * Adds a new format in the registry.
   * 
   * @param format Specifies the format to be added.
   * @param asDefault If set to true, adds the format as the default format. If
   *          false, does not modify the default format.
   */
  public void addFormat(XmlBeanStoreFormat format, boolean asDefault)
  {
    if (format != null)
    {
      // Keyed by namespace URI only; a later format with the same URI replaces the earlier one,
      // and formats with a null URI share the null key.
      this.namespaceURIFormatMap.put(format.getNamespaceURI(), format);
      if (asDefault)
      {
        this.defaultFormat = format;
      }
    }
  }

  /**
   * Adds a new format in the registry. Does not modify the default format.
   * 
   * @param format Specifies the format to be added.
   */
  public void addFormat(XmlBeanStoreFormat format)
  {
    addFormat(format, false);
  }

  /**
   * Removes a given format.
   * 
   * @param namespaceURI The namespace URI of the format to be removed from the
   *          registry.
   */
  public void removeFormat(String namespaceURI)
  {
    this.namespaceURIFormatMap.remove(namespaceURI);
  }

  /**
   * Removes a given format.
   * 
   * @param format Specifies the format to be removed from the registry.
   */
  public void removeFormat(XmlBeanStoreFormat format)
  {
    if (format != null)
    {
      this.namespaceURIFormatMap.remove(format.getNamespaceURI());
    }
  }

  /**
   * Returns the format associated with the given namespace URI.
   * 
   * @param namespaceURI The namespace URI of the format to get.
   */
  public XmlBeanStoreFormat getFormat(String namespaceURI)
  {
    return this.namespaceURIFormatMap.get(namespaceURI);
  }

  /**
   * Returns the XML beanstore format associated with the given beanstore.
   * 
   * @param sourceURL The location of the beanstore to get.
   * @return the beanstore format. This method returns the default format if
   *         the beanstore does not declare a namespace URI.
   */
  public XmlBeanStoreFormat getFormat(URL sourceURL) throws BeanStoreException
  {
    return getFormat(sourceURL, null);
  }

  /**
   * Returns the XML beanstore format associated with the given beanstore.
   * 
   * @param sourceURL The location of the beanstore to get.
   * @param namespace The namespace prefix (used mainly to access the correct
   *          format).
   * @return the beanstore format. This method returns the default format if
   *         the beanstore does not declare a namespace URI.
   */
  public XmlBeanStoreFormat getFormat(URL sourceURL, String namespace)
      throws BeanStoreException
  {
    InputSource inputSource = null;
    if (sourceURL != null)
    {
      inputSource = new InputSource(sourceURL.toExternalForm());
    }
    return getFormat(inputSource, namespace);
  }

  /**
   * Returns the XML beanstore format of the document pointed by a given input
   * source.
   * 
   * @param inputSource the InputSource pointed to an xml file presenting the
   *          beanstore
   * @return the beanstore format. This method returns the default format if
   *         the beanstore does not declare a namespace URI.
   */
  public XmlBeanStoreFormat getFormat(InputSource inputSource)
      throws BeanStoreException
  {
    return getFormat(inputSource, null);
  }

  /**
   * Returns the XML beanstore format of the document pointed by a given input
   * source.
   * 
   * @param inputSource the InputSource pointed to an xml file presenting the
   *          beanstore
   * @param namespace the namespace prefix. If this value is null, the default
   *          prefix is used.
   * @return the beanstore format. This method returns the default format if
   *         the beanstore does not declare a namespace URI.
   */
  public XmlBeanStoreFormat getFormat(InputSource inputSource, String namespace)
      throws BeanStoreException
  {
    // Callers get the default format only for a null input source or a document that declares no
    // namespace URI.
    XmlBeanStoreFormat format = getDefaultFormat();
    if (inputSource != null)
    {
      namespace = namespace == null ? XmlBeanStoreFormat.DEFAULT_NAMESPACE : namespace;

      try
      {
        String namespaceURI = XmlSupport.getNamespaceURI(inputSource, namespace);

        logger.log(Level.INFO,
            "namespace URI for namespace " + namespace + " is " + namespaceURI);

        if (namespaceURI != null)
        {
          // A declared URI that is not registered returns null, not the default format.
          format = this.namespaceURIFormatMap.get(namespaceURI);
        }
      }
      catch (Exception e)
      {
        // Parsing errors are wrapped without an error code, unlike the constructor path.
        throw new BeanStoreException(e);
      }
    }
    return format;
  }

  /**
   * Returns all the file extensions that the registry supports.
   */
  public String[] getSupportFileExtensions()
  {
    return this.fileExtFormatMap.keySet().toArray(new String[] {});
  }

  /**
   * Registers a set of formats for a given file extension. This set will be the
   * set of formats support for this file extension. The latest format of the
   * set will be used by default for writing content.
   * 
   * @param fileExtension specifies the file extension.
   * @param formatSet specifies the formats.
   */
  public void registerFileFormatSet(String fileExtension,
      XmlBeanStoreFormatSet formatSet)
  {
    registerFileFormatSet(fileExtension, formatSet, false);
  }

  /**
   * Registers a set of formats for a given file extension.
   * 
   * @param fileExtension specifies the file extension.
   * @param formatSet specifies the formats.
   * @param asDefault specifies if the latest format of the set of formats
   *          should be by default used as the format for writing content.
   */
  public void registerFileFormatSet(String fileExtension,
      XmlBeanStoreFormatSet formatSet, boolean asDefault)
  {
    // Replaces any set already registered for the extension; the formats of the replaced set stay
    // in the namespace map.
    fileExtFormatMap.put(fileExtension, formatSet);
    // add the formats in the xml beanstore registry

    if (formatSet != null)
    {
      for (XmlBeanStoreFormat format : formatSet)
      {
        addFormat(format);
      }

      if (asDefault)
      {
        XmlBeanStoreFormat latestFormat = formatSet.getLatestFormat();
        if (latestFormat != null)
        {
          setDefaultFormat(latestFormat);
        }
      }
    }
  }

  /**
   * Registers a format for a given file extension.
   * 
   * @param fileExtension specifies the file extension.
   * @param format specifies the format.
   * @param asDefaultFormat specifies if the new format should be by default.
   */
  public void registerFileFormat(String fileExtension,
      XmlBeanStoreFormat format, boolean asDefaultFormat)
  {
    XmlBeanStoreFormatSet formatSet =
        this.fileExtFormatMap.get(fileExtension);
    if (formatSet == null)
    {
      // The first format registered for an extension becomes that set's latest format; later ones
      // are added without changing it.
      formatSet = new XmlBeanStoreFormatSet(format);
      fileExtFormatMap.put(fileExtension, formatSet);
    }
    else
    {
      formatSet.add(format);
    }

    addFormat(format, asDefaultFormat);
  }

  /**
   * Registers a format for a given file extension. Does not modify the default
   * format.
   * 
   * @param fileExtension specifies the file extension.
   * @param format specifies the format.
   */
  public void registerFileFormat(String fileExtension,
      XmlBeanStoreFormat format)
  {
    registerFileFormat(fileExtension, format, false);
  }

  /**
   * Unregisters all the formats supported by a given file extension.
   * 
   * @param fileExtension the file extension to be removed.
   */
  public void unregisterFileFormat(String fileExtension)
  {
    XmlBeanStoreFormatSet formatSet =
        this.fileExtFormatMap.remove(fileExtension);
    if (formatSet != null)
    {
      for (XmlBeanStoreFormat format : formatSet)
      {
        // Removing by namespace URI also drops a format registered under another extension with
        // the same URI.
        removeFormat(format);
      }
    }
  }

  /**
   * Determine if the given file extension file can be supported.
   * 
   * @param extension the file extension to be checked.
   * @return return true if the file extension can be supported.
   */
  public boolean isBeanStoreFileValid(String extension)
  {
    return fileExtFormatMap.keySet().contains(extension);
  }

  /**
   * Returns the bean store format for a given file extension.
   * 
   * @param fileExtension specifies the file extension.
   * @return the format for supporting the given file extension. A format set is
   *         used because the registry can support different formats for the
   *         same file extension (different versions for example).
   */
  public XmlBeanStoreFormatSet getAllFileFormat(String fileExtension)
  {
    return this.fileExtFormatMap.get(fileExtension);
  }

  /**
   * Returns the format for a given file extension.
   * 
   * @param fileExtension specifies the file extension.
   * @return the format for the given file extension. Returns null if there are
   *         no format associated with the file extension.
   */
  public XmlBeanStoreFormat getFileFormat(String fileExtension)
  {
    XmlBeanStoreFormatSet formatSet =
        this.fileExtFormatMap.get(fileExtension);

    // Null when the extension is unknown or the set has no latest format.
    return formatSet != null ? formatSet.getLatestFormat() : null;
  }

  /**
   * Returns the file format for a given file
   * 
   * @param beanStoreFile the file containing the content of the bean store.
   * @return The compatible format of the bean store file.
   * @throws Exception if an error occurs while processing the input source.
   */
  public XmlBeanStoreFormat getFileFormat(File beanStoreFile) throws Exception
  {
    String ext = getFileExtension(beanStoreFile);
    XmlBeanStoreFormat format = getFileFormat(ext);
    if (format != null)
    {
      // The file is read to find the namespace URI, which can pick another registered format than
      // the extension's latest one.
      format =
          format.getCompatibleFormat(new InputSource(beanStoreFile.toURL().toExternalForm()));
    }
    return format;

  }

  /**
   * Returns true if the registry support can support the beanstore file.
   * 
   * @param beanStoreFile the file containing the content of the bean store.
   */
  public boolean isBeanStoreFileSupported(File beanStoreFile)
  {
    boolean valid = false;
    if (beanStoreFile != null)
    {
      String ext = getFileExtension(beanStoreFile);
      valid = isBeanStoreFileValid(ext);
    }
    return valid;
  }

  private String getFileExtension(File beanStoreFile)
  {
    String ext = null;

    String name = beanStoreFile.getName();

    // Uses the last dot, so "a.tar.xml" gives "xml", a trailing dot gives "" and a name with no
    // dot gives null.
    int dotIndex = name.lastIndexOf('.');
    if (dotIndex != -1)
    {
      ext = name.substring(dotIndex + 1);
    }
    return ext;
  }
}
